/*
 * Answers marker-click calls arriving under the IOnMarkerClickListener descriptor. For code 1 it
 * wraps the marker binder in a MarkerHandle and looks up the matching MarkerNode through the map
 * state of the MapStateHolder. It runs that node's onClick and replies with 1 if onClick returned
 * true, else 0.
 */
package maps.internal;

import android.os.Parcel;

import composeutil.ComposeNavigationKt;

import kotlin.jvm.functions.Function1;

import app.ipc.BinderStub;

import kotlin.jvm.internal.Intrinsics;

import mapcompose.MapStateHolder;
import mapcompose.MarkerNode;

import maps.GoogleMap;
import maps.MarkerClickListenerImpl;

import mapsupport.IMarkerDelegate;
import mapsupport.MarkerDelegateStub;
import mapsupport.ParcelUtils;

import model.MarkerHandle;

public abstract class OnMarkerClickStub extends BinderStub implements IOnMarkerClickListener {
    public OnMarkerClickStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 1);
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        // Stays 0 when findMarkerNode returns null, the node has no onClick, or onClick returns
        // null or false; e.g. an onClick that returns true makes the reply 1.
        int handled = 0;
        if (code == 1) {
            IMarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
            // Both casts are unchecked, so the stub must be a MarkerClickListenerImpl whose holder
            // is a MapStateHolder.
            GoogleMap.OnMarkerClickListener listener = ((MarkerClickListenerImpl) this).holder;
            MarkerHandle marker = new MarkerHandle(markerDelegate);
            com.google.maps.android.compose.a_2 config = ((MapStateHolder) listener).mapState;
            Intrinsics.checkNotNullParameter(config, "this$0");
            MarkerNode findMarkerNode = ComposeNavigationKt.findMarkerNode(config.c, marker);
            if (findMarkerNode != null) {
                Function1 onClick = findMarkerNode.onClick;
                if (onClick != null) {
                    Boolean bool = (Boolean) onClick.invoke(marker);
                    if (bool != null) {
                        handled = bool.booleanValue() ? 1 : 0;
                    }
                }
            }
            // The no-exception marker goes first and the handled flag follows as an int, the order
            // in which the caller reads them.
            reply.writeNoException();
            // The value is unused.
            int i = ParcelUtils.FLAG;
            reply.writeInt(handled);
            return true;
        }
        // Codes other than 1 return false without reading data or writing a reply.
        return false;
    }
}
