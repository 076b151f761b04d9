/*
 * Holds and updates the profile screen's state for the signed-in user. On creation it subscribes
 * to the logged-in user flow. If the lookup cache is still empty, that subscription first fills
 * it. Each user it emits is written into uiState with a short name and the stored picture decoded.
 * UI actions reach onEvent, which navigates, queues or dismisses dialogs, replaces or clears the
 * profile picture, and sets the default account. Dialogs share one errorQueue inside uiState:
 * Error and Confirm append to it and Submit removes its head.
 */
package com.a2a.wallet.features.profile.ui.home

import android.app.Application
import android.content.ContentValues.TAG
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import app.bitmap.BitmapUtils
import app.profile2.ProfileEvent
import app.profile2.ProfileState
import app.profile2.copy
import app.model2.DialogQueue
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ResponseMessage
import app.model2.Resource
import app.model2.UiComponent

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.data_source.settings.LockupName
import com.a2a.wallet.data_source.settings.LookupCache
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.data_source.temp.dto.response.SettingsResponseBody
import com.a2a.wallet.interactors.use_case.cache.profile.GetLoggedInUser
import com.a2a.wallet.interactors.use_case.profile.use_case.SetAsDefaultAccount
import com.a2a.wallet.interactors.use_case.profile.use_case.UpdateUserProfile
import com.a2a.wallet.interactors.use_case.settings.use_case.LookupUseCase

import navigation2.NavigationViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ProfileViewModel(
    private val navigator: Navigator,
    private val loggedInUser: GetLoggedInUser,
    private val updateUserProfile: UpdateUserProfile,
    private val userCache: UserCache,
    private val userPersist: UserPersist,
    private val setAsDefaultAccount: SetAsDefaultAccount,
    private val uiErrorHandler: NavigationViewModel,
    application: Application,
    private val lookupUseCase: LookupUseCase,
) : AndroidViewModel(application) {

    val uiState: MutableState<ProfileState> = mutableStateOf(ProfileState())
    /**
     * Keeps the subscription started in init so it can be cancelled before being replaced.
     */
    var user: Job? = null

    init {
        user?.cancel()
        // The onStart block runs before the user flow is collected, so the lookup flow is fully
        // collected first and the cache is filled before any user reaches the state.
        user = loggedInUser.execute().onStart {
            // The profile names the nationality and ID type from these lookups, which only
            // registration fetched before; they are fetched before the user is shown.
            if (LookupCache.nationalities.isEmpty()) lookupUseCase(LockupName.Custom(listOf(LockupName.Nationalities, LockupName.IDType))).collect {
                ((it as? Resource.Success)?.data as? SettingsResponseBody)?.let { body ->
                    LookupCache.nationalities = body.nationalities
                    LookupCache.idTypes = body.idTypes
                }
            }
        }.onEach {
            // Only the first and last words are kept: "Ali Hassan Omar" becomes "Ali Omar", and a
            // one-word name such as "Ali" becomes "Ali Ali".
            val customerName = it.fullName.split(" ")
            // A blank stored picture gives a null bitmap; otherwise the persisted Base64 string is
            // decoded on each emission.
            uiState.value = uiState.value.copy(
                currentUser = it,
                customerName = "${customerName.first()} ${customerName.last()}",
                imageBitmap = if (userPersist.imageProfile()
                        .isBlank()
                ) null else BitmapUtils.instance.decodeBase64ToBitmap(
                    userPersist.imageProfile()
                )
            )
        }.launchIn(viewModelScope)
    }

    //Events
    fun onEvent(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.Navigate -> {
                navigator.navigateToRoute(event.screen)
            }

            is ProfileEvent.Reset -> {
                // Builds the edit-profile route from the current imageUri and goes back through
                // the Navigate branch.
                onEvent(
                    ProfileEvent.Navigate(
                        Screen.Profile.EditProfile.buildRoute(uiState.value.imageUri)
                    )
                )
            }

            is ProfileEvent.OpenImagePreview -> {
                // Uri.encode escapes characters such as '/', so the image string stays one path
                // segment after the preview route.
                val encodedUri =
                    Uri.encode(event.image)
                viewModelScope.launch {
                    val preRoute =
                        Screen.Common.ImagePreview.route
                    navigator.navigateToRoute(
                        "$preRoute/$encodedUri"
                    )
                }
            }

            is ProfileEvent.Retry -> {
                navigator.navigate(Screen.Profile.ProfileNickname)
            }

            is ProfileEvent.Error -> {
                // ChangePasswordErrorMessage is only logged; Detailed components are queued for
                // display; every other kind is ignored.
                when (val uiComponent = event.uiComponent) {
                    is UiComponent.ChangePasswordErrorMessage -> {
                        Log.d(TAG, "onTriggerEvent: ${uiComponent.message}")
                    }

                    is UiComponent.Detailed -> {
                        // The queue is changed in place. Writing an empty queue and then the same
                        // queue again gives uiState two distinct new values, so the added dialog
                        // is published.
                        val dialogQueue = uiState.value.errorQueue
                        dialogQueue.add(uiComponent)
                        uiState.value = uiState.value.copy(errorQueue = DialogQueue())
                        uiState.value = uiState.value.copy(errorQueue = dialogQueue)
                    }

                    else -> {}
                }
            }

            is ProfileEvent.Submit -> {
                try {
                    val queue = uiState.value.errorQueue
                    // This dismisses the dialog at the front of the queue. On an empty queue
                    // removeFirst throws, and the catch below absorbs it.
                    queue.removeFirst()
                    uiState.value = uiState.value.copy(errorQueue = DialogQueue())
                    uiState.value = uiState.value.copy(errorQueue = queue)
                } catch (e: Exception) {
                    // An empty queue has nothing to remove
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }
            }

            is ProfileEvent.UserPictureSelected -> {

                viewModelScope.launch {
                    // event.image is Base64 text. If the decoded bytes are not an image,
                    // BitmapFactory.decodeByteArray returns null and the shown bitmap is cleared.
                    val imageBytes = Base64.decode(event.image, Base64.DEFAULT)

                    val decodeBytes = BitmapFactory.decodeByteArray(
                        imageBytes,
                        0,
                        imageBytes.size
                    )

                    uiState.value = uiState.value.copy(
                        imageBitmap = decodeBytes,
                    )
                    // The same Base64 string is stored as the user's profileImage. The !! throws
                    // if the cache holds no current user. launchIn(this) collects the update
                    // inside this launched coroutine.
                    val updateUser = userCache.getCurrentUser()!!.copy(profileImage = event.image)
                    updateUserProfile.execute(updateUser).launchIn(this)
                }
            }


            is ProfileEvent.Cancel -> {
                viewModelScope.launch {
                    // An empty profileImage clears the saved picture. This branch leaves
                    // imageBitmap in uiState unchanged.
                    val updateUser = userCache.getCurrentUser()!!.copy(profileImage = "")
                    updateUserProfile.execute(updateUser).launchIn(this)
                }
            }

            is ProfileEvent.Close -> {
                // Success navigates home only when its navigateHome flag is set. Loading forwards
                // its progress state into uiState. A Failure is turned by uiErrorHandler into a UI
                // component, which re-enters onEvent through the Error branch.
                viewModelScope.launch {
                    setAsDefaultAccount.execute()
                        .onEach {
                            if (it is Resource.Success) {
                                if (it.navigateHome) navigator.navigateHome()
                            }

                            if (it is Resource.Loading) {
                                uiState.value = uiState.value.copy(progressBarState = it.progressBarState)
                            }

                            if (it is Resource.Failure)
                                uiErrorHandler.handleResponse(it) { ui ->
                                    onEvent(ProfileEvent.Error(ui))
                                }
                        }
                        .launchIn(this)
                }
            }

            is ProfileEvent.Confirm -> {
                // The confirm-style dialog carries only the default-account string resource and an
                // empty action. Sending it through Error puts it in the queue via the Detailed
                // branch, like any other dialog.
                val detailedMessage = ResponseMessage(
                    UiCaption("", "", "", R.string.set_this_account_as_default_to_receive_transfer),
                    DialogStyle.ConfirmStyle.INSTANCE,
                    { }
                )

                val uiComponent = UiComponent.Detailed(
                    UiCaption(
                        "",
                        ""
                    ),
                    detailedMessage,
                    null,
                    null
                )

                onEvent(ProfileEvent.Error(uiComponent))
            }
        }
    }
}
