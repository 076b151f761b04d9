/*
 * Builds the stateless Compose pieces of a dashboard screen: a gradient header with a top bar and
 * a centred name and balance, a guest sign-in strip, a quick-action tile and a latest-transactions
 * section. DashboardHeader stacks NotificationBar above UserBalance, and NotificationBar places
 * ProfileAvatar beside NotificationButton. Nothing here holds state. The notification badge,
 * avatar image, guest flag and balance visibility all arrive as parameters, and every tap is
 * passed to a caller lambda. The caller must therefore keep that state and recompose with new
 * values for anything on screen to change.
 */
package com.a2a.wallet.features.home.ui.dahboard.components

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppFonts
import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.ClickableUnderLineText
import com.a2a.wallet.domain.Transaction
import com.a2a.wallet.features.home.ui.components.LatestTransactionsList

/**
 * Tile with an icon above a label, 16dp apart. The whole column is the click target, so a tap on
 * the icon, the gap or the label all call onClick.
 */
@Composable
fun QuickAction(
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = stringResource(id = R.string.transfer)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(labelRes),
            style = TextStyle(
                color = AppColors.labelText,
                fontFamily = AppFonts.primary,
                fontWeight = FontWeight.Medium,
                fontSize = 12.sp
            )
        )
    }
}

/**
 * Square 36dp badge with 5dp rounded corners. The padding comes before clickable in the modifier
 * chain, so only the inner 36 - 2×5 = 26dp area reacts to taps. The tinted 5dp rim around it is
 * not clickable.
 */
@Composable
fun NotificationButton(hasNotification: Boolean, onClick: () -> Unit) {

    Box(
        modifier = Modifier
            .size(36.dp)
            .background(
                AppColors.headerAccent,
                RoundedCornerShape(5.dp)
            )
            .padding(5.dp)
            .clickable(onClick = onClick)
    ) {
        // hasNotification only swaps the drawable, ic_notification_new when true and
        // ic_notifications when false. Size, tint and description stay the same.
        Icon(
            painter = painterResource(
                if(hasNotification)
                    R.drawable.ic_notification_new
                else
                    R.drawable.ic_notifications
            ),
            contentDescription = stringResource(R.string.notifications),
            modifier = Modifier.align(Alignment.Center),
            tint = Color.White
        )
    }
}


/**
 * Shows the name, a "current balance" label and the amount. Whether the amount is masked depends
 * only on isBalanceVisible, and a tap on the eye button just calls toggleVisibilityBalance. The
 * caller has to flip the flag for the display to change.
 */
@Composable
fun UserBalance(userName: String, balance: String, toggleVisibilityBalance : ()-> Unit, isBalanceVisible : Boolean ) {
    // User Balance Layout
     Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(top = 16.dp)
    ) {
        // User Name
        Text(
            text = userName,
            style = TextStyle(
                color = Color.White,
                fontFamily = AppFonts.primary,
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Current balance label
        Text(
            text = stringResource(R.string.current_balance),
            style = TextStyle(
                color = Color.White,
                fontFamily = AppFonts.primary,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Forces left-to-right layout for the amount row only. In a right-to-left locale the
        // amount would otherwise swap sides with the eye button, while the name and label above
        // still follow the app's direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // The text is the balance or the fixed mask "**.**", then a space and the currency
            // string. For example, balance "12.50" reads "12.50 <currency>" when visible and
            // "**.** <currency>" when hidden. The balance string is shown as given, with no
            // formatting here.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Balance Info Row
                Text(
                    text = "${if (isBalanceVisible) "$balance" else "**.**"} ${stringResource(R.string.app_currency)}",
                    style = TextStyle(
                        color = Color.White,
                        fontFamily = AppFonts.primary,
                        fontWeight = FontWeight.Bold,
                        fontSize = 24.sp
                    )
                )

                Spacer(modifier = Modifier.width(8.dp))
                // 20dp white circular toggle. It shows ic_hide while the balance is visible and
                // ic_show while it is masked, so the icon names the action a tap will take.
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .background(Color.White, CircleShape)
                        .clickable(onClick = { toggleVisibilityBalance() })
                ) {
                    Icon(
                        painter = painterResource(if (isBalanceVisible) R.drawable.ic_hide else R.drawable.ic_show),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.Center),
                        tint = MaterialTheme.colors.primary
                    )
                }
            }
        }
    }
}


/**
 * Full-width strip telling the user they are in guest mode, followed by an underlined sign-in
 * link. onSignInClick defaults to a no-op, so the link does nothing unless the caller supplies a
 * handler.
 */
@Composable
fun GuestModeBar(
    onSignInClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.headerAccent)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(R.string.active_guest),
            modifier = Modifier
                .padding(end = 6.dp),
            style = TextStyle(
                color = AppColors.guestBarText,
                fontFamily = AppFonts.secondary,
                fontWeight = FontWeight.Normal,
                fontSize = 13.sp
            )
        )

        // "Sign In" - استايل أندرلاين
        ClickableUnderLineText(
            text = stringResource(R.string.sign_in),
            color = AppColors.guestBarText,
            fontSize = 13.sp,
            onClick = onSignInClick
        )
    }
}

/**
 * Avatar slot that keeps the same 36dp footprint either way, so the bar layout does not shift when
 * a photo loads.
 */
@Composable
fun ProfileAvatar(
    profileBitmap: Bitmap?,
    onClick: () -> Unit
) {
    // A non-null bitmap is cropped to fill the slot. As in NotificationButton, the padding comes
    // before clickable, so only the inner 26dp reacts to taps. Without a bitmap, the placeholder
    // box has no padding, so the full 36dp is tappable and an 18dp person icon sits centred on the
    // tinted rounded square.
    if (profileBitmap != null) {
        Image(
            bitmap = profileBitmap.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .padding(5.dp)
                .clickable(onClick = onClick),
            contentScale = ContentScale.Crop
        )
    } else {
        Box(
            modifier = Modifier
                .size(36.dp)
                .background(
                    AppColors.headerAccent,
                    RoundedCornerShape(5.dp)
                )
                .clickable(onClick = onClick)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_person),
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .align(Alignment.Center),
                tint = Color.White
            )
        }
    }
}

/**
 * The caller's modifier is extended with the gradient background, so the size or position the
 * caller sets also bounds the gradient. isGuest is accepted, but the body shown does not read it
 * and shows no guest strip.
 */
@Composable
fun DashboardHeader(
    modifier: Modifier = Modifier,
    hasNotification: Boolean,
    profileBitmap: Bitmap? = null,
    userName: String,
    balance: String,
    onNotificationClick: () -> Unit,
    onProfileClick: () -> Unit,
    onDrawerClick: () -> Unit,
    isBalanceVisible: Boolean,
    toggleVisibilityBalance: () -> Unit,
    isGuest: Boolean
) {
    // The gradient runs horizontally from primaryVariant at the start edge to primary at the end,
    // taken from the current MaterialTheme.
    Column(
        modifier = modifier
            .background(
                brush = Brush.horizontalGradient(
                    colors = arrayOf(
                        MaterialTheme.colors.primaryVariant,   // اللون الأول (يسار)
                        MaterialTheme.colors.primary   // اللون الثاني (يمين)
                    ).toList()
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Notification Bar
        NotificationBar(
            hasNotification = hasNotification,
            profileBitmap = profileBitmap,
            onDrawerClick = onDrawerClick,
            onProfileClick = onProfileClick,
            onNotificationClick = onNotificationClick
        )


        // User Balance
        UserBalance(
            userName = userName,
            balance = balance,
            toggleVisibilityBalance = toggleVisibilityBalance,
            isBalanceVisible = isBalanceVisible
        )


    }
}

/**
 * Top row with 24dp side padding. SpaceBetween pushes the menu icon to one edge and the avatar and
 * notification pair to the other. This row does not force a layout direction, so in right-to-left
 * locales the two ends swap.
 */
@Composable
fun NotificationBar(
    hasNotification: Boolean,
    profileBitmap: Bitmap?,
    onDrawerClick: () -> Unit,
    onProfileClick: () -> Unit,
    onNotificationClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Menu icon
        Icon(
            painter = painterResource(R.drawable.ic_drawer_menu),
            contentDescription = stringResource(R.string.menu),
                modifier = Modifier.clickable(onClick = onDrawerClick),
            tint = Color.White
        )

        // Profile and Notification icons
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            // The avatar comes first and the notification button second, 6dp apart. Each keeps its
            // own click handler, passed straight through from the header.
            ProfileAvatar(profileBitmap = profileBitmap, onClick = onProfileClick)
            Spacer(modifier = Modifier.width(6.dp))
            NotificationButton(
                hasNotification = hasNotification,
                onClick = onNotificationClick
            )
        }
    }
}

/**
 * Thin pass-through to LatestTransactionsList. It renames openTransactionHistory to
 * onOpenTransactionsHistory and forwards the loading flag and list unchanged. How a loading state
 * or an empty list looks is decided by LatestTransactionsList, not here.
 */
@Composable
fun LastTransactionSection(
    transactions: List<Transaction>,
    openTransactionHistory: () -> Unit,
    onClick: (trans: Transaction) -> Unit,
    isLoading: Boolean
) {
    // Delegates to the shared list with its header shown. onClick is passed as the item
    // callback, so tapping a row hands that Transaction to the caller.
    LatestTransactionsList(
        showHeader = true,
        transactions = transactions,
        isLoading = isLoading,
        onClick = onClick,
        onOpenTransactionsHistory = openTransactionHistory
    )
}
