/*
 * Decodes a PointOfInterest from a SafeParcelable parcel. Field 2 is a LatLng read with
 * LatLng.CREATOR, field 3 is the place-id string and field 4 is the name string. The nested ifs
 * test ids 2, 3 and 4 in turn and skip every other id. Any value missing from the parcel stays
 * null.
 */
package app.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PointOfInterest;

public final class PointOfInterestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readStartObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        LatLng latLng = null;
        String placeId = null;
        String name = null;
        while (parcel.dataPosition() < readStartObjectHeader) {
            int readHeader = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            char fieldId = (char) readHeader;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        name = SafeParcelReader.createString(parcel, readHeader);
                    }
                } else {
                    placeId = SafeParcelReader.createString(parcel, readHeader);
                }
            } else {
                latLng = SafeParcelReader.createParcelable(parcel, readHeader, LatLng.CREATOR);
            }
        }
        // Throws unless reading ended exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, readStartObjectHeader);
        // Arguments go in the order latLng, placeId, name, which matches field ids 2, 3 and 4.
        return new PointOfInterest(latLng, placeId, name);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PointOfInterest[i];
    }
}
