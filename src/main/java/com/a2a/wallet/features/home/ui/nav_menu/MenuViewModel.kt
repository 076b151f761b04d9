/*
 * Builds the navigation menu's Compose state: on creation it stores whether the persisted user is
 * a merchant, then updates the name and profile picture each time the logged-in-user flow emits.
 * Every update copies the current MenuState, so fields set by one step stay in place after later
 * steps.
 */
package com.a2a.wallet.features.home.ui.nav_menu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bitmap.BitmapUtils
import app.menu.MenuState
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.interactors.use_case.cache.profile.GetLoggedInUser
import com.a2a.wallet.interactors.use_case.cache.profile.Logout
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MenuViewModel(
   navigator: Navigator,
  getLoggedInUser: GetLoggedInUser,
  private val userPersist: UserPersist,
  savedStateHandle: SavedStateHandle,
  logout: Logout
) : ViewModel() {

  val state: MutableState<MenuState> = mutableStateOf(MenuState())

  init {
    viewModelScope.launch {
      state.value = state.value.copy(isMerchant = userPersist.getIsMerchant())

      // The guest-mode flag is read but does not change what gets loaded.
      val isGuestMode = savedStateHandle.get<String>("isGuestMode")?.let { it == "true" }
      // Collection runs in viewModelScope and stops when the ViewModel is cleared. A blank stored
      // image gives a null picture; otherwise the stored Base64 text is decoded to a bitmap on
      // each emission.
      getLoggedInUser.execute().onEach { user ->
        state.value = state.value.copy(
          fullName = user.fullName,
          profilePicture = if (userPersist.imageProfile().isBlank()) null
          else BitmapUtils.instance.decodeBase64ToBitmap(
            userPersist.imageProfile()
          )
        )
      }.launchIn(viewModelScope)
    }
  }
}
