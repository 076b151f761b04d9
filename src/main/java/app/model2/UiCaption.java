/*
 * Holds one text in Arabic, English and French plus an int resource id, with value equality over
 * all four. The masked constructor fills each omitted text with an empty string and an omitted
 * resId with -1. localize picks one of the three strings by the default locale's language.
 */
package app.model2;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class UiCaption {
    public final String arabic;
    public final String english;
    public final String french;
    public final int resId;

    public UiCaption() {
        // Mask 15 sets every default bit, so the no-argument caption has three empty strings and
        // resId -1.
        this((String) null, (String) null, (String) null, 0, 15);
    }

    public UiCaption(String arabic, String english, String french, int resId) {
        // Mask 0 keeps every argument, so a null text here fails the checks in the masked
        // constructor.
        this(arabic, english, french, resId, 0);
    }

    // resId takes its default -1 (mask 8).
    public UiCaption(String arabic, String english, String french) {
        this(arabic, english, french, 0, 8);
    }

    // french takes "" and resId -1 (mask 12).
    public UiCaption(String arabic, String english) {
        this(arabic, english, (String) null, 0, 12);
    }

    public UiCaption(String arabic, String english, String french, int resId, int mask) {
        // Defaults are applied before the null checks, so a null in a defaulted slot is replaced
        // rather than rejected. For example, mask 12 with french null yields french "" and resId
        // -1.
        arabic = (mask & 1) != 0 ? "" : arabic;
        english = (mask & 2) != 0 ? "" : english;
        french = (mask & 4) != 0 ? "" : french;
        resId = (mask & 8) != 0 ? -1 : resId;
        Intrinsics.checkNotNullParameter(arabic, "arabic");
        Intrinsics.checkNotNullParameter(english, "english");
        Intrinsics.checkNotNullParameter(french, "french");
        this.arabic = arabic;
        this.english = english;
        this.french = french;
        this.resId = resId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiCaption)) {
            return false;
        }
        UiCaption caption = (UiCaption) obj;
        return Intrinsics.areEqual(this.arabic, caption.arabic) && Intrinsics.areEqual(this.english, caption.english) && Intrinsics.areEqual(this.french, caption.french) && this.resId == caption.resId;
    }

    @Override
    public int hashCode() {
        // Folds arabic, english and french in order through mixHash, then adds resId. Captions
        // that are equal by equals therefore hash alike.
        int textHash = unnamed.ColumnLayoutHelpers.mixHash(this.french, unnamed.ColumnLayoutHelpers.mixHash(this.english, this.arabic.hashCode() * 31, 31), 31);
        return this.resId + textHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = unnamed.ColumnLayoutHelpers.newBuilder("UiCaption(arabic=");
        builder.append(this.arabic);
        builder.append(", english=");
        builder.append(this.english);
        builder.append(", french=");
        builder.append(this.french);
        builder.append(", resId=");
        return unnamed.ColumnLayoutHelpers.appendIntAndClose(builder, this.resId, ')');
    }

    public static final String localize(UiCaption dialogText) {
        Intrinsics.checkNotNullParameter(dialogText, "<this>");
        // Only the language part of the default locale is compared, so every Arabic or French
        // region gets the same text. Any other language gets the English text.
        String currentLanguage = Locale.getDefault().getLanguage();
        // Example: with a default locale of ar-EG the arabic text is returned, with fr-CA the
        // french one, and with de-DE the english one. resId is never consulted here.
        return Intrinsics.areEqual(currentLanguage, "ar") ? dialogText.arabic :
                Intrinsics.areEqual(currentLanguage, "fr") ? dialogText.french : dialogText.english;
    }
}
