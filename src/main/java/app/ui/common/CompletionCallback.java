package app.ui.common;

import functions.Action;

import core.Unit;

/**
 * Gets an action to call once an operation finishes.
 */
public interface CompletionCallback {
    void onResult(Action<Unit> action);
}
