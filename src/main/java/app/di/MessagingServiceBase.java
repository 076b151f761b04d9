/*
 * Firebase messaging service base that creates its Hilt service component manager lazily. It
 * injects the service once, in onCreate, before the parent onCreate runs.
 */
package app.di;

import androidx.annotation.CallSuper;

import com.a2a.wallet.MFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MessagingServiceBase extends FirebaseMessagingService implements GeneratedComponentManager {
    /**
     * Read with double-checked locking: volatile makes a manager written inside the lock visible
     * to threads reading outside it, and the second null check under the lock stops two threads
     * from each creating one.
     */
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // The flag stops a second onCreate on the same instance from injecting again. Injection
        // comes before super.onCreate, so injected fields are already set when the parent runs.
        if (!injected){
            injected = true;
            ((MessagingInjector) generatedComponent()).inject((MFirebaseMessagingService) this);
        }
        super.onCreate();
    }
}
