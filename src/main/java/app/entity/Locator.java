/*
 * Immutable value object for one locator entry: id, phone, English and Arabic names, longitude and
 * latitude held as strings, opening hours, a service text and a numeric type. LocatorDao's get,
 * arabicSearch and englishSearch queries return it. equals, hashCode and toString each cover all
 * nine fields, so a new field must be added to all three.
 */
package app.entity;

import unnamed.ColumnLayoutHelpers;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Locator {
    public final long   id;
    public final String phone;
    public final String eName;
    public final String aName;
    /**
     * Coordinates are kept as text; nothing here parses them or checks their range.
     */
    public final String longitude;
    public final String latitude;
    public final String openingHours;
    public final String service;
    public final long   type;
    
    public Locator(long id, String phone, String eName, String aName, String longitude, String latitude, String openingHours, String service, long type) {
        this.id           = id;
        this.phone        = phone;
        this.eName        = eName;
        this.aName        = aName;
        this.longitude    = longitude;
        this.latitude     = latitude;
        this.openingHours = openingHours;
        this.service      = service;
        this.type         = type;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Locator)) return false;
        
        Locator that = (Locator) obj;
        // Both longs are compared with != and the seven strings with Intrinsics.areEqual, which
        // counts two nulls as equal.
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.phone, that.phone)) return false;
        if (!Intrinsics.areEqual(this.eName, that.eName)) return false;
        if (!Intrinsics.areEqual(this.aName, that.aName)) return false;
        if (!Intrinsics.areEqual(this.longitude, that.longitude)) return false;
        if (!Intrinsics.areEqual(this.latitude, that.latitude)) return false;
        if (!Intrinsics.areEqual(this.openingHours, that.openingHours)) return false;
        if (!Intrinsics.areEqual(this.service, that.service)) return false;
        if (this.type != that.type) return false;
        
        return true;
    }
    
    @Override
    public int hashCode() {
        int j1 = (int) (id ^ (id >>> 32)); // inlined java.lang.Long.hashcode
        int j2 = j1 * 31;
        // phone is hashed inline with a null check, so a null phone contributes 0; for example id
        // 5 with a null phone gives j2 = 155 and j3 = (155 + 0) * 31 = 4805.
        int k1 = (phone == null) ? 0 : phone.hashCode();
        int j3 = (j2 + k1) * 31;
        int j4 = ColumnLayoutHelpers.combineHash(eName, j3, 31);
        int j5 = ColumnLayoutHelpers.combineHash(aName, j4, 31);
        int j6 = ColumnLayoutHelpers.combineHash(longitude, j5, 31);
        int j7 = ColumnLayoutHelpers.combineHash(latitude, j6, 31);
        int j8 = ColumnLayoutHelpers.combineHash(openingHours, j7, 31);
        int j9 = ColumnLayoutHelpers.combineHash(service, j8, 31);
        // type's hash is added after the last fold without another multiply by 31.
        int k2 = (int) (type ^ (type >>> 32)); // inlined java.lang.Long.hashcode
        return j9 + k2;
    }
    
    @Override
    public String toString() {
        // trimMargin strips each line's leading whitespace and | margin and removes the blank
        // first and last lines, so the text runs from 'Locator_Entity [' to ']'.
        return StringsKt.trimMargin(ColumnLayoutHelpers.newBuilder("\n  |Locator_Entity [\n  |  id: ").append(id).append("\n  |  phone: ").append((Object) phone).append("\n  |  eName: ").append(eName).append("\n  |  aName: ").append(aName).append("\n  |  longitude: ").append(longitude).append("\n  |  latitude: ").append(latitude).append("\n  |  openingHours: ").append(openingHours).append("\n  |  service: ").append(service).append("\n  |  type: ").append(type).append("\n  |]\n  ").toString(), "|");
    }
}
