/*
 * Injection entry point that the splash activity's Hilt component is cast to.
 */
package splash;

import com.a2a.wallet.features.prelogin.ui.splash.SplashActivity;

public interface SplashInjector {
    void inject(SplashActivity splashActivity);
}
