package app.ui.content;

import com.a2a.wallet.components.utils.ItemFeesType;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the charges and limits screen: a title string, its (label, value) pairs and whether
 * it is a charge or a limit.
 */
public final class FeeItem {
    public final int titleRes;
    /**
     * Each pair is a label string resource and the text of its value.
     */
    public final List<Pair<Integer, String>> values;
    public final ItemFeesType type;

    public FeeItem(int titleRes, List<Pair<Integer, String>> values, ItemFeesType type) {
        // values and type must not be null; the list reference is stored as given.
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(type, "type");
        this.titleRes = titleRes;
        this.values = values;
        this.type = type;
    }
}
