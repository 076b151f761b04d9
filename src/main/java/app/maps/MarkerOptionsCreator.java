/*
 * Rebuilds MarkerOptions from a SafeParcelable parcel. Field ids 2 to 15 fill position, title,
 * snippet, an IBinder, anchor u and v, three boolean flags, rotation, info-window anchor u and v,
 * alpha and z-index. Any other id is skipped. Each local variable starts with a default, so a
 * parcel carrying only some ids still yields complete options. The constructor takes the values in
 * its own fixed order, which differs from the declaration order of the locals.
 */
package app.maps;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class MarkerOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readStartObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        LatLng position = null;
        String title = null;
        String snippet = null;
        // Defaults for absent fields: all three booleans false, alpha 1, info-window anchor (0.5,
        // 0), and 0 for rotation, z-index and both anchor coordinates.
        boolean draggable = false;
        boolean visible = false;
        boolean flat = false;
        float zIndex = 0.0f;
        float alpha = 1.0f;
        float infoWindowAnchorV = 0.0f;
        float infoWindowAnchorU = 0.5f;
        float rotation = 0.0f;
        // HUE_RED is 0f, so both anchor coordinates start at 0.
        float anchorU = BitmapDescriptorFactory.HUE_RED;
        IBinder iBinder = null;
        float anchorV = 0.0f;
        while (parcel.dataPosition() < readStartObjectHeader) {
            int readHeader = parcel.readInt();
            switch ((char) readHeader) {
                case 2:
                    position = SafeParcelReader.createParcelable(parcel, readHeader, LatLng.CREATOR);
                    break;
                case 3:
                    title = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    snippet = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    // Stays null when field 5 is absent and is then passed to the constructor as
                    // null.
                    iBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                    break;
                case 6:
                    anchorU = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 7:
                    anchorV = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 8:
                    draggable = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 9:
                    visible = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 10:
                    flat = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 11:
                    rotation = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 12:
                    infoWindowAnchorU = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 13:
                    infoWindowAnchorV = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 14:
                    alpha = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 15:
                    zIndex = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws unless reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, readStartObjectHeader);
        // Many arguments share the float type, so swapping two of them would still compile but
        // fill the wrong fields; iBinder sits fourth, between snippet and anchorU, as the
        // constructor expects.
        return new MarkerOptions(position, title, snippet, iBinder, anchorU, anchorV, draggable, visible, flat, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of nulls of the given length, typed as MarkerOptions.
        return new MarkerOptions[i];
    }
}
