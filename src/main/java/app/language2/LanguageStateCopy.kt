/*
 * Adds a copy to LanguageState for changing single fields.
 */
package app.language2

import app.language.Language
import app.model2.DialogQueue
import app.model2.ProgressBarState

/**
 * Omitted arguments keep the current values, and nulls are accepted and passed through as given.
 */
fun LanguageState.copy(appLanguage: Language? = this.appLanguage, languageToChange: Language? = this.languageToChange, progressBarState: ProgressBarState? = this.progressBarState, errorQueue: DialogQueue? = this.errorQueue): LanguageState = LanguageState(appLanguage, languageToChange, progressBarState, errorQueue)

