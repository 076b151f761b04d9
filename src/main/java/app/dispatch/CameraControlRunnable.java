/*
 * Runnable that hands a stored Camera2CameraControl and future completer to one of two static
 * helpers of that class, chosen by kind, so the call can be posted to an executor.
 */
package app.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlRunnable implements Runnable {
    public final CallbackToFutureAdapter.Completer completer;
    public final Camera2CameraControl control;
    public final int kind;
    public CameraControlRunnable(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int kind) {
        this.kind = kind;
        this.control = camera2CameraControl;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 runs a; any other kind runs b.
        switch (this.kind) {
            case 0:
                Camera2CameraControl.a(this.control, this.completer);
                return;
            default:
                Camera2CameraControl.b(this.control, this.completer);
                return;
        }
    }
}
