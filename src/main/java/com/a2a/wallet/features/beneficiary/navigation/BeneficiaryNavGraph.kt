/*
 * Registers a nested navigation graph at the "beneficiary" route that opens on the
 * manage-beneficiaries screen and also holds an add/update screen reached with a beneficiaryId
 * path argument. Each destination gets its view model from Hilt, scoped to its own back stack
 * entry.
 */
package com.a2a.wallet.features.beneficiary.navigation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.features.beneficiary.ui.addupdate.AddUpdateBeneficiaryScreen
import com.a2a.wallet.features.beneficiary.ui.addupdate.AddUpdateBeneficiaryViewModel
import com.a2a.wallet.features.beneficiary.ui.manage.BeneficiariesViewModel
import com.a2a.wallet.features.beneficiary.ui.manage.ManageBeneficiariesScreen
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.navigation

@ExperimentalAnimationApi
@ExperimentalMaterialApi
fun NavGraphBuilder.beneficiaryNavGraph(
    navController: NavHostController
) = navigation(
    startDestination = Screen.Beneficiary.ManageBeneficiaries.route,
    route = "beneficiary"
) {
    composable(
        route = Screen.Beneficiary.ManageBeneficiaries.route,
    ) {
        val viewModel = hiltViewModel<BeneficiariesViewModel>()
        // The screen receives the back stack entry, not the controller.
        ManageBeneficiariesScreen(viewModel, it)
    }

    // The pattern is the base route plus "/{beneficiaryId}", so navigating here needs a value
    // appended, for example the base route plus "/5".
    composable(
        route = Screen.Beneficiary.AddUpdate.route + "/{beneficiaryId}",
        arguments = Screen.Beneficiary.AddUpdate.navArguments
    ) {
        val viewModel = hiltViewModel<AddUpdateBeneficiaryViewModel>()
        AddUpdateBeneficiaryScreen(viewModel, navController)
    }
}
