/*
 * Declares injection of dependencies into a WalletBaseApp instance.
 */
package app.di;

import com.a2a.wallet.WalletBaseApp;

public interface ApplicationInjector {
    void inject(WalletBaseApp walletBaseApp);
}
