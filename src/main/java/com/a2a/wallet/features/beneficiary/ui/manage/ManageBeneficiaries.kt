/*
 * Draws the screen that lists saved beneficiaries and turns taps into BeneficiaryAction events
 * sent through the view model's onEvent. Data flows down from ManageBeneficiariesScreen through
 * DefaultScreenUI and ManageBeneficiariesContent into BeneficiaryList. BeneficiaryList builds one
 * SwipeBeneficiariesCard per entry, and each card shows a BeneficiaryItem with BeneficiaryActions
 * revealed behind it. Edit and delete callbacks carry the beneficiary's id or the whole object
 * back up to the screen, which wraps them in actions. Each item decodes its own Base64 avatar and
 * keeps it in remembered state.
 */
package com.a2a.wallet.features.beneficiary.ui.manage

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import app.theme.AppFonts
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.flipForRtl
import app.beneficiary.ui.BeneficiaryAction
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.common.ActionMenuItem
import com.a2a.wallet.components.ui.common.SwipeToRevealCard
import com.a2a.wallet.components.ui.theme.errorSurface
import com.a2a.wallet.components.ui.theme.primaryText
import com.a2a.wallet.components.ui.theme.redColor
import com.a2a.wallet.domain.Beneficiary
import app.model2.ProgressBarState

@ExperimentalMaterialApi
@Composable
fun ManageBeneficiariesScreen(viewModel: BeneficiariesViewModel, backStackEntry: NavBackStackEntry) {
    // Reads the view model's state once per composition; the beneficiary list itself is read
    // separately from viewModel.beneficiaries further down.
    val state = viewModel.state.value
    val events = viewModel::onEvent
    // The flow starts as null when no entry named "result" exists yet, so until something writes
    // that key the effect below sees null and does nothing.
    val result = backStackEntry
        .savedStateHandle
        .getStateFlow<Boolean?>("result", null)
    val resultState = result.collectAsState()

    // A screen further up the back stack reports back through the "result" entry
    LaunchedEffect(key1 = resultState) {
        // Only an explicit true dismisses the dialog; null and false are both ignored.
        if (resultState.value == true) {
            events(BeneficiaryAction.OnDismissDialog.INSTANCE)
        }
    }

    // Positional arguments, in order: the error queue, the back handler, the progress state, the
    // dialog-action handler, and finally the screen content lambda.
    DefaultScreenUI(
        state.errorQueue,
        { events(BeneficiaryAction.OnBack.INSTANCE) },
        state.progressBarState,
        {
            events(BeneficiaryAction.OnExecuteDialogAction(it))
        }
    ) {
        // Each callback wraps its argument in the matching BeneficiaryAction, so list rows never
        // talk to the view model directly.
        ManageBeneficiariesContent(
            viewModel.beneficiaries.value,
            { events(BeneficiaryAction.OnAddBeneficiary.INSTANCE) },
            { events(BeneficiaryAction.OnEdit(it)) },
            { events(BeneficiaryAction.OnDelete(it)) },
            state.progressBarState
        )
    }
}

@Composable
fun BeneficiaryActions(onEdit: () -> Unit, onDelete: () -> Unit) {
    // The row fills the revealed area behind the card and pushes both buttons to its end edge,
    // edit first and delete second.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 6.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ActionMenuItem(R.drawable.ic_edit, MaterialTheme.colors.primary, stringResource(R.string.edit), onEdit)
        Spacer(modifier = Modifier.width(6.dp))
        ActionMenuItem(R.drawable.ic_delete, MaterialTheme.colors.redColor, stringResource(R.string.delete), onDelete)
    }
}

@Composable
fun BeneficiaryItem(beneficiary: Beneficiary) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = MaterialTheme.colors.errorSurface,
        elevation = 0.dp
    ) {
        // Keyed on the image string, so a different string resets the bitmap to null and the
        // placeholder shows until the new decode finishes.
        val image = remember(beneficiary.image) { mutableStateOf<Bitmap?>(null) }
        (beneficiary.image)?.let {
            // A null or blank image string skips decoding entirely and leaves the placeholder in
            // place.
            if (it.isNotBlank()) {
                // This runs once for each image string rather than on every recomposition of the
                // card. If the bytes are not a valid image, decodeByteArray returns
                // null and the placeholder stays.
                LaunchedEffect(it) {
                    val decodeString = Base64.decode(it, Base64.DEFAULT)
                    image.value = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.size)
                }
            }
        }

        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The null check is on the same state read just before the !!, so the non-null
                // branch only runs once a decoded bitmap has been stored.
                if (image.value != null) {
                    Image(
                        bitmap = image.value!!.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(48.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.ic_beneficiary_place_holder),
                        contentDescription = null,
                        modifier = Modifier
                            .size(48.dp)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop
                    )
                }
                Spacer(modifier = Modifier.width(18.dp))
                // Shows the name in bold above a second line. For example, a blank mobile number
                // with alias "home" shows "home", and null values for both show an empty line.
                Column(verticalArrangement = Arrangement.Top) {
                    Text(text = beneficiary.name, style = TextStyle(
                        color = MaterialTheme.colors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.fontFamily,
                        letterSpacing = 0.5.sp,
                    ))

                    // Falls back to the alias when there is no usable mobile number
                    Text(text = (beneficiary.mobileNumber ?: "").ifBlank { beneficiary.alias ?: "" }, style = TextStyle(
                        color = MaterialTheme.colors.primaryText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFonts.fontFamily,
                    ))
                }
            }
        }
    }
}

@ExperimentalMaterialApi
@Composable
fun BeneficiaryList(
    beneficiaries: List<Beneficiary>,
    onEdit: (Int) -> Unit,
    onDelete: (Beneficiary) -> Unit,
    progressBarState: ProgressBarState,
    onAddBeneficiary: () -> Unit
) {

    // The empty message is shown only while idle, so an empty list during loading does not flash
    // it. The LazyColumn below is still composed but renders no rows for an empty list.
    if (beneficiaries.isEmpty() && progressBarState == ProgressBarState.Idle.INSTANCE) {
        NoBeneficiries(onAddBeneficiary)
    }

    LazyColumn(modifier = Modifier.padding(horizontal = 25.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // One item is added per beneficiary with no key, so rows are identified by their position
        // in the list.
        beneficiaries.forEach {
            item {
                Box(modifier = Modifier.fillMaxWidth()) {
                    SwipeBeneficiariesCard(
                        beneficiary = it,
                        { onEdit(it.id) },
                        { onDelete(it) }
                    )
                }
            }
        }
    }
}

@ExperimentalMaterialApi
@Composable
fun ManageBeneficiariesContent(
    beneficiaries: List<Beneficiary>,
    onAddBeneficiary: () -> Unit,
    onEdit: (Int) -> Unit,
    onDelete: (Beneficiary) -> Unit,
    progressBarState: ProgressBarState
) {
    // Only reorders the arguments into the order BeneficiaryList takes; the same progress state
    // decides whether the empty message appears.
    BeneficiaryList(beneficiaries, onEdit, onDelete, progressBarState, onAddBeneficiary)
}

@Composable
fun NoBeneficiries(onAddBeneficiary: () -> Unit) {
    // Fills the available space and centres the illustration, both messages and the add button
    // vertically and horizontally.
    Column(
        modifier = Modifier
            .padding(horizontal = 25.dp)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(painter = painterResource(R.drawable.ic_no_beneficiaries), contentDescription = "")
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = stringResource(R.string.no_beniciaries_have_been_found), fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = stringResource(R.string.added_beneficiary_will_be_shown_here))
        Spacer(modifier = Modifier.height(32.dp))
        // Tapping the button calls the same onAddBeneficiary callback the screen maps to
        // BeneficiaryAction.OnAddBeneficiary.
        GradientButton(
            text = stringResource(R.string.screen_beneficiary_add),
            onClick = { onAddBeneficiary() }
        )
    }
}

@ExperimentalMaterialApi
@Composable
fun SwipeBeneficiariesCard(beneficiary: Beneficiary, onEdit: () -> Unit, onDelete: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The card takes 85% of the row width and the slide hint takes the other 15%. Swiping
        // reveals a 120dp strip holding the two action items and the 6dp spacer between them.
        SwipeToRevealCard(modifier = Modifier.weight(0.85f), cardHeight = 100.dp, actionsWidth = 120.dp,
            actions = { BeneficiaryActions(onEdit, onDelete) },
            content = { BeneficiaryItem(beneficiary = beneficiary) }
        )
        // Slide hint icon placed beside the card, passed through flipForRtl and given the
        // remaining 15% of the row width.
        Icon(
            painter = painterResource(id = R.drawable.ic_slide_left),
            contentDescription = null,
            modifier = Modifier.flipForRtl().weight(0.15f)
        )
    }
}
