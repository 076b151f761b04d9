/*
 * Builds one lazy-list item for the dashboard: a gradient header holding an optional guest bar and
 * the profile header, with a card of two quick actions placed over the header's lower edge. The
 * card measures its own height into spaceScreen, and the header turns half of that height into
 * blank space at its bottom, so the card sits across the boundary without covering header content.
 * Quick-action taps go up to the caller as Screen values through onNavigate.
 */
package com.a2a.wallet.features.home.ui.dahboard

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.model.NavItem
import com.a2a.wallet.components.ui.navigation.screen.Screen
import com.a2a.wallet.features.home.ui.dahboard.components.DashboardHeader
import com.a2a.wallet.features.home.ui.dahboard.components.GuestModeBar
import com.a2a.wallet.features.home.ui.dahboard.components.QuickAction

/**
 * spaceScreen is shared between the card, which writes it after layout, and the header, which
 * reads it. So the header's bottom gap starts from the caller's value and only matches the card
 * after the first measurement causes a recomposition.
 */
@Composable
fun LazyItemScope.DashboardItemContent(
    spaceScreen: MutableState<Dp>, density: Density, guest: Boolean, onGuestLoginClicked: () -> Unit,
    enable2FA: Boolean, onProfile: () -> Unit, qrCodeProfile: Bitmap?, name: String,
    email: String, onQr: () -> Unit, onWithdraw: () -> Unit,
    onMiniStatement: () -> Unit, enableMiniStatement: Boolean, enableCashWithdrawal: Boolean,
    onNavigate: (screen: Screen) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier,
    ) {
        // headerRef positions the gradient box and card positions the quick-action card relative
        // to that box.
        val (headerRef, card) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(headerRef) {
                    top.linkTo(parent.top)
                }
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            MaterialTheme.colors.primaryVariant,
                            MaterialTheme.colors.primary,
                        )
                    )
                )
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Column {
                // The guest bar is only added in guest mode, which makes the header taller and
                // moves the card down with it.
                if (guest) {
                    GuestModeBar(
                        onGuestLoginClicked = onGuestLoginClicked
                    )
                }
                // Padding of 8dp on every side of an empty Spacer gives it a 16dp height.
                Spacer(modifier = Modifier.padding(8.dp))

                DashboardHeader(
                    modifier = Modifier
                        .fillMaxHeight(0.3f),
                    enable2FA = enable2FA,
                    qrCodeProfile = qrCodeProfile,
                    name = name,
                    email = email,
                    onProfile = onProfile,
                    onWithdraw = onWithdraw,
                    onMiniStatement = onMiniStatement,
                    enableMiniStatement = enableMiniStatement,
                    onQr = onQr,
                    guest = guest
                )
                // This gap is half the measured card height, so the card's upper half overlaps
                // only empty gradient. For example, an 80dp card gives 40dp here plus the 16dp
                // spacer below.
                Spacer(modifier = Modifier.height(spaceScreen.value / 2))
                //Spacer for Top Card
                Spacer(modifier = Modifier.height(16.dp))

            }
        }

        //Top Card Options
        Card(
            modifier = Modifier
                .constrainAs(card) {
                    // Linking both the top and the bottom of the card to the header's bottom
                    // centres the card on that edge, so half of it lies over the header and half
                    // lies below.
                    top.linkTo(headerRef.bottom)
                    bottom.linkTo(headerRef.bottom)
                }
                .padding(horizontal = 16.dp)
                .onGloballyPositioned { coordinates ->
                    with(density) {
                        // The measured height arrives in pixels and is converted with the passed
                        // density. For example, 240px at density 3 becomes 80dp.
                        spaceScreen.value = coordinates.size.height.toDp()
                    }
                },
            shape = RoundedCornerShape(11.dp),
            elevation = 2.dp
        ) {
            // SpaceAround gives each of the two actions equal space on both sides across the
            // card's width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When cash withdrawal is enabled, the first slot shows request payment; otherwise
                // it shows transfer.
                val firstNavItem = if (enableCashWithdrawal) {
                    NavItem.RequestPaymentNavItem
                } else {
                    NavItem.TransferNavItem
                }
                // The second slot does not depend on any flag.
                val secondNavItem = NavItem.BillPaymentNavItem

                // Each click passes the item's own screen to onNavigate, so this composable never
                // navigates by itself.
                QuickAction(
                    icon = firstNavItem.iconRes,
                    label = firstNavItem.titleRes,
                    onClick = { onNavigate(firstNavItem.screen) }
                )
                QuickAction(
                    icon = secondNavItem.iconRes,
                    label = secondNavItem.titleRes,
                    onClick = { onNavigate(secondNavItem.screen) }
                )

            }

        }
    }
}
