package com.a2a.wallet.features.register.ui.one

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.profile.ProfileEvent
import app.profile.RegisterOneState
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.AdvancedEditText
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.features.register.ui.components.SpinnerView
import media.capture.Gender
import media.capture.Option
import app.model2.TextFieldState

/**
 * Stateless entry composable: every field is read from RegisterOneState and every user action
 * leaves only as a ProfileEvent through onEvent. The text shown changes only when whoever handles
 * those events supplies a new state. Both parameters have defaults, so with an empty
 * RegisterOneState and the no-op handler typing has no visible effect.
 */
@Composable
fun RegisterOneScreen(
    state: RegisterOneState = RegisterOneState(),
    onEvent: (ProfileEvent) -> Unit = {}
) {

    // DefaultScreenUI is given the error dialog queue and the progress bar state. When it asks for
    // the head of the queue to be removed, this screen dispatches ProfileEvent.Submit.INSTANCE, so
    // the handler of that event decides what happens to the queue.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = { onEvent(ProfileEvent.Submit.INSTANCE) },
        progressBarState = state.progressBarState
    ) {
        // Each text change is wrapped in the ProfileEvent matching its field, gender picks are
        // forwarded as Option values, and Next becomes ProfileEvent.Initial.INSTANCE. Named
        // arguments keep fatherName and fatherNameEn tied to the right handlers even though they
        // are listed in a different order from the other pairs.
        RegisterOneContent(
            enFirstName = state.enFirstName,
            onEnFirstNameValueChange = { onEvent(ProfileEvent.FirstNameEnChange(it)) },
            arFirstName = state.arFirstName,
            onArFirstNameValueChange = { onEvent(ProfileEvent.FirstNameArChange(it)) },
            enLastName = state.enLastName,
            onEnLastNameValueChange = { onEvent(ProfileEvent.LastNameEnChange(it)) },
            arLastName = state.arLastName,
            onArLastNameValueChange = { onEvent(ProfileEvent.LastNameArChange(it)) },
            fatherName = state.fatherName,
            fatherNameEn = state.fatherNameEn,
            onFatherNameEnValueChange = { onEvent(ProfileEvent.FatherNameEnChange(it)) },
            onFatherNameValueChange = { onEvent(ProfileEvent.FatherNameChange(it)) },
            motherName = state.motherName,
            onMotherNameValueChange = { onEvent(ProfileEvent.MotherNameChange(it)) },
            motherLastName = state.motherLastName,
            onMotherLastNameValueChange = { onEvent(ProfileEvent.MotherLastNameChange(it)) },
            onGenderValueChange = { onEvent(ProfileEvent.GenderChange(it)) },
            onNext = {
                onEvent(ProfileEvent.Initial.INSTANCE)
            }
        )
    }
}

/**
 * Renders the first registration form and holds no state of its own: each TextFieldState is drawn
 * as given and edits only flow out through the callbacks. Gender has a callback but no state
 * parameter, so the selection the spinner shows is not driven from here.
 */
@Composable
fun RegisterOneContent(
    enFirstName: TextFieldState,
    onEnFirstNameValueChange: (String) -> Unit,
    arFirstName: TextFieldState,
    onArFirstNameValueChange: (String) -> Unit,
    enLastName: TextFieldState,
    onEnLastNameValueChange: (String) -> Unit,
    arLastName: TextFieldState,
    onArLastNameValueChange: (String) -> Unit,
    fatherName: TextFieldState,
    fatherNameEn: TextFieldState,
    onFatherNameEnValueChange: (String) -> Unit,
    onFatherNameValueChange: (String) -> Unit,
    motherName: TextFieldState,
    onMotherNameValueChange: (String) -> Unit,
    motherLastName: TextFieldState,
    onMotherLastNameValueChange: (String) -> Unit,
    onGenderValueChange: (Option) -> Unit,
    onNext: () -> Unit
) {
    // Read once per composition and captured by every keyboard action below, so all fields share
    // one focus manager and moveFocus(Next) walks them in focus order.
    val focusManger = LocalFocusManager.current

    // The step header row sits outside the LazyColumn, so it stays fixed while the fields scroll.
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 18.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // The label is a literal string here, while the gender and next labels come from
            // string resources.
            Text(
                text = " Step 1 of 2",
                style = TextStyle(
                    color = AppColors.stepText,
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.fontFamily
                )
            )
        }
        // Padding chains, giving 28dp on each side and 40dp at the top below the step header.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 28.dp)
                .padding(top = 40.dp)
        ) {
            // The English and Arabic first names share one row, and SpaceBetween pushes them to
            // opposite edges.
            item {
                Spacer(modifier = Modifier.height(18.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    AdvancedEditText(
                        state = enFirstName,
                        onValueChange = onEnFirstNameValueChange,
                        options = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                        actions = KeyboardActions(onNext = { focusManger.moveFocus(FocusDirection.Next) })
                    )
                    // Providing Rtl only around the Arabic field lays that field out right to left
                    // whatever the device locale, while the English field beside it keeps the
                    // ambient direction.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        AdvancedEditText(
                            state = arFirstName,
                            onValueChange = onArFirstNameValueChange,
                            options = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                            actions = KeyboardActions(onNext = { focusManger.moveFocus(FocusDirection.Next) })
                        )
                    }
                }
            }
            // Last names repeat the first-name layout. Both fields use IME Next, so the keyboard
            // walks on toward the parents' names.
            item {
                Spacer(modifier = Modifier.height(18.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {

                    AdvancedEditText(
                        state = enLastName,
                        onValueChange = onEnLastNameValueChange,
                        options = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                        actions = KeyboardActions(onNext = { focusManger.moveFocus(FocusDirection.Next) })
                    )

                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        AdvancedEditText(
                            state = arLastName,
                            onValueChange = onArLastNameValueChange,
                            options = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                            actions = KeyboardActions(onNext = { focusManger.moveFocus(FocusDirection.Next) })
                        )
                    }
                }
            }

            // Father's name in Arabic spans the full width and is forced right to left like the
            // other Arabic fields. The Rtl provider has no effect on the spacer inside it.
            item {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    Spacer(modifier = Modifier.height(18.dp))
                    AdvancedEditText(
                        modifier = Modifier.fillMaxWidth(),
                        state = fatherName,
                        onValueChange = onFatherNameValueChange,
                        options = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                        actions = KeyboardActions(onNext = { focusManger.moveFocus(FocusDirection.Next) })
                    )
                }
                Spacer(modifier = Modifier.height(18.dp))
                // The English father's name stays in the ambient direction. It passes no actions
                // argument, so its Next key is not wired to focusManger here and relies on
                // AdvancedEditText's own handling.
                AdvancedEditText(
                    modifier = Modifier.fillMaxWidth(),
                    state = fatherNameEn,
                    onValueChange = onFatherNameEnValueChange,
                    options = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                )
            }

            // Mother's name is another full-width Rtl field that continues the Next chain.
            item {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    Spacer(modifier = Modifier.height(18.dp))
                    AdvancedEditText(
                        modifier = Modifier.fillMaxWidth(),
                        state = motherName,
                        onValueChange = onMotherNameValueChange,
                        options = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                        actions = KeyboardActions(onNext = { focusManger.moveFocus(FocusDirection.Next) })
                    )
                }
            }

            // Mother's last name is the last text field, so its IME action is Done instead of
            // Next.
            item {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    Spacer(modifier = Modifier.height(18.dp))
                    // Done calls clearFocus, which takes focus off the whole form rather than
                    // moving it on, since no text field follows.
                    AdvancedEditText(
                        modifier = Modifier.fillMaxWidth(),
                        state = motherLastName,
                        onValueChange = onMotherLastNameValueChange,
                        options = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                        actions = KeyboardActions(onDone = { focusManger.clearFocus() })
                    )
                }
            }

            // The gender picker comes after the text fields and is outside the keyboard focus
            // chain.
            item {
                Spacer(modifier = Modifier.height(18.dp))
                // The choices are fixed to the two Gender singleton instances, and the picked one
                // is passed unchanged to onGenderValueChange as an Option.
                SpinnerView(
                    label = stringResource(id = R.string.gender),
                    items = listOf(Gender.Male.INSTANCE, Gender.Female.INSTANCE),
                    onItemSelected = onGenderValueChange
                )
            }

            item {
                // The button only invokes onNext. Nothing here checks the fields first, so any
                // check before moving on has to happen in whatever handles ProfileEvent.Initial.
                GradientButton(
                    modifier = Modifier.padding(horizontal = 56.dp, vertical = 48.dp),
                    text = stringResource(id = R.string.next),
                    onClick = { onNext() }
                )
            }
        }
    }
}
