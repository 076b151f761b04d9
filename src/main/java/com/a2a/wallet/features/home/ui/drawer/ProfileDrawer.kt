/*
 * Builds the home screen's side drawer in Compose: a header with the user's avatar, name and close
 * button, then a scrolling list of navigation shortcuts, then a logout button. ProfileDrawerLayout
 * forwards its arguments to ProfileDrawerContent, which places ProfileDrawerHeader above a
 * LazyColumn of ProfileDrawerItem rows. Nothing here holds state. Every tap goes back to the
 * caller through a callback, and item clicks pass along the chosen Screen, so the caller decides
 * navigation and whether the drawer stays open.
 */
package com.a2a.wallet.features.home.ui.drawer

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a2a.bso_wallet.R
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.wallet.components.ui.common.GradientButton
import com.a2a.wallet.components.ui.navigation.screen.Screen

/**
 * Draws the drawer's top row: the avatar and name on the left, and a round close button pushed to
 * the far right by SpaceBetween.
 */
@Composable
fun ProfileDrawerHeader(
    bitmap: Bitmap?,
    userName: String = "Guest User",
    onOpenProfile: () -> Unit,
    closeDrawer: () -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .statusBarsPadding(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The avatar and the name both call onOpenProfile, so tapping either one opens the
        // profile.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a bitmap, the avatar is that image cropped into a 64dp circle. With a null
            // bitmap, the run branch draws the default picture instead.
            bitmap?.let {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(64.dp)
                        .clip(CircleShape)
                        .clickable { onOpenProfile() },
                    contentScale = ContentScale.Crop
                )
            } ?: run {
                // The fallback avatar is 54dp, smaller than the 64dp photo, and holds a 44dp
                // default image centred on a circular background.
                Box(
                    modifier = Modifier
                        .size(54.dp)
                        .background(AppColors.avatarBackground, CircleShape)
                        .clickable { onOpenProfile() }
                ) {
                    Image(
                        painterResource(R.drawable.default_profile_pic),
                        null,
                        Modifier
                            .size(44.dp)
                            .align(Alignment.Center)
                    )
                }
            }
            Spacer(Modifier.width(12.dp))
            Text(
                text = userName,
                style = TextStyle(
                    color = AppColors.textColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.defaultFamily
                ),
                modifier = Modifier.clickable { onOpenProfile() }
            )
        }
        // The clip comes before clickable, so the tap ripple stays inside the 32dp circle instead
        // of filling a square.
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(AppColors.accentColor, CircleShape)
                .clip(CircleShape)
                .clickable { closeDrawer() }
        ) {
            Icon(
                painterResource(R.drawable.ic_x),
                stringResource(R.string.close),
                Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * Draws one shortcut row and passes the shortcut itself to onClick as a Screen, so the caller can
 * navigate to it.
 */
@Composable
fun ProfileDrawerItem(shortcut: Screen.Shortcut, onClick: (Screen) -> Unit) {
    Column {
        // Each row starts with its own divider, so there is a line above the first entry as well
        // as between entries.
        Divider(
            modifier = Modifier.fillMaxWidth()
        )

        // The padding comes before clickable, so only the area inside the 16dp padding responds to
        // taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clickable { onClick(shortcut) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Card(
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(11.dp))
                    .size(40.dp)
            )
            {
                // The shortcut's title string doubles as the icon's content description, so screen
                // readers announce the same label that is shown.
                Icon(
                    painterResource(shortcut.iconRes),
                    stringResource(shortcut.titleRes),
                    Modifier
                        .align(Alignment.CenterVertically)
                        .padding(8.dp),
                    MaterialTheme.colors.primary)
            }
            Spacer(Modifier.width(12.dp))
            // The title and description are stacked in a column, bold 16sp over regular 13sp, and
            // both come from the shortcut's string resources.
            Column {
                Text(
                    stringResource(shortcut.titleRes),
                    style = TextStyle(
                        color = AppColors.textColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.defaultFamily
                    )
                )
                Text(
                    stringResource(shortcut.descRes),
                    style = TextStyle(
                        color = AppColors.textColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppFonts.defaultFamily
                    )
                )
            }
        }
    }
}

/**
 * Puts the header above a lazy list made of the shortcut rows and a final logout item. The list is
 * built inside this function from fixed Screen.Shortcut entries, and its order is the on-screen
 * order.
 */
@Composable
fun ProfileDrawerContent(
    bitmap: Bitmap?,
    userName: String,
    items: List<Screen.Shortcut>,
    onOpenProfile: () -> Unit,
    closeDrawer: () -> Unit,
    logOut: () -> Unit,
    onItemClick: (Screen) -> Unit,
    showExtra:Boolean,
) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        ProfileDrawerHeader(bitmap, userName, onOpenProfile, closeDrawer)
        LazyColumn {
            // There are nine entries when showExtra is false and eleven when it is true. The list
            // is rebuilt on each recomposition of this block, so changing showExtra updates the
            // list directly.
            items(mutableListOf<Screen.Shortcut>().apply {
                add(Screen.Shortcut.TransferShortcut)
                add(Screen.Shortcut.HistoryShortcut)
                add(Screen.Shortcut.BeneficiaryShortcut)
                add(Screen.Shortcut.BillsShortcut)
                add(Screen.Shortcut.CashShortcut)
                add(Screen.Shortcut.CashOutShortcut)
                // The RequestPayment and Qr entries appear only when showExtra is true, inserted
                // after the cash entries and before Tutorial.
                if(showExtra) {
                    add(Screen.Shortcut.RequestPaymentShortcut)
                    add(Screen.Shortcut.QrShortcut)
                }
                add(Screen.Shortcut.TutorialShortcut)
                add(Screen.Shortcut.SettingsShortcut)
                add(Screen.Shortcut.LocatorShortcut)
            }) {
                ProfileDrawerItem(it, onItemClick)
            }
            // The logout button is a separate item after all the shortcuts, so it scrolls with the
            // list. The 36dp spacer leaves room below it at the end.
            item {
                GradientButton(
                    Modifier.padding(horizontal = 18.dp),
                    text = stringResource(R.string.logout)
                ) { logOut() }
                Spacer(Modifier.height(36.dp))
            }
        }
    }
}

/**
 * Passes every argument unchanged to ProfileDrawerContent, renaming onClose to closeDrawer and
 * onLogout to logOut.
 */
@Composable
fun ProfileDrawerLayout(
    bitmap: Bitmap?,
    userName: String,
    items: List<Screen.Shortcut>,
    onOpenProfile: () -> Unit,
    onItemClick: (Screen) -> Unit,
    onClose: () -> Unit,
    onLogout: () -> Unit,
    showExtra:Boolean,
) {
    // The arguments are positional. Close and logout have the same () -> Unit type, so swapping
    // them would still compile but would connect the wrong actions.
    ProfileDrawerContent(
        bitmap,
        userName,
        items,
        onOpenProfile,
        onClose,
        onLogout,
        onItemClick,
        showExtra,
    )
}
