/*
 * Rebuilds a CameraPosition from a SafeParcelable-encoded parcel. validateObjectHeader returns the
 * end offset of the object, and the loop reads one field header per pass until that offset. Field
 * ids 2 to 5 carry the target LatLng, zoom, tilt and bearing, and other ids are skipped.
 * ensureAtEnd then confirms that reading stopped exactly at the end.
 */
package app.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readStartObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps this starting value: HUE_RED (0f) for each float
        // and null for target.
        float zoom = BitmapDescriptorFactory.HUE_RED;
        LatLng target = null;
        float tilt = BitmapDescriptorFactory.HUE_RED;
        float bearing = BitmapDescriptorFactory.HUE_RED;
        while (parcel.dataPosition() < readStartObjectHeader) {
            int readHeader = parcel.readInt();
            // the field id is the low 16 bits of the header
            switch ((char) readHeader) {
                case 2:
                    // The nested LatLng is read with LatLng.CREATOR, which consumes exactly the
                    // bytes of this field.
                    target = SafeParcelReader.createParcelable(parcel, readHeader, LatLng.CREATOR);
                    break;
                case 3:
                    zoom = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 4:
                    tilt = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                case 5:
                    bearing = SafeParcelReader.readFloat(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Throws if the read position is not exactly at the object end, so a damaged or misaligned
        // parcel fails here instead of yielding a partial object.
        SafeParcelReader.ensureAtEnd(parcel, readStartObjectHeader);
        return new CameraPosition(target, zoom, tilt, bearing);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of nulls of the requested length, typed as CameraPosition.
        return new CameraPosition[i];
    }
}
