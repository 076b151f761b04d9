/*
 * Converts images between Bitmap objects, content URIs and JPEG-compressed Base64 text, shrinking
 * images to one fixed size on the way in. encodeToBase64 and getBitmapFromUri both route their
 * bitmap through scaleBitmap, so every encoded string and every URI-loaded image comes out
 * 360×420; decodeBase64ToBitmap returns whatever size the bytes decode to. The class holds no
 * state, and callers reach it through the shared instance.
 */
package app.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;

@StabilityInferred(parameters = 0)
public final class BitmapUtils {

    public static final BitmapUtils instance = new BitmapUtils();

    /**
     * The quality value goes straight to Bitmap.compress, which accepts 0 to 100, and the bitmap
     * is scaled before compressing. Base64.DEFAULT does not set NO_WRAP, so long output is split
     * into lines, and the string must be decoded with flags that accept line breaks, as
     * decodeBase64ToBitmap does.
     */
    public final String encodeToBase64(Bitmap bitmapImage, int quality) {
        Intrinsics.checkNotNullParameter(bitmapImage, "bitmapImage");

        Bitmap bitmapScale = BitmapUtils.instance.scaleBitmap(bitmapImage);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmapScale.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);

        Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(byteArray…eArray(), Base64.DEFAULT)");
        return encoded;
    }

    public final Bitmap scaleBitmap(Bitmap bitmap) {
        // The size is fixed and ignores the source aspect ratio, so a 1000×1000 square comes out
        // stretched to 360×420. Passing false for filter skips bilinear filtering when resampling.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 360, 420, false);
        Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(bitmap, 360, 420, false)");
        return scaledBitmap;
    }

    public final Bitmap getBitmapFromUri(Context context, Uri uri) {
        Bitmap bitmap1;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");

        try {
            Bitmap bitmap;
            // ImageDecoder only exists from API 28, so older devices fall back to
            // MediaStore.Images.Media.getBitmap.
            if (Build.VERSION.SDK_INT < 28) {
                Bitmap bitmap2 = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                Intrinsics.checkNotNullExpressionValue(bitmap2, "bitmap");
                bitmap1 = bitmap2;
            } else {
                ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), uri);
                Intrinsics.checkNotNullExpressionValue(source, "createSource(context.contentResolver, uri)");

                bitmap1 = ImageDecoder.decodeBitmap(source);
                Intrinsics.checkNotNullExpressionValue(bitmap1, "decodeBitmap(source)");
            }

            bitmap = BitmapUtils.instance.scaleBitmap(bitmap1);
            bitmap1 = bitmap;
        } catch (Exception e2) {
            Log.d("ContentValues", Intrinsics.stringPlus("getBitmapFromUri: ", e2.getMessage()));
            bitmap1 = null;
        }

        return bitmap1;
    }

    public final Bitmap decodeBase64ToBitmap(String stringImage) {
        Intrinsics.checkNotNullParameter(stringImage, "stringImage");

        // Unlike getBitmapFromUri, nothing is caught here: malformed Base64 throws from
        // Base64.decode, and bytes that BitmapFactory cannot decode give null, which the next
        // check rejects with an exception.
        byte[] decodedString = Base64.decode(stringImage, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(decodedString, "decode(stringImage, Base64.DEFAULT)");

        Bitmap decodeBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        Intrinsics.checkNotNullExpressionValue(decodeBitmap, "decodeByteArray(decodedS…g, 0, decodedString.size)");

        return decodeBitmap;
    }
}
