/*
 * Base Binder that is also its own IInterface: it registers itself under the given descriptor and
 * routes incoming transactions to dispatchTransact. The variant chosen at construction selects a
 * branch, but the constructor and onTransact do the same thing in every branch.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder
        implements IInterface {

    public final int variant;

    public BinderStub(String str, int i) {
        super();
        this.variant = i;
        switch (this.variant) {
            case 0:
                attachInterface(this, str);
                return;
            default:
                attachInterface(this, str);
                return;
        }
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (this.variant) {
            case 0:
                // Codes up to 16777215 (0xFFFFFF, Binder's LAST_CALL_TRANSACTION) must start with
                // this stub's interface token. enforceInterface throws SecurityException if the
                // caller wrote a different one.
                if (i <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                    return dispatchTransact(i, parcel, parcel2, i2);
                } else if (super.onTransact(i, parcel, parcel2, i2)) {
                    return true;
                } else {
                    return dispatchTransact(i, parcel, parcel2, i2);
                }
            default:
                if (i <= 16777215) {
                    parcel.enforceInterface(getInterfaceDescriptor());
                    return dispatchTransact(i, parcel, parcel2, i2);
                } else if (super.onTransact(i, parcel, parcel2, i2)) {
                    return true;
                } else {
                    return dispatchTransact(i, parcel, parcel2, i2);
                }
        }
    }

    /**
     * With variant 0, every code is reported as unhandled by returning false. Any other variant
     * reaches throw null, which raises NullPointerException.
     */
    public boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (this.variant) {
            case 0:
                return false;
            default:
                throw null;
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }
}
