package credentials;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.components.ui.navigation.Navigator;
import com.a2a.wallet.components.ui.navigation.screen.Screen;

import app.model2.NavigationRequest;
import models.PasswordDialogState;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CredentialsRouter {
    public final Navigator navigator;
    public PasswordDialogState state;

    public final PasswordDialogState getState() {
        PasswordDialogState passwordDialogState = this.state;
        if (passwordDialogState != null) {
            return passwordDialogState;
        }
        // This throws when state is read before onStateChanged has ever set it. The throw null
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("state");
        throw null;
    }

    public CredentialsRouter(Navigator navigator) {
        this.navigator = navigator;
    }

    public final void resetState() {
        Navigator.popBackStack$default(this.navigator, null, 1);
        // The back stack is popped before the new state is applied. Mask 11 keeps the first,
        // second and fourth flags from the current state.
        onStateChanged(PasswordDialogState.copy$default(getState(), false, false, false, false, 11));
    }

    public final void onStateChanged(PasswordDialogState credentialsState) {
        String route;
        Intrinsics.checkNotNullParameter(credentialsState, "credentialsState");
        this.state = credentialsState;
        // The flags are checked in a fixed order: changePassword, changePin, createPin, then
        // createPassword. When none is set the user goes to the Dashboard, with the pre_login
        // entry removed.
        if (getState().changePassword) {
            route = Screen.Settings.ChangePassword.INSTANCE.createRoute("false");
        } else if (getState().changePin) {
            route = Screen.Settings.ChangePIN.INSTANCE.createRoute("false");
        } else if (getState().createPin) {
            Navigator.navigateToScreen$default(this.navigator, Screen.PreLogin.CreateNewPin.INSTANCE, null, 2);
            return;
        } else if (!getState().createPassword) {
            this.navigator.navigateTo(new NavigationRequest(Screen.Home.Dashboard.INSTANCE.createRoute("false"), "pre_login", true));
            return;
        } else {
            route = Screen.PreLogin.CreateNewPassword.INSTANCE.createRoute("null");
        }
        this.navigator.navigateToRoute(route);
    }
}
