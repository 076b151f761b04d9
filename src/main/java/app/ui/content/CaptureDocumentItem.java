package app.ui.content;

import com.a2a.wallet.components.utils.CaptureDocumentType;

import kotlin.jvm.internal.Intrinsics;

/**
 * One side of the ID to capture, with the string that names it.
 */
public final class CaptureDocumentItem {
    public final CaptureDocumentType type;
    public final int titleRes;

    public CaptureDocumentItem(CaptureDocumentType type, int titleRes) {
        // This fails at once on a null type; titleRes is an int and needs no check.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.titleRes = titleRes;
    }
}
