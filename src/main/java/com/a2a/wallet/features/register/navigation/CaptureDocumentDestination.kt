/*
 * Shows the document-capture step of registration. It gets a CaptureDocumentViewModel from Hilt
 * and passes the whole instance to CaptureDocumentScreen, which reads state and sends events on
 * its own.
 */
package com.a2a.wallet.features.register.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.a2a.wallet.features.register.ui.document.home.CaptureDocumentScreen
import com.a2a.wallet.features.register.ui.document.home.CaptureDocumentViewModel

object CaptureDocumentDestination {
    @Composable
    fun AnimatedVisibilityScope.Content(
        backStackEntry: NavBackStackEntry
    ) {
        // hiltViewModel uses the nearest ViewModelStoreOwner. Inside a navigation destination,
        // that is this back stack entry, so the instance lasts as long as the entry does.
        val viewModel = hiltViewModel<CaptureDocumentViewModel>()
        
        CaptureDocumentScreen(
            viewModel
        )
    }
}
