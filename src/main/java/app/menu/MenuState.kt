package app.menu

import android.graphics.Bitmap

/**
 * State of the navigation menu header: who is logged in and whether as a merchant.
 */
data class MenuState(
    val isMerchant: Boolean = false,
    val fullName: String = "",
    val profilePicture: Bitmap? = null
)
