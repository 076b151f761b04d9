/*
 * Reusable Jetpack Compose form pieces: text, password and PIN inputs, a date field, buttons,
 * toggle and radio controls, a checkbox, a back-press hook and an HTML viewer. Most inputs hold no
 * text of their own. They show state.text or value and pass each edit to a callback, so the caller
 * must store the new text for it to appear. BaseEditText keeps a remembered copy and also calls
 * state.setText. Each field is a Box that stacks hint or title text, a BasicTextField and
 * end-aligned icons, with TextFieldState flags picking the border colour and messages.
 */
package com.a2a.wallet.components.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.theme.primaryText
import com.a2a.wallet.components.ui.theme.redColor
import app.model2.TextFieldState
import java.util.Locale
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.draw.clip
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import com.a2a.wallet.components.utils.extentions.onSingleClick
import com.a2a.wallet.components.ui.theme.brandColor
import android.text.method.LinkMovementMethod
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.a2a.wallet.components.ui.theme.errorSurface

/**
 * Single-line field whose label, border, error icon and support text all come from TextFieldState
 * and the hint. It keeps no text of its own, so a keystroke shows only after the caller writes
 * what onValueChange passes back into state.text. numeric switches to a number keyboard and forces
 * left-to-right layout, rtl only changes text alignment, and maxLength filters edits before they
 * reach the caller.
 */
@Composable
fun AdvancedEditText(
    modifier: Modifier = Modifier,
    hint: String = "",
    state: TextFieldState,
    onValueChange: (String) -> Unit,
    numeric: Boolean = false,
    rtl: Boolean = false,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    iconRes: Int? = null,
    onIconClick: () -> Unit = {},
    maxLength: Int = Int.MAX_VALUE,
    trailing: (@Composable () -> Unit)? = null
) {
    Column(
        modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // A non-zero labelRes wins over hint. With labelRes set and hint "Amount", the resource
        // string is shown. With labelRes 0 and a blank hint, labelTxt is "" and both the label and
        // its 6dp spacer are skipped.
        val labelTxt = when {
            state.labelRes != 0 -> stringResource(state.labelRes)
            hint.isNotBlank() -> hint
            else -> ""
        }
        if (labelTxt.isNotBlank()) {
            Text(
                text = labelTxt,
                modifier,
                style = TextStyle(
                    color = AppColors.labelColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.appFont
                )
            )
            Spacer(Modifier.height(6.dp))
        }

        // The same 9dp rounded shape is used for the outline and the white fill, so the fill stays
        // inside the border. The border turns red whenever state.isError is true.
        val border = if (state.isError) Color.Red else AppColors.labelColor
        Box(
            modifier
                .border(1.dp, border, RoundedCornerShape(9.dp))
                .background(Color.White, RoundedCornerShape(9.dp))
        ) {
            // Shown in place of the input while the text is empty
            if (state.text.isBlank() && state.errorRes != 0) {
                Text(
                    text = stringResource(state.errorRes),
                    modifier = modifier.padding(horizontal = 18.dp, vertical = 12.dp),
                    style = TextStyle(
                        color = AppColors.labelColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.appFont,
                        textAlign = if (rtl) TextAlign.End else TextAlign.Start
                    )
                )
            }

            // Number input is laid out left to right even when the screen is right to left, so
            // digits keep their order. Inside this scope TextAlign.End means the right edge.
            if (numeric) {
                CompositionLocalProvider(
                    LocalLayoutDirection provides LayoutDirection.Ltr
                ) {
                    // An edit longer than maxLength is dropped whole rather than cut. With
                    // maxLength 3, text "12" and a pasted "345", the candidate "12345" is rejected
                    // and the caller keeps "12". With the default Int.MAX_VALUE every edit passes.
                    BasicTextField(
                        value = state.text,
                        onValueChange = {
                            if (it.length <= maxLength) onValueChange(it)
                        },
                        modifier = modifier
                            .padding(horizontal = 18.dp, vertical = 12.dp),
                        textStyle = TextStyle(
                            color = AppColors.inputColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts.appFont,
                            textAlign = if (rtl) TextAlign.End else TextAlign.Start
                        ),
                        keyboardOptions = options.copy(keyboardType = KeyboardType.Number),
                        keyboardActions = actions,
                        singleLine = true
                    )
                }
            } else {
                // Same length filter and style as the numeric branch, but it inherits the
                // surrounding layout direction instead of forcing left to right.
                BasicTextField(
                    value = state.text,
                    onValueChange = {
                        if (it.length <= maxLength) onValueChange(it)
                    },
                    modifier = modifier
                        .padding(horizontal = 18.dp, vertical = 12.dp),
                    textStyle = TextStyle(
                        color = AppColors.inputColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.appFont,
                        textAlign = if (rtl) TextAlign.End else TextAlign.Start
                    ),
                    keyboardOptions = options.copy(keyboardType = if (numeric) KeyboardType.Number else KeyboardType.Text),
                    keyboardActions = actions,
                    singleLine = true
                )
            }

            // The built-in error icon appears only when no iconRes is given. With an iconRes, the
            // custom icon shows the error state by turning red instead.
            if (state.isError && iconRes == null) {
                Icon(
                    painter = painterResource(R.drawable.ic_error_24),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 12.dp),
                    tint = Color.Red
                )
            }

            if (trailing != null) {
                // The trailing box sits in a forced left-to-right scope, where CenterStart is the
                // left edge. So under an English default locale the trailing content is on the
                // right, and for any other language it is on the left.
                if (numeric) {
                    CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Ltr
                    ) {
                        Box(
                            modifier = Modifier
                                .align(if (Locale.getDefault().language == "en") Alignment.CenterEnd else Alignment.CenterStart)
                                .padding(end = 12.dp)
                        ) {
                            trailing()
                        }
                    }
                } else {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 12.dp)
                    ) {
                        trailing()
                    }
                }
            }

            // The custom icon is the last child of the Box, so it is drawn on top of the field.
            // Its own clickable handles taps on it.
            if (iconRes != null) {
                Icon(
                    painter = painterResource(iconRes), null, modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 12.dp)
                        .clickable(onClick = onIconClick),
                    tint = if (state.isError) Color.Red else MaterialTheme.colors.primaryText
                )
            }
        }

        // Support text appears only in the error state and needs a non-zero errorRes; it is
        // aligned to the end of the column.
        if (state.isError && state.errorRes != 0) {
            Text(
                text = stringResource(state.errorRes),
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = 2.dp, end = 2.dp),
                color = MaterialTheme.colors.redColor,
                fontSize = 11.sp
            )
        }
    }
}

// Text field with an optional title, a hint shown over the field and trailing icons.
@Composable
fun AdvancedEditTextWithIcon(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    onValueChange: (String) -> Unit = {},
    isNumeric: Boolean = false,
    iconRes: Int = -1,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    onIconClick: () -> Unit,
    enabled: Boolean = true
) {
    // Edits go straight to onValueChange with no length filter. As in AdvancedEditText, they
    // appear only once the caller stores them in state.text. The caller's modifier is reused on
    // the column, the title, the box, the hint and the field, so size modifiers act on each of
    // them.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title appears only for a non-zero titleRes. It is followed by a 6dp spacer, which is
        // skipped along with it.
        if (state.titleRes != 0) {
            Text(
                text = stringResource(state.titleRes),
                modifier = modifier,
                style = TextStyle(
                    color = AppColors.secondaryColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = AppFonts.defaultFamily
                )
            )

            Spacer(modifier = Modifier.height(6.dp))
        }

        Box(
            modifier = modifier
                .border(
                    1.dp, if (state.isError) Color.Red else AppColors.secondaryColor,
                    RoundedCornerShape(9.dp)
                )
                .background(Color.White, RoundedCornerShape(9.dp))
        ) {
            // The hint is drawn in the same Box as the field and with the same padding, so it sits
            // under the typed text; the field comes later and is drawn on top. The hint shows only
            // when the text is blank and a supporting resource is set.
            if (state.text.isBlank() && state.hintRes != 0) {
                Text(
                    text = stringResource(state.hintRes),
                    modifier = modifier.padding(vertical = 12.dp, horizontal = 18.dp),
                    style = TextStyle(
                        color = AppColors.secondaryColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W700,
                        fontFamily = AppFonts.defaultFamily
                    )
                )
            }

            // With enabled false the text stays visible but cannot be focused or edited. The
            // trailing icon keeps its own click handler and stays tappable.
            BasicTextField(
                value = state.text,
                onValueChange = onValueChange,
                modifier = modifier.padding(vertical = 12.dp, horizontal = 18.dp),
                enabled = enabled,
                textStyle = TextStyle(
                    color = AppColors.inputTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = AppFonts.defaultFamily
                ),
                keyboardOptions = options.copy(
                    keyboardType = if (isNumeric) KeyboardType.Number
                    else KeyboardType.Text
                ),
                keyboardActions = actions,
                singleLine = true
            )

            // The Row lays out the custom icon and then the error icon from start to end. When
            // both are shown, the error icon is at the outer edge with a 12dp end gap.
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // iconRes defaults to -1, and 0 is never a valid Android resource id. So only a
                // positive id draws the icon and makes it clickable.
                if (iconRes > 0) {
                    Icon(
                        painter = painterResource(iconRes), contentDescription = null,
                        modifier = Modifier.clickable {
                            onIconClick()
                        }.padding(horizontal = 8.dp),
                        tint = AppColors.iconColor
                    )
                }

                if (state.isError) {
                    Icon(
                        painter = painterResource(R.drawable.ic_error_24), contentDescription = null,
                        modifier = Modifier.padding(end = 12.dp),
                        tint = Color.Red
                    )
                }
            }
        }
    }
}

// Password field with a label, a placeholder title and a show/hide toggle.
@Composable
fun AdvancedPasswordEditText(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    onValueChange: (String) -> Unit,
    isNumber: Boolean = false,
    alignTextInEnd: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions(),
) {
    // Remembered across recompositions and starts false, so the input starts masked. When it is
    // true the text is shown plainly and the toggle reads R.string.hide.
    val passwordHidden = remember { mutableStateOf(value = false) }

    Column(
        modifier = modifier
    ) {
        if (state.labelRes != 0) {
            Text(
                text = stringResource(id = state.labelRes),
                modifier = modifier,
                style = TextStyle(
                    color = AppColors.primaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.primaryFamily,
                ),
            )

            Spacer(
                modifier = Modifier
                    .height(height = 6.dp)
            )
        }

        // The border is red in the error state and primaryText otherwise, while the fill stays
        // white either way.
        val borderColor = if (state.isError) {
            Color.Red
        } else {
            AppColors.primaryText
        }
        Box(
            modifier = modifier
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(9.dp),
                )
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(9.dp)
                )
        ) {
            // The title is shown in place of the text while nothing is entered
            if (state.text.isBlank() && state.titleRes != 0) {
                Text(
                    text = stringResource(id = state.titleRes),
                    modifier = modifier
                        .padding(horizontal = 18.dp, vertical = 12.dp),
                    style = TextStyle(
                        color = AppColors.primaryText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.primaryFamily,
                        textAlign = if (alignTextInEnd) TextAlign.End else TextAlign.Start,
                    ),
                )
            }

            // On first composition the flag is false, so PasswordVisualTransformation masks each
            // character and the toggle reads R.string.show. One tap sets it true, which gives
            // VisualTransformation.None and the label R.string.hide.
            val visualTrans = if (passwordHidden.value) {
                VisualTransformation.None
            } else {
                PasswordVisualTransformation()
            }
            // copy replaces only the keyboard type, so imeAction and the caller's other settings
            // are kept. The default keyboardOptions asks for ImeAction.Done.
            val updatedKeyboardOptions = keyboardOptions.copy(
                keyboardType = if (isNumber) {
                    KeyboardType.NumberPassword
                } else {
                    KeyboardType.Password
                },
            )

            BasicTextField(
                value = state.text,
                onValueChange = onValueChange,
                modifier = modifier
                    .padding(horizontal = 18.dp, vertical = 12.dp),
                textStyle = TextStyle(
                    color = AppColors.inputText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.primaryFamily,
                    textAlign = if (alignTextInEnd) TextAlign.End else TextAlign.Start,
                ),
                keyboardOptions = updatedKeyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                visualTransformation = visualTrans
            )

            // The toggle comes after the field in the Box, so it sits on top of it at the end
            // side. The 18dp padding before clickable stays outside the tap area. The 2dp padding
            // after it enlarges the touch target around the text.
            Text(
                text = stringResource(id = if (passwordHidden.value) R.string.hide else R.string.show),
                modifier = Modifier
                    .align(alignment = Alignment.CenterEnd)
                    .padding(end = 18.dp)
                    .clickable(
                        onClick = {
                            passwordHidden.value = passwordHidden.value.not()
                        }
                    )
                    .padding(2.dp),
                style = TextStyle(
                    color = AppColors.hintText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.secondaryFamily,
                ),
            )
        }

        // Support text needs both isError and a non-zero errorRes. An error with errorRes 0 only
        // turns the border red.
        if (state.isError) {
            if (state.errorRes != 0) {
                Text(
                    text = stringResource(id = state.errorRes),
                    modifier = Modifier
                        .align(alignment = Alignment.End)
                        .padding(top = 2.dp, end = 2.dp),
                    color = MaterialTheme.colors.redColor,
                    fontSize = 11.sp,
                )
            }
        }
    }
}

/**
 * Full-width outlined text button. The border colour can be passed in and defaults to
 * AppColors.fillColor, while the text colour always comes from the theme's primaryText.
 */
@Composable
fun BaseButton(
    modifier: Modifier = Modifier,
    caption: String,
    borderColor: Color = AppColors.fillColor,
    onClick: () -> Unit,
) {
    val textColor = MaterialTheme.colors.primaryText

    val textStyle = TextStyle(
        color = textColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.secondaryFamily,
    )
    val shape = RoundedCornerShape(9.dp)

    // clickable comes before the 14dp vertical padding, so the whole padded area answers taps, not
    // just the text line. The background is transparent, so whatever lies behind shows through.
    Text(
        text = caption,
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = borderColor,
                shape = shape,
            )
            .background(color = Color.Transparent, shape = shape)
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp),
        style = textStyle,
        textAlign = TextAlign.Center,
    )
}

/**
 * Date field that only displays value and reports taps. It never changes value itself. The caller
 * opens its own picker and passes the chosen text back in as value.
 */
@Composable
fun BaseDatePicker(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The same modifier is applied to the Column, the label and the bordered Box, so any size or
    // padding in it is applied at each level.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier) {
        Text(
            modifier = modifier,
            text = label,
            color = AppColors.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.family
        )

        /* the selected value */
        Spacer(modifier = Modifier.height(6.dp))
        // clip comes before clickable, so press feedback stays inside the 8dp corners. The enabled
        // check sits inside the lambda, so a disabled picker still takes the tap but does nothing.
        Box(
            modifier = modifier.clip(RoundedCornerShape(8.dp))
                .clickable { if (enabled) onClick() }
                .border(1.dp, AppColors.primary, RoundedCornerShape(8.dp))
        ) {
            // enabled = false means the text field never takes focus or opens a keyboard. Its
            // empty onValueChange therefore never receives edits.
            BasicTextField(
                value = value,
                onValueChange = { },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
                    .padding(horizontal = 18.dp, vertical = 12.dp),
                enabled = false,
                singleLine = true,
                textStyle = TextStyle(
                    color = AppColors.inputText,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.family
                )
            )

            /* calendar icon */
            Icon(
                painter = painterResource(R.drawable.ic_calendar),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp),
                tint = AppColors.primary
            )
        }
    }
}

// Editable text field with an optional label, a hint, a show/hide toggle for
// password input, optional trailing content and an error message.
@Composable
fun BaseEditText(
    modifier: Modifier = Modifier.fillMaxWidth(),
    text: String = "",
    state: app.model2.TextFieldState = TextFieldState(),
    onValueChange: ((String) -> Unit) = {},
    enabled: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(
        imeAction = ImeAction.Done
    ),
    maxLength: Int = Int.MAX_VALUE,
    keyboardType: KeyboardType = KeyboardType.Text,
    trailingIcon: (@Composable () -> Unit)? = null,
    readOnly: Boolean? = null
) {
    // The focus manager is used by the Done action and again to drop focus once the text reaches
    // maxLength.
    val focusManager = LocalFocusManager.current
    // Local copy of the text, seeded from state.text at first composition. The field shows this
    // copy, not state.text directly.
    val inputValue = remember { mutableStateOf(state.text) }
    // Drives the red border. It is written from two places: changes of state.isError, and the
    // numeric maxValue check run on each edit.
    val showError = remember { mutableStateOf(false) }
    val isReadOnly = remember { mutableStateOf(readOnly ?: state.readOnly) }
    // Only Password and NumberPassword start masked. Every other keyboard type starts visible and
    // shows no toggle. Because the value is remembered, a later change of keyboardType does not
    // reset it.
    val isPasswordVisible = remember { mutableStateOf(
        when (keyboardType) {
            KeyboardType.Password -> false
            KeyboardType.NumberPassword -> false
            else -> true
        }
    ) }

    // This is the only KeyboardActions the field receives. Done clears focus, which hides the soft
    // keyboard.
    val keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })

    // Follows state.isError only when that flag changes, so an ordinary recomposition keeps the
    // local max-value check below.
    LaunchedEffect(state.isError) {
        showError.value = state.isError
    }
    // An explicit readOnly argument wins and is fixed at first composition; only when it is null
    // does the field follow state.readOnly on each recomposition.
    if (readOnly == null) {
        isReadOnly.value = state.readOnly
    }

    // When state.text changes, the local copy is overwritten with it. An outside change, such as
    // clearing the state, therefore reaches the field even though the field reads only the local
    // copy.
    LaunchedEffect(state.text) {
        inputValue.value = state.text
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // label text
        val textLabel = if (state.labelRes != 0)
            stringResource(state.labelRes)
        else if (!text.isBlank())
            text
        else ""
        if (!textLabel.isBlank()){
            Text(
                text = textLabel,
                modifier = modifier,
                style = TextStyle(
                    color = AppColors.outline,
                    fontFamily = AppFonts.primary,
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp
                )
            )
            Spacer(modifier = Modifier.height(6.dp))
        }

        // The caller's modifier, by default fillMaxWidth, is applied before the border and
        // background, so the outline follows the caller's size.
        Box(
            modifier = Modifier
                .then(modifier)
                .then(
                    Modifier.border(
                        1.dp,
                        if (showError.value) Color.Red
                        else AppColors.outline,
                        shape = RoundedCornerShape(9.dp),

                        )
                        .background(Color.White, shape = RoundedCornerShape(9.dp))
                )
        )
        {
            BasicTextField(
                value = inputValue.value,
                onValueChange = { text ->

                    if (keyboardType == KeyboardType.Number) {
                        if (!text.isBlank()) {
                            showError.value = (text.toDoubleOrNull() ?: 0.0) > state.maxValue
                        }
                    }

                    if (text.length <= maxLength) {
                        inputValue.value = text
                        state.setText(text)
                        onValueChange(text)
                    }

                    if (text.length == maxLength) {
                        focusManager.clearFocus()
                    }

                },
                modifier = modifier
                    .padding(horizontal = 18.dp, vertical = 12.dp),

                enabled = !isReadOnly.value,
                textStyle = TextStyle(
                    color = AppColors.inputText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.primary,
                    textAlign = if (enabled) TextAlign.End else TextAlign.Start
                ),
                keyboardOptions = keyboardOptions.copy(keyboardType = keyboardType),
                keyboardActions = keyboardActions,
                singleLine = true,
                visualTransformation = if (!isPasswordVisible.value) PasswordVisualTransformation() else VisualTransformation.None
            )


            // The show/hide label is drawn only for the two password keyboard types. Tapping it
            // flips isPasswordVisible, which switches the field between
            // PasswordVisualTransformation and plain text.
            if (keyboardType == KeyboardType.NumberPassword || keyboardType == KeyboardType.Password) {
                val eyeLabel = if (isPasswordVisible.value) R.string.hide else R.string.show
                val showText = stringResource(eyeLabel)

                Text(
                    text = showText,
                    style = TextStyle(
                        color = AppColors.accent,
                        fontFamily = AppFonts.secondary,
                        fontWeight = FontWeight.Medium,
                        fontSize = 12.sp
                    ),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 18.dp)
                        .clickable {
                            isPasswordVisible.value = !isPasswordVisible.value
                        }
                        .padding(2.dp)
                )
            }

            // The hint depends on the local copy, not on state.text. It comes after the field in
            // the Box, so it is drawn over the empty field on the start side and disappears with
            // the first character.
            if (inputValue.value.isEmpty() && state.hintRes != 0) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(horizontal = 18.dp)
                ) {
                    Text(
                        text = stringResource(state.hintRes),
                        color = AppColors.hintText,
                        style = TextStyle(
                            textAlign = if (enabled) TextAlign.End else TextAlign.Start
                        )
                    )
                }
            }

            // Trailing content is drawn last and sits at the end with a 12dp gap. With a password
            // keyboard it shares that side with the show/hide label.
            if (trailingIcon != null) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 12.dp)
                ) {
                    trailingIcon()
                }
            }
        }

        // The message follows state.isError directly, while the border follows showError. So the
        // max-value check can turn the border red with no message shown.
        if (state.isError && state.errorRes != 0) {
            Text(
                stringResource(state.errorRes),
                color = MaterialTheme.colors.redColor,
                fontSize = 11.sp,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = 2.dp, end = 2.dp)
            )
        }
    }
}

/**
 * Field whose look changes with its content. While value is blank the border is transparent on a
 * fillColor background; once there is text it becomes an accentColor border on white. The keyboard
 * is a phone keypad unless phoneKeyboard is false.
 */
@Composable
fun BaseInput(
    modifier: Modifier = Modifier,
    placeholder: String = "",
    value: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    phoneKeyboard: Boolean = true,
    onValueChange: (String) -> Unit,
) {
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Label above the field, only when there is text for it
        if (placeholder.isBlank() == false) {
            Text(
                text = placeholder,
                modifier = modifier,
                style = TextStyle(
                    color = AppColors.accentColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.fontFamily)
            )
            Spacer(modifier = Modifier.height(6.dp))
        }
        val borderColor: Color
        // Example: value "" gives a transparent border, and value "0791" gives an accentColor
        // border. Text made only of spaces counts as blank.
        if (value.isBlank() == true) {
            borderColor = Color.Transparent
        } else {
            borderColor = AppColors.accentColor
        }
        val shape: androidx.compose.ui.graphics.Shape = RoundedCornerShape(9.dp)
        val borderModifier: Modifier = modifier.border(
            width = 1.dp,
            color = borderColor,
            shape = shape)

        val backgroundColor: Color
        if (value.isBlank() == true) {
            backgroundColor = AppColors.fillColor
        } else {
            backgroundColor = Color.White
        }
        val backgroundModifier: Modifier = borderModifier.background(
            color = backgroundColor,
            shape = RoundedCornerShape(9.dp))

        // Vertical padding is applied to the Box and horizontal padding to the field, so together
        // the text gets 12dp above and below and 18dp on each side.
        val boxModifier: Modifier = backgroundModifier.padding(
            vertical = 12.dp
        )
        Box(modifier = boxModifier) {

            // Phone keypad when requested, plain text keyboard otherwise
            val fieldOptions: KeyboardOptions = keyboardOptions.copy(
                keyboardType = if (phoneKeyboard) KeyboardType.Phone else KeyboardType.Text)

            // The caller's modifier is reused here after being applied to the Column and the Box,
            // so its settings also act on the text field.
            val fieldModifier: Modifier = modifier.padding(horizontal = 18.dp)

            val textStyle: TextStyle = TextStyle(
                color = AppColors.inputTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.fontFamily
            )

            BasicTextField(value = value,
                onValueChange = onValueChange,
                modifier = fieldModifier,
                textStyle = textStyle,
                keyboardOptions = fieldOptions,
                keyboardActions = keyboardActions,
                singleLine = true
            )
        }
    }
}

/**
 * A 25dp circle that shows the ic_nike icon when selected. The border is drawn before the clip,
 * and clickable comes after the clip, so the tap area and press feedback stay circular.
 */
@Composable
fun BaseRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: () -> Unit = {}
) {
    Box(
        modifier = modifier
            .size(25.dp)
            .border(1.dp, AppColors.borderColor, CircleShape)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        if (selected) {
            Icon(
                painter = painterResource(id = com.a2a.bso_wallet.R.drawable.ic_nike),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * Two-option tab row. selected true highlights the left side and false the right. Tapping left
 * reports true and tapping right reports false, and the caller must pass the new value back as
 * selected.
 */
@Composable
fun BaseToggleButton(
    modifier: Modifier = Modifier,
    leftText: String = "Tarek",
    rightText: String = "Halabi",
    selected: Boolean = true,
    onSelectedChange: (Boolean) -> Unit = {},
    showRight: Boolean = true
) {
    // Each side has weight 1f, so with both shown they split the row in half. With showRight
    // false, the left side alone fills the whole row.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        // Left side
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .clip(RoundedCornerShape(10.dp))
                .clickable { onSelectedChange(true) }
                .background(Color.Transparent, RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.Center
        ) {

            Text(
                text = leftText,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = 12.dp),
                style = TextStyle(
                    color = if (selected) AppColors.selectedText else AppColors.unselectedText,
                    fontSize = 16.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.SemiBold,
                    fontFamily = AppFonts.primaryFamily
                )
            )

            // Bottom Line
            if (selected) {
                // A 3dp bar in the theme primary colour along the bottom of the selected side,
                // drawn over the lower edge of its text.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(3.dp)
                        .background(
                            MaterialTheme.colors.primary,
                            RoundedCornerShape(1.5.dp)
                        )
                )
            }
        }

        // Right side
        if (showRight) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable { onSelectedChange(false) }
                    .background(Color.Transparent, RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.Center
            ) {

                Text(
                    text = rightText,
                    modifier = Modifier.align(Alignment.Center)
                        .padding(vertical = 12.dp),
                    style = TextStyle(
                        color = if (!selected) AppColors.selectedText else AppColors.unselectedText,
                        fontSize = 16.sp,
                        fontWeight = if (!selected) FontWeight.Bold else FontWeight.SemiBold,
                        fontFamily = AppFonts.primaryFamily
                    )
                )

                // Bottom Line
                if (!selected) {
                    // The same bottom bar, shown on the right side when selected is false.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(3.dp)
                            .background(
                                MaterialTheme.colors.primary,
                                RoundedCornerShape(1.5.dp)
                            )
                    )
                }
            }
        }
    }

}

/**
 * Full-width outlined button that uses the theme primary colour for the border. clip comes before
 * clickable, so press feedback keeps the 9dp corners.
 */
@Composable
fun BoarderButton(
    modifier: Modifier = Modifier,
    text: String = "Merchant Login",
    onClick: () -> Unit
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(9.dp))
            .clickable { onClick() }
            .border(1.dp, color = MaterialTheme.colors.primary, shape = RoundedCornerShape(9.dp))
    ) {
        Text(
            text = text,
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .padding(horizontal = 0.dp, vertical = 16.dp),
            style = TextStyle(
                color = AppColors.buttonTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.buttonFamily
            )
        )
    }
}

/**
 * Underlined bold text that calls onClick when tapped. The colour and font size can be passed in,
 * with defaults of underlineTextColor and 12sp.
 */
@Composable
fun ClickableUnderLineText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = AppColors.underlineTextColor,
    fontSize: TextUnit = 12.sp,
    onClick: () -> Unit
) {
    Text(
        text = text,
        modifier = modifier.clickable { onClick() },
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.fontFamily,
            textDecoration = TextDecoration.Underline
        )
    )
}

/**
 * Full-width text button with a horizontal gradient from the theme's primaryVariant to brandColor.
 * A disabled button uses two identical stops, which gives a flat disabledButtonColor fill.
 */
@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {

    val focusManager = LocalFocusManager.current

    val buttonShape = RoundedCornerShape(9.dp)

    val gradientColors = when (enabled) {
        true -> listOf(MaterialTheme.colors.primaryVariant, brandColor)
        false -> listOf(AppColors.disabledButtonColor, AppColors.disabledButtonColor)
    }

    Text(
        text = text,
        modifier = modifier
            .background(
                brush = Brush.horizontalGradient(gradientColors),
                shape = buttonShape
            )
            .fillMaxWidth()
            .clip(RoundedCornerShape(9.dp))
            .onSingleClick {
                // A disabled button skips onClick, but the tap still clears focus below, so it
                // closes the keyboard either way.
                if (enabled) {
                    onClick()
                }
                focusManager.clearFocus()
            }
            .padding(horizontal = 0.dp, vertical = 14.dp),
        style = TextStyle(
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.buttonFamily
        ),
        textAlign = TextAlign.Center
    )
}

/**
 * A 20dp ring that is filled with the theme primary colour and shows a 7dp ringDot centre when
 * selected. selected defaults to true.
 */
@Composable
fun RingRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    onClick: () -> Unit = {},
) {
    val background = if (selected) MaterialTheme.colors.primary else Color.Transparent

    Box(
        modifier =
            modifier
                .size(20.dp)
                .background(background, CircleShape)
                .border(1.dp, AppColors.ringBorder, CircleShape)
                .clip(CircleShape)
                .clickable(onClick = onClick),
    ) {
        if (selected) {
            Box(
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .size(7.dp)
                        .background(AppColors.ringDot, CircleShape)
                        .clip(CircleShape),
            )
        }
    }
}

/**
 * Routes system back presses to onBack while enabled is true, through the activity's
 * OnBackPressedDispatcher. It throws when no dispatcher owner is provided to the composition.
 */
@Composable
fun HandleOnBack(
    onBack: () -> Unit,
    enabled: Boolean,
) {
    // The callback object is created once. Reading through this state makes it always call the
    // newest onBack passed in, without having to re-register the callback.
    val currentOnBack = rememberUpdatedState(onBack)
    val onBackPressedCallback =
        remember {
            object : OnBackPressedCallback(enabled) {
                override fun handleOnBackPressed() {
                    currentOnBack.value()
                }
            }
        }
    // Runs after each successful composition, so the callback's enabled flag follows the current
    // argument. When it is disabled, the dispatcher passes the back press to other callbacks.
    SideEffect {
        onBackPressedCallback.isEnabled = enabled
    }

    val onBackPressedDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            ?: error("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")

    val lifecycleOwner = LocalLifecycleOwner.current

    // Registers the callback for the current lifecycle owner and unregisters it when leaving the composition
    DisposableEffect(lifecycleOwner, onBackPressedDispatcher) {
        onBackPressedDispatcher.addCallback(
            lifecycleOwner,
            onBackPressedCallback,
        )
        onDispose {
            onBackPressedCallback.remove()
        }
    }
}

/**
 * Shows an HTML string in a platform TextView on a rounded, scrollable sheet.
 */
@Composable
fun HtmlText(html: String) {
    val scrollState = rememberScrollState()
    // The HTML is parsed again only when html changes. Ordinary recompositions reuse the same
    // Spanned value.
    val spanned = remember(html) { HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT) }
    // The factory creates the TextView once, and the trailing update lambda sets the text on each
    // recomposition. The modifier order matters: the 18dp top gap lies outside the errorSurface
    // background with its 25dp top corners, while the 16dp top and 25dp side padding and the
    // vertical scroll lie inside it.
    AndroidView(
        factory = { context ->
            AppCompatTextView(context)
                .apply {
                    // Makes links inside the parsed HTML respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }
        },
        modifier =
            Modifier
                .fillMaxSize()
                .padding(top = 18.dp)
                .background(
                    color = MaterialTheme.colors.errorSurface,
                    shape = RoundedCornerShape(bottomStart = 0.dp, bottomEnd = 0.dp, topStart = 25.dp, topEnd = 25.dp),
                )
                .padding(top = 16.dp)
                .padding(horizontal = 25.dp)
                .verticalScroll(scrollState),
    ) { textView: AppCompatTextView ->
        textView.text = spanned
    }
}

/**
 * Shows checked as given; a tap only calls onCheckedChange, so the new value has to come back
 * through checked.
 */
@Composable
fun BaseCheckBox(
    checked: Boolean,
    onCheckedChange: () -> Unit
) {
    Checkbox(
        checked = checked,
        onCheckedChange = { onCheckedChange() },
        colors = CheckboxDefaults.colors(checkedColor = MaterialTheme.colors.primary)
    )
}

/**
 * One box of a PIN: a centred, masked digit on a number keypad. The caller keeps value and gets
 * every edit through onValueChange.
 */
@Composable
fun pinDigitField(
    modifier: Modifier = Modifier,
    value: String,
    singleLine: Boolean = true,
    onValueChange: (String) -> Unit
) {
    // The field has no length limit of its own, so a box holds whatever onValueChange accepts. The
    // border switches from AppColors.border to accentColor as soon as value is not blank.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .border(1.dp, if (value.isBlank()) AppColors.border else AppColors.accentColor, RoundedCornerShape(9.dp))
            .background(Color.White, RoundedCornerShape(9.dp))
            .padding(vertical = 12.dp),
        textStyle = TextStyle(
            color = AppColors.inputTextColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Center
        ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        visualTransformation = PasswordVisualTransformation(),
        singleLine = singleLine
    )
}
