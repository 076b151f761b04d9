/*
 * Wraps click actions so that rapid repeat taps inside a short window are ignored.
 */
package com.a2a.wallet.components.utils.extentions;

import app.ui.common.CompletionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingleClickGuard implements CompletionCallback {

    /**
     * Because this starts at 0, the first click always passes, since the wall clock is far beyond
     * 300 ms.
     */
    public long lastClickTime = 0L;

    // Drops clicks that follow the previous one within 300 ms.
    @Override
    public void onResult(Function0<Unit> action) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= 300L) {
            action.invoke();
        }
        // This updates even for dropped clicks, so taps every 200 ms keep resetting the window and
        // only the first one runs.
        lastClickTime = System.currentTimeMillis();
    }
}
