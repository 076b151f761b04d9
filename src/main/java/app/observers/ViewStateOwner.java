package app.observers;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds the Boolean state that {@link BooleanObserver} writes into.
 */
public final class ViewStateOwner {
    /**
     * Starts false. Under structural equality, writing an equal value triggers no recomposition.
     */
    public final MutableState<Boolean> booleanState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
