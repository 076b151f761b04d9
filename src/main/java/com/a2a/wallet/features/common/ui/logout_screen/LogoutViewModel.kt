/*
 * Only carries the Navigator that LogoutScreen uses to open login.
 */
package com.a2a.wallet.features.common.ui.logout_screen

import androidx.lifecycle.ViewModel
import com.a2a.wallet.components.ui.navigation.Navigator

class LogoutViewModel(val navigator: Navigator) : ViewModel() {


}
