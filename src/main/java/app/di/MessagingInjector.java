/*
 * Declares injection of dependencies into an MFirebaseMessagingService instance.
 */
package app.di;

import com.a2a.wallet.MFirebaseMessagingService;

public interface MessagingInjector {
    void inject(MFirebaseMessagingService messageService);
}
