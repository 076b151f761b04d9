package app.capture;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.model2.DialogQueue;
import app.model2.ProgressBarState;

import java.util.ArrayList;

import unnamed.ColumnLayoutHelpers;
/**
 * Represents the state of the CaptureDocument feature.
 * Contains flags to track which documents have been captured.
 */
@StabilityInferred(parameters = 0)
public final class CaptureDocumentState {
    public String frontIdImage;
    public String backIdImage;
    public boolean isFrontCaptured;
    public boolean isBackCaptured;
    public boolean isPassportCaptured;
    public boolean isRegisterationImageCaptured;
    public boolean isLogoImageCaptured;
    public boolean showRecapture;
    public final ProgressBarState progressBarState;
    public final DialogQueue errorQueue;

    /**
     * Mask 1023 sets all ten bits. Every flag becomes false, the progress bar Idle, and the error
     * queue a new empty queue. The images are still null.
     */
    public CaptureDocumentState() {
        this(null, null, false, false, false, false, false, false, null, null, 1023);
    }

    public CaptureDocumentState(String frontIdImage, String backIdImage,
                                boolean isFrontCaptured, boolean isBackCaptured,
                                boolean isPassportCaptured, boolean isRegisterationImageCaptured,
                                boolean isLogoImageCaptured, boolean showRecapture,
                                ProgressBarState progressBarState, DialogQueue errorQueue) {
        // There are no null checks here, so any field may be null. hashCode, however, needs
        // progressBarState and errorQueue to be non-null.
        super();

        this.frontIdImage = frontIdImage;
        this.backIdImage = backIdImage;
        this.isFrontCaptured = isFrontCaptured;
        this.isBackCaptured = isBackCaptured;
        this.isPassportCaptured = isPassportCaptured;
        this.isRegisterationImageCaptured = isRegisterationImageCaptured;
        this.isLogoImageCaptured = isLogoImageCaptured;
        this.showRecapture = showRecapture;
        this.progressBarState = progressBarState;
        this.errorQueue = errorQueue;
    }

    // Where a mask bit is set the default is used; otherwise the passed argument is taken
    public CaptureDocumentState(String frontIdImage, String backIdImage,
                                boolean isFrontCaptured, boolean isBackCaptured,
                                boolean isPassportCaptured, boolean isRegisterationImageCaptured,
                                boolean isLogoImageCaptured, boolean showRecapture,
                                ProgressBarState progressBarState, DialogQueue errorQueue,
                                int reserved) {
        // Bits 1 and 2 give null images. Without bit 256 or 512, the passed progress bar or
        // error queue is used, and hashCode on the result throws if it is null.
        this(
                ((reserved & 1) != 0) ? null : frontIdImage,
                ((reserved & 2) != 0) ? null : backIdImage,
                ((reserved & 4) != 0) ? false : isFrontCaptured,
                ((reserved & 8) != 0) ? false : isBackCaptured,
                ((reserved & 16) != 0) ? false : isPassportCaptured,
                ((reserved & 32) != 0) ? false : isRegisterationImageCaptured,
                ((reserved & 64) != 0) ? false : isLogoImageCaptured,
                ((reserved & 128) != 0) ? false : showRecapture,  // Note: bit mask 128 for showRecapture
                ((reserved & 256) != 0) ? ProgressBarState.Idle.INSTANCE : progressBarState,
                ((reserved & 512) != 0) ? new DialogQueue(new ArrayList<>()) : errorQueue
        );
    }

    /**
     * Creates a copy of the given CaptureDocumentState with optional parameter values.
     * Each value comes from the state where its mask bit is set and from the parameter
     * otherwise.
     */
    public static CaptureDocumentState copy(CaptureDocumentState state, String frontIdImage,
                                            String backIdImage, boolean isFrontCaptured,
                                            boolean isBackCaptured, boolean isPassportCaptured,
                                            boolean isRegisterationImageCaptured, boolean isLogoImageCaptured,
                                            boolean showRecapture, ProgressBarState progressBarState,
                                            DialogQueue errorQueue, int reserved) {
        // Use current state value where the corresponding mask bit is set
        String copiedFrontIdImage = ((reserved & 1) != 0) ? state.frontIdImage : frontIdImage;
        // As with the flags, a clear bit here gives the argument.
        String copiedBackIdImage = ((reserved & 2) != 0) ? state.backIdImage : backIdImage;
        boolean copiedIsFrontCaptured = ((reserved & 4) != 0) ? state.isFrontCaptured : isFrontCaptured;
        boolean copiedIsBackCaptured = ((reserved & 8) != 0) ? state.isBackCaptured : isBackCaptured;
        boolean copiedIsPassportCaptured = ((reserved & 16) != 0) ? state.isPassportCaptured : isPassportCaptured;
        boolean copiedIsRegisterationCaptured = ((reserved & 32) != 0) ? state.isRegisterationImageCaptured : isRegisterationImageCaptured;
        boolean copiedIsLogoCaptured = ((reserved & 64) != 0) ? state.isLogoImageCaptured : isLogoImageCaptured;
        boolean copiedShowRecapture = ((reserved & 128) != 0) ? state.showRecapture : showRecapture;
        // For example, a mask without bit 256 yields the passed progress bar.
        ProgressBarState copiedProgressBarState = ((reserved & 256) != 0) ? state.progressBarState : progressBarState;
        DialogQueue copiedErrorQueue = ((reserved & 512) != 0) ? state.errorQueue : errorQueue;

        // The resulting state's hashCode throws if the progress bar or error queue taken is
        // null.
        return new CaptureDocumentState(copiedFrontIdImage, copiedBackIdImage, copiedIsFrontCaptured,
                copiedIsBackCaptured, copiedIsPassportCaptured, copiedIsRegisterationCaptured,
                copiedIsLogoCaptured, copiedShowRecapture, copiedProgressBarState, copiedErrorQueue);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptureDocumentState)) {
            return false;
        }

        CaptureDocumentState this_ = this;
        CaptureDocumentState that = (CaptureDocumentState) other;

        // Compare front ID images
        if (!Intrinsics.areEqual(this_.frontIdImage, that.frontIdImage)) {
            return false;
        }

        // Compare back ID images
        if (!Intrinsics.areEqual(this_.backIdImage, that.backIdImage)) {
            return false;
        }

        // Compare front captured flags
        if (this_.isFrontCaptured != that.isFrontCaptured) {
            return false;
        }

        // Compare back captured flags
        if (this_.isBackCaptured != that.isBackCaptured) {
            return false;
        }

        // Compare passport captured flags
        if (this_.isPassportCaptured != that.isPassportCaptured) {
            return false;
        }

        // Compare registration image captured flags
        if (this_.isRegisterationImageCaptured != that.isRegisterationImageCaptured) {
            return false;
        }

        // Compare logo image captured flags
        if (this_.isLogoImageCaptured != that.isLogoImageCaptured) {
            return false;
        }

        // Compare show recapture flags
        if (this_.showRecapture != that.showRecapture) {
            return false;
        }

        // Compare progress bar states
        if (!Intrinsics.areEqual(this_.progressBarState, that.progressBarState)) {
            return false;
        }

        // Compare error queues
        if (!Intrinsics.areEqual(this_.errorQueue, that.errorQueue)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The images may be null and hash to 0, but the progress bar and queue below are
        // dereferenced directly.
        int result = frontIdImage == null ? 0 : frontIdImage.hashCode();
        result = 31 * result + (backIdImage != null ? backIdImage.hashCode() : 0);
        result = 31 * result + (isFrontCaptured ? 1 : 0);
        result = 31 * result + (isBackCaptured ? 1 : 0);
        result = 31 * result + (isPassportCaptured ? 1 : 0);
        result = 31 * result + (isRegisterationImageCaptured ? 1 : 0);
        result = 31 * result + (isLogoImageCaptured ? 1 : 0);
        result = 31 * result + (showRecapture ? 1 : 0);
        result = 31 * result + progressBarState.hashCode();
        result = 31 * result + errorQueue.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = ColumnLayoutHelpers.newStringBuilder("CaptureDocumentState(frontIdImage=")
                .append(frontIdImage)
                .append(", backIdImage=")
                .append(backIdImage)
                .append(", isFrontCaptured=")
                .append(isFrontCaptured)
                .append(", isBackCaptured=")
                .append(isBackCaptured)
                .append(", isPassportCaptured=")
                .append(isPassportCaptured)
                .append(", isRegisterationImageCaptured=")
                .append(isRegisterationImageCaptured)
                .append(", isLogoImageCaptured=")
                .append(isLogoImageCaptured)
                .append(", showRecapture=")
                .append(showRecapture)
                .append(", progressBarState=")
                .append(progressBarState)
                .append(", errorQueue=")
                .append(errorQueue)
                .append(')');
        return builder.toString();
    }
}
