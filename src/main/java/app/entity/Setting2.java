/*
 * Immutable text entry keyed by a string id, with Arabic and English text; SettingDao.get returns
 * it. equals and hashCode cover all three fields.
 */
package app.entity;

import unnamed.ColumnLayoutHelpers;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Setting2 {
    public final String id;
    public final String arText;
    public final String enText;
    
    public Setting2(String id,String arText, String enText) {
        this.id     = id;
        this.arText = arText;
        this.enText = enText;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Setting2)) return false;
        
        Setting2 that = (Setting2) obj;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.arText, that.arText)) return false;
        if (!Intrinsics.areEqual(this.enText, that.enText)) return false;
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // id and enText are dereferenced directly, so hashCode needs both to be non-null. arText
        // joins through combineHash between them, and enText's hash is added last without a
        // further multiply.
        int  j1 = this.id.hashCode();
        int  j2 = j1 * 31;
        int k1 = ColumnLayoutHelpers.combineHash(arText, j2, 31);
        int  k2 = enText.hashCode();
        return k1 + k2;
    }
    
    @Override
    public String toString() {
        // trimMargin strips each line's leading whitespace and | marker and drops the blank first
        // and last lines, giving 'Setting_Entity [' through ']'.
        return StringsKt.trimMargin(ColumnLayoutHelpers.newBuilder("\n  |Setting_Entity [\n  |  id: ").append(id).append("\n  |  arText: ").append(arText).append("\n  |  enText: ").append(enText).append("\n  |]\n  ").toString(), "|");
    }
}
