/*
 * Shows the document-picture step. PicDocumentScreen receives the whole Hilt-provided ViewModel
 * rather than a state snapshot and a callback.
 */
package com.a2a.wallet.features.register.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.a2a.wallet.features.register.ui.document.pic_document.PicDocumentScreen
import com.a2a.wallet.features.register.ui.document.pic_document.PicDocumentViewModel

object PicDocumentDestination {
    /**
     * Content is an extension on AnimatedVisibilityScope, so it can only be called where that
     * scope is available. One example is the animated content block of a navigation destination.
     */
    @Composable
    fun AnimatedVisibilityScope.Content(
        backStackEntry: NavBackStackEntry
    ) {
        val viewModel = hiltViewModel<PicDocumentViewModel>()
        
        PicDocumentScreen(
            viewModel
        )
    }
}
