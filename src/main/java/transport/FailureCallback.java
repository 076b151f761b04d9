package transport;

import androidx.annotation.Nullable;

/**
 * Receives a failure report. The exception may be null, so handlers must cope with a missing
 * cause.
 */
public interface FailureCallback {
    /**
     * Report failure result.
     *
     * @param e exception for occurred failure
     */
    void onFailure(@Nullable Exception e);
}
