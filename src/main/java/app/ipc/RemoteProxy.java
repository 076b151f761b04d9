/*
 * Client-side wrapper around a remote IBinder. A caller builds a request with newRequestParcel,
 * writes its arguments, then sends it through transactOneWay, transact or transactChecked. Each
 * send method recycles the request parcel itself, so callers must not reuse it afterwards.
 * transact and transactChecked return the reply parcel, which the caller then owns and must
 * recycle. transactOneWay still waits for the reply (flags 0) and checks it for a remote
 * exception, but returns nothing.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy
        implements IInterface {

    public final int variant;

    public final IBinder remote;

    public final String descriptor;

    public RemoteProxy(IBinder iBinder, String str, int i) {
        this.variant = i;
        this.remote = iBinder;
        this.descriptor = str;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        switch (this.variant) {
            case 0:
                return this.remote;
            case 1:
                return this.remote;
            default:
                return this.remote;
        }
    }

    /**
     * The interface token must come before any argument, because the receiving stub's
     * enforceInterface reads it first.
     */
    public final Parcel newRequestParcel() {
        switch (this.variant) {
            case 0:
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(this.descriptor);
                return obtain;
            case 1:
                Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(this.descriptor);
                return obtain2;
            default:
                Parcel obtain3 = Parcel.obtain();
                obtain3.writeInterfaceToken(this.descriptor);
                return obtain3;
        }
    }

    public void transactOneWay(int i, Parcel parcel) {
        try {
            switch (this.variant) {
                case 1:
                    Parcel obtain = Parcel.obtain();
                    try {
                        this.remote.transact(i, parcel, obtain, 0);
                        // readException rethrows any exception the remote side wrote into the
                        // reply, and the finally block then recycles both parcels.
                        obtain.readException();
                        return;
                    } finally {
                        parcel.recycle();
                        obtain.recycle();
                    }
                default:
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        this.remote.transact(i, parcel, obtain2, 0);
                        obtain2.readException();
                        return;
                    } finally {
                        parcel.recycle();
                        obtain2.recycle();
                    }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * On success the reply is returned with its read position just past the exception header. On a
     * RuntimeException, such as one rebuilt by readException, the reply is recycled before
     * rethrowing.
     */
    public Parcel transact(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            // The request is recycled on every path, whether the call succeeds or fails.
            parcel.recycle();
        }
    }

    public Parcel transactChecked(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    // Throws any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
