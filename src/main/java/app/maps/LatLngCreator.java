/*
 * Decodes a LatLng from a SafeParcelable parcel. Field 2 is read as the latitude double and field
 * 3 as the longitude double, other ids are skipped, and either value stays at 0.0 when absent.
 */
package app.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readStartObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        double latitude = 0.0d;
        double longitude = 0.0d;
        while (parcel.dataPosition() < readStartObjectHeader) {
            int readHeader = parcel.readInt();
            // Only the low 16 bits, the field id, decide the branch; the full header is still
            // passed on so the reader can find the field size.
            char fieldId = (char) readHeader;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    longitude = SafeParcelReader.readDouble(parcel, readHeader);
                }
            } else {
                latitude = SafeParcelReader.readDouble(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, readStartObjectHeader);
        // The LatLng constructor clamps latitude to the range -90 to 90 and wraps longitude into
        // the range -180 to 180, so a longitude of 190 becomes -170.
        return new LatLng(latitude, longitude);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LatLng[i];
    }
}
