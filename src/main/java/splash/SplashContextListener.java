/*
 * Injects the splash activity's dependencies the first time its context becomes available, using
 * the Hilt component the activity builds.
 */
package splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.a2a.wallet.features.prelogin.ui.splash.SplashActivity;

public class SplashContextListener implements OnContextAvailableListener {
    public final BaseSplashActivity activity;

    public SplashContextListener(BaseSplashActivity baseSplashActivity) {
        this.activity = baseSplashActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseSplashActivity baseSplashActivity = this.activity;
        // The flag is set before injecting, so later context callbacks skip injection. The casts
        // fail unless the activity is a SplashActivity and the component implements
        // SplashInjector.
        if (!baseSplashActivity.injected) {
            baseSplashActivity.injected = true;
            ((SplashInjector) baseSplashActivity.generatedComponent()).inject((SplashActivity) baseSplashActivity);
        }
    }
}
