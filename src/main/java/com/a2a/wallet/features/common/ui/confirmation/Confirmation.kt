/*
 * Shows a confirmation screen: either a header message or a card of labelled values, then an
 * optional numeric input field and a confirm button. ConfirmationScreen reads the view model's
 * state and sends user actions to it as ConfirmationEvent values. It also wraps
 * ConfirmationContent in DefaultScreenUI, which receives the error queue and the progress state. A
 * PIN result comes back through this back stack entry's saved state under the key "pinCode". When
 * a PIN appears, the screen triggers ConfirmWithPinCode, and pressing confirm clears that key
 * before it sends Proceed.
 */
package com.a2a.wallet.features.common.ui.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry

import app.theme.AppColors
import app.theme.AppFonts

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.BaseEditText
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.theme.borderColor
import com.a2a.wallet.components.ui.theme.secondaryText

import app.confirmation.ConfirmationEvent
import app.model2.ConfirmationItem
import app.model2.TextFieldState

/**
 * Draws each item's label, taken from the string resource id in item.key, above its value, in list
 * order. An empty list still draws the rounded background, which is then only as tall as its 16 dp
 * padding on each side.
 */
@Composable
fun ConfirmationCard(
    items: List<ConfirmationItem>,
) {

    Box(modifier = Modifier
        .background(
            color = MaterialTheme.colors.borderColor,
            shape = RoundedCornerShape(15.dp)
        )
        , contentAlignment = Alignment.TopStart, ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            items.forEach { item ->
                Text(text = stringResource(id = item.key), color = MaterialTheme.colors.secondaryText)
                Spacer(modifier = Modifier.height(8.dp))
                Row(horizontalArrangement = Arrangement.Start) {
                    // The value is always laid out left-to-right, whatever the locale
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        // The value and the optional currency label both use the item's own color,
                        // so a single item controls how its whole line looks.
                        Text(text = item.value, color = Color(item.color))
                    }
                    Spacer(modifier = Modifier.width(4.dp))
                    // Only amount items get the currency string after the value. The 4 dp spacer
                    // before it is added whether or not a currency follows.
                    if (item.isAmount) {
                        Text(
                            text = stringResource(id = R.string.app_currency),
                            color = Color(item.color)
                        )
                    }
                }
                // This spacer comes after every item, the last one included, so the card ends with
                // 8 dp of extra space below the final value.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }

}

@Composable
fun ConfirmationScreen(viewModel: ConfirmationViewModel,
                       backStackEntry: NavBackStackEntry) {

    val state = viewModel.state.value
    // Watches the "pinCode" entry of this destination's saved state as a flow that starts as null.
    // Setting a string under that key delivers a PIN to this screen.
    val downloadBackStackEntry = backStackEntry.savedStateHandle.getStateFlow<String?>("pinCode", null)
    val pinCodeResult = downloadBackStackEntry.collectAsState()

    // A non-null PIN is sent to the view model as ConfirmWithPinCode, and a null value is ignored.
    LaunchedEffect(key1 = pinCodeResult, block = {
        pinCodeResult.value?.let { result ->
            viewModel.onTriggerEvent(ConfirmationEvent.ConfirmWithPinCode(result))
        }
    })

    // The dismiss callback given to the shared wrapper sends Dismiss to the view model.
    DefaultScreenUI(
        state.errorQueue,
        { viewModel.onTriggerEvent(ConfirmationEvent.Dismiss.INSTANCE) },
        state.progressBarState
    ) {
        // onConfirm sets the saved "pinCode" back to null before Proceed is handled, so the flow
        // holds no earlier PIN at that point.
        ConfirmationContent(
            password = state.password,
            onPasswordValueChange = {
                viewModel.onTriggerEvent(ConfirmationEvent.PinCodeValueChange(it))
            },
            onConfirm = {
                backStackEntry.savedStateHandle.set("pinCode", null)
                viewModel.onTriggerEvent(ConfirmationEvent.Proceed.INSTANCE)
            },
            items = state.confirmationItems,
            biometricEnabled = state.biometricEnabled,
            additionalField = state.additionalField,
            headerTextId = state.headerTextId
        )
    }
}

/**
 * Shows the text centered on the same rounded background as ConfirmationCard, using a fixed 12 sp
 * semibold style built from AppColors and AppFonts.
 */
@Composable
fun HeaderCard(text: String) {
    Box(
        modifier = Modifier
            .background(
                color = MaterialTheme.colors.borderColor,
                shape = RoundedCornerShape(15.dp)
            )
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            style = TextStyle(
                color = AppColors.headerText,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFonts.family,
                letterSpacing = 0.5.sp
            )
        )
    }
}

@Composable
fun ConfirmationContent(password: TextFieldState,
                        onPasswordValueChange: (String) -> Unit,
                        onConfirm: () -> Unit,
                        items: List<ConfirmationItem>,
                        biometricEnabled: Boolean,
                        additionalField: TextFieldState?,
                        headerTextId: Int) {

    // All the content sits inside one lazy item, so it scrolls as a single block rather than row
    // by row.
    LazyColumn(modifier = Modifier
        .padding(horizontal = 16.dp)
        .padding(top = 32.dp)) {

        item {

            // A headerTextId of 0 is not a valid resource id, so it selects the items card
            // instead. For example, headerTextId = 0 with two items shows the two label/value
            // pairs, while any nonzero id shows only the header and no items.
            if (headerTextId != 0) {
                HeaderCard(stringResource(id = headerTextId))
            } else {
                ConfirmationCard(items)
            }

            // The extra field appears only when the state supplies one. It uses a number keyboard
            // with the Next IME action.
            if (additionalField != null) {
                Spacer(modifier = Modifier.height(8.dp))
                BaseEditText(
                    modifier = Modifier
                        .fillMaxWidth(),
                    state = additionalField,
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                    keyboardType = KeyboardType.Number
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            val focusManager = LocalFocusManager.current
            // Together with the 16 dp spacer above, this puts 48 dp between the content and the
            // confirm button.
            Spacer(modifier = Modifier.height(32.dp))
            // The button's label is the confirm string, and tapping it runs the onConfirm passed
            // in by ConfirmationScreen.
            GradientButton(
                Modifier,
                stringResource(id = R.string.confirm),
                onClick = onConfirm
            )

        }

    }

}
