/*
 * The constructor registers a context listener that calls generatedComponent(), so the component
 * is first built there. The cast to MainActivity means only MainActivity may extend this class.
 */
package com.a2a.wallet.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * What Hilt's generated base gives MainActivity: its activity component, built lazily and once,
 * injects the fields when the activity first gets a context and supplies the view-model factory.
 */
public abstract class BaseMainActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile, so the unlocked read in generatedComponent sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before inject is called, so a later context callback does not inject a second time.
     */
    public boolean injected = false;

    public BaseMainActivity() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((ActivityInjector) generatedComponent()).inject((MainActivity) this);
            }
        });
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from building two managers.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        // The ActivityInjector cast in the constructor relies on this component implementing that
        // interface.
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The AppCompat default factory is passed as the fallback for view models Hilt does not
        // provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
