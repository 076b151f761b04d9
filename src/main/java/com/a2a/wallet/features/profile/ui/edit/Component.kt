/*
 * Shows the profile edit form as one vertically scrolling column with 20 dp side padding. Each
 * field reads its current value from a state holder on EditProfileViewModel. The two spinners
 * write the user's choice straight back into their holders. The text fields get the held value and
 * nothing else. The Save button calls viewModel.save() and passes no arguments, so that call works
 * from whatever the state holders contain when it is tapped.
 */
package com.a2a.wallet.features.profile.ui.edit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.BaseEditText
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.BaseSpinner
import app.ui.common.Gender
import app.language.Language

@Composable
fun EditPersonalProfileContent(
    viewModel: EditProfileViewModel
) {

    // All the fields sit inside one item block, so the list treats the form as a single scrolling
    // unit rather than one entry per field.
    LazyColumn(modifier = Modifier.padding(horizontal = 20.dp)) {
        item {

            Spacer(modifier = Modifier.height(18.dp))

            // This reads genderState.value during composition, and onItemSelected assigns the
            // chosen item back to it, so a new selection recomposes the spinner with the new value
            // shown.
            BaseSpinner(
                label = stringResource(R.string.gender),
                useStringResource = true,
                enabled = true,
                items = listOf(
                    Gender.Female.INSTANCE,
                    Gender.Male.INSTANCE
                ),
                selected = viewModel.genderState.value,
                onItemSelected = {
                    viewModel.genderState.value = it
                })

            Spacer(modifier = Modifier.height(20.dp))

            // The field gets the value held in emailState, not the holder itself, so it is redrawn
            // when that holder is given a new value. ImeAction.Next gives the keyboard a
            // next-field action instead of done.
            BaseEditText(
                state = viewModel.emailState.value,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )

            Spacer(modifier = Modifier.height(20.dp))

            // KeyboardType.Number only chooses which keyboard appears; nothing here checks that
            // the text is numeric.
            BaseEditText(
                state = viewModel.secondaryMobileState.value,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardType = KeyboardType.Number
            )

            Spacer(modifier = Modifier.height(20.dp))


            BaseEditText(
                state = viewModel.cityState.value,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )

            Spacer(modifier = Modifier.height(20.dp))


            BaseEditText(
                state = viewModel.districtState.value,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )

            Spacer(modifier = Modifier.height(20.dp))


            BaseEditText(
                state = viewModel.streetNameState.value,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )

            Spacer(modifier = Modifier.height(20.dp))


            BaseEditText(
                state = viewModel.buildingNumberState.value,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
            )

            Spacer(modifier = Modifier.height(20.dp))

            // The SMS language options always appear in the fixed order English, Arabic, French,
            // and a choice is written back into smsLanguageState.
            BaseSpinner(
                label = stringResource(R.string.sms_language),
                useStringResource = true,
                enabled = true,
                items = listOf(Language.English.instance, Language.Arabic.instance, Language.French.instance),
                selected = viewModel.smsLanguageState.value,
                onItemSelected = {
                    viewModel.smsLanguageState.value = it
                })

            Spacer(modifier = Modifier.height(32.dp))

            // A 32 dp gap above sets the button apart from the fields, and fillMaxWidth stretches
            // it across the padded width.
            GradientButton(modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.save),
                onClick ={
                    viewModel.save()
                })

        }
    }

}
