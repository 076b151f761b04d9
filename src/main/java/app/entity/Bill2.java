/*
 * Immutable value object for one saved bill: a numeric id, a nickname, the biller code and its two
 * names, the billing number, and the service type code and its two names. equals and hashCode
 * cover all nine fields, so two Bill2 values from separate queries are equal when every column
 * matches, and toString renders them as an indented block; BillDao's queries return this type.
 */
package app.entity;

import unnamed.ColumnLayoutHelpers;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Bill2 {
    public final long   id;
    public final String nickName;
    public final String billerCode;
    public final String billerEName;
    public final String billerAName;
    public final String billingNo;
    public final String serviceTypeCode;
    public final String serviceTypeEName;
    public final String serviceTypeAName;
    
    public Bill2(long id, String nickName, String billerCode, String billerEName, String billerAName, String billingNo, String serviceTypeCode, String serviceTypeEName, String serviceTypeAName) {
        this.id               = id;
        this.nickName         = nickName;
        this.billerCode       = billerCode;
        this.billerEName      = billerEName;
        this.billerAName      = billerAName;
        this.billingNo        = billingNo;
        this.serviceTypeCode  = serviceTypeCode;
        this.serviceTypeEName = serviceTypeEName;
        this.serviceTypeAName = serviceTypeAName;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Bill2)) return false;
        
        Bill2 that = (Bill2) obj;
        // id is a primitive long compared with !=; the eight strings go through
        // Intrinsics.areEqual, so two nulls in the same field still match.
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.nickName, that.nickName)) return false;
        if (!Intrinsics.areEqual(this.billerCode, that.billerCode)) return false;
        if (!Intrinsics.areEqual(this.billerEName, that.billerEName)) return false;
        if (!Intrinsics.areEqual(this.billerAName, that.billerAName)) return false;
        if (!Intrinsics.areEqual(this.billingNo, that.billingNo)) return false;
        if (!Intrinsics.areEqual(this.serviceTypeCode, that.serviceTypeCode)) return false;
        if (!Intrinsics.areEqual(this.serviceTypeEName, that.serviceTypeEName)) return false;
        if (!Intrinsics.areEqual(this.serviceTypeAName, that.serviceTypeAName)) return false;
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // The id hash times 31 seeds the fold. combineHash then receives the running value and 31
        // for each of the next seven strings in declaration order, and the ninth string's hash is
        // added at the end. The field set here must stay the same as in equals.
        int j1 = (int) (id ^ (id >>> 32)); // inlined java.lang.Long.hashcode
        int j2 = ColumnLayoutHelpers.combineHash(nickName, j1 * 31, 31);
        int j3 = ColumnLayoutHelpers.combineHash(billerCode, j2, 31);
        int j4 = ColumnLayoutHelpers.combineHash(billerEName, j3, 31);
        int j5 = ColumnLayoutHelpers.combineHash(billerAName, j4, 31);
        int j6 = ColumnLayoutHelpers.combineHash(billingNo, j5, 31);
        int j7 = ColumnLayoutHelpers.combineHash(serviceTypeCode, j6, 31);
        int j8 = ColumnLayoutHelpers.combineHash(serviceTypeEName, j7, 31);
        // serviceTypeAName is dereferenced directly, so hashCode needs it to be non-null, while
        // equals accepts null in that field.
        int k  = serviceTypeAName.hashCode();
        return j8 + k;
    }
    
    @Override
    public String toString() {
        // trimMargin removes leading whitespace and the | marker from each line and drops the
        // blank first and last lines, so the output starts with 'Bill_Entity [' and ends with ']'.
        return StringsKt.trimMargin(ColumnLayoutHelpers.newBuilder("\n  |Bill_Entity [\n  |  id: ").append(id).append("\n  |  nickName: ").append(nickName).append("\n  |  billerCode: ").append(billerCode).append("\n  |  billerEName: ").append(billerEName).append("\n  |  billerAName: ").append(billerAName).append("\n  |  billingNo: ").append(billingNo).append("\n  |  serviceTypeCode: ").append(serviceTypeCode).append("\n  |  serviceTypeEName: ").append(serviceTypeEName).append("\n  |  serviceTypeAName: ").append(serviceTypeAName).append("\n  |]\n  ").toString(), "|");
    }
    
}
