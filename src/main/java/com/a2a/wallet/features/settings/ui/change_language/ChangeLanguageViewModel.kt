/*
 * Holds the app's language choice in a Compose state. On creation it reads the saved language code
 * from shared preferences and maps it to a Language. Choosing a language in the UI only updates
 * the pending languageToChange. Reset compares that pending choice with the device locale and, if
 * they differ, queues a confirmation dialog; its action writes the code back under the same
 * preferences key and emits on the navigator. Running or dismissing a dialog first removes the
 * head of errorQueue.
 */
package com.a2a.wallet.features.settings.ui.change_language

import app.language2.copy
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.model2.DialogQueue
import app.model2.DialogStyle
import app.model2.UiCaption
import app.model2.ResponseMessage
import app.model2.UiComponent
import app.language.Language
import app.language2.LanguageAction as LanguageEvent
import app.language2.LanguageState
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.data_source.persist.UserPersist
import java.util.Locale
import kotlinx.coroutines.launch

class ChangeLanguageViewModel(
    private val navigator: Navigator,
    private val userPersist: UserPersist,
    application: Application,
) :
    AndroidViewModel(application) {

    val state: MutableState<LanguageState> = mutableStateOf(LanguageState())

    init {
        val languageCode = application.getSharedPreferences(
            "com.a2a.wallet.settings",
            Context.MODE_PRIVATE
        ).getString("app_language", null)
        // Any code other than "fr" or "ar" falls back to English, including a missing key (null)
        // or, for example, "de".
        val language = when (languageCode) {
            "fr" -> Language.French.instance
            "ar" -> Language.Arabic.instance
            else -> Language.English.instance
        }
        // Both fields start out equal, so there is no pending change until a ChangeLanguage event
        // arrives.
        state.value = state.value.copy(appLanguage = language, languageToChange = language)
    }

    fun handleEvent(event: LanguageEvent) {
        when (event) {
            is LanguageEvent.ChangeLanguage -> {
                val languageToChange = event.language
                state.value = state.value.copy(languageToChange = languageToChange)
            }
            is LanguageEvent.Reset -> {
                val localeLanguageTag = Locale.getDefault().language
                // Compares with the device default locale rather than appLanguage. For example, if
                // the device language is "fr" and French is pending, no dialog is queued. The !!
                // throws if languageToChange is null.
                if (localeLanguageTag != state.value.languageToChange!!.code) {
                    val title = UiCaption("", "", "", R.string.change_language)
                    val message = UiCaption("", "")
                    val dialogMessage = ResponseMessage(
                        title,
                        DialogStyle.ConfirmStyle.INSTANCE,
                        {
                            // Persist the chosen language and notify the navigator
                            viewModelScope.launch {
                                // Runs only when the confirm action is invoked, so it reads
                                // languageToChange at that moment, not when the dialog was built.
                                val applicationContext = getApplication<Application>().applicationContext
                                val settingsManager = applicationContext.getSharedPreferences(
                                    "com.a2a.wallet.settings",
                                    Context.MODE_PRIVATE
                                )
                                val language = state.value.languageToChange!!
                                // The file name and key must match the ones read in init, or the
                                // choice is not picked up on the next creation.
                                settingsManager.edit().putString("app_language", language.code)
                                    .apply()
                                navigator.stateEvents.tryEmit(Unit)
                            }
                        }
                    )
                    val error = UiComponent.Detailed(
                        message,
                        dialogMessage,
                        null
                    )

                    // Sends the dialog through ShowError so that it is queued like any other UI
                    // component.
                    handleEvent(LanguageEvent.ShowError(error))
                }
            }
            is LanguageEvent.ExecuteDialogAction -> {
                val action = event.action
                // The dialog leaves the queue before its action runs.
                clearDialogQueue()
                action()
            }
            is LanguageEvent.Dismiss -> {
                clearDialogQueue()
            }
            is LanguageEvent.ShowError -> {
                val changeLanguageError = event.uiComponent
                // Components of this type are only logged and never queued.
                if (changeLanguageError is UiComponent.ChangePasswordErrorMessage) {
                    Log.d("ContentValues", "changeLanguageError: ${changeLanguageError.message}")
                } else {
                    val queue = state.value.errorQueue!!
                    queue.add(changeLanguageError)
                    // The queue was mutated in place, so a copy holding the same queue could
                    // compare equal to the current state and not be seen as a change. Setting a
                    // fresh queue first forces a change before the mutated queue is restored.
                    state.value = state.value.copy(errorQueue = DialogQueue.build())
                    state.value = state.value.copy(errorQueue = queue)
                }
            }
        }
    }

    /**
     * Removes the head dialog, using the same two-step reassignment. Any exception, such as from a
     * null queue or a failed removal, is only logged and the state stays unchanged.
     */
    private fun clearDialogQueue() {
        try {
            val queue = state.value.errorQueue!!
            queue.remove()
            state.value = state.value.copy(errorQueue = DialogQueue.build())
            state.value = state.value.copy(errorQueue = queue)
        } catch (e: Exception) {
            Log.d("ContentValues", "Nothing to remove from DialogQueue")
        }
    }

}
