/*
 * Decodes a StreetViewPanoramaCamera from a SafeParcelable parcel. Field 2 holds zoom, field 3
 * tilt and field 4 bearing, each a float, and other ids are skipped. A value absent from the
 * parcel stays 0.
 */
package app.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaCameraCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readStartObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        float bearing = BitmapDescriptorFactory.HUE_RED;
        // The chained assignments give all three floats the same start value, HUE_RED (0f).
        float tilt = bearing;
        float zoom = tilt;
        while (parcel.dataPosition() < readStartObjectHeader) {
            int readHeader = parcel.readInt();
            char fieldId = (char) readHeader;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        bearing = SafeParcelReader.readFloat(parcel, readHeader);
                    }
                } else {
                    tilt = SafeParcelReader.readFloat(parcel, readHeader);
                }
            } else {
                zoom = SafeParcelReader.readFloat(parcel, readHeader);
            }
        }
        // Throws unless reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, readStartObjectHeader);
        // The constructor order is zoom, tilt, bearing, the reverse of the order the locals are
        // declared in.
        return new StreetViewPanoramaCamera(zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of nulls of the requested length.
        return new StreetViewPanoramaCamera[i];
    }
}
