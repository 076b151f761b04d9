/*
 * Immutable value object for one notification: id, date and read flag as longs, plus a title and
 * text. equals and hashCode cover all five fields, and toString prints them as an indented block.
 */
package app.entity;

import unnamed.ColumnLayoutHelpers;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Notification2 {
    public final long   id;
    public final long   date;
    /**
     * A long, not a boolean; equals compares it numerically.
     */
    public final long   readFlag;
    public final String title;
    public final String text;
    
    public Notification2(long id, long date, long readFlag, String title, String text) {
        this.id       = id;
        this.date     = date;
        this.readFlag = readFlag;
        this.title    = title;
        this.text     = text;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Notification2)) return false;
        
        Notification2 that = (Notification2) obj;
        if (this.id != that.id) return false;
        if (this.date != that.date) return false;
        if (this.readFlag != that.readFlag) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // The three longs fold first, each hash added and then multiplied by 31; for example id 1,
        // date 0 and readFlag 0 give j3 = (31 + 0) * 31 = 961 and j4 = 961 * 31 = 29791 before
        // title joins.
        int j1 = (int) (id ^ (id >>> 32)); // inlined java.lang.Long.hashcode
        int j2 = j1 * 31;
        int k1 = (int) (date ^ (date >>> 32));     // inlined java.lang.Long.hashcode
        int j3 = (j2 + k1) * 31;
        int k2 = (int) (readFlag ^ (readFlag >>> 32)); // inlined java.lang.Long.hashcode
        int j4 = (j3 + k2) * 31;
        int j5 = ColumnLayoutHelpers.combineHash(title, j4, 31);
        // text is dereferenced directly, so hashCode needs a non-null text, while equals accepts
        // null there.
        int k3 = text.hashCode();
        return j5 + k3;
    }
    
    @Override
    public String toString() {
        return StringsKt.trimMargin(ColumnLayoutHelpers.newBuilder("\n  |Notification_Entity [\n  |  id: ").append(id).append("\n  |  date: ").append(date).append("\n  |  readFlag: ").append(readFlag).append("\n  |  title: ").append(title).append("\n  |  text: ").append(text).append("\n  |]\n  ").toString(), "|");
    }
}
