package app.callback;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Callback that receives an action.
 */
public interface Callback {
    /**
     * Default value, always 0.
     */
    public static final int defaultValue = createDefaultValue();

    // Static method to create the default Callback value
    static int createDefaultValue() {
        // The value is computed by a static method rather than written as a constant, but it
        // always returns 0.
        return 0;
    }

    /**
     * Handles the given action.
     *
     * @param callbackAction The action passed to the callback
     */
    void onResult(Function0<Unit> callbackAction);
}
