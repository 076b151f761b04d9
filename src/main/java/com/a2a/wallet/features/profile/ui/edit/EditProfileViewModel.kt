/*
 * Holds the edit-profile form state and keeps it in step with the logged-in user. On creation it
 * fills each field from the user flow. On save it copies the field values onto a freshly read user
 * and sends that user to the update use case. Compose state holders let the screen read and edit
 * the fields directly.
 */
package com.a2a.wallet.features.profile.ui.edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.language.Language
import app.ui.common.Gender
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.utils.base.BaseViewModel
import com.a2a.wallet.domain.User
import com.a2a.wallet.interactors.use_case.cache.profile.GetLoggedInUser
import com.a2a.wallet.interactors.use_case.profile.use_case.UpdateUserProfile
import app.model2.TextFieldState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EditProfileViewModel(
    private val getLoggedInUser: GetLoggedInUser,
    private val updateUserProfile: UpdateUserProfile,
    navigator: Navigator,
) : BaseViewModel(navigator) {

    val emailState: MutableState<TextFieldState> = mutableStateOf(TextFieldState(R.string.email))

    val secondaryMobileState: MutableState<TextFieldState> =
        mutableStateOf(TextFieldState(R.string.secondary_mobile_number))

    val buildingNumberState: MutableState<TextFieldState> =
        mutableStateOf(TextFieldState(R.string.building_number))

    val cityState: MutableState<TextFieldState> = mutableStateOf(TextFieldState(R.string.city))

    val districtState: MutableState<TextFieldState> =
        mutableStateOf(TextFieldState(R.string.district))

    val streetNameState: MutableState<TextFieldState> =
        mutableStateOf(TextFieldState(R.string.street_name))

    val poBoxState: MutableState<TextFieldState> = mutableStateOf(TextFieldState(R.string.po_box))

    val zipCodeState: MutableState<TextFieldState> = mutableStateOf(TextFieldState(R.string.zip_code))

    val genderState: MutableState<Gender> = mutableStateOf(Gender.Male.INSTANCE)

    val smsLanguageState: MutableState<Language> = mutableStateOf(Language.English.instance)

    /**
     * Filling the fields at construction means the form shows stored values before any user input.
     */
    init {
        getUserInfo()
    }

    fun getUserInfo() {
        viewModelScope.launch {
            // The collection runs in viewModelScope for as long as the model lives, so each value
            // the flow emits rewrites every field, including any text already typed.
            getLoggedInUser.execute().onEach {
                emailState.value.setText(it?.email ?: "")
                secondaryMobileState.value.setText(it?.mobileNumber)
                buildingNumberState.value.setText(it?.buildingNumber?.toString() ?: "")
                streetNameState.value.setText(it?.streetName)
                districtState.value.setText(it?.district ?: "")
                cityState.value.setText(it?.city ?: "")
                zipCodeState.value.setText(it?.zipCode)
                poBoxState.value.setText(it?.postOfficeBox)
                // Only the code "M" maps to Male; any other code, or a null user, selects Female.
                genderState.value = if (it?.gender == "M") Gender.Male.INSTANCE else Gender.Female.INSTANCE
                // The comparison is on the lowercased code, so "AR" gives Arabic; any other value,
                // or null, falls back to French.
                smsLanguageState.value = when (it?.smsLanguage?.lowercase()) {
                    "en" -> Language.English.instance
                    "ar" -> Language.Arabic.instance
                    else -> Language.French.instance
                }
            }.launchIn(viewModelScope)
        }
    }

    fun save() {
        viewModelScope.launch {
            getUpdatedUser().let {
                // Each resource the update flow emits is passed to handleResponse, and collection
                // ends when this launched coroutine's scope ends.
                updateUserProfile.execute(it).onEach { resource ->
                    handleResponse(resource)
                }.launchIn(this)
            }
        }
    }

    /**
     * Takes the first user the flow emits and overwrites its fields with the form values; the
     * secondary mobile number is not copied back. Building text such as "12a" becomes null through
     * toIntOrNull.
     */
    suspend fun getUpdatedUser(): User {
        return getLoggedInUser.execute().first().also {
            it.email = emailState.value.text
            it.city = cityState.value.text
            it.district = districtState.value.text
            it.streetName = streetNameState.value.text
            it.buildingNumber = buildingNumberState.value.text.toIntOrNull()
            it.zipCode = zipCodeState.value.text
            it.postOfficeBox = poBoxState.value.text
            it.gender = genderState.value.code
            // The language code is sent uppercased, the form that the language mapping in
            // getUserInfo lowercases again when reading.
            it.smsLanguage = smsLanguageState.value.code.uppercase()
        }
    }
}
