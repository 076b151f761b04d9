/*
 * Declares an empty final class that carries only a Compose stability annotation.
 */
package app.dispatch2;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class StabilityMarker {
}
