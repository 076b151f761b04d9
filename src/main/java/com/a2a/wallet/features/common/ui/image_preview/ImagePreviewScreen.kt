/*
 * Shows a base64-encoded image full screen and lets the user accept or reject it. The choice goes
 * back to the screen underneath through that screen's saved state under the key "image". On entry
 * the key is set to empty. Select writes the original encoded string there before popping, and
 * Cancel pops without writing, so after a cancel the caller sees an empty value.
 */
package com.a2a.wallet.features.common.ui.image_preview

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.a2a.wallet.components.ui.common.GradientButton

@Composable
fun ImagePreviewScreen(
    navController: NavController,
    image: String
) {

    // The string is decoded to raw bytes, then the whole range from offset 0 to the array's size
    // is parsed into a bitmap.
    val decodedString = Base64.decode(image, Base64.DEFAULT)
    val bitmap = BitmapFactory.decodeByteArray(
        decodedString, 0, decodedString.size
    )
    // Clear any previously delivered image result
    LaunchedEffect(image) {
        // This is keyed on image, so it runs on entry and again only when a different string
        // arrives.
        navController.previousBackStackEntry?.savedStateHandle?.set("image", "")
    }
    Box {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
        // The row sits over the bottom of the image inside the Box. Each button has weight 1f, so
        // the two split the width around the 12dp gap.
        Row(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start
        ) {
            // This hands back the same encoded string it received, not the decoded bitmap, then
            // pops so the caller can read it from its saved state.
            GradientButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                text = "Select",
                onClick = {
                    navController.previousBackStackEntry?.savedStateHandle?.set("image", image)
                    navController.popBackStack()
                }
            )
            Spacer(Modifier.width(12.dp))
            GradientButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                text = "Cancel",
                onClick = {
                    navController.popBackStack()
                }
            )
        }
    }
}
