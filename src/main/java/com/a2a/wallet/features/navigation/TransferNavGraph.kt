/*
 * Builds a nested navigation graph, reached by the route "transfer", that holds four transfer
 * destinations. Each destination gets its view model from Hilt and passes that view model's
 * current state and an event handler to its screen. The home destination handles its events here:
 * selections and navigation requests go to the view model's navigator, and dialog events empty the
 * dialog queue held in the state.
 */
package com.a2a.wallet.features.navigation

import android.util.Log
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.navigation
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.features.transfer.ui.businessEntity.BusinessEntityViewModel
import com.a2a.wallet.features.transfer.ui.businessEntity.TransferToBusinessEntityScreen
import transfer.TransferEvent
import com.a2a.wallet.features.transfer.ui.home.TransferScreen
import com.a2a.wallet.features.transfer.ui.home.TransferViewModel
import com.a2a.wallet.features.transfer.ui.merchant.MerchantViewModel
import com.a2a.wallet.features.transfer.ui.merchant.TransferToMerchantScreen
import com.a2a.wallet.features.transfer.ui.person.PersonTransferViewModel
import com.a2a.wallet.features.transfer.ui.person.TransferToPersonScreen
import app.model2.DialogQueue

@ExperimentalAnimationApi
fun NavGraphBuilder.transferNavGraph() {
    // Entering "transfer" opens TransferHome first, because it is the start destination.
    navigation(startDestination = Screen.Transfer.TransferHome.route, route = "transfer") {

        composable(route = Screen.Transfer.TransferHome.route) {

            val vm = hiltViewModel<TransferViewModel>()

            TransferScreen(
                state = vm.uiState.value, events = {
                    when (it) {
                        is TransferEvent.Select -> vm.navigator.navigate(it.option)
                        is TransferEvent.Navigate -> {
                            vm.navigator.navigate(it.screen)
                        }
                        is TransferEvent.ClearDialogQueue, is TransferEvent.DialogDismissed -> {
                            try {
                                // Empty the queue, then put the same queue back into the state
                                val temp = vm.uiState.value.dialogQueue
                                // clear() empties the queue object in place, so anything else
                                // holding a reference to it also sees it empty.
                                temp.clear()
                                // Writing a fresh queue before writing temp back gives the state a
                                // different value between the two writes, rather than the same
                                // object twice.
                                vm.uiState.value =
                                    vm.uiState.value.copy(dialogQueue = DialogQueue(ArrayList<Any>()))
                                vm.uiState.value =
                                    vm.uiState.value.copy(dialogQueue = temp)
                            } catch (e: Exception) {
                                // Any exception from the block above lands here and is only
                                // logged; nothing is retried.
                                Log.d(
                                    "ContentValues",
                                    "Nothing to remove from DialogQueue"
                                )
                            }
                        }
                        is TransferEvent.Other -> {
                        }
                    }
                })


        }

        composable(route = Screen.Transfer.TransferPerson.route) {

            val vm = hiltViewModel<PersonTransferViewModel>()
            // The person, merchant and business screens pass every event to their own view model's
            // handler, so no routing happens here.
            TransferToPersonScreen(
                state = vm.state.value, onAction = vm::onEvent
            )

        }

        composable(route = Screen.Transfer.TransferMerchant.route) {

            val vm = hiltViewModel<MerchantViewModel>()
            TransferToMerchantScreen(
                state = vm.state.value, onTriggerEvent = vm::onEvent
            )

        }

        composable(route = Screen.Transfer.TransferBusiness.route) {

            val vm = hiltViewModel<BusinessEntityViewModel>()
            TransferToBusinessEntityScreen(
                state = vm.uiState.value, events = vm::onTriggerEvent
            )

        }


    }
}
