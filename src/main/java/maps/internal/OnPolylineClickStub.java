/*
 * Handles a polyline click on code 1. The request's binder becomes a polyline delegate, which is
 * wrapped in o6.g_2, and the compose container's tracked nodes are scanned for a polyline node
 * that matches. The first match gets a no-exception reply. If the scan finds none, it throws
 * NoSuchElementException.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.NoSuchElementException;

public abstract class OnPolylineClickStub extends f6.b implements OnPolylineClickListener {
    public OnPolylineClickStub() {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener", 1);
    }

    @Override
    public final boolean t(int transactionCode, Parcel parcel, Parcel parcel2, int flags) {
        if (transactionCode != 1) {
            return false;
        }

        {
            IBinder binder = parcel.readStrongBinder();
            h6.c_2 polylineDelegate;
            // A null binder leaves the delegate null. Otherwise an object in the same process is
            // used directly, and a remote one is wrapped in h6.b.
            if (binder == null) {
                polylineDelegate = null;
            } else {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                polylineDelegate = local instanceof h6.c_2 ? (h6.c_2) local : new h6.b(binder);
            }

            m6.c_2.v_2 listener = ((m6.h0_2) this).b;
            o6.g_2 polyline = new o6.g_2(polylineDelegate);
            com.google.maps.android.compose.a_2 container = ((va.k_2) listener).a;
            // Throws when no tracked node matches the click.
            for (Object item : container.c) {
                va.m_2 node = (va.m_2) item;
                boolean matches = node instanceof va.z_2 && de.h_2.a(null, polyline);
                if (matches) {
                    if (item instanceof va.z_2) {
                        va.z_2 polylineNode = (va.z_2) item;
                    }
                    // The reply is written only on a match, so when the scan fails the exception
                    // below leaves the transaction without a reply.
                    parcel2.writeNoException();
                    return true;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }
}
