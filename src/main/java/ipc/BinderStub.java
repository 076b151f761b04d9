/*
 * Binder base that registers itself as the local interface for a descriptor and routes incoming
 * transactions to one of two overridable hooks chosen by transactMode. For codes above 0xffffff it
 * first offers the call to Binder's own handling; for lower codes it checks the caller's interface
 * token before dispatch.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * {@link Binder} which exposes itself to other processes to handle inter process communication.
 */
public class BinderStub extends Binder implements IInterface {
    // 0 dispatches to onTransactPrimary, any other value to onTransactSecondary
    public final int transactMode;

    /**
     * attachInterface makes queryLocalInterface return this object for the descriptor and sets
     * what getInterfaceDescriptor reports.
     */
    public BinderStub(String descriptor, int transactMode) {
        this.transactMode = transactMode;
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flag) throws RemoteException {
        switch (transactMode) {
            case 0:
                // Codes above 0xffffff lie beyond Binder's user range, so the framework handles
                // them first; if it declines, the hook still receives the call.
                if (code > 0xffffff) {
                    if (super.onTransact(code, parcel, reply, flag)) {
                        return true;
                    }
                } else {
                    // Throws SecurityException when the parcel's interface token does not match
                    // this descriptor.
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return onTransactPrimary(code, parcel, reply, flag);
            default:
                if (code > 0xffffff) {
                    if (super.onTransact(code, parcel, reply, flag)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return onTransactSecondary(code, parcel, reply, flag);
        }
    }

    /**
     * The hooks throw NullPointerException, so a subclass must override whichever hook its
     * transactMode selects.
     */
    public boolean onTransactPrimary(int code, Parcel parcel, Parcel reply, int flag) { throw null; }

    public boolean onTransactSecondary(int code, Parcel parcel, Parcel reply, int flag) { throw null; }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
