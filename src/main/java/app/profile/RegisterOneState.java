/*
 * Holds the state of a registration form: English and Arabic names, father and mother names, a
 * gender option, a confirmation flag, a progress state and an error queue. Instances are built
 * either through the mask constructor, which fills defaults for each parameter whose bit is set,
 * or through copy$default, which starts from an existing state and replaces only the fields whose
 * bit is clear. Both paths end in the twelve-argument constructor, which rejects null for every
 * reference field. The equals, hashCode and toString methods all cover the same twelve fields in
 * declaration order.
 */
package app.profile;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.bso_wallet.R;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;
import app.model2.TextFieldState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import media.capture.Gender;
import media.capture.Option;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class RegisterOneState {
    /**
     * The eight text fields, gender and isInfoConfirmed are public and reassignable, so equals and
     * hashCode reflect whatever values they hold at call time.
     */
    public TextFieldState enFirstName;
    public TextFieldState enLastName;
    public TextFieldState arFirstName;
    public TextFieldState arLastName;
    public TextFieldState fatherName;
    public TextFieldState fatherNameEn;
    public TextFieldState motherName;
    public TextFieldState motherLastName;
    /**
     * Never null after construction; defaults to Gender.Male.INSTANCE.
     */
    public Option gender;
    /**
     * A primitive, so it has no null check and defaults to false.
     */
    public boolean isInfoConfirmed;
    /**
     * Final like errorQueue, so only a copy can swap the progress state.
     */
    public final ProgressBarState progressBarState;
    /**
     * Each defaulted instance gets its own new DialogQueue over a fresh ArrayList, so two default
     * states never share one error list.
     */
    public final DialogQueue errorQueue;

    /**
     * Bit n of i, counting from bit 0 for enFirstName up to bit 11 for errorQueue, replaces the
     * matching argument with its default; for example i = 3 defaults both English names and keeps
     * the other ten arguments.
     */
    public RegisterOneState(TextFieldState textFieldState, TextFieldState textFieldState2, TextFieldState textFieldState3, TextFieldState textFieldState4, TextFieldState textFieldState5, TextFieldState textFieldState6, TextFieldState textFieldState7, TextFieldState textFieldState8, Option option, boolean z, ProgressBarState progressBarState, DialogQueue dialogQueue, int i) {
        // fatherName and fatherNameEn share the father_name label and differ only in their hint;
        // every default text field starts with empty text, and the remaining TextFieldState
        // arguments are passed unchanged.
        this((i & 1) != 0 ? new TextFieldState(R.string.first_name, R.string.hint_enter_name_english, "", false, false, 0, 0.0d, 120) : textFieldState, (i & 2) != 0 ? new TextFieldState(R.string.last_name, R.string.hint_enter_name_english, "", false, false, 0, 0.0d, 120) : textFieldState2, (i & 4) != 0 ? new TextFieldState(R.string.ar_first_name, R.string.hint_enter_name_arabic, "", false, false, 0, 0.0d, 120) : textFieldState3, (i & 8) != 0 ? new TextFieldState(R.string.ar_last_name, R.string.hint_enter_name_arabic, "", false, false, 0, 0.0d,
                120) : textFieldState4, (i & 16) != 0 ? new TextFieldState(R.string.father_name, R.string.hint_enter_father_name_arabic, "", false, false, 0, 0.0d, 120) : textFieldState5, (i & 32) != 0 ? new TextFieldState(R.string.father_name, R.string.hint_enter_father_name_english, "", false, false, 0, 0.0d, 120) : textFieldState6, (i & 64) != 0 ? new TextFieldState(R.string.mother_name, R.string.hint_enter_mother_name_arabic, "", false, false, 0, 0.0d, 120) : textFieldState7, (i & 128) != 0 ? new TextFieldState(R.string.mother_last_name, R.string.hint_last_mother_name_arabic, "", false, false, 0, 0.0d, 120) : textFieldState8, (i & 256) != 0 ? Gender.Male.INSTANCE : option, (i & 512) != 0 ? false : z, (i & 1024) != 0 ? ProgressBarState.Idle.INSTANCE : progressBarState, (i & 2048) != 0 ? new DialogQueue(new ArrayList()) : dialogQueue);
    }

    /**
     * The bit meaning is the reverse of the mask constructor: a set bit keeps the field from
     * registerOneState, a clear bit takes the passed argument; for example i = 4095 & ~512 with z
     * = true yields an exact copy except that isInfoConfirmed is true.
     */
    public static RegisterOneState copy$default(RegisterOneState registerOneState, TextFieldState textFieldState, TextFieldState textFieldState2, TextFieldState textFieldState3, TextFieldState textFieldState4, TextFieldState textFieldState5, TextFieldState textFieldState6, TextFieldState textFieldState7, TextFieldState textFieldState8, Option option, boolean z, ProgressBarState progressBarState, DialogQueue dialogQueue, int i) {
        TextFieldState textFieldState9 = (i & 1) != 0 ? registerOneState.enFirstName : textFieldState;
        TextFieldState textFieldState10 = (i & 2) != 0 ? registerOneState.enLastName : textFieldState2;
        TextFieldState textFieldState11 = (i & 4) != 0 ? registerOneState.arFirstName : textFieldState3;
        TextFieldState textFieldState12 = (i & 8) != 0 ? registerOneState.arLastName : textFieldState4;
        TextFieldState textFieldState13 = (i & 16) != 0 ? registerOneState.fatherName : textFieldState5;
        TextFieldState textFieldState14 = (i & 32) != 0 ? registerOneState.fatherNameEn : textFieldState6;
        TextFieldState textFieldState15 = (i & 64) != 0 ? registerOneState.motherName : textFieldState7;
        TextFieldState textFieldState16 = (i & 128) != 0 ? registerOneState.motherLastName : textFieldState8;
        Option option2 = (i & 256) != 0 ? registerOneState.gender : option;
        boolean z2 = (i & 512) != 0 ? registerOneState.isInfoConfirmed : z;
        ProgressBarState progressBarState2 = (i & 1024) != 0 ? registerOneState.progressBarState : progressBarState;
        DialogQueue dialogQueue2 = (i & 2048) != 0 ? registerOneState.errorQueue : dialogQueue;
        // Calling getClass throws NullPointerException when registerOneState is null, before any
        // field is read by the null checks.
        registerOneState.getClass();
        // These checks run on the resolved values, so passing null with a clear bit fails here
        // with the field's name.
        Intrinsics.checkNotNullParameter(textFieldState9, "enFirstName");
        Intrinsics.checkNotNullParameter(textFieldState10, "enLastName");
        Intrinsics.checkNotNullParameter(textFieldState11, "arFirstName");
        Intrinsics.checkNotNullParameter(textFieldState12, "arLastName");
        Intrinsics.checkNotNullParameter(textFieldState13, "fatherName");
        Intrinsics.checkNotNullParameter(textFieldState14, "fatherNameEn");
        Intrinsics.checkNotNullParameter(textFieldState15, "motherName");
        Intrinsics.checkNotNullParameter(textFieldState16, "motherLastName");
        Intrinsics.checkNotNullParameter(option2, "gender");
        Intrinsics.checkNotNullParameter(progressBarState2, "progressBarState");
        Intrinsics.checkNotNullParameter(dialogQueue2, "errorQueue");
        // The result is a new instance; the source state is left untouched, and the text field
        // objects themselves are shared, not duplicated.
        return new RegisterOneState(textFieldState9, textFieldState10, textFieldState11, textFieldState12, textFieldState13, textFieldState14, textFieldState15, textFieldState16, option2, z2, progressBarState2, dialogQueue2);
    }

    /**
     * Each null check throws with the parameter's name before any field is assigned.
     */
    public RegisterOneState(TextFieldState textFieldState, TextFieldState textFieldState2, TextFieldState textFieldState3, TextFieldState textFieldState4, TextFieldState textFieldState5, TextFieldState textFieldState6, TextFieldState textFieldState7, TextFieldState textFieldState8, Option option, boolean z, ProgressBarState progressBarState, DialogQueue dialogQueue) {
        Intrinsics.checkNotNullParameter(textFieldState, "enFirstName");
        Intrinsics.checkNotNullParameter(textFieldState2, "enLastName");
        Intrinsics.checkNotNullParameter(textFieldState3, "arFirstName");
        Intrinsics.checkNotNullParameter(textFieldState4, "arLastName");
        Intrinsics.checkNotNullParameter(textFieldState5, "fatherName");
        Intrinsics.checkNotNullParameter(textFieldState6, "fatherNameEn");
        Intrinsics.checkNotNullParameter(textFieldState7, "motherName");
        Intrinsics.checkNotNullParameter(textFieldState8, "motherLastName");
        Intrinsics.checkNotNullParameter(option, "gender");
        Intrinsics.checkNotNullParameter(progressBarState, "progressBarState");
        Intrinsics.checkNotNullParameter(dialogQueue, "errorQueue");
        this.enFirstName = textFieldState;
        this.enLastName = textFieldState2;
        this.arFirstName = textFieldState3;
        this.arLastName = textFieldState4;
        this.fatherName = textFieldState5;
        this.fatherNameEn = textFieldState6;
        this.motherName = textFieldState7;
        this.motherLastName = textFieldState8;
        this.gender = option;
        this.isInfoConfirmed = z;
        this.progressBarState = progressBarState;
        this.errorQueue = dialogQueue;
    }

    /**
     * Passing null everywhere with mask 4095, the low twelve bits all set, makes every parameter
     * take its default, so the nulls never reach the null checks.
     */
    public RegisterOneState() {
        this(null, null, null, null, null, null, null, null, null, false, null, null, 4095);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise every field is compared, and the first mismatch
        // returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterOneState)) {
            return false;
        }
        RegisterOneState registerOneState = (RegisterOneState) obj;
        // Intrinsics.areEqual is null-tolerant and defers to the field's own equals, so text field
        // states compare by their equals, not identity.
        if (!Intrinsics.areEqual(this.enFirstName, registerOneState.enFirstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enLastName, registerOneState.enLastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arFirstName, registerOneState.arFirstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arLastName, registerOneState.arLastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fatherName, registerOneState.fatherName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fatherNameEn, registerOneState.fatherNameEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.motherName, registerOneState.motherName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.motherLastName, registerOneState.motherLastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, registerOneState.gender)) {
            return false;
        }
        // The boolean is compared directly since it is a primitive.
        if (this.isInfoConfirmed != registerOneState.isInfoConfirmed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressBarState, registerOneState.progressBarState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorQueue, registerOneState.errorQueue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, starting from enFirstName's hash times 31
        // and passing 31 as the multiplier at each step, with isInfoConfirmed counted as 1 or 0
        // and errorQueue added last.
        return this.errorQueue.hashCode() + ColumnLayoutHelpers.mixHash(this.progressBarState, (((this.gender.hashCode() + ColumnLayoutHelpers.addHash(this.motherLastName, ColumnLayoutHelpers.addHash(this.motherName, ColumnLayoutHelpers.addHash(this.fatherNameEn, ColumnLayoutHelpers.addHash(this.fatherName, ColumnLayoutHelpers.addHash(this.arLastName, ColumnLayoutHelpers.addHash(this.arFirstName, ColumnLayoutHelpers.addHash(this.enLastName, this.enFirstName.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31)) * 31) + (this.isInfoConfirmed ? 1 : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces the form "RegisterOneState(enFirstName=…, …, errorQueue=…)" using each field's
        // own toString.
        StringBuilder sb = ColumnLayoutHelpers.newStringBuilder("RegisterOneState(enFirstName=");
        sb.append(this.enFirstName);
        sb.append(", enLastName=");
        sb.append(this.enLastName);
        sb.append(", arFirstName=");
        sb.append(this.arFirstName);
        sb.append(", arLastName=");
        sb.append(this.arLastName);
        sb.append(", fatherName=");
        sb.append(this.fatherName);
        sb.append(", fatherNameEn=");
        sb.append(this.fatherNameEn);
        sb.append(", motherName=");
        sb.append(this.motherName);
        sb.append(", motherLastName=");
        sb.append(this.motherLastName);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", isInfoConfirmed=");
        sb.append(this.isInfoConfirmed);
        sb.append(", progressBarState=");
        sb.append(this.progressBarState);
        sb.append(", errorQueue=");
        return ColumnLayoutHelpers.closeToString(sb, this.errorQueue, ')');
    }
}
