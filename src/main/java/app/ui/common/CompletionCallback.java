/*
 * Receives a no-argument action, returning Unit, for the implementer to run.
 */
package app.ui.common;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public interface CompletionCallback {
    void onResult(Function0<Unit> action);
}
