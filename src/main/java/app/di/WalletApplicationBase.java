/*
 * Application base that owns the Hilt application component manager and injects the WalletBaseApp
 * during onCreate. The manager gets a supplier that builds AppComponent from an
 * application-context module bound to this application plus core and feature modules for bills,
 * cash, Firebase, home, network, OTP, profile and registration. generatedComponent delegates to
 * that manager. onCreate requests the same component to inject before the parent onCreate runs.
 */
package app.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import com.a2a.wallet.WalletBaseApp;
import com.a2a.wallet.data_source.bill.BillModule;
import com.a2a.wallet.data_source.cash.CashModule;
import com.a2a.wallet.data_source.common.FirebaseModule;
import com.a2a.wallet.data_source.common.NetworkModule;
import com.a2a.wallet.data_source.home.HomeModule;
import com.a2a.wallet.data_source.otp.OtpModule;
import com.a2a.wallet.data_source.profile.ProfileModule;
import com.a2a.wallet.data_source.register.RegisterModule;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class WalletApplicationBase extends Application implements GeneratedComponentManager {
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            ApplicationContextModule contextModule = new ApplicationContextModule(WalletApplicationBase.this);
            BillModule module = new BillModule();
            CoreModule coreModule = new CoreModule();
            CashModule module1 = new CashModule();
            FirebaseModule module2 = new FirebaseModule();
            HomeModule module3 = new HomeModule();
            NetworkModule module4 = new NetworkModule();
            OtpModule module5 = new OtpModule();
            ProfileModule module6 = new ProfileModule();
            RegisterModule module7 = new RegisterModule();
            // Modules are passed positionally in the order the AppComponent constructor declares,
            // with a fresh instance of each per supplier call.
            return new AppComponent(contextModule, module, coreModule, module1, module2, module3, module4, module5,
                    module6, module7, null);
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Injection precedes super.onCreate, so fields are set before the framework's Application
     * logic runs. The cast to WalletBaseApp requires the running application to be that subclass,
     * or it throws ClassCastException.
     */
    @CallSuper
    @Override
    public void onCreate() {
        ((ApplicationInjector) componentManager.generatedComponent()).inject((WalletBaseApp) this);
        super.onCreate();
    }
}
