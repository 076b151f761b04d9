/*
 * Handles a failed resource response. A session time-out sends the user home through the
 * navigator, and any other failure hands its UiComponent to the caller's onError callback.
 */
package navigation2;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

import com.a2a.wallet.components.ui.navigation.Navigator;

import kotlin.jvm.internal.Intrinsics;

import app.model2.Resource;
import app.model2.UiComponent;

import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class NavigationViewModel extends ViewModel {
    public final Navigator navigator;

    public NavigationViewModel(Navigator navigator) {
        this.navigator = navigator;
    }

    public final <T> void handleResponse(Resource.Failure<T> failure, Function1<? super UiComponent, Unit> onError) {
        // A null failure is rejected before either branch runs.
        Intrinsics.checkNotNullParameter(failure, "response");
        // On time-out, onError is never invoked.
        if (failure.isSessionTimeOut) {
            this.navigator.navigateHome();
        } else {
            onError.invoke(failure.uiComponent);
        }
    }
}
