/*
 * Copies each non-null Boolean passed to onChanged into the owner's booleanState through setValue,
 * so null values leave booleanState as it was. The owner is fixed at construction.
 */
package app.observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanObserver implements Observer<Boolean> {
    public final ViewStateOwner owner;

    public BooleanObserver(ViewStateOwner owner) {
        this.owner = owner;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        ViewStateOwner cVar = this.owner;
        Intrinsics.checkNotNullParameter(cVar, "this$0");
        // null emissions are ignored
        if (bool != null) {
            cVar.booleanState.setValue(Boolean.valueOf(bool.booleanValue()));
        }
    }
}
