/*
 * Emits the privacy policy text as a stream of Resource values: a started Loading, then either the
 * text in the device language or an API error, then a final Loading() from the finally block. The
 * cache entry keyed "privacy" is read first; only when it is null is the lookup repository called,
 * both language texts saved as one Setting, and the cache read again. Any exception becomes a
 * Failure carrying the exception message.
 */
package com.a2a.wallet.interactors.use_case.settings.use_case

import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.settings.LockupName
import com.a2a.wallet.data_source.temp.dto.response.SettingsResponseBody
import com.a2a.wallet.domain.Setting
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.Resource.Failure
import app.model2.Resource.Loading
import app.model2.Resource.Success
import app.model2.UiComponent
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

suspend fun FlowCollector<Resource<String?>>.collectPrivacyPolicy(
    useCase: GetPrivacyAndPolicesFlow
) {

    try {

        emit(Loading(ProgressBarState.Started.INSTANCE))

        var dbCached = useCase.cache.get("privacy")

        // Nothing cached yet: fetch the policy and store it before reading the cache again
        if (dbCached == null) {

            val networkResponse = useCase.repository.lockup(LockupName.PrivacyPolicy)


            if (networkResponse.ErrorMsg.errorCode == 0) {

                // If the body is not a SettingsResponseBody, the cast throws ClassCastException
                // and the catch turns it into a Failure.
                val networkResponseData = networkResponse.A2AResponse.Body as SettingsResponseBody

                var arText = ""

                var enText = ""
                // A missing privacyPolicy or null descriptions leave empty strings, and that
                // Setting is still inserted.
                networkResponseData.privacyPolicy?.let {
                    arText = it.aDesc ?: ""
                    enText = it.eDesc ?: ""
                }

                val setting = Setting(
                    "privacy",
                    arText,
                    enText
                )

                useCase.cache.insert(
                    setting
                )
            } else {
                emit(
                    handleAPIError(
                        networkResponse.ErrorMsg
                    )
                )
                // Returning skips the Success emit, but the finally block still emits the closing
                // Loading().
                return
            }

        }
        // Reads the cache again, so a freshly inserted row is what gets emitted. A failed fetch
        // has already returned above after emitting its error.
        dbCached = useCase.cache.get("privacy")

        // If the re-read still returns null, this throws NullPointerException, which the catch
        // reports as a Failure.
        val cachedData = dbCached!!


        // For example, "en" selects enText; any other language, such as "fr", gets arText.
        emit(
            Success(
                if (Locale.getDefault().language == "en") cachedData.enText else cachedData.arText
            )
        )

    } catch (e: Exception) {
        emit(
            Failure(
                UiComponent.ChangePasswordErrorMessage(
                    e.message
                        ?: "Unknown Error"
                )
            )
        )
    } finally {
        emit(Loading())
    }
}
