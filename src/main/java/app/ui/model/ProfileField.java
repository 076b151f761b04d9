/*
 * Holds one row of profile data: a caption string id together with a literal value, a value string
 * id, or both. It gives value equality, hashing and a readable toString over all three fields.
 */
package app.ui.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public final class ProfileField {
    public final int captionId;
    public final String value;
    public final int valueId;

    // mask bit 2 defaults value to "", bit 4 defaults valueId to 0
    public ProfileField(int captionId, String value, int valueId, int mask) {
        // Defaults are applied before the null check, so with bit 2 set a null value is accepted
        // and becomes ""; for example, mask 6 gives value "" and valueId 0 whatever was passed.
        value = (mask & 2) != 0 ? "" : value;
        valueId = (mask & 4) != 0 ? 0 : valueId;
        Intrinsics.checkNotNullParameter(value, "value");
        this.captionId = captionId;
        this.value = value;
        this.valueId = valueId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileField)) {
            return false;
        }
        ProfileField profileField = (ProfileField) obj;
        return this.captionId == profileField.captionId && Intrinsics.areEqual(this.value, profileField.value) && this.valueId == profileField.valueId;
    }

    public final int hashCode() {
        // The hash of captionId times 31 seeds the combination with value, and the hash of valueId
        // is then added, so all three fields that equals compares feed the result.
        int hash = ColumnLayoutHelpers.accumulateHash(this.value, Integer.hashCode(this.captionId) * 31, 31);
        return Integer.hashCode(this.valueId) + hash;
    }

    public final String toString() {
        StringBuilder builder = ColumnLayoutHelpers.newBuilder("ProfileField(captionId=");
        builder.append(this.captionId);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", valueId=");
        return ColumnLayoutHelpers.appendIntAndClose(builder, this.valueId, ')');
    }
}
