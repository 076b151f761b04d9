/*
 * Renders the second step of a registration form in Jetpack Compose and turns each user action
 * into a registration event. RegisterTwoScreen reads every displayed value from a RegisterTwoState
 * and wraps each callback so that it calls onEvent with the matching RegisterEvent.
 * RegisterTwoContent holds no state of its own: values come in as parameters and actions go out as
 * callbacks. Data therefore flows down from state to the widgets, and events flow back up to
 * whoever handles onEvent. DefaultScreenUI wraps the form and is given the state's error queue,
 * progress bar state and a retry action.
 */
package com.a2a.wallet.features.register.ui.two

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a2a.wallet.components.ui.LookupDropDown
import com.a2a.wallet.components.ui.common.AdvancedEditText
import com.a2a.wallet.components.ui.common.BaseCheckBox
import com.a2a.wallet.components.ui.common.BaseEditText
import com.a2a.wallet.components.ui.common.BoarderButton
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.data_source.temp.dto.response.BaseLookup
import com.a2a.bso_wallet.R
import app.model2.TextFieldState
import registration.form.RegisterEvent
import registration.form.RegisterTwoState
import app.theme.AppColors
import app.theme.AppFonts

/**
 * RegisterTwoContent keeps nothing between compositions; what a change does is decided entirely by
 * the callbacks the caller passes. RegisterTwoScreen calls it with named arguments, so parameter
 * order has no effect, and selectedProfession sitting last is harmless. Adding a parameter without
 * a default still forces every caller to supply it.
 */
@Composable
fun RegisterTwoContent(
    governoratesList: List<BaseLookup>,
    onGovernorateValueChange: (BaseLookup) -> Unit,
    selectedGovernorate: BaseLookup?,
    nationalitiesList: List<BaseLookup>,
    selectedNationality: BaseLookup?,
    onNationalityValueChange: (BaseLookup) -> Unit,
    city: TextFieldState,
    district: TextFieldState,
    street: TextFieldState,
    building: TextFieldState,
    email: TextFieldState,
    onEmailValueChange: (String) -> Unit,
    professionList: List<BaseLookup>,
    onProfessionValueChange: (BaseLookup) -> Unit,
    profession: TextFieldState,
    onProfessionTextValueChange: (String) -> Unit,
    cardIdNumber: TextFieldState,
    onCardIdNumberValueChange: (String) -> Unit,
    issuancePlace: TextFieldState,
    onIssuancePlaceValueChange: (String) -> Unit,
    registrationNumber: TextFieldState,
    onRegistrationNumberValueChange: (String) -> Unit,
    branchesList: List<BaseLookup>,
    selectedBranch: BaseLookup?,
    onBranchValueChange: (BaseLookup) -> Unit,
    isAgreed: Boolean,
    onAgreementValueChange: () -> Unit,
    onNext: () -> Unit,
    selectedProfession: BaseLookup?
) {
    // This is read once per composition and captured by the keyboard-action lambdas below. Done
    // calls clearFocus on the email and registration number fields. Next calls
    // moveFocus(FocusDirection.Next) on the profession text, card ID and issuance place fields.
    val focusManager = LocalFocusManager.current

    Column {
        // The header row sits outside the LazyColumn, so it stays in place while the list below it
        // scrolls.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 18.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // The step label is a hard-coded literal rather than a stringResource lookup, so it
            // does not follow the string resources used by the other labels.
            Text(
                modifier = Modifier,
                text = " Step 2 of 2",
                style = TextStyle(
                    color = AppColors.headerText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.primary
                )
            )
        }

        // The list's own top padding stacks with each item's leading spacer. The first dropdown
        // therefore sits 40 + 18 = 58dp below the header row, which itself ends with 18dp of
        // vertical padding.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 28.dp)
                .padding(top = 40.dp)
        ) {
            // LazyColumn composes each item only when it is scrolled into view. LookupDropDown
            // receives the full list and the current selection, which may be null, and hands the
            // chosen BaseLookup to onGovernorateValueChange.
            item {
                Spacer(modifier = Modifier.height(18.dp))
                LookupDropDown(
                    label = stringResource(R.string.governorate),
                    items = governoratesList,
                    selectedItem = selectedGovernorate,
                    onItemSelected = onGovernorateValueChange
                )
            }

            // The nationality selection follows the same pattern, forwarding a BaseLookup through
            // onNationalityValueChange.
            item {
                Spacer(modifier = Modifier.height(18.dp))
                LookupDropDown(
                    label = stringResource(R.string.nationality),
                    items = nationalitiesList,
                    selectedItem = selectedNationality,
                    onItemSelected = onNationalityValueChange
                )
            }

            // The four address fields share a single item, so they compose and scroll as one unit.
            // They receive only a TextFieldState and no change callback, so any update goes
            // through what BaseEditText does with that state. Each asks for ImeAction.Next but
            // passes no KeyboardActions here.
            item {
                Spacer(modifier = Modifier.height(18.dp))
                BaseEditText(
                    modifier = Modifier.fillMaxWidth(),
                    state = city,
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next)
                )

                Spacer(modifier = Modifier.height(18.dp))
                BaseEditText(
                    modifier = Modifier.fillMaxWidth(),
                    state = district,
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next)
                )

                Spacer(modifier = Modifier.height(18.dp))
                BaseEditText(
                    modifier = Modifier.fillMaxWidth(),
                    state = street,
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next)
                )

                Spacer(modifier = Modifier.height(18.dp))
                BaseEditText(
                    modifier = Modifier.fillMaxWidth(),
                    state = building,
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next)
                )
            }

            // Email uses Done and clears focus, so keyboard traversal stops here even though more
            // fields follow. Typed text is reported through onEmailValueChange.
            item {
                Spacer(modifier = Modifier.height(18.dp))
                AdvancedEditText(
                    modifier = Modifier.fillMaxWidth(),
                    state = email,
                    onValueChange = onEmailValueChange,
                    options = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                    actions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                    })
                )
            }

            // Profession has two inputs. This non-searchable dropdown sends a BaseLookup through
            // onProfessionValueChange, and the field below sends free text through
            // onProfessionTextValueChange. These are separate events, and nothing in this code
            // links the two.
            item {
                Spacer(modifier = Modifier.height(18.dp))
                LookupDropDown(
                    label = stringResource(R.string.profession),
                    items = professionList,
                    isSearchable = false,
                    placeholder = stringResource(R.string.please_select_a_profession),
                    selectedItem = selectedProfession,
                    onItemSelected = onProfessionValueChange
                )
            }

            // The free-text profession field uses Next, and its action moves focus forward to the
            // card ID field.
            item {
                Spacer(modifier = Modifier.height(18.dp))
                AdvancedEditText(
                    modifier = Modifier.fillMaxWidth(),
                    state = profession,
                    onValueChange = onProfessionTextValueChange,
                    options = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                    actions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    })
                )
            }

            // numeric = true and maxLength = 8 are simply passed to AdvancedEditText. How input is
            // filtered or capped is decided inside that component.
            item {
                Spacer(modifier = Modifier.height(18.dp))
                AdvancedEditText(
                    modifier = Modifier.fillMaxWidth(),
                    state = cardIdNumber,
                    onValueChange = onCardIdNumberValueChange,
                    numeric = true,
                    options = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                    actions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    }),
                    maxLength = 8
                )
            }

            // The provider applies RTL only to the composables inside this item, including its
            // leading Spacer. The following items compose under the surrounding layout direction
            // again.
            item {
                // The issuance place field is laid out right-to-left
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    Spacer(modifier = Modifier.height(18.dp))
                    AdvancedEditText(
                        modifier = Modifier.fillMaxWidth(),
                        state = issuancePlace,
                        onValueChange = onIssuancePlaceValueChange,
                        options = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                        actions = KeyboardActions(onNext = {
                            focusManager.moveFocus(FocusDirection.Next)
                        })
                    )
                }
            }

            // Registration number passes maxLength = 20, and Done clears focus. Keyboard traversal
            // therefore ends before the branch dropdown, which is reached by tapping.
            item {
                Spacer(modifier = Modifier.height(18.dp))
                AdvancedEditText(
                    modifier = Modifier.fillMaxWidth(),
                    state = registrationNumber,
                    onValueChange = onRegistrationNumberValueChange,
                    options = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                    actions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                    }),
                    maxLength = 20
                )
            }

            // The branch selection follows the same dropdown pattern, reporting a BaseLookup
            // through onBranchValueChange.
            item {
                Spacer(modifier = Modifier.height(18.dp))
                LookupDropDown(
                    label = stringResource(R.string.branch),
                    items = branchesList,
                    selectedItem = selectedBranch,
                    onItemSelected = onBranchValueChange
                )
            }

            // A 24dp gap, instead of the 18dp used between fields, separates the agreement and
            // button block from the inputs above it.
            item {
                Spacer(modifier = Modifier.height(24.dp))

                Column {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // The checked state comes only from isAgreed. onAgreementValueChange takes
                        // no argument, so the box shows a new state only after the caller changes
                        // the isAgreed value it passes back in.
                        BaseCheckBox(
                            checked = isAgreed,
                            onCheckedChange = onAgreementValueChange
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Text(
                            modifier = Modifier,
                            text = stringResource(R.string.confirm_belong_to_me),
                            style = TextStyle(
                                color = AppColors.bodyText,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppFonts.primary
                            )
                        )
                    }

                    Spacer(modifier = Modifier.height(30.dp))

                    // The 56dp horizontal padding narrows the button within the list width. Its
                    // onClick lambda simply calls onNext.
                    BoarderButton(
                        modifier = Modifier.padding(horizontal = 56.dp),
                        text = stringResource(R.string.next),
                        onClick = {
                            onNext()
                        }
                    )

                    // The trailing spacer leaves 30dp below the button at the end of the
                    // scrollable list.
                    Spacer(modifier = Modifier.height(30.dp))
                }
            }
        }
    }
}

/**
 * RegisterTwoScreen adapts RegisterTwoState to RegisterTwoContent. Each field is read straight
 * from state, and each callback wraps its argument in a RegisterEvent and passes it to onEvent.
 * With the defaults (a fresh RegisterTwoState and a no-op onEvent), the screen composes without a
 * caller, but every event is dropped.
 */
@Composable
fun RegisterTwoScreen(
    state: RegisterTwoState = RegisterTwoState(),
    onEvent: (RegisterEvent) -> Unit = {}
) {
    // The error queue, a retry lambda and the progress bar state are passed to DefaultScreenUI by
    // position, so their order must match its parameter list. Only content is passed by name.
    DefaultScreenUI(
        state.errorQueue,
        {
            // Retry has no data, so a single shared instance is sent on every retry.
            onEvent.invoke(RegisterEvent.Retry.INSTANCE)
        },
        state.progressBarState,
        content = {
            RegisterTwoContent(
                governoratesList = state.governorateList,
                onGovernorateValueChange = {
                    onEvent.invoke(RegisterEvent.GovernorateChange(it))
                },
                selectedGovernorate = state.selectedGovernorate,
                nationalitiesList = state.nationalities,
                selectedNationality = state.selectedNationality,
                onNationalityValueChange = {
                    onEvent.invoke(RegisterEvent.NationalityChange(it))
                },
                city = state.city,
                district = state.district,
                street = state.street,
                building = state.building,
                email = state.email,
                onEmailValueChange = {
                    onEvent.invoke(RegisterEvent.EmailChange(it))
                },
                professionList = state.professionList,
                onProfessionValueChange = {
                    onEvent.invoke(RegisterEvent.ProfessionChange(it))
                },
                profession = state.profession,
                onProfessionTextValueChange = {
                    onEvent.invoke(RegisterEvent.ProfessionTextChange(it))
                },
                cardIdNumber = state.cardIdNumber,
                onCardIdNumberValueChange = {
                    onEvent.invoke(RegisterEvent.CardIdNumberChange(it))
                },
                issuancePlace = state.issuancePlace,
                onIssuancePlaceValueChange = {
                    onEvent.invoke(RegisterEvent.IssuancePlaceChange(it))
                },
                registrationNumber = state.registrationNumber,
                onRegistrationNumberValueChange = {
                    onEvent.invoke(RegisterEvent.RegistrationNumberChange(it))
                },
                branchesList = state.branchesList,
                selectedBranch = state.selectedBranch,
                onBranchValueChange = {
                    onEvent.invoke(RegisterEvent.BranchChange(it))
                },
                isAgreed = state.isAgreed,
                onAgreementValueChange = {
                    onEvent.invoke(RegisterEvent.Submit.INSTANCE)
                },
                onNext = {
                    onEvent.invoke(RegisterEvent.Back.INSTANCE)
                },
                selectedProfession = state.selectedProfession
            )
        }
    )
}
