package com.a2a.wallet.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.a2a.wallet.features.beneficiary.navigation.beneficiaryNavGraph
import com.a2a.wallet.features.bills.navigation.addBillsNavGraph
import com.a2a.wallet.features.cash.navigation.cashNavGraph
import com.a2a.wallet.features.home.navigation.homeNavGraph
import com.a2a.wallet.features.navigation.transferNavGraph
import com.a2a.wallet.features.prelogin.navigation.preLoginNavGraph
import com.a2a.wallet.features.profile.navigation.profileNavGraph
import com.a2a.wallet.features.register.navigation.registerNavGraph
import com.a2a.wallet.features.settings.navigation.settingsNavGraph
import navigation.commonNavGraph

/**
 * Each call adds one feature's destinations to the same builder. The controller is passed only to
 * the graphs whose builders take one.
 */
fun navGraphBuilder(
    navController: NavHostController,
): NavGraphBuilder.() -> Unit =
    {
        preLoginNavGraph(this)
        settingsNavGraph(this)
        registerNavGraph(this)
        homeNavGraph(this, navController)
        beneficiaryNavGraph(this, navController)
        transferNavGraph(this)
        cashNavGraph(this)
        addBillsNavGraph(this)
        commonNavGraph(this, navController)
        profileNavGraph(this, navController)
    }
