/*
 * Shows only the logo and a dialog area, then runs startup in lifecycleScope: it stores a device
 * id if none exists and collects the GenerateToken flow. A success opens MainActivity and finishes
 * this activity. A failure is queued as an ErrorEvent, and dismissing the dialog it shows finishes
 * the activity. Loading values are ignored.
 */
package com.a2a.wallet.features.prelogin.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.model2.Resource
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.theme.WalletTheme
import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.interactors.use_case.prelogin.use_case.GenerateToken
import com.a2a.wallet.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import splash.BaseSplashActivity
import splash.SplashEvent
import splash.SplashState
import java.util.UUID
import javax.inject.Inject

/**
 * The launcher: gives the device an id on first start, gets a token for the requests that
 * follow, then hands over to MainActivity. A failure shows its dialog; dismissing it closes the app.
 */
@AndroidEntryPoint
class SplashActivity : BaseSplashActivity() {

    @Inject
    lateinit var userPersist: UserPersist

    @Inject
    lateinit var generateToken: GenerateToken

    private val state = mutableStateOf(SplashState())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            WalletTheme {
                // The content is empty; this composable is there for the logo and the failure
                // dialogs.
                DefaultScreenUI(
                    dialogQueue = state.value.errorQueue,
                    onRemoveHeadFromQueue = {
                        state.value.errorQueue.removeFirst()
                        finish()
                    },
                    showLogo = true
                ) {}
            }
        }
        // Started after setContent, so the logo is on screen while the id and token are prepared;
        // the coroutine ends with the activity's lifecycle.
        lifecycleScope.launch { start() }
    }

    /**
     * The result of execute() is cast to a flow of Resource<Unit> before it is collected.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun start() {
        // The id goes into every request header; it is made once and kept.
        if (userPersist.getDeviceID().isEmpty()) {
            userPersist.setDeviceID(UUID.randomUUID().toString())
        }
        (generateToken.execute() as Flow<Resource<Unit>>).collect { resource ->
            when (resource) {
                is Resource.Success -> {
                    // Finishing right away keeps the splash out of the back stack.
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
                is Resource.Failure -> onEvent(SplashEvent.ErrorEvent(resource.uiComponent))
                else -> {}
            }
        }
    }

    private fun onEvent(event: SplashEvent) {
        if (event is SplashEvent.ErrorEvent) {
            val queue = state.value.errorQueue
            queue.add(event.uiComponent)
            // The same queue object goes into a new SplashState, and showForceUpdateDialog is
            // kept.
            state.value = SplashState(queue, state.value.showForceUpdateDialog)
        }
    }
}
