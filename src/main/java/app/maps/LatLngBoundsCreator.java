/*
 * Reads a LatLngBounds from a SafeParcelable parcel. Field 2 is the southwest corner and field 3
 * is the northeast corner, each decoded with LatLng.CREATOR, and any other id is skipped. A corner
 * absent from the parcel stays null and is passed as null to the constructor.
 */
package app.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readStartObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        LatLng southwest = null;
        LatLng northeast = null;
        while (parcel.dataPosition() < readStartObjectHeader) {
            int readHeader = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, the field id; the full
            // header is still passed on so the reader can find the field size.
            switch ((char) readHeader) {
                case 2:
                    southwest = SafeParcelReader.createParcelable(parcel, readHeader, LatLng.CREATOR);
                    break;
                case 3:
                    northeast = SafeParcelReader.createParcelable(parcel, readHeader, LatLng.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails unless the position is exactly at the end offset returned by validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, readStartObjectHeader);
        return new LatLngBounds(southwest, northeast);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LatLngBounds[i];
    }
}
