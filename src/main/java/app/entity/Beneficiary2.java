/*
 * Immutable record of one beneficiary: an id, mobile number, alias, name, image and a trusted
 * value held as a long. equals and hashCode both cover all six fields, and toString renders them
 * as an indented block; BeneficiaryDao's Query objects return this type.
 */
package app.entity;

import unnamed.ColumnLayoutHelpers;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Beneficiary2 {
    public final long   id;
    public final String mobileNumber;
    public final String alias;
    public final String name;
    public final String image;
    /**
     * A long rather than a boolean; nothing checks its range, and equals compares it numerically.
     */
    public final long   trusted;
    
    public Beneficiary2(long id, String mobileNumber, String alias, String name, String image, long trusted) {
        this.id           = id;
        this.mobileNumber = mobileNumber;
        this.alias        = alias;
        this.name         = name;
        this.image        = image;
        this.trusted      = trusted;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Beneficiary2)) return false;
        
        Beneficiary2 that = (Beneficiary2) obj;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.mobileNumber, that.mobileNumber)) return false;
        if (!Intrinsics.areEqual(this.alias, that.alias)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.image, that.image)) return false;
        if (this.trusted != that.trusted) return false;
        
        return true;
    }
    
    @Override
    public int hashCode() {
        int j1 = (int) (id ^ (id >>> 32)); // inlined java.lang.Long.hashcode
        int j2 = ColumnLayoutHelpers.combineHash(mobileNumber, j1 * 31, 31);
        int j3 = ColumnLayoutHelpers.combineHash(alias, j2, 31);
        int j4 = ColumnLayoutHelpers.combineHash(name, j3, 31);
        int j5 = ColumnLayoutHelpers.combineHash(image, j4, 31);
        int j6 = (int) (trusted ^ (trusted >>> 32)); // inlined java.lang.Long.hashcode
        return j5 + j6;
    }
    
    @Override
    public String toString() {
        // trimMargin strips each line's leading whitespace and | marker and drops the blank first
        // and last lines, so the text runs from 'Beneificary_Entity [' to ']'.
        return StringsKt.trimMargin(ColumnLayoutHelpers.newBuilder("\n  |Beneificary_Entity [\n  |  id: ").append(id).append("\n  |  mobileNumber: ").append(mobileNumber).append("\n  |  alias: ").append(alias).append("\n  |  name: ").append(name).append("\n  |  image: ").append(image).append("\n  |  trusted: ").append(trusted).append("\n  |]\n  ").toString(), "|");
    }
}
