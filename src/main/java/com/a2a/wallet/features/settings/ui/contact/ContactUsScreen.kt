/*
 * Shows a contact list in which each entry is a tappable card that opens a matching external app.
 * ContactUsScreen passes the state's error queue and progress state to DefaultScreenUI and places
 * ContactUsContent inside it. ContactUsContent maps each ContactUsEntity's code to an icon and a
 * click action, and ContactItem draws the card. A tap builds an Intent from the entity's fields
 * and starts it through the Context captured during composition. Codes with no branch in the click
 * handler still render but do nothing when tapped.
 */
package com.a2a.wallet.features.settings.ui.contact

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.components.ui.theme.accentColor
import com.a2a.wallet.components.ui.theme.primaryText
import com.a2a.wallet.data_source.temp.dto.response.ContactUsEntity
import app.theme.AppColors
import app.theme.AppFonts
import app.ui.state.ContactUsState
import app.ui.state.ScreenState

/**
 * Draws one contact card: a fixed icon slot, then a column with the title above the value, with
 * the whole card clickable.
 */
@Composable
fun ContactItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int, title: String, value: String, onClick: () -> Unit,
) {
    val groupColor = MaterialTheme.colors
    // Padding comes before background, so the vertical 8dp stays outside the rounded colored area
    // and leaves a gap between stacked cards. Clickable comes last, so the whole padded card
    // receives taps.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .background(
                color = groupColor.secondary,
                shape = RoundedCornerShape(10.dp)
            )
            .clickable { onClick.invoke() }) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(8.dp)
                .background(Color.Transparent),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(8.dp))
            // The slot keeps its 30dp size even when no icon is drawn, so titles stay aligned
            // across cards with and without icons.
            Box(modifier = Modifier.size(30.dp)) {
                // A zero resource id means the contact code has no icon
                if (iconRes != 0) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        tint = groupColor.accentColor,
                        modifier = Modifier.align(
                            Alignment.Center
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // The title is 14sp normal weight and the value is 16sp bold, both in the primary
                // text color.
                Text(
                    text = title,
                    style = TextStyle(
                        color = groupColor.primaryText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.fontFamily
                    ),
                )

                Text(
                    text = value,
                    style = TextStyle(
                        color = groupColor.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.fontFamily
                    ),
                )
            }

        }
    }
}

@Composable
fun ContactUsContent(items: List<ContactUsEntity>) {
    // The Context is read here during composition because the click lambdas below run outside
    // composition, where LocalContext.current cannot be read.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.background),
        verticalArrangement = Arrangement.Top
    ) {

        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 25.dp)
        ) {
            // contactUsScreenLambda supplies the first row of the list, above all contact entries.
            item(content = contactUsScreenLambda)
            // Entries are looked up by index and given no keys, so Compose tracks each row by its
            // position in the list.
            items(items.size) {
                val item = items[it]
                // Codes must match exactly and are case-sensitive. For example, "Email" would not
                // match "EMAIL", would fall to 0, and would leave the icon slot empty.
                val resource = when (item.code) {
                    "PhoneNumber" -> R.drawable.ic_phone
                    "EMAIL" -> R.drawable.ic_envelope
                    "Address" -> R.drawable.ic_address
                    "Facebook" -> R.drawable.ic_facebook
                    "Instagram" -> R.drawable.ic_instagram
                    "WhatsApp" -> R.drawable.ic_whatsapp
                    "Fax" -> R.drawable.ic_fax
                    "Website" -> R.drawable.ic_web
                    "p.o.box" -> R.drawable.ic_po_box
                    else -> 0
                }

                // Only the Website, EMAIL, PhoneNumber and Instagram codes have click branches.
                // Every other code renders as a card that ignores taps.
                ContactItem(iconRes = resource, title = item.toString(), value = item.value()) {
                    when (item.code) {
                        "Website" -> {
                            val link = item.eValue
                            var intent = Uri.parse(link).let { webpage ->
                                Intent(Intent.ACTION_VIEW, webpage)
                            }
                            if (!link.startsWith("http://") && !link.startsWith("https://"))
                                intent = Uri.parse("http://$link").let { webpage ->
                                    Intent(Intent.ACTION_VIEW, webpage)
                                }
                            context.startActivity(intent)
                        }

                        "EMAIL" -> {

                            // aValue is the recipient. The subject and body are left empty, so the
                            // mail app opens with a blank draft.
                            val emailLink = "mailto:" + item.aValue + "?subject=&body="
                            val uri = Uri.parse(emailLink)

                            val sendIntent = Intent(Intent.ACTION_SENDTO, uri)

                            // The chooser lets the user pick which mail app handles the SENDTO
                            // intent. Its title is empty.
                            context.startActivity(
                                Intent.createChooser(
                                    sendIntent, ""
                                )
                            )
                        }

                        "PhoneNumber" -> {
                            // ACTION_DIAL only fills in the dialer with aValue and does not place
                            // the call, so no call permission is needed.
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse("tel:" + item.aValue)
                            context.startActivity(intent)
                        }

                        "Instagram" -> {
                            // eValue is used as the profile name in the "_u/" path, which the
                            // Instagram app opens as a user profile.
                            val uri = Uri.parse(
                                "http://instagram.com/_u/" + item.eValue
                            )
                            val likeIng = Intent(Intent.ACTION_VIEW, uri)

                            // Pinning the package limits the intent to the Instagram app, so
                            // startActivity throws ActivityNotFoundException when that app is
                            // missing.
                            likeIng.setPackage("com.instagram.android")

                            // The fallback drops both the package and the "_u/" segment, so any
                            // app that handles http links can open the profile page.
                            try {
                                context.startActivity(likeIng)
                            } catch (e: ActivityNotFoundException) {
                                // Instagram app not installed, open the profile in a browser
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("http://instagram.com/" + item.eValue)
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

    }
}

@Composable
fun ContactUsScreen(
    state: ContactUsState,
    events: (ScreenState) -> Unit
) {
    // DefaultScreenUI shows dialogs from errorQueue. When one is dismissed,
    // ScreenState.Empty.INSTANCE is sent through events.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = { dialogCallback -> events(ScreenState.Empty.INSTANCE) },
        progressBarState = state.progressBarState,
    ) {

        // The list is read from state.contactUsItems, so the content follows whatever list the
        // current state holds.
        ContactUsContent(state.contactUsItems)
    }
}
