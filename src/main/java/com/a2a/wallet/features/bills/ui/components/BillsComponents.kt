/*
 * Compose building blocks for the bills screens: label-and-value text pairs, a selectable bill row
 * with an optional amount field, a description dropdown, a floating action button with a
 * two-option menu, and a detail card for one payment. OtpBillCardItem builds its card from stacked
 * BillCardColumn pairs, and BillItem wraps BillPaymentItem in a swipe-to-reveal card whose hidden
 * actions call history, edit and delete. State is mostly hoisted: the caller owns selection, the
 * amount text, the FAB's expanded flag and the payment data, and gets each user action back
 * through a callback. Only BillerServiceOptionsSpinner keeps its own remembered state: the
 * selected item and whether its menu is open.
 */
package com.a2a.wallet.features.bills.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.AdvancedEditText
import com.a2a.wallet.components.ui.common.BaseInput
import com.a2a.wallet.components.ui.common.RingRadioButton
import com.a2a.wallet.components.ui.common.SwipeToRevealCard
import com.a2a.wallet.components.ui.common.ActionsRow
import com.a2a.wallet.components.ui.flipForRtl
import com.a2a.wallet.components.ui.theme.errorSurface
import com.a2a.wallet.domain.Bill
import com.a2a.wallet.domain.FullBill
import com.a2a.wallet.domain.OTPServiceDenominationItem
import com.a2a.wallet.domain.getBiller
import com.a2a.wallet.domain.getServiceType
import app.theme.AppColors
import app.theme.AppFonts
import app.model2.TextFieldState
import java.util.Locale

/**
 * Stacks the label above the value, both at 12sp, with the value set in bold. The value is cut to
 * one line with an ellipsis, but the label may wrap. labelColor colors both texts, not just the
 * label.
 */
@Composable
fun BillCardColumn(labelColor: Color = AppColors.primaryText, label: String, value: String) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = label,
            style = TextStyle(
                letterSpacing = 0.5.sp,
                fontFamily = AppFonts.family,
                fontWeight = FontWeight.SemiBold,
                color = labelColor,
                fontSize = 12.sp
            ),
            modifier = Modifier.padding(end = 8.dp)
        )
        Text(
            text = value,
            style = TextStyle(
                letterSpacing = 0.5.sp,
                fontFamily = AppFonts.family,
                fontWeight = FontWeight.Bold,
                color = labelColor,
                fontSize = 12.sp
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Same styling as BillCardColumn, but side by side. SpaceBetween pushes the value to the end edge,
 * and the label's 8dp end padding keeps a gap when both are long. The color is fixed to
 * primaryText and cannot be set by the caller.
 */
@Composable
fun BillCardRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = label,
            style = TextStyle(
                letterSpacing = 0.5.sp,
                fontFamily = AppFonts.family,
                fontWeight = FontWeight.SemiBold,
                color = AppColors.primaryText,
                fontSize = 12.sp
            ),
            modifier = Modifier.padding(end = 8.dp)
        )
        Text(
            text = value,
            style = TextStyle(
                letterSpacing = 0.5.sp,
                fontFamily = AppFonts.family,
                fontWeight = FontWeight.Bold,
                color = AppColors.primaryText,
                fontSize = 12.sp
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Shows a radio button next to three stacked lines, whose weight rises from normal to semibold to
 * bold. Selection is not stored here: isSelected comes from the caller, and a tap on the button
 * only calls onSelect, so the row looks unchanged until the caller recomposes it with a new value.
 */
@Composable
fun BillPaymentItem(
    modifier: Modifier = Modifier, invoiceName: String, mobileNumber: String, companyName: String,
    isSelected: Boolean = false, amountState: TextFieldState? = null, onAmountChange: (String) -> Unit = {},
    onSelect: () -> Unit = {}
) {

    // Row and edit field share one Column, so when amountState is set the edit field is laid out
    // below the row, which takes the height left.
    Column(
        modifier = Modifier.background(MaterialTheme.colors.errorSurface)
    ) {
        // The caller's modifier goes on the inner Row, not on the Column, so size and padding
        // passed in do not affect the background layer.
        Row(
            modifier = modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(start = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The 16dp padding on all sides enlarges the button's touch and layout area, so that
            // the row's height is at least the button plus 32dp.
            RingRadioButton(
                selected = isSelected,
                onClick = onSelect,
                modifier = Modifier.padding(all = 16.dp)
            )

            Spacer(modifier = Modifier.width(8.dp))

            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = invoiceName,
                    style = TextStyle(
                        letterSpacing = 0.5.sp,
                        fontFamily = AppFonts.family,
                        fontWeight = FontWeight.Normal,
                        color = AppColors.primaryText,
                        fontSize = 12.sp
                    )
                )

                Text(
                    text = mobileNumber,
                    style = TextStyle(
                        letterSpacing = 0.5.sp,
                        fontFamily = AppFonts.family,
                        fontWeight = FontWeight.SemiBold,
                        color = AppColors.primaryText,
                        fontSize = 12.sp
                    )
                )

                Text(
                    text = companyName,
                    style = TextStyle(
                        letterSpacing = 0.5.sp,
                        fontFamily = AppFonts.family,
                        fontWeight = FontWeight.Bold,
                        color = AppColors.primaryText,
                        fontSize = 12.sp
                    )
                )
            }
        }
        // The amount field exists only when a state object is passed. BillItem forwards its own
        // amountState, so each caller decides per bill whether an amount can be typed, and every
        // edit goes to onAmountChange rather than being applied here.
        if(amountState != null) {
            AdvancedEditText(
                state = amountState,
                onValueChange = onAmountChange
            )
        }
    }

}

/**
 * Shows a read-only field holding the current item's description, and opens a menu listing every
 * item when tapped. Picking an item updates the shown text and reports that item through
 * onItemSelected.
 */
@Composable
fun BillerServiceOptionsSpinner(
    modifier: Modifier = Modifier,
    label: String,
    labelColor: Color = AppColors.borderColor,
    textColor: Color = AppColors.fieldText,
    items: List<OTPServiceDenominationItem>,
    onItemSelected: (OTPServiceDenominationItem) -> Unit
) {
    // Language is checked once, because remember has no key. Any language other than "en" shows
    // aDesc, and English shows eDesc, both in the field and in every menu row.
    val isNonEnglish = remember { mutableStateOf(Locale.getDefault().language != "en") }
    // Starts on the first item, or on null when the list is empty. That first item is only
    // displayed and is never sent to onItemSelected, so a caller must treat it as the default by
    // itself. Because remember has no key, a new items list keeps the old selection.
    val selectedItem = remember { mutableStateOf(items.firstOrNull()) }
    // The flag is flipped by each tap on the box and set to false by a dismiss or a pick, and it
    // is passed straight into DropdownMenu.
    val expanded = remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
    ) {
        // The caller's modifier is applied to the column, this label and the box alike, so any
        // padding or size it carries is applied at each of the three levels.
        Text(
            text = label,
            color = labelColor,
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            fontFamily = AppFonts.family,
            modifier = modifier
        )
        Spacer(modifier = Modifier.height(6.dp))
        // clip comes before clickable, so the ripple stays inside the 8dp rounded corners. The
        // border is then drawn on the same shape.
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(8.dp))
                .clickable { expanded.value = !expanded.value }
                .border(1.dp, AppColors.borderColor, RoundedCornerShape(8.dp))
                .padding(vertical = 12.dp)
        ) {
            // Disabled and given an empty change handler, this field only displays text and cannot
            // be edited. Opening the menu is handled by the surrounding Box's clickable.
            BasicTextField(
                value = if(isNonEnglish.value) selectedItem.value?.aDesc.toString() else selectedItem.value?.eDesc.toString(),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp),
                onValueChange = { },
                textStyle = TextStyle(
                    color = textColor,
                    fontWeight = FontWeight.Bold,
                    fontSize = 15.sp,
                    fontFamily = AppFonts.family,
                ),
                enabled = false,
                singleLine = true
            )
            // Aligned to the end of the box and inset 16dp, so it sits inside the 18dp horizontal
            // padding that the text leaves on that side.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_down_light),
                contentDescription = "",
                tint = labelColor,
                modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp)
            )
            // DropdownMenu draws its items in a popup anchored to this box, so the card hosts the
            // menu without adding list content of its own to the layout.
            Card(elevation = 3.dp) {
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false }
                ) {
                    // Each item's click sets the local selection first, then closes the menu, then
                    // notifies the caller. The shown text therefore changes even if the caller
                    // ignores the callback.
                    items.forEach { item ->
                        DropdownMenuItem(
                            onClick = {
                                selectedItem.value = item
                                expanded.value = false
                                onItemSelected(item)
                            }
                        ) {
                            Text(
                                text = if (isNonEnglish.value) item.aDesc.toString() else item.eDesc.toString(),
                                color = textColor
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stacks the option card above the button and aligns both to the end edge. The FAB only calls
 * onToggleFabSheet, and the caller must flip expanded. The two option texts call their own
 * callbacks but do not collapse the menu, which is also left to the caller.
 */
@Composable
fun BillsFab(
    expanded: Boolean,
    onToggleFabSheet: () -> Unit,
    onOneTimePayment: () -> Unit,
    onAddNewBill: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.End,
    ) {
        if (expanded) {
            Card(
                elevation = 6.dp
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 22.dp, vertical = 26.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.one_time_payment),
                        style = TextStyle(
                            letterSpacing = 0.5.sp,
                            fontFamily = AppFonts.family,
                            fontWeight = FontWeight.Bold,
                            color = AppColors.primaryText,
                            fontSize = 12.sp
                        ),
                        modifier = Modifier.clickable { onOneTimePayment() },
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = stringResource(R.string.add_new_bill),
                        style = TextStyle(
                            letterSpacing = 0.5.sp,
                            fontFamily = AppFonts.family,
                            fontWeight = FontWeight.Bold,
                            color = AppColors.primaryText,
                            fontSize = 12.sp
                        ),
                        modifier = Modifier.clickable { onAddNewBill() }
                    )
                }
            }
        }
        FloatingActionButton(
            onClick = {
                onToggleFabSheet()
            }
        ) {
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }
    }
}


/**
 * Always lists biller, service type, reference number, category and due amount. With
 * showPaymentBreakdown it then adds payment amount, fees and total. Without it, and only when the
 * bill allows part payment, it adds the lower and upper limits and an input bound to amountToPay.
 * showResults appends the result text in the result color.
 */
@Composable
fun OtpBillCardItem(
    modifier: Modifier = Modifier,
    showPaymentBreakdown: Boolean, showResults: Boolean = false, subtitle: String = "", isPostpaid: Boolean = true,
    payment: FullBill, amountToPay: String, onAmountToPayValueChange: (String) -> Unit
) {
    // Taken from the composition, so that the Done action on the amount input can clear focus and
    // dismiss the keyboard.
    val focusManager = LocalFocusManager.current
    Box(
        modifier = modifier
            .background(AppColors.surface, RoundedCornerShape(15.dp))
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BillCardColumn(
                label = stringResource(R.string.biller_name),
                value = payment.info.getBiller()
            )
            Spacer(modifier = Modifier.height(8.dp))
            BillCardColumn(
                label = stringResource(R.string.service_type),
                value = payment.info.getServiceType()
            )
            Spacer(modifier = Modifier.height(8.dp))
            BillCardColumn(
                label = stringResource(R.string.referance_number),
                value = payment.info.billingNumber
            )
            Spacer(modifier = Modifier.height(8.dp))
            // isPostpaid defaults to true, so callers that do not pass it show the postpaid label.
            BillCardColumn(
                label = stringResource(R.string.biller_category),
                value = if (isPostpaid) stringResource(R.string.postpaid) else stringResource(R.string.perpaid)
            )
            Spacer(modifier = Modifier.height(8.dp))
            BillCardColumn(
                label = stringResource(R.string.due_amount),
                value = payment.payment.dueAmount.toString()
            )
            Spacer(modifier = Modifier.height(8.dp))
            if (showPaymentBreakdown) {
                BillCardColumn(
                    label = stringResource(R.string.payment_amount),
                    value = payment.payment.amountToPay.toString()
                )
                Spacer(modifier = Modifier.height(8.dp))
                BillCardColumn(
                    label = "Wallet Fees",
                    value = payment.payment.walletFees.toString()
                )
                Spacer(modifier = Modifier.height(8.dp))

                BillCardColumn(
                    label = "Service Fees",
                    value = payment.payment.serviceFees.toString()
                )
                Spacer(modifier = Modifier.height(8.dp))

                // The total is shown only when its text is not blank. Together with the spacer
                // above, this adds an extra 8dp, so the gap before the total is 8 + 8 = 16dp
                // rather than the 8dp used between the other pairs.
                if(!payment.payment.total.toString().isBlank()) {
                    Spacer(modifier = Modifier.height(8.dp))
                    BillCardColumn(
                        label = stringResource(R.string.total_amount),
                        value = payment.payment.total.toString()
                    )
                }
            } else {
                // When part payment is not allowed and no breakdown is shown, neither the limits
                // nor an input appear, so the amount cannot be changed from this card.
                if (payment.payment.allowPart) {
                    BillCardColumn(
                        label = stringResource(R.string.lower),
                        value = payment.payment.lower.toString()
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    BillCardColumn(
                        label = stringResource(R.string.upper),
                        value = payment.payment.upper.toString()
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The displayed value is always the caller's amountToPay, and each keystroke
                    // only goes to onAmountToPayValueChange. Typing has no visible effect unless
                    // the caller stores the new text and passes it back.
                    BaseInput(
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = stringResource(R.string.amount),
                        value = amountToPay,
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = { focusManager.clearFocus() }
                        ),
                        onValueChange = onAmountToPayValueChange
                    )
                }
            }
            // Shown after either branch, so results can appear together with the breakdown or
            // together with the amount input.
            if(showResults) {
                Spacer(modifier = Modifier.height(8.dp))

                BillCardColumn(
                    labelColor = AppColors.resultText,
                    label = "Results",
                    value = payment.result
                )
            }
        }
    }
}

/**
 * The swipe card takes 85% of the row's width, and the rest holds a 50dp hint icon. Swiping
 * reveals 170dp of actions, which get the history, edit and delete callbacks in that order. The
 * bill's nickname, billing number and biller fill the three lines of BillPaymentItem.
 */
@ExperimentalMaterialApi
@Composable
fun BillItem(
    isSelected: Boolean,
    bill: Bill,
    onBillSelected: () -> Unit,
    onBillHistory: () -> Unit,
    onBillEdit: () -> Unit,
    onBillDelete: () -> Unit,
    amountState: TextFieldState? = null, onAmountChange: (String) -> Unit = {}
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(.85f),
        ) {
            SwipeToRevealCard(
                actionsWidth = 170.dp,
                content = {
                    BillPaymentItem(
                        invoiceName = bill.nickname,
                        mobileNumber = bill.billingNumber,
                        companyName = bill.getBiller(),
                        isSelected = isSelected,
                        amountState = amountState,
                        onAmountChange = onAmountChange,
                        onSelect = onBillSelected
                    )
                },
                actions = {
                    ActionsRow(onBillHistory, onBillEdit, onBillDelete)
                }
            )
        }
        // The hint icon is mirrored for right-to-left layouts.
        Icon(
            painter = painterResource(R.drawable.ic_slide_left),
            contentDescription = "Swipe",
            tint = Color(0xFF9AA9B1),
            modifier = Modifier.width(50.dp)
                .flipForRtl()
        )
    }
}
