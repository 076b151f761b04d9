/*
 * Maps every font role name the screens read to one SansSerif family, so all of them render the
 * same font and changing fontFamily changes them all. The Material typography uses that family as
 * its default.
 */
package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.FontFamily

/**
 * The app's font families, one name per role that the screens read, and the Material
 * typography built on them.
 */
object AppFonts {
    val fontFamily: FontFamily = FontFamily.SansSerif
    val family = fontFamily
    val defaultFamily = fontFamily
    val defaultFontFamily = fontFamily
    val appFont = fontFamily
    val main = fontFamily
    val mainFont = fontFamily
    val primary = fontFamily
    val primaryFamily = fontFamily
    val primaryFont = fontFamily
    val secondary = fontFamily
    val secondaryFamily = fontFamily
    val regular = fontFamily
    val medium = fontFamily
    val bold = fontFamily
    val boldFamily = fontFamily
    val semiBoldFamily = fontFamily
    val bodyFamily = fontFamily
    val textFamily = fontFamily
    val titleFamily = fontFamily
    val buttonFamily = fontFamily
    val captionFont = fontFamily
    val display = fontFamily

    /**
     * Typography applies defaultFontFamily to each text style that does not set its own family.
     */
    val typography = Typography(defaultFontFamily = fontFamily)
}
