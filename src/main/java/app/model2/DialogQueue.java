package app.model2;

import java.util.ArrayList;
import java.util.List;

public final class DialogQueue {
    public final int kind;
    public List items;

    /**
     * The list is kept as given, not copied. Changes through the caller's reference show in the
     * queue.
     */
    public DialogQueue(List items) {
        this.kind = 0;
        this.items = items;
    }

    /**
     * An empty queue over a new ArrayList.
     */
    public DialogQueue() {
        this(new ArrayList());
    }

    /**
     * Same as the no-argument constructor: an empty queue over a new ArrayList.
     */
    public static DialogQueue build() {
        return new DialogQueue(new ArrayList());
    }

    /**
     * queue and error are the names callers read the backing list by; both return items itself,
     * so adding through them changes this queue.
     */
    public final List getQueue() {
        return this.items;
    }

    public final List getError() {
        return this.items;
    }

    @Override
    public String toString() {
        // kind is always 0 from the only constructor, so the list's text is printed.
        switch (this.kind) {
            case 0:
                return this.items.toString();
            default:
                return super.toString();
        }
    }

    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    public final void add(Object element) {
        this.items.add(element);
    }

    public final void clear() {
        this.items.clear();
    }

    /**
     * Removes and returns the head. On an empty queue it throws an undeclared checked Exception,
     * so test isEmpty first.
     */
    public final Object removeFirst() {
        try {
            if (isEmpty()) {
                throw new Exception("fun 'remove' threw an exception: Nothing to remove from the queue.");
            }
            return this.items.remove(0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The same as removeFirst, under the name callers use.
     */
    public final Object remove() {
        return removeFirst();
    }

    /**
     * The same as removeFirst; the result is dropped.
     */
    public final void dismiss() {
        removeFirst();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
