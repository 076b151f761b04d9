package com.a2a.wallet.ui;

/**
 * Implemented by the generated component to fill a MainActivity's injected fields.
 */
public interface ActivityInjector {
    /**
     * Called once per activity instance, from BaseMainActivity when a context first becomes
     * available.
     */
    void inject(MainActivity mainActivity);
}
