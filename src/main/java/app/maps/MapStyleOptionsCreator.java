/*
 * Rebuilds MapStyleOptions from a SafeParcelable parcel. Only field 2, a string, is kept, and
 * every other id is skipped. A parcel without it builds options from null.
 */
package app.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.MapStyleOptions;

public final class MapStyleOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readStartObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String json = null;
        while (parcel.dataPosition() < readStartObjectHeader) {
            int readHeader = parcel.readInt();
            if ((char) readHeader != 2) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                // If field 2 appears more than once, the last value wins.
                json = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        // Throws unless reading ended exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, readStartObjectHeader);
        return new MapStyleOptions(json);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MapStyleOptions[i];
    }
}
