/*
 * Drives the second registration form: on creation it loads lookup lists into observable Compose
 * state, and it then updates that state from the user events handled by onEvent. Field edits store
 * the new text and clear that field's error flag. The Back event validates every field and stops
 * if any check fails. Otherwise it copies the values into the entity held by RegisterDeliveryMan
 * and navigates on to the terms screen. Lookup failures and Detailed error components are pushed
 * onto the state's error queue for display.
 */
package com.a2a.wallet.features.register.ui.two

import android.content.ContentValues.TAG
import android.util.Log
import android.util.Patterns
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import app.model2.DialogQueue
import app.model2.Resource
import app.model2.UiComponent
import com.a2a.wallet.data_source.settings.LockupName
import com.a2a.wallet.data_source.settings.LookupCache
import com.a2a.wallet.data_source.temp.dto.response.SettingsResponseBody
import com.a2a.wallet.features.register.ui.components.RegisterDeliveryMan
import com.a2a.wallet.interactors.use_case.settings.use_case.LookupUseCase
import registration.form.RegisterEvent
import registration.form.RegisterTwoState
import registration.form.copy
import app.model2.copy
import validation.isFilled
import validation.isValidName
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Holds the form state for the second step and writes the finished values into the entity shared
 * through RegisterDeliveryMan, so later steps read from that same object.
 */
class RegisterTwoViewModel(
    private val navigator: Navigator,
    private val registerDeliveryMan: RegisterDeliveryMan,
    private val settingsUseCase: LookupUseCase
) : ViewModel() {
    /**
     * Compose reads this holder; every update replaces the whole state value with a copy so
     * observers see a new value.
     */
    val state = mutableStateOf(RegisterTwoState())

    init {
        // The flow is collected with launchIn inside viewModelScope, so collection stops when the
        // ViewModel is cleared.
        viewModelScope.launch {
            // One lookup fetches the four lists and the terms, so they are filled from a single response.
            settingsUseCase(LockupName.Custom(arrayListOf(LockupName.Nationalities,LockupName.City,LockupName.Branch,LockupName.Profession,LockupName.TermsCondition))).onEach { dataState ->
                when (dataState) {
                    is Resource.Loading -> {
                        // Only the progress indicator changes while loading; the lists already in
                        // state are kept.
                        state.value = state.value.copy(progressBarState = dataState.progressBarState)
                    }
                    is Resource.Success -> {
                        // A null body leaves the state as it was, apart from the last progress
                        // update.
                        val settingsResponseBody = dataState.data as SettingsResponseBody? ?: return@onEach

                        // Assign values to relevant lists
                        // The terms step reads them from the cache
                        LookupCache.terms = settingsResponseBody.termsCondition
                        state.value = state.value.copy(
                            governorateList = settingsResponseBody.city,
                            professionList = settingsResponseBody.occupation,
                            nationalities = settingsResponseBody.nationalities,
                            branchesList =  settingsResponseBody.branch
                        )

                        // Determine which section has values and prioritize
                        if (settingsResponseBody.nationalities.isNotEmpty()) {
                            // Only the first non-empty list gets a default selection. For example,
                            // if nationalities is empty and city has entries, the governorate is
                            // preselected, and branch and profession stay unselected.
                            state.value = state.value.copy(selectedNationality = settingsResponseBody.nationalities.first())
                        } else if (settingsResponseBody.city.isNotEmpty()) {
                            state.value = state.value.copy(selectedGovernorate = settingsResponseBody.city.first())
                        } else if (settingsResponseBody.branch.isNotEmpty()) {
                            state.value = state.value.copy(selectedBranch = settingsResponseBody.branch.first())
                        } else if (settingsResponseBody.occupation.isNotEmpty()) {
                            state.value = state.value.copy(selectedProfession = settingsResponseBody.occupation.first())
                        }
                    }
                    is Resource.Failure -> {
                        // Failures go through the same Error path as other errors, so a Detailed
                        // component is queued for display.
                        onEvent(RegisterEvent.Error(dataState.uiComponent))
                    }
                }
            }.launchIn(this)
        }
    }

    /**
     * Single entry point for UI events; each branch replaces the state with an updated copy.
     */
    fun onEvent(event: RegisterEvent) {
        when (event){
            is RegisterEvent.GovernorateChange -> {
                state.value = state.value.copy(selectedGovernorate = event.value)
            }
            is RegisterEvent.NationalityChange -> {
                state.value = state.value.copy(selectedNationality = event.value)
            }
            is RegisterEvent.AddressChange -> {
                // The address text is reset to empty rather than set from the event, and its error
                // flag is cleared.
                state.value = state.value.copy(city = state.value.city.copy(text = "", showError = false))
            }
            is RegisterEvent.EmailChange -> {
                // Each text-change branch stores the new text and hides that field's error until
                // the next validation pass.
                state.value = state.value.copy(email = state.value.email.copy(text = event.value, showError = false))
            }
            is RegisterEvent.ProfessionChange -> {
                state.value = state.value.copy(selectedProfession = event.value)
            }
            is RegisterEvent.ProfessionTextChange -> {
                state.value = state.value.copy(profession = state.value.profession.copy(text = event.value, showError = false))
            }
            is RegisterEvent.IssuancePlaceChange -> {
                state.value = state.value.copy(issuancePlace = state.value.issuancePlace.copy(text = event.value, showError = false))
            }
            is RegisterEvent.CardIdNumberChange -> {
                state.value = state.value.copy(cardIdNumber = state.value.cardIdNumber.copy(text = event.value, showError = false))
            }
            is RegisterEvent.RegistrationNumberChange -> {
                state.value = state.value.copy(registrationNumber = state.value.registrationNumber.copy(text = event.value, showError = false))
            }
            is RegisterEvent.BranchChange -> {
                state.value = state.value.copy(selectedBranch = event.value)
            }
            is RegisterEvent.Submit -> {
                // Each Submit event flips the agreement flag, so two Submit events in a row leave
                // it as it was.
                state.value = state.value.copy(isAgreed = !state.value.isAgreed)
            }
            is RegisterEvent.Back -> {
                // Each field's error flag is recomputed here. The check on the following line
                // reads isError, not these showError values.
                state.value = state.value.copy(city = state.value.city.copy(showError = !isFilled(state.value.city.text)))
                state.value = state.value.copy(district = state.value.district.copy(showError = !isFilled(state.value.district.text)))
                state.value = state.value.copy(street = state.value.street.copy(showError = !isFilled(state.value.street.text)))
                state.value = state.value.copy(building = state.value.building.copy(showError = !isFilled(state.value.building.text)))
                // The email is trimmed before matching, so surrounding spaces do not fail the
                // check; the trimmed text is also what gets stored.
                state.value = state.value.copy(email = state.value.email.copy(showError = !android.util.Patterns.EMAIL_ADDRESS.matcher(state.value.email.text.trim()).matches()))
                // The card number must be exactly 8 characters. Both "1234567" and "123456789" set
                // the error flag.
                state.value = state.value.copy(cardIdNumber = state.value.cardIdNumber.copy(showError = state.value.cardIdNumber.text.length != 8))
                state.value = state.value.copy(issuancePlace = state.value.issuancePlace.copy(showError = !isValidName(state.value.issuancePlace.text)))
                state.value = state.value.copy(registrationNumber = state.value.registrationNumber.copy(showError = !isFilled(state.value.registrationNumber.text)))
                state.value = state.value.copy(profession = state.value.profession.copy(showError = !isValidName(state.value.profession.text)))

                // Navigation is blocked if any field reports an error, the agreement flag is
                // false, or no profession has been picked from the list. Governorate, nationality
                // and branch selections may still be null.
                if (state.value.city.isError || state.value.district.isError || state.value.street.isError || state.value.building.isError || state.value.email.isError || state.value.issuancePlace.isError || state.value.cardIdNumber.isError || state.value.registrationNumber.isError || !state.value.isAgreed || state.value.profession.isError || state.value.selectedProfession == null)return

                // Selections contribute their eValue or eDesc and become null when nothing is
                // selected. Free-text fields are copied as typed, except the email, which is
                // trimmed.
                val updatedRegisterEntity = registerDeliveryMan.registerEntity.copy(
                    governorate = state.value.selectedGovernorate?.eValue ,
                    nationality = state.value.selectedNationality?.eValue ,
                    city = state.value.city.text,
                    district = state.value.district.text,
                    streetName = state.value.street.text,
                    buildingNumber = state.value.building.text,
                    email = state.value.email.text.trim(),
                    profession = state.value.selectedProfession?.eDesc,
                    specialization = state.value.profession.text,
                    issuance = state.value.issuancePlace.text,
                    registrationNumber = state.value.registrationNumber.text,
                    branch = state.value.selectedBranch?.eDesc,
                    cardIdNumber = state.value.cardIdNumber.text
                )
                // The updated entity is stored before navigating, so the next screen reads the new
                // values.
                registerDeliveryMan.setRegisterEntity(updatedRegisterEntity)

                // The route joins the document route and the terms route with a slash.
                onEvent(RegisterEvent.Navigate(Screen.Register.Document.route + "/" + Screen.Register.RegisterTerms.route))
            }

            is RegisterEvent.Navigate -> {
                navigator.navigateToRoute(event.screen)
            }
            is RegisterEvent.Retry -> {
                // The existing queue is emptied in place. The state is then pointed at a fresh
                // DialogQueue and back to the original, so observers see a change even though the
                // same queue object ends up stored. Any exception is logged and otherwise ignored.
                try {
                    val queue = state.value.errorQueue
                    queue.clear()
                    state.value = state.value.copy(errorQueue = DialogQueue())
                    state.value = state.value.copy(errorQueue = queue)
                } catch (e: Exception) {
                    Log.d(TAG, "Nothing to remove from DialogQueue")
                }
            }

            is RegisterEvent.Error -> {
                // Only Detailed components reach the dialog queue. ChangePasswordErrorMessage is
                // only logged, and every other component type is ignored.
                when (val uiComponent = event.uiComponent) {
                    is UiComponent.ChangePasswordErrorMessage -> {
                        Log.d(TAG, "onTriggerEvent: ${uiComponent.message}")
                    }
                    is UiComponent.Detailed -> {
                        val queue = state.value.errorQueue
                        queue.queue.add(uiComponent)
                        // This uses the same swap as Retry: a temporary empty queue followed by
                        // the mutated original, so the added item is observed.
                        state.value = state.value.copy(errorQueue = DialogQueue())
                        state.value = state.value.copy(errorQueue = queue)
                    }
                    else -> {}
                }

            }
        }
    }
}
