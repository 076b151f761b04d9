/*
 * Renders a transaction's detail screen in Compose: a card of labelled rows built from a
 * Transaction, an optional refund button, and a share action that snapshots the screen.
 * TransactionDetailsScreen reads the view model's state and installs a share callback on the view
 * model. It passes the transaction and refund flag to TransactionDetailsContent. That button opens
 * AmmountBottomSheet in a bottom sheet, and a confirmed amount flows back up as a
 * RefundAction.RefundTransaction event. The entered amount lives in remembered state inside the
 * sheet and is checked against the transaction's amount before it is forwarded.
 */
package com.a2a.wallet.features.home.ui.transactionHistory.details

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.BaseEditText
import com.a2a.wallet.components.ui.common.BoarderButton
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.dismissBottomSheet
import com.a2a.wallet.components.ui.findActivity
import com.a2a.wallet.components.ui.showBottomSheet
import com.a2a.wallet.domain.Transaction
import com.a2a.wallet.domain.type
import app.theme.AppColors
import app.theme.AppFonts
import app.model2.TextFieldState
import app.model2.copy
import app.ui.model.FormData
import refund.RefundAction
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Stacks one label above its value; the trailing spacer gives the gap between consecutive items in
 * the card.
 */
@Composable
fun DetailsItem(title: String, value: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = title,
            style = TextStyle(
                color = AppColors.titleColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.fontFamily,
                letterSpacing = 0.5.sp,
            ),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = value,
            style = TextStyle(
                color = AppColors.valueColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.fontFamily,
                letterSpacing = 0.5.sp,
            ),
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Builds every row from a possibly null transaction. Rows that call toString() on a null value
 * show the text "null", while rows using ?: show an empty string.
 */
@Composable
fun TransactionDetailsCard(transaction: Transaction?) {
    Column {
        Box(
            modifier = Modifier.background(
                AppColors.cardBackground,
                RoundedCornerShape(15.dp),
            ),
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = 22.dp,
                        vertical = 20.dp,
                    ),
            ) {
                DetailsItem(
                    title = stringResource(R.string.transaction_id),
                    value = transaction?.referenceNumber.toString(),
                )
                DetailsItem(
                    title = stringResource(R.string.transaction_type),
                    value = transaction?.type ?: "",
                )
                // Biller and operator rows are added only when the field is non-null, so the
                // card's row count varies per transaction.
                if (transaction?.billerName != null) DetailsItem(
                    title = stringResource(R.string.biller_name),
                    value = transaction.billerName ?: "",
                )
                if (transaction?.operator != null) DetailsItem(
                    title = stringResource(R.string.gsm_operator),
                    value = transaction.operator ?: "",
                )
                DetailsItem(
                    title = stringResource(R.string.sender),
                    value = transaction?.sender.toString(),
                )
                DetailsItem(
                    title = stringResource(R.string.reciver),
                    value = transaction?.getReceiver() ?: "",
                )
                DetailsItem(
                    title = stringResource(R.string.date),
                    value = transaction?.date.let {
                        // A null date becomes an empty string, which fails to parse and so falls
                        // through to the catch and displays as empty.
                        val date = it ?: ""
                        try {
                            // Slashes are turned into dashes so both slash- and dash-separated
                            // day-month-year text parse with one pattern. The parsed value is then
                            // re-rendered with the same pattern under the device's default locale.
                            val parser = SimpleDateFormat("dd-MM-yyyy", Locale("en"))
                            val parsedDate = parser.parse(
                                date.replace(oldValue = "/", newValue = "-"),
                            )
                            val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                            formatter.format(parsedDate)
                        } catch (e: Exception) {
                            // Any parse failure shows the raw stored text unchanged rather than
                            // dropping the row.
                            date
                        }
                    },
                )
                DetailsItem(
                    title = stringResource(R.string.time),
                    value = transaction?.time.let {
                        // Same normalisation as the date row: the text is read as
                        // hours:minutes:seconds with an English locale and re-rendered under the
                        // default locale. Anything that does not parse is shown as stored.
                        val time = it ?: ""
                        try {
                            val parser = SimpleDateFormat("HH:mm:ss", Locale("en"))
                            val parsedDate = parser.parse(
                                time.replace(oldValue = "/", newValue = "-"),
                            )
                            val formatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                            formatter.format(parsedDate)
                        } catch (e: Exception) {
                            time
                        }
                    },
                )
                // Amount, fees and total each get the currency label appended. With a null
                // transaction this yields "null" followed by the currency label.
                DetailsItem(
                    title = stringResource(R.string.amount),
                    value = transaction?.amount.toString() + " " + stringResource(R.string.app_currency),
                )
                DetailsItem(
                    title = stringResource(R.string.fees),
                    value = transaction?.fees.toString() + " " + stringResource(R.string.app_currency),
                )
                DetailsItem(
                    title = stringResource(R.string.total_amount),
                    value = transaction?.total.toString() + " " + stringResource(R.string.app_currency),
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Reading .value inside a composable subscribes that composable to changes, so every caller
 * recomposes when the field state is replaced.
 */
fun readFormState(state: MutableState<TextFieldState>) = state.value

/**
 * Sheet body that asks for a refund amount. It calls onConfirmClick with the raw typed text only
 * after validating it against the amount upper bound.
 */
@ExperimentalComposeUiApi
@Composable
fun AmmountBottomSheet(
    @DrawableRes icon: Int,
    desc: String,
    amount: Double,
    onConfirmClick: (String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Remembered so the typed text and error flags survive recomposition. The validation message
    // is preset before any check runs.
    val amountState = remember {
        mutableStateOf(
            TextFieldState(R.string.amount).copy(
                errorMessage = R.string.refund_transaction_amount_validation,
            ),
        )
    }
    Box(
        modifier = Modifier.background(
            Color.White,
            RoundedCornerShape(
                32.dp,
            ),
        ),
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 18.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    modifier = Modifier
                        .padding(horizontal = 30.dp),
                    text = desc,
                    style = TextStyle(
                        color = AppColors.textColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.fontFamily,
                    ),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Receives a snapshot of the field state; errors appear only after Confirm writes
                // a new state with showError set.
                BaseEditText(
                    modifier = Modifier.fillMaxWidth(),
                    state = readFormState(amountState),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardType = KeyboardType.Number,
                )
                Spacer(modifier = Modifier.height(32.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    BoarderButton(
                        modifier = Modifier.weight(.5f),
                        text = stringResource(id = R.string.cancel),
                        onClick = onDismissRequest,
                    )
                    Spacer(modifier = Modifier.width(18.dp))
                    GradientButton(
                        modifier = Modifier.weight(.5f),
                        text = stringResource(id = R.string.confirm),
                        onClick = {
                            // A missing or unparsable number counts as 0.0
                            val isAmountValid =
                                FormData.isDecimal(readFormState(amountState).text) && (readFormState(
                                    amountState,
                                ).text.toDoubleOrNull() ?: 0.0).let { it > 0.0 && it <= amount }
                            amountState.value = readFormState(amountState).copy(
                                showError = !isAmountValid,
                                errorMessage = when {
                                    // The message is picked even when the input is valid. With
                                    // amount 50.0: "" gives amount_is_empty; "0" or "abc" parse to
                                    // 0.0 and give amount_cant_be_0; "60" exceeds 50.0 and gives
                                    // the generic refund validation message; "25" passes, so
                                    // showError is false.
                                    readFormState(amountState).text.isEmpty() -> R.string.amount_is_empty
                                    (readFormState(amountState).text
                                        .toDoubleOrNull() ?: 0.0) == 0.0 -> R.string.amount_cant_be_0

                                    else -> R.string.refund_transaction_amount_validation
                                },
                            )
                            if (!readFormState(amountState).isError) {
                                // Runs after the state was replaced above, so it sees the fresh
                                // error flags. The text is forwarded unparsed, as typed.
                                onConfirmClick(readFormState(amountState).text)
                            }
                        },
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Scrollable column holding the details card and, only when isRefundTransaction is true, a refund
 * button.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TransactionDetailsContent(
    transaction: Transaction?,
    isRefundTransaction: Boolean,
    refundTransaction: (String) -> Unit,
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .padding(22.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        TransactionDetailsCard(transaction)
        if (isRefundTransaction) {
            Spacer(modifier = Modifier.height(16.dp))
            GradientButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.regund_transactions),
                onClick = {
                    val activity = context.findActivity()
                    if (activity?.supportFragmentManager != null) {
                        // The sheet opens only when an activity with a fragment manager is found;
                        // otherwise the tap does nothing. If transaction is null, the upper bound
                        // is 0.0, so every positive entry fails validation. Confirm dismisses the
                        // sheet before passing the amount on, while Cancel only dismisses it.
                        context.showBottomSheet(
                            false,
                            content = {
                                AmmountBottomSheet(
                                    icon = R.drawable.ic_dialog_info,
                                    desc = stringResource(id = R.string.please_fill_the_desired_amount),
                                    amount = transaction?.amount ?: 0.0,
                                    onConfirmClick = { amount ->
                                        dismissBottomSheet(activity.supportFragmentManager)
                                        refundTransaction(amount)
                                    },
                                    onDismissRequest = {
                                        dismissBottomSheet(activity.supportFragmentManager)
                                    },
                                )
                            },
                        )
                    }
                },
            )
        }
    }
}

/**
 * Reads the view model's state during composition so the screen recomposes when it changes. The
 * share callback is reassigned on each recomposition and captures the current root view.
 */
@Composable
fun TransactionDetailsScreen(viewModel: TransactionDetailsViewModel) {
    val state = viewModel.state.value
    val onEvent = viewModel::onEvent
    val view = LocalView.current
    // Captures the current view as an image and opens the system share sheet
    viewModel.onClickShareIcon = {
        var imageUri: Uri? = null
        val context = view.context
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        val imagesFolder = File(context.cacheDir, "images")
        try {
            // Every share writes the same file name under the app's cache directory, overwriting
            // the previous snapshot. The bitmap holds whatever the view drew at its current width
            // and height.
            imagesFolder.mkdirs() // Ensure the directory exists
            val file = File(imagesFolder, "shared_image.png")
            val stream = FileOutputStream(file)
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
            stream.flush()
            stream.close()
            // Converts the cache file into a content URI under the given authority so other apps
            // can read it without file-path access. If an IOException occurs earlier, imageUri
            // stays null and the let block below is skipped, so nothing is shared.
            imageUri = FileProvider.getUriForFile(
                context,
                "com.a2a.bso_wallet.fileprovider",
                file,
            )
        } catch (e: IOException) {
        }
        imageUri?.let { uri ->
            val context = view.context
            // A single-item send with an image MIME type, which lets the system offer apps that
            // accept images.
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "image/*"

            // Grant permission to receiving apps
            val resInfoList: List<ResolveInfo> =
                context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            // Each package that can handle the intent gets read and write access to the URI before
            // the activity is started.
            for (resolveInfo in resInfoList) {
                val packageName: String = resolveInfo.activityInfo.packageName
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // Use the context of the View for starting the activity.
            context.startActivity(intent)
        }
    }
    // Shows the queued errors and the progress indicator around the content. The lambda passed
    // second sends RefundAction.Reset to the view model.
    DefaultScreenUI(
        state.errorQueue,
        {
            onEvent(RefundAction.Reset.INSTANCE)
        },
        state.progressBarState,
    ) {
        // The amount string confirmed in the sheet becomes a RefundTransaction event for the view
        // model to process.
        TransactionDetailsContent(
            transaction = state.transaction,
            isRefundTransaction = state.isRefundTransaction,
        ) { amount ->
            onEvent(RefundAction.RefundTransaction(amount))
        }
    }
}
