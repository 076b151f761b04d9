/*
 * Handles a polygon click on code 1. The request's binder becomes a polygon delegate, which is
 * wrapped in o6.f_2, and the compose container's tracked nodes are scanned for a polygon node that
 * matches. The first match gets a no-exception reply. If the scan finds none, it throws
 * NoSuchElementException.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.NoSuchElementException;

public abstract class OnPolygonClickStub extends f6.b implements OnPolygonClickListener {
    public OnPolygonClickStub() {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener", 1);
    }

    @Override
    public final boolean t(int transactionCode, Parcel parcel, Parcel parcel2, int flags) {
        if (transactionCode != 1) {
            return false;
        }

        {
            IBinder binder = parcel.readStrongBinder();
            h6.a_2 polygonDelegate;
            // A null binder leaves the delegate null. Otherwise an object in the same process is
            // used directly, and a remote one is wrapped in h6.q_2.
            if (binder == null) {
                polygonDelegate = null;
            } else {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
                polygonDelegate = local instanceof h6.a_2 ? (h6.a_2) local : new h6.q_2(binder);
            }

            m6.c_2.u_2 listener = ((m6.g0_2) this).b;
            o6.f_2 polygon = new o6.f_2(polygonDelegate);
            com.google.maps.android.compose.a_2 container = ((va.j_2) listener).a;
            // Throws when no tracked node matches the click.
            for (Object item : container.c) {
                va.m_2 node = (va.m_2) item;
                boolean matches = node instanceof va.y_2 && de.h_2.a(null, polygon);
                if (matches) {
                    if (item instanceof va.y_2) {
                        va.y_2 polygonNode = (va.y_2) item;
                    }
                    // The reply is written only here, so when the scan fails the exception below
                    // leaves the transaction without a reply.
                    parcel2.writeNoException();
                    return true;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }
}
