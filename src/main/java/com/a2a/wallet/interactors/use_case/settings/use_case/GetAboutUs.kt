/*
 * Loads the "about" setting, reading the cache first and, on a miss, filling it from the
 * repository's About lookup. It then emits the text for the default locale's language. The flow
 * starts with Loading(Started), then emits Success or an error resource, and ends with a plain
 * Loading() from finally.
 */
package com.a2a.wallet.interactors.use_case.settings.use_case

import com.a2a.wallet.data_source.common.handleAPIError
import com.a2a.wallet.data_source.settings.LockupName
import com.a2a.wallet.data_source.settings.SettingsRepository
import com.a2a.wallet.data_source.settings.cache.SettingsCache
import com.a2a.wallet.data_source.temp.dto.response.SettingsResponseBody
import com.a2a.wallet.domain.Setting
import app.model2.ProgressBarState
import app.model2.Resource
import app.model2.UiComponent
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAboutUs (
    private val settingsRepository: SettingsRepository,
    private val settingsCache: SettingsCache
) {
    fun execute(): Flow<Resource<String?>> = flow {
        try {
            emit(Resource.Loading(ProgressBarState.Started.INSTANCE))
            // Key "about" must match the key inserted below, or the later get returns null and the
            // `!!` throws.
            val settings = settingsCache.get("about")
            if (settings == null) {
                val response = settingsRepository.lockup(LockupName.About)
                if (response.ErrorMsg.errorCode == 0) {
                    val about = (response.A2AResponse.Body as SettingsResponseBody).about
                    // A missing about or description is stored as an empty string, so the cached
                    // setting always has both texts.
                    settingsCache.insert(Setting("about", about?.aDesc ?: "", about?.eDesc ?: ""))
                } else {
                    emit(handleAPIError(response.ErrorMsg))
                    // Stops here, skipping Success; finally still emits Loading().
                    return@flow
                }
            }
            // Emit the cached setting's text in the current language
            val setting: Setting = settingsCache.get("about")!!
            // Only "en" selects enText; every other language, e.g. "fr", gets arText.
            emit(
                Resource.Success(
                    if (Locale.getDefault().language == "en") setting.enText else setting.arText
                )
            )
        } catch (e: Exception) {
            // Any exception, including a failed body cast or the `!!`, becomes a Failure; a null
            // message becomes "Unknown Error".
            emit(Resource.Failure(UiComponent.ChangePasswordErrorMessage(e.message ?: "Unknown Error")))
        } finally {
            emit(Resource.Loading())
        }
    }
}
