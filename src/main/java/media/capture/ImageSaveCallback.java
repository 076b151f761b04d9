package media.capture;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.core.net.UriKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * A [OnImageSavedCallback] that scans the saved file so it appears in the device gallery
 * and then invokes [onSaved].
 */

public final class ImageSaveCallback implements ImageCapture.OnImageSavedCallback {

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        Uri savedUri;
        String savedPath;
        Uri reportedUri = outputFileResults.getSavedUri();
        // Falls back to outputFile when the capture reports no Uri; toFile below requires a file
        // Uri in either case.
        if (reportedUri == null) {
            savedUri = Uri.fromFile(outputFile);
        } else {
            savedUri = reportedUri;
        }
        // The MIME type comes from the text after the last dot; a name without a dot gives an
        // empty extension, and the map may then return null.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(StringsKt.substringAfterLast(UriKt.toFile(savedUri).getName(), '.', ""));
        Context context = ImageSaveCallback.this.context;
        savedPath = UriKt.toFile(savedUri).getAbsolutePath();
        // The scan is only requested, not awaited, so onSaved runs before the file is indexed.
        MediaScannerConnection.scanFile(context, new String[]{savedPath}, new String[]{mimeType}, NoOpScanListener.INSTANCE);
        // The second argument is always false here.
        onSaved.invoke(savedUri, Boolean.FALSE);
        return;
        }

    @Override
    public void onError(ImageCaptureException imageCaptureException) {
        this.onError.invoke(imageCaptureException);
        return;

    }

    public final File outputFile;
    public final Context context;
    public final Function2<Uri, Boolean, Unit> onSaved;
    public final Function1<ImageCaptureException, Unit> onError;

    /**
     * @param outputFile File used when the capture reports no saved [Uri].
     * @param context    Context for [MediaScannerConnection].
     * @param onSaved    Called with the saved [Uri] once the scan has been requested.
     * @param onError    Called when save fails.
     */

    public ImageSaveCallback(File outputFile, Context context, Function2<? super Uri, ? super Boolean, Unit> onSaved, Function1<? super ImageCaptureException, Unit> onError) {
        this.outputFile = outputFile;
        this.context = context;
        this.onSaved = (Function2<Uri, Boolean, Unit>) onSaved;
        this.onError = (Function1<ImageCaptureException, Unit>) onError;
    }
}
