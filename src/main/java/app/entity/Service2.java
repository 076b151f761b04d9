/*
 * Immutable value object for one service entry keyed by a string id, with a name, a code and two
 * long values, enabled and transfer. equals and hashCode cover all five fields, and toString
 * renders them as an indented block.
 */
package app.entity;

import unnamed.ColumnLayoutHelpers;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Service2 {
    public final String id;
    public final String name;
    public final String code;
    /**
     * enabled and transfer are longs, not booleans, and equals compares them numerically.
     */
    public final long   enabled;
    public final long   transfer;
    
    public Service2(String id,String name, String code, long enabled, long transfer) {
        this.id       = id;
        this.name     = name;
        this.code     = code;
        this.enabled  = enabled;
        this.transfer = transfer;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Service2)) return false;
        
        Service2 that = (Service2) obj;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.code, that.code)) return false;
        if (this.enabled != that.enabled) return false;
        if (this.transfer != that.transfer) return false;
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // id is dereferenced directly, so hashCode needs a non-null id. The two longs then join in
        // order; for example, enabled 1 and transfer 0 make the last steps j5 = (j4 + 1) * 31 and
        // j5 + 0.
        int j1 = this.id.hashCode();
        int j2 = j1 * 31;
        int j3 = ColumnLayoutHelpers.combineHash(name, j2, 31);
        int j4 = ColumnLayoutHelpers.combineHash(code, j3, 31);
        int k  = (int) (enabled ^ (enabled >>> 32));   // inlined java.lang.Long.hashcode
        int j5 = (j4 + k) * 31;
        int k2 = (int) (transfer ^ (transfer >>> 32)); // inlined java.lang.Long.hashcode
        return j5 + k2;
    }
    
    @Override
    public String toString() {
        return StringsKt.trimMargin(ColumnLayoutHelpers.newBuilder("\n  |Service_Entity [\n  |  id: ").append(id).append("\n  |  name: ").append(name).append("\n  |  code: ").append(code).append("\n  |  enabled: ").append(enabled).append("\n  |  transfer: ").append(transfer).append("\n  |]\n  ").toString(), "|");
    }
}
