/*
 * Scan-completion listener whose callback does nothing; the shared INSTANCE can be passed wherever
 * no scan result is wanted.
 */
package media.capture;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoOpScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public static final NoOpScanListener INSTANCE = new NoOpScanListener();

    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
