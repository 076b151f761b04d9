/*
 * Holds the first registration step's form, made of English and Arabic name fields plus gender, in
 * one Compose state object and updates it from UI events. Each text-change event copies the state
 * with new text for one field; all but the English father name also clear that field's error flag.
 * The Initial event validates every name field at once. When no field is in error, it writes the
 * texts into the shared registration entity held by the delivery man and moves to the second
 * register screen through the navigator. Submit pops the head of the dialog queue kept in the
 * state.
 */
package com.a2a.wallet.features.register.ui.one

import android.content.ContentValues.TAG
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.profile.ProfileEvent
import app.profile.RegisterOneState
import app.profile.copy
import app.model2.copy
import com.a2a.wallet.components.ui.navigation.Navigator
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.features.register.ui.components.RegisterDeliveryMan
import app.model2.DialogQueue
import utils.ExceptionUtils

class RegisterOneViewModel
/**
 * The delivery man carries the registration entity between steps, so this step only contributes
 * its own fields and leaves the rest of the entity as it found it.
 */
constructor(private val navigator: Navigator, private val deliveryMan: RegisterDeliveryMan) : ViewModel() {
    // Every handler replaces the whole value through copy instead of mutating it, because Compose
    // reacts to assignment of the state's value.
    val state = mutableStateOf(RegisterOneState())

    fun onEvent(event: ProfileEvent) {


        when (event) {

            is ProfileEvent.FatherNameEnChange -> {
                // Unlike the other name fields, this branch keeps the current showError, so a
                // flagged English father name stays flagged until the next Initial validation.
                state.value = state.value.copy(
                    fatherNameEn = state.value.fatherNameEn.copy(
                        text = event.value
                    )
                )
            }

            is ProfileEvent.FirstNameEnChange -> {
                // Typing clears this field's error, and it is only raised again by the next
                // Initial event.
                state.value = state.value.copy(
                    enFirstName = state.value.enFirstName.copy(
                        text = event.value, showError = false
                    )
                )
            }
            is ProfileEvent.LastNameEnChange -> {
                state.value = state.value.copy(
                    enLastName = state.value.enLastName.copy(
                        text = event.value, showError = false
                    )
                )
            }
            is ProfileEvent.FirstNameArChange -> {
                state.value = state.value.copy(
                    arFirstName = state.value.arFirstName.copy(
                        text = event.value, showError = false
                    )
                )

            }
            is ProfileEvent.LastNameArChange -> {
                state.value = state.value.copy(
                    arLastName = state.value.arLastName.copy(
                        text = event.value, showError = false
                    )
                )
            }

            is ProfileEvent.FatherNameChange -> {
                state.value = state.value.copy(
                    fatherName = state.value.fatherName.copy(
                        text = event.value, showError = false
                    )
                )
            }


            is ProfileEvent.MotherNameChange -> {
                state.value = state.value.copy(
                    motherName = state.value.motherName.copy(
                        text = event.value, showError = false
                    )
                )
            }

            is ProfileEvent.MotherLastNameChange -> {
                state.value = state.value.copy(
                    motherLastName = state.value.motherLastName.copy(
                        text = event.value, showError = false
                    )
                )
            }

            is ProfileEvent.GenderChange -> {
                // Gender is stored as received; only its value property is later copied into the
                // registration entity.
                state.value = state.value.copy(gender = event.value)
            }


            is ProfileEvent.Initial -> {

                // All eight fields are re-validated in one copy, with showError set to the negated
                // check. English fields use isValidEnglishName, and the Arabic, father, mother and
                // mother last name fields use isValidArabicName. For example, if only arLastName
                // fails, it alone gets showError true and the other seven get false.
                state.value = state.value.copy(
                    enFirstName = state.value.enFirstName.copy(
                        showError = !ExceptionUtils.isValidEnglishName(state.value.enFirstName.text)
                    ),
                    enLastName = state.value.enLastName.copy(
                        showError = !ExceptionUtils.isValidEnglishName(state.value.enLastName.text)
                    ),
                    arFirstName = state.value.arFirstName.copy(
                        showError = !ExceptionUtils.isValidArabicName(state.value.arFirstName.text)
                    ),
                    arLastName = state.value.arLastName.copy(
                        showError = !ExceptionUtils.isValidArabicName(state.value.arLastName.text)
                    ),
                    fatherName = state.value.fatherName.copy(
                        showError = !ExceptionUtils.isValidArabicName(state.value.fatherName.text)
                    ),
                    fatherNameEn = state.value.fatherNameEn.copy(
                        showError = !ExceptionUtils.isValidEnglishName(state.value.fatherNameEn.text)
                    ),
                    motherName = state.value.motherName.copy(
                        showError = !ExceptionUtils.isValidArabicName(state.value.motherName.text)
                    ),
                    motherLastName = state.value.motherLastName.copy(
                        showError = !ExceptionUtils.isValidArabicName(state.value.motherLastName.text)
                    ))


                // apply runs on the value just assigned, so the check sees the fresh validation.
                // It tests isError, not showError, on all eight fields. Any single error skips
                // both the entity update and navigation, leaving the user on this screen.
                state.value.apply {
                    if (!(enFirstName.isError || arFirstName.isError ||
                                enLastName.isError || arLastName.isError ||
                                fatherName.isError || motherName.isError ||
                                motherLastName.isError || fatherNameEn.isError)
                    ) {
                        // On the entity, fatherName takes the English father name and arFatherName
                        // takes the field named fatherName. Entity fields not listed keep their
                        // earlier values.
                        deliveryMan.setRegisterEntity(deliveryMan.registerEntity.copy(
                            firstName = state.value.enFirstName.text,
                            lastName = state.value.enLastName.text,
                            arFirstName = state.value.arFirstName.text,
                            arLastName = state.value.arLastName.text,
                            arFatherName = state.value.fatherName.text,
                            fatherName = state.value.fatherNameEn.text,
                            motherName = state.value.motherName.text,
                            motherLastName = state.value.motherLastName.text,
                            gender = state.value.gender.value
                        ))

                        // Navigation re-enters onEvent, so route handling stays in the
                        // NavigateToScreen branch.
                        onEvent(
                            ProfileEvent.NavigateToScreen(
                                Screen.Register.RegisterTwo.route
                            )
                        )
                    }
                }
            }

            is ProfileEvent.Submit -> {
                // The head item is removed from the existing queue object in place, and that same
                // object is assigned back after the empty-queue swap.
                try {
                    val queue = state.value.errorQueue
                    queue.remove()
                    // Swap in an empty queue first so the state change is observed
                    state.value = state.value.copy(errorQueue = DialogQueue(mutableListOf<Any>()))
                    state.value = state.value.copy(errorQueue = queue)
                } catch (e: Exception) {
                    // Any exception from the removal or the reassignments is only logged. If
                    // remove throws, the state is left untouched.
                    Log.d(
                        TAG,
                        "Nothing to remove from DialogQueue"
                    )
                }
            }
            is ProfileEvent.NavigateToScreen -> {
                // Navigate to the given route
                navigator.navigateToRoute(event.screen)
            }
            is ProfileEvent.UnknownError -> {
            }
        }

    }

}
