/*
 * Routes the user after the credential state changes. It stores the latest UserCredentialsState
 * and goes to exactly one destination, in priority order: change password, change PIN, create PIN,
 * create password, else the dashboard. resetState first calls navigateTo with null, then pushes an
 * adjusted copy of the current state through the same routing. onStateChanged must run before
 * getState or resetState.
 */
package credentials;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.components.ui.navigation.Navigator;
import com.a2a.wallet.components.ui.navigation.screen.Screen;

import app.model2.NavigationRequest;
import app.model2.UserCredentialsState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CredentialsRouter {
    public final Navigator navigator;
    public UserCredentialsState state;

    /**
     * If onStateChanged has never run, state is unset and this throws, which also makes resetState
     * fail.
     */
    public final UserCredentialsState getState() {
        UserCredentialsState passwordDialogState = this.state;
        if (passwordDialogState != null) {
            return passwordDialogState;
        }
        Intrinsics.throwUninitializedPropertyAccessException("state");
        throw null;
    }

    public CredentialsRouter(Navigator navigator) {
        this.navigator = navigator;
    }

    public final void resetState() {
        this.navigator.navigateTo(null);
        onStateChanged(UserCredentialsState.copy$default(getState(), false, false, false, false, 11));
    }

    public final void onStateChanged(UserCredentialsState credentialsState) {
        String route;
        Intrinsics.checkNotNullParameter(credentialsState, "credentialsState");
        // The state is stored first, so the getState calls below read the new value.
        this.state = credentialsState;
        // The order of these checks sets priority. For example, with both shouldChangePassword and
        // shouldCreatePin set, the change-password route wins.
        if (getState().shouldChangePassword) {
            route = Screen.Settings.ChangePassword.INSTANCE.buildRoute("false");
        } else if (getState().shouldChangePin) {
            route = Screen.Settings.ChangePIN.INSTANCE.buildRoute("false");
        } else if (getState().shouldCreatePin) {
            // This branch and the dashboard branch navigate directly and return, so they skip
            // navigateToRoute.
            this.navigator.navigate(Screen.PreLogin.CreateNewPin.INSTANCE, CollectionsKt.emptyList());
            return;
        } else if (!getState().shouldCreatePassword) {
            // The dashboard is reached only when none of the four flags is set.
            this.navigator.navigateTo(new NavigationRequest(Screen.Home.Dashboard.INSTANCE.buildRoute("false"), "pre_login", true));
            return;
        } else {
            // This route is built with the string "null", while the others use "false".
            route = Screen.PreLogin.CreateNewPassword.INSTANCE.buildRoute("null");
        }
        this.navigator.navigateToRoute(route);
    }
}
