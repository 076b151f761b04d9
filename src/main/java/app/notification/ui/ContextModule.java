/*
 * Supplies an Application and a Context from the module argument, and each provider throws a
 * NullPointerException with a fixed message rather than return null.
 */
package app.notification.ui;

import android.app.Application;
import android.content.Context;

import java.util.Objects;

public final class ContextModule implements td.a_2 {

    public static Application provideApplication(gc.a_2 module) {
        // The Application is obtained by passing module.a to g0.a_2.E.
        Application provideApplication = g0.a_2.E(module.a);
        Objects.requireNonNull(provideApplication, "Cannot return null from a non-@Nullable @Provides method");
        return provideApplication;
    }

    public static Context provideContext(gc.a_2 module) {
        Context provideContext = module.a;
        Objects.requireNonNull(provideContext, "Cannot return null from a non-@Nullable @Provides method");
        return provideContext;
    }
}
