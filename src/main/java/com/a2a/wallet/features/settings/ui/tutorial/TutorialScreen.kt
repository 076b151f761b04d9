/*
 * Shows a swipeable onboarding tutorial whose title, indicator dots and image all follow the
 * pager's current page index. TutorialScreen adapts the content to the feature's event callback,
 * and the Skip link is the only control that leaves the tutorial. The pager state is the single
 * shared state: reading currentPage during composition makes the whole content recompose on every
 * page change. PagerIndicator draws one dot per tutorial page.
 */
package com.a2a.wallet.features.settings.ui.tutorial

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.a2a.bso_wallet.R
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import app.theme.AppColors2
import app.theme.AppColors
import app.theme.AppFonts
import app.ui.model.FormData
import tutorial.TutorialEvent

@Composable
fun TutorialScreen(events: (TutorialEvent) -> Unit) {
    // Both the Skip link and the end of the tutorial go through this one callback, so each exit
    // sends the same SkipTutorial event.
    TutorialScreenContent(afterEndPage = {
        events(TutorialEvent.SkipTutorial.INSTANCE)
    })
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun TutorialScreenContent(afterEndPage: () -> Unit) {
    val pagerState = rememberPagerState()
    // The index comes from the pager, whose count is FormData.tutorialPages.size, so it stays in
    // range, but the list must not be empty, since page 0 is read even then.
    val tutorialPage = FormData.tutorialPages[pagerState.currentPage]

    Column(modifier = Modifier.padding(20.dp)) {
        Text(
            stringResource(R.string.skip),
            modifier = Modifier
                .align(Alignment.End)
                .clickable { afterEndPage() },
            color = MaterialTheme.colors.primary,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AppFonts.semiBoldFamily,
            textAlign = TextAlign.End
        )

        // The pager is declared after the column, so it is stacked above the title and dots inside
        // this Box.
        Box {
            Column(modifier = Modifier.fillMaxWidth()) {
                Spacer(modifier = Modifier.height(32.dp))

                Text(
                    stringResource(tutorialPage.titleRes),
                    modifier = Modifier
                        .padding(horizontal = 32.dp)
                        .align(Alignment.CenterHorizontally),
                    color = AppColors.secondaryColor,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.boldFamily,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(32.dp))

                Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    // This draws one dot per page and highlights the dot whose index equals
                    // currentPage: with three pages on page 1, the dots are unselected, selected,
                    // unselected.
                    repeat(FormData.tutorialPages.size) { i ->
                        PagerIndicator(isSelected = i == pagerState.currentPage)
                    }
                }

                Spacer(modifier = Modifier.weight(1f))
            }

            // The page count and state are shared with the indicator row above, so swiping updates
            // the dots and title through currentPage.
            HorizontalPager(
                count = FormData.tutorialPages.size,
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.BottomCenter),
                state = pagerState,
            ) {
                // Every page shows the image of the currently selected tutorial page
                val tutorialItem = tutorialPage
                ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                    val (image) = createRefs()
                    Image(
                        painter = painterResource(tutorialItem.imageRes),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .constrainAs(image) {
                                // Linking all four sides to the parent centres the image in the
                                // page.
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)
                                top.linkTo(parent.top)
                            },
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
        }
    }
}

@Composable
fun PagerIndicator(isSelected: Boolean) {
    val color = MaterialTheme.colors.primary
    // Unselected dots use the same primary colour at 60% opacity.
    val unselectedColor = MaterialTheme.colors.primary.copy(alpha = 0.6f)

    Canvas(modifier = Modifier.size(20.dp)) {
        drawCircle(
            color = if (isSelected) color else unselectedColor,
            radius = size.minDimension / 4,
            center = Offset(
                x = 10f,
                y = 10f
            )
        )
    }
}
