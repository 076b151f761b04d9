/*
 * Stand-in for the Google Maps renderer (the maps module that Google Play services loads into the
 * app on a device; absent here, so play-services-maps throws when a MapView is made):
 * install() hands play-services-maps a renderer of its own, so the app's MapView, GoogleMap and
 * maps-compose code run unchanged against a map that draws nothing but keeps the markers added to
 * it (markers()) and the place its camera was last sent to (cameraTarget()).
 */
package mapstandin;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapStandIn implements InvocationHandler {
    private static final Map<Object, MarkerOptions> markers = new LinkedHashMap<>();
    private static volatile LatLng cameraTarget;
    private static Context context;
    /** Interface results, kept so that e.g. getUiSettings() answers the same object each time. */
    private final Map<Method, Object> answers = new HashMap<>();

    /** Makes the maps SDK use this renderer (its cached creator, which it otherwise loads from Play services). */
    public static synchronized void install() throws ReflectiveOperationException {
        markers.clear();
        cameraTarget = null;
        Field creator = Class.forName("com.google.android.gms.maps.internal.zzcc").getDeclaredField("zzc");
        creator.setAccessible(true);
        creator.set(null, proxy(Class.forName("com.google.android.gms.maps.internal.zzf")));
    }

    /** The markers on the map now, in the order they were added. */
    public static synchronized List<MarkerOptions> markers() {
        return new ArrayList<>(markers.values());
    }

    public static LatLng cameraTarget() {
        return cameraTarget;
    }

    private static Object proxy(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new MapStandIn());
    }

    @Override
    public Object invoke(Object self, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        Class<?> returns = method.getReturnType();
        if (method.getDeclaringClass() == Object.class) {
            if (name.equals("equals")) return self == args[0];
            if (name.equals("hashCode")) return System.identityHashCode(self);
            return "map stand-in " + self.getClass().getInterfaces()[0].getSimpleName();
        }
        synchronized (MapStandIn.class) {
            // The creator's new map view gets the app's context; the view it shows is an empty frame.
            if (name.equals("zzg") && args != null && args.length == 2 && args[1] instanceof GoogleMapOptions) context = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
            if (name.equals("getView")) return ObjectWrapper.wrap(new FrameLayout(context));
            if (name.equals("getMapAsync")) {
                Object map = self.getClass().getMethod("getMap").invoke(self);
                Class.forName("com.google.android.gms.maps.internal.zzat")
                        .getMethod("zzb", Class.forName("com.google.android.gms.maps.internal.IGoogleMapDelegate")).invoke(args[0], map);
                return null;
            }
            if (name.equals("addMarker")) {
                Object marker = proxy(returns);
                markers.put(marker, (MarkerOptions) args[0]);
                return marker;
            }
            // Marker.remove(), setTitle(), setPosition() and GoogleMap.clear().
            MarkerOptions marker = markers.get(self);
            if (marker != null && name.equals("zzo")) markers.remove(self);
            if (marker != null && name.equals("zzA")) marker.title((String) args[0]);
            if (marker != null && name.equals("zzw")) marker.position((LatLng) args[0]);
            if (name.equals("clear") && returns == void.class) markers.clear();
        }
        if (returns == IObjectWrapper.class) {
            // Camera updates carry what they were made from (a position or a place).
            return ObjectWrapper.wrap(args == null || args.length == 0 ? new Object() : args[0]);
        }
        if ((name.startsWith("animateCamera") || name.equals("moveCamera")) && args != null) {
            Object update = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
            if (update instanceof LatLng) cameraTarget = (LatLng) update;
            if (update instanceof CameraPosition) cameraTarget = ((CameraPosition) update).target;
            // The camera jumps at once; an animation's callback is never called, where a real map
            // calls onFinish.
            return null;
        }
        if (returns == CameraPosition.class) {
            // Zoom is always 14 and tilt and bearing 0, and the target is 0,0 before any camera
            // move, whatever was set, unlike a real map.
            return new CameraPosition(cameraTarget != null ? cameraTarget : new LatLng(0, 0), 14f, 0f, 0f);
        }
        // Every other boolean getter answers false whatever was set, and numbers answer 0.
        if (returns == boolean.class) return args != null && args.length == 1 && args[0] == self;
        if (returns == int.class) return 0;
        if (returns == float.class) return 0f;
        if (returns == long.class) return 0L;
        if (returns == double.class) return 0d;
        if (returns.isInterface()) {
            synchronized (answers) {
                Object answer = answers.get(method);
                if (answer == null) answers.put(method, answer = proxy(returns));
                return answer;
            }
        }
        return null;
    }
}
