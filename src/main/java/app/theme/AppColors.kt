/*
 * Holds the app's fixed Compose colors as vals on one object. Many entries are aliases of a few
 * base values such as primary, textPrimary, textOnSurface, textSecondary and border, so editing a
 * base value recolors every alias that points at it. Values are ARGB longs, so the first byte is
 * alpha.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colors, one name per role that the screens read.
 * primaryColor, secondaryColor and accentColor are the values of [AppColors2].
 */
object AppColors {
    // Brand
    val primary = Color(0xFF2D4383)
    val primaryVariant = Color(0xFF1E2E5C)
    val secondary = Color(0xFFABB9C3)
    /**
     * brandColor, headerAccent, balanceColor, currencyTextColor and many icon and border roles
     * below reference primary, so they share its value.
     */
    val brandColor = primary
    /**
     * primaryColor is not primary: it has its own value. secondaryColor carries the same number as
     * primary, so swapping them changes every screen that reads either name.
     */
    val primaryColor = Color(0xFFB4B8BC)
    val secondaryColor = Color(0xFF2D4383)
    val accentColor = Color(0xFFABB9C3)
    val accent = accentColor
    val headerAccent = primary
    val positive = Color(0xFF2E7D32)
    val positiveIcon = positive
    val balanceColor = primary
    val currencyTextColor = primary

    // Text
    val textPrimary = Color(0xFF1C1C1E)
    val textSecondary = Color(0xFF6B6B70)
    val textOnSurface = Color(0xFF2B2B2B)
    val primaryText = textPrimary
    val secondaryText = textSecondary
    val textColor = textPrimary
    val text = textPrimary
    val titleText = textPrimary
    val titleColor = textPrimary
    val headerText = textPrimary
    val sectionTitle = textPrimary
    val bodyText = textOnSurface
    val itemText = textOnSurface
    val cardText = textOnSurface
    val fieldText = textOnSurface
    val inputText = textOnSurface
    val inputTextColor = textOnSurface
    val inputColor = textOnSurface
    val resultText = textOnSurface
    val valueColor = textOnSurface
    val labelText = textSecondary
    /**
     * labelColor has its own value instead of textSecondary, so it does not follow changes made to
     * labelText.
     */
    val labelColor = Color(0xFF9E9E9E)
    val captionText = textSecondary
    val stepText = textSecondary
    val subtleText = Color(0xFF8E8E93)
    val mutedText = subtleText
    val mediumText = Color(0xFF5A5A5F)
    val hintText = Color(0xFFB0B0B5)
    val placeholder = hintText
    val trailingTextColor = textSecondary
    val selectedText = Color.White
    val unselectedText = primary
    val guestBarText = Color.White
    val buttonTextColor = primary
    val underlineTextColor = primary

    // Icons
    val iconTint = primary
    val iconColor = primary
    val navigateTint = primary
    val callTint = positive
    val historyTint = Color(0xFFF9A825)

    // Surfaces
    val background = Color(0xFFF5F6FA)
    val surface = Color.White
    val cardBackground = Color.White
    val itemBackground = Color(0xFFF0F2F7)
    val iconBackground = Color(0xFFE8ECF5)
    val avatarBackground = Color(0xFFE8ECF5)
    val hintBackground = Color(0xFFFFF8E1)
    val fabBackground = primary
    val scannerBackground = Color.Black
    val errorSurface = Color(0xFFFDECEA)
    val fillColor = Color(0xFFE0E3EB)
    val disabledButtonColor = Color(0xFFBDBDBD)
    /**
     * Alpha byte 0x99 is 153 of 255, so this black is about 60% opaque.
     */
    val overlayTop = Color(0x99000000)
    val gradientStart = primary
    val gradientEnd = primaryVariant

    // Borders
    val border = Color(0xFFD0D4DE)
    val borderColor = border
    val cardBorder = border
    val emptyListBorder = border
    val divider = Color(0xFFE5E5EA)
    val outline = border
    val SelectionBorder = primary
    val ringBorder = primary
    val ringDot = primary
}
