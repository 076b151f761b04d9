/*
 * Stand-in for the phone's camera under the app's QR scanner (zxing's DecoratedBarcodeView in
 * features/common/ui/qr_scanner), which has no camera to read from here: scan() hands the scanner
 * view on screen a decoded text, the message zxing's decoder thread sends it when a camera frame
 * holds a QR code.
 */
package qrcamera;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.android.R;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.reflect.Field;

public final class QrCameraStandIn {
    private QrCameraStandIn() {
    }

    /** Hands text to the scanner view on the activity's screen; false when no scanner is showing. */
    public static boolean scan(Activity activity, String text) {
        DecoratedBarcodeView scanner = find(activity.getWindow().getDecorView());
        if (scanner == null) return false;
        try {
            // The view's result handler is private; the decoder thread is the only one that posts to it.
            Field field = BarcodeView.class.getDeclaredField("resultHandler");
            field.setAccessible(true);
            Handler handler = (Handler) field.get(scanner.getBarcodeView());
            Result result = new Result(text, null, null, BarcodeFormat.QR_CODE);
            // Unlike a camera scan, this result has no source frame and no result points (both
            // null).
            Message.obtain(handler, R.id.zxing_decode_succeeded, new BarcodeResult(result, null)).sendToTarget();
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static DecoratedBarcodeView find(View view) {
        if (view instanceof DecoratedBarcodeView) return (DecoratedBarcodeView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                DecoratedBarcodeView found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
