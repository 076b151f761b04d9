/*
 * Rebuilds a GoogleSignInAccount from a Parcel laid out as tagged SafeParcel fields.
 * createFromParcel reads the fields one at a time into locals, in whatever order they appear, and
 * then passes all twelve to the GoogleSignInAccount constructor. newArray supplies typed arrays
 * for the Parcelable machinery.
 */
package app.auth.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value, kept as end, is the data position where this object's fields stop;
        // the loop below reads until the parcel position reaches it.
        int end = SafeParcelReader.s(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Uri uri = null;
        String str5 = null;
        String str6 = null;
        ArrayList arrayList = null;
        String str7 = null;
        String str8 = null;
        // Any field the parcel doesn't contain keeps its default here: null for the objects, zero
        // for the int and the long.
        int i = 0;
        long j = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Each field starts with a header int, and casting it to char keeps only its low 16
            // bits, which pick the case; e.g. a header of 0x00080002 becomes 2 and is read as the
            // second string.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.n(parcel, readInt);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    str4 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    uri = (Uri) SafeParcelReader.createParcelable(parcel, readInt, Uri.CREATOR);
                    break;
                case 7:
                    str5 = SafeParcelReader.createString(parcel, readInt);
                    break;
                // Ids 8, 9, 10 and 12 are written as the char literals '\b', '\t', '\n' and '\f',
                // which are the same numbers as the neighbouring int cases.
                case '\b':
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case '\t':
                    str6 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\n':
                    // Field 10 is a list whose elements are each rebuilt through Scope.CREATOR.
                    arrayList = SafeParcelReader.createTypedList(parcel, readInt, Scope.CREATOR);
                    break;
                case 11:
                    str7 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\f':
                    str8 = SafeParcelReader.createString(parcel, readInt);
                    break;
                // Id 0 and ids above 12 land here together with their header, so the loop can go
                // on to the next field.
                default:
                    SafeParcelReader.r(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.h(parcel, end);
        // Arguments follow field ids 1 to 12 in order, so a new field needs both a case above and
        // a matching constructor position.
        return new GoogleSignInAccount(i, str, str2, str3, str4, uri, str5, j, str6, arrayList, str7, str8);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Every element of the new array starts as null.
        return new GoogleSignInAccount[i];
    }
}
