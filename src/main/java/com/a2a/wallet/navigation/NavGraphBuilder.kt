/*
 * Builds the lambda handed to a navigation host. When it runs, it adds every feature's
 * destinations to the same NavGraphBuilder. Some feature graphs receive the NavHostController so
 * they can navigate between destinations. The settings and common graphs are also given the
 * builder explicitly.
 */
package com.a2a.wallet.navigation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.a2a.wallet.features.beneficiary.navigation.beneficiaryNavGraph
import com.a2a.wallet.features.bills.navigation.billsNavGraph
import com.a2a.wallet.features.cash.navigation.cashNavGraph
import com.a2a.wallet.features.home.navigation.homeNavGraph
import com.a2a.wallet.features.navigation.transferNavGraph
import com.a2a.wallet.features.prelogin.navigation.preLoginNavGraph
import com.a2a.wallet.features.profile.navigation.profileNavGraph
import com.a2a.wallet.features.register.navigation.registerNavGraph
import com.a2a.wallet.features.settings.navigation.settingsNavGraph
import navigation.commonNavGraph

/**
 * These opt-in markers carry the experimental-API requirement on to every caller of
 * navGraphBuilder.
 */
@ExperimentalAnimationApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
fun navGraphBuilder(
    navController: NavHostController,
): NavGraphBuilder.() -> Unit =
    {
        preLoginNavGraph()
        settingsNavGraph(this)
        registerNavGraph()
        homeNavGraph(navController)
        beneficiaryNavGraph(navController)
        transferNavGraph()
        cashNavGraph()
        billsNavGraph()
        commonNavGraph(this, navController)
        profileNavGraph(navController)
    }
