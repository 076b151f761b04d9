/*
 * Holds the immutable state of a language-changing screen: the current language, the language
 * chosen to switch to, the progress bar state and a queue of error dialogs. Changes are made by
 * building a new instance through copy, which takes new values together with a bit mask naming the
 * fields to keep. The no-argument constructor passes mask 15, which sets all four bits, so both
 * languages default to English, the progress bar to Idle and the queue to an empty one.
 */
package app.language2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.language.Language;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;

@StabilityInferred(parameters = 0)
public final class LanguageState {
    public final Language appLanguage;
    public final Language languageToChange;
    public final ProgressBarState progressBarState;
    public final DialogQueue errorQueue;

    public LanguageState() {
        this(null, null, null, null, 15);
    }

    public LanguageState(Language appLanguage,
                         Language languageToChange,
                         ProgressBarState progressBarState,
                         DialogQueue errorQueue
    ) {
        this.appLanguage = appLanguage;
        this.languageToChange = languageToChange;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    // Each set bit in the mask selects the default for that argument
    public LanguageState(Language appLanguage,
                         Language languageToChange,
                         ProgressBarState progressBarState,
                         DialogQueue errorQueue, int i) {
        // A set bit supplies the default for that field and a clear bit keeps the argument; for
        // example, 5 gives English, languageToChange, Idle and errorQueue.
        this((i & 1) != 0 ? Language.English.instance : appLanguage,
                (i & 2) != 0 ? Language.English.instance : languageToChange,
                (i & 4) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState,
                (i & 8) != 0 ? new DialogQueue(new ArrayList<>()) : errorQueue);
    }

    // Each set bit in the mask keeps the current value of that field
    public static LanguageState copy(LanguageState languageState,
                                     Language appLanguage,
                                     Language languageToChange,
                                     ProgressBarState progressBarState,
                                     DialogQueue errorQueue,
                                     int i
    ) {
        // With mask 13 (1 + 4 + 8), copy keeps appLanguage, progressBarState and errorQueue and
        // takes only the languageToChange argument.
        if ((i & 1) != 0) appLanguage = languageState.appLanguage;
        if ((i & 2) != 0) languageToChange = languageState.languageToChange;
        if ((i & 4) != 0) progressBarState = languageState.progressBarState;
        if ((i & 8) != 0) errorQueue = languageState.errorQueue;

        // The four-argument constructor applies no defaults, so a null argument whose bit is clear
        // ends up stored as null.
        return new LanguageState(appLanguage, languageToChange, progressBarState, errorQueue);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LanguageState)) return false;

        LanguageState other = (LanguageState) obj;

        if (!Intrinsics.areEqual(appLanguage, other.appLanguage)) return false;
        if (!Intrinsics.areEqual(languageToChange, other.languageToChange)) return false;
        if (!Intrinsics.areEqual(progressBarState, other.progressBarState)) return false;
        // Every comparison goes through Intrinsics.areEqual, so a state with null fields can still
        // be compared without throwing.
        if (!Intrinsics.areEqual(errorQueue, other.errorQueue)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The fields are folded with multiplier 31 in declaration order, and any null field throws
        // a NullPointerException here.
        int result = appLanguage.hashCode();
        result = 31 * result + languageToChange.hashCode();
        result = 31 * result + progressBarState.hashCode();
        result = 31 * result + errorQueue.hashCode();

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The label printed is ChangeLanguageState, which is not the class name.
        builder.append("ChangeLanguageState(appLanguage=");
        builder.append(appLanguage);
        builder.append(", languageToChange=");
        builder.append(languageToChange);
        builder.append(", progressBarState=");
        builder.append(progressBarState);
        builder.append(", errorQueue=");
        builder.append(errorQueue);
        builder.append(")");

        return builder.toString();
    }
}
