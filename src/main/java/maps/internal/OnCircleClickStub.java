/*
 * Handles a circle click on code 1. The request's binder becomes a circle delegate, which is
 * wrapped in o6.b, and the compose container's tracked nodes are scanned for a circle node that
 * matches. On the first match it replies with no exception. If the scan finds none, it throws
 * NoSuchElementException.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.NoSuchElementException;

public abstract class OnCircleClickStub extends f6.b implements OnCircleClickListener {
    public OnCircleClickStub() {
        super("com.google.android.gms.maps.internal.IOnCircleClickListener", 1);
    }

    @Override
    public final boolean t(int transactionCode, Parcel parcel, Parcel parcel2, int flags) {
        if (transactionCode != 1) {
            return false;
        }

        {
            IBinder binder = parcel.readStrongBinder();
            h6.i_2 circleDelegate;
            // A null binder leaves the delegate null. Otherwise an object in the same process is
            // used directly, and a remote one is wrapped in h6.h_2.
            if (binder == null) {
                circleDelegate = null;
            } else {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
                circleDelegate = local instanceof h6.i_2 ? (h6.i_2) local : new h6.h_2(binder);
            }

            m6.c_2.g_2 listener = ((m6.f0_2) this).b;
            o6.b circle = new o6.b(circleDelegate);
            com.google.maps.android.compose.a_2 container = ((va.j_2) listener).a;
            // Throws when no tracked node matches the click.
            for (Object item : container.c) {
                va.m_2 node = (va.m_2) item;
                boolean matches = node instanceof va.c_2 && de.h_2.a(null, circle);
                if (matches) {
                    if (item instanceof va.c_2) {
                        va.c_2 circleNode = (va.c_2) item;
                    }
                    // writeNoException runs only inside the match branch, so the exception path
                    // below never writes a reply.
                    parcel2.writeNoException();
                    return true;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }
}
