/*
 * Renders a finder screen that shows ATM, merchant or agent locations as tabs above a search box
 * and a scrolling list of cards. LocatorScreen takes the whole LocatorState and turns each user
 * action into a LocatorEvent, so the composables below it hold no data of their own and only
 * report changes upward through callbacks. LocatorContent uses the selected tab index to pick one
 * of three lists. LocatorList turns each entry into a LocatorItem, and each item wires its two
 * NavButtons to report either the whole ATM for navigation or just its phone string for calling.
 * The search text lives in the state, and SearchBox only shows it and forwards edits.
 */
package com.a2a.wallet.features.settings.ui.locator.list

import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.AppColors
import app.ui.model.FormData

import com.a2a.bso_wallet.R
import com.a2a.wallet.components.ui.common.DefaultScreenUI
import com.a2a.wallet.domain.ATM

import locator.LocatorEvent
import locator.LocatorState

import java.util.Locale

import app.theme.AppFonts

@Composable
fun LocatorScreen(
    state: LocatorState,
    events: (LocatorEvent) -> Unit
) {
    // The error queue and progress state go to DefaultScreenUI. When it asks to remove the head of
    // the queue, that request goes out as a Dismiss event rather than being handled here, because
    // the queue belongs to the state.
    DefaultScreenUI(
        dialogQueue = state.errorQueue,
        onRemoveHeadFromQueue = { events(LocatorEvent.Dismiss.INSTANCE) },
        progressBarState = state.progressBarState,
    ){
        // Each callback wraps its argument in the matching event. Search edits pass the raw
        // string, navigate passes the ATM, call passes a phone string and tab selection passes the
        // tab index.
        LocatorContent(
            searchQuery = state.searchQuery,
            atmLocations = state.atmLocations,
            agentsLocations = state.agentsLocations,
            merchantsLocations = state.merchantsLocations,
            selectedType = state.selectedType,
            onSearchQueryValueChange = { events(LocatorEvent.SearchQueryChange(it)) },
            onATMNavigate = { events(LocatorEvent.AtmNavigate(it)) },
            onATMCall = { events(LocatorEvent.AtmCall(it)) },
            onTypeSelected = { events(LocatorEvent.TypeSelect(it)) }
        )
    }
}

@Composable
fun LocatorContent(
    searchQuery: String,
    atmLocations: List<ATM>,
    agentsLocations : List<ATM>,
    merchantsLocations : List<ATM>,
    selectedType: Int,
    onSearchQueryValueChange: (String) -> Unit,
    onATMNavigate: (ATM) -> Unit,
    onATMCall: (String) -> Unit,
    onTypeSelected: (Int) -> Unit,
) {

    // selectedType is used directly as an index into FormData.locatorTypes, so it must stay within
    // that list's bounds or this lookup throws. For example, selectedType 1 reads the second
    // entry, and the same number also marks the selected tab.
    val type = FormData.locatorTypes[selectedType]

    Box(
        modifier = Modifier.fillMaxSize().background(AppColors.background)
    ) {

        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 28.dp)
        ) {

            // The tab indicator uses the same selectedType that chose the list, which keeps the
            // highlighted tab and the displayed list in step.
            TabRow(
                selectedTabIndex = selectedType,
                modifier = Modifier.padding(top = 20.dp),
                backgroundColor = Color.White,
                contentColor = MaterialTheme.colors.primary

            ) {
                // One Tab is built per locator type, in list order. A click reports the position
                // rather than the type. The selected label is drawn black and the others light
                // gray.
                FormData.locatorTypes.forEachIndexed { index, _type ->
                    Tab(
                        selected = selectedType == index,
                        onClick = { onTypeSelected(index) },
                        text = {
                            Text(
                                text = stringResource(id = _type.labelRes),
                                color = if(selectedType == index) Color.Black else Color.LightGray
                            )
                        }
                    )
                }
            }

            Spacer(Modifier.height(24.dp))

            SearchBox(
                value = searchQuery,
                onValueChange = onSearchQueryValueChange
            )


            Spacer(Modifier.height(28.dp))

            // Because this when is used as a value and has no else branch, it must cover every
            // LocatorType case. Adding a new case will therefore demand a branch here.
            val list = when(type){
                com.a2a.wallet.components.ui.common.LocatorType.ATM -> atmLocations
                com.a2a.wallet.components.ui.common.LocatorType.MERCHANT -> merchantsLocations
                com.a2a.wallet.components.ui.common.LocatorType.AGENT -> agentsLocations
            }

            // The same list composable serves all three types, so merchants and agents are also
            // passed through the parameter named atmLocations.
            LocatorList(
                atmLocations = list,
                onATMNavigate = onATMNavigate,
                onATMCall = onATMCall
            )


        }

    }
}

@Composable
fun LocatorItem(
    modifier: Modifier = Modifier,
    atm: ATM,
    onNavigate: () -> Unit,
    onCall: () -> Unit,
    subtitle: String = ""
){

    // The language is read once and kept by remember with no keys. A change of default locale
    // while this item stays composed is not picked up until the item is composed again.
    val language = remember {
        mutableStateOf(Locale.getDefault().language)
    }

    // Padding before the background leaves a 6dp gap between cards outside the colored area.
    // Padding after it insets the content inside the rounded card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .background(AppColors.itemBackground, RoundedCornerShape(8.dp))
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top
    ){

        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            // Only the language code "en" shows eName. Every other language shows aName.
            Text(
                text = if (language.value == "en") atm.eName else atm.aName,
                style = TextStyle(
                    color = AppColors.primaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.titleFamily
                )
            )
            Spacer(Modifier.width(11.dp))
            // subtitle defaults to empty, and LocatorList passes none. An empty Text therefore
            // still follows an 11dp spacer in the title row.
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = 4.dp),
                style = TextStyle(
                    color = AppColors.secondaryText,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.bodyFamily
                )
            )
        }

        // The localized label and atm.service are joined with one space between them.
        Text(
            text = stringResource(id = R.string.services_cash_in) + " " +
                    atm.service,
            style = TextStyle(
                color = AppColors.primaryText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.bodyFamily
            )
        )

        Text(
            text = stringResource(id = R.string.working_hours),
            style = TextStyle(
                color = AppColors.primaryText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.bodyFamily
            )
        )

        Text(
            text = atm.openingHours,
            style = TextStyle(
                color = AppColors.primaryText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.bodyFamily
            )
        )

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Both buttons have weight 1f, so they split the row's width equally after the 11dp
            // spacer between them.
            NavButton(
                modifier = Modifier.weight(1f),
                color = AppColors.callTint,
                caption = stringResource(id = R.string.call),
                icon = R.drawable.ic_call,
                onClick = onCall
            )

            Spacer(Modifier.width(11.dp))

            NavButton(
                modifier = Modifier.weight(1f),
                color = AppColors.navigateTint,
                caption = stringResource(id = R.string.navigate),
                icon = R.drawable.ic_navigation,
                onClick = onNavigate
            )
        }

    }

}

@Composable
fun LocatorList(
    atmLocations: List<ATM>,
    onATMNavigate: (ATM) -> Unit,
    onATMCall: (String) -> Unit,

    ){

    // LazyColumn composes only the rows on screen. items is given no key, so rows are tracked by
    // position, and reordering the list rebinds each row's remembered language to a different ATM.
    LazyColumn {
        items(items = atmLocations){ atm ->
            LocatorItem(
                atm = atm,
                onNavigate = { onATMNavigate(atm) },
                onCall = { onATMCall(atm.phone) }
            )
        }
    }
}

@Composable
fun NavButton(
    modifier: Modifier = Modifier,
    color: Color,
    caption: String,
    icon: Int,
    onClick: () -> Unit
){
    // The background is drawn with the shape, then clip bounds what follows to the same rounded
    // corners. Placing clip before clickable keeps the press ripple inside the rounded outline.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.background, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .clickable { onClick() }
    ){
        Row(
            modifier = Modifier.align(Alignment.Center)
                .padding(vertical = 11.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description because the caption text next to it carries the
            // meaning.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = color
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = caption,
                style = TextStyle(
                    color = color,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.buttonFamily
                )
            )
        }
    }
}


@Composable
fun SearchBox(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit
){

    // The focus manager is captured here so that the keyboard's Done action can clear focus, which
    // ends editing of the field.
    val focusManager = LocalFocusManager.current

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        backgroundColor = AppColors.background,
        elevation = 4.dp
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.align(Alignment.CenterStart)
                    .padding(horizontal = 10.dp, vertical = 18.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = "Search",
                    tint = AppColors.secondaryText
                )
                Spacer(Modifier.width(10.dp))

                // This Box stacks the text field and the placeholder at the top-start corner, so
                // the placeholder draws over the empty field instead of sitting beside it.
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
                ){
                    // The field is controlled: it always shows the passed value. If onValueChange
                    // does not lead to a new value coming back through state, typing appears to do
                    // nothing. Done is the keyboard action, and singleLine keeps the query on one
                    // line.
                    BasicTextField(
                        value = value,
                        onValueChange = onValueChange,
                        textStyle = TextStyle(
                            color = AppColors.primaryText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppFonts.bodyFamily
                        ),
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = { focusManager.clearFocus() }
                        ),
                        singleLine = true,
                    )

                    // Placeholder shown while the query is blank
                    if(value.isBlank()){
                        Text(
                            text = stringResource(R.string.search),
                            style = TextStyle(
                                color = AppColors.secondaryText,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppFonts.bodyFamily
                            )
                        )
                    }
                }

            }

        }
    }

}
