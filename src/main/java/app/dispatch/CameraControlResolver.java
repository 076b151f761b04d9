/*
 * Adapts a Camera2CameraControl to CallbackToFutureAdapter.Resolver, letting kind choose which
 * static helper of that class receives the completer and supplies the resolver's tag object.
 */
package app.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlResolver implements CallbackToFutureAdapter.Resolver {
    public final Camera2CameraControl control;
    public final int kind;
    public CameraControlResolver(Camera2CameraControl camera2CameraControl, int kind) {
        this.kind = kind;
        this.control = camera2CameraControl;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Only kind 0 selects f; every other value, negatives included, falls through to h.
        switch (this.kind) {
            case 0:
                return Camera2CameraControl.f(this.control, completer);
            default:
                return Camera2CameraControl.h(this.control, completer);
        }
    }
}
