/*
 * Answers info-window requests arriving over binder under the IInfoWindowAdapter descriptor.
 * dispatchTransact reads the marker binder, wraps it in a MarkerHandle, and asks the adapter of
 * the InfoWindowAdapterImpl subclass for a view. It then writes that view back wrapped in an
 * ObjectWrapper.
 */
package maps.internal;

import android.os.Parcel;
import android.view.View;

import com.google.android.gms.dynamic.ObjectWrapper;

import app.ipc.BinderStub;

import maps.InfoWindowAdapterImpl;

import mapsupport.IMarkerDelegate;
import mapsupport.MarkerDelegateStub;
import mapsupport.ParcelUtils;

import model.MarkerHandle;

public abstract class InfoWindowAdapterStub extends BinderStub implements IInfoWindowAdapter {
    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter", 1);
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 and 2 differ only in which adapter method supplies the view; any other code
        // returns false without reading data or writing a reply.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            IMarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
            // The cast is unchecked, so every instance must be an InfoWindowAdapterImpl.
            View infoContents = ((InfoWindowAdapterImpl) this).adapter.b(new MarkerHandle(markerDelegate));
            // The no-exception marker goes before the value, so the caller checks for an error
            // before reading the view.
            reply.writeNoException();
            ParcelUtils.writeValue(reply, new ObjectWrapper(infoContents));
            return true;
        }
        IMarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
        View infoWindow = ((InfoWindowAdapterImpl) this).adapter.a(new MarkerHandle(markerDelegate));
        reply.writeNoException();
        ParcelUtils.writeValue(reply, new ObjectWrapper(infoWindow));
        return true;
    }
}
