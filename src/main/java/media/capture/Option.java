/*
 * Base type for fixed choices that pair a string resource id for the label with a stored text
 * value; subclasses supply both through the constructor.
 */
package media.capture;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public abstract class Option {

    public final int labelRes;

    public final String value;

    public Option(int i, String str, DefaultConstructorMarker defaultConstructorMarker) {
        this.labelRes = i;
        this.value = str;
    }

    public int getLabelRes() {
        return this.labelRes;
    }

    public String getValue() {
        return this.value;
    }
}
