package com.a2a.wallet.features.register.ui.terms

import android.content.ContentValues
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModel
import app.model2.DialogQueue
import app.navigation.state.NavigationEvent
import app.navigation.state.TermsState
import app.navigation.state.copy
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.data_source.settings.LookupCache
import screen.BackPressHandler

class TermsViewModel constructor(
    val navigator: Navigator,
    backPressHandler: BackPressHandler
) : ViewModel() {

    val state = mutableStateOf(TermsState())

    init {
        // Reads the first cached terms entry; if the cache is empty, the terms text is left blank.
        val terms = LookupCache.terms.firstOrNull() ?: ""
        // The HTML markup is converted to plain text because the screen shows it in a plain Text.
        state.value = state.value.copy(terms = HtmlCompat.fromHtml(terms.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
    }

    fun handleEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.Back->{
                // Agreeing moves on to the password and PIN registration step.
                handleEvent(NavigationEvent.OnNavigate(Screen.Register.RegisterPasswordAndPin))
            }

            is NavigationEvent.Dismiss->{
                // OnNavigate is built with its default screen, so where cancel leads depends on that
                // default.
                handleEvent(NavigationEvent.OnNavigate())
            }

            is NavigationEvent.OnNavigate->{
                navigator.navigate(event.screen)
            }

            is NavigationEvent.Close ->{
                try {
                    val queue = state.value.errorQueue
                    // remove() throws when the queue is empty, and the catch below only logs it.
                    queue.remove()
                    // Swap in an empty queue and back so the state change is observed
                    state.value = state.value.copy(errorQueue = DialogQueue(ArrayList<Any>()))
                    state.value = state.value.copy(errorQueue = queue)
                } catch (e: Exception) {
                    Log.d(ContentValues.TAG, "Nothing to remove from DialogQueue")
                }
            }

            is NavigationEvent.Error->{
            }
        }
    }

}
