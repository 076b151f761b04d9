/*
 * Bundles a caption, a dialog style and an optional no-argument action into a value object
 * compared field by field. The overloaded constructors and copy$default fill omitted parts from
 * bit masks. The constructor mask falls back to DefaultStyle.INSTANCE and a null action.
 * copy$default instead falls back to the values of an existing message.
 */
package app.model2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseMessage {
    public final UiCaption caption;
    public final DialogStyle messageType;
    /**
     * May be null. It is compared with equals like the other fields and hashes as 0 when null.
     */
    public final Function0<Unit> positiveButton;

    public ResponseMessage(UiCaption caption, DialogStyle messageType, Function0<Unit> positiveButton) {
        Intrinsics.checkNotNullParameter(caption, "caption");
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        this.caption = caption;
        this.messageType = messageType;
        this.positiveButton = positiveButton;
    }

    // positiveButton is null.
    public ResponseMessage(UiCaption caption, DialogStyle messageType) {
        // Mask handling does not apply here; the three-argument constructor still rejects a null
        // caption or messageType.
        this(caption, messageType, null);
    }

    // messageType is DefaultStyle.INSTANCE and positiveButton is null.
    public ResponseMessage(UiCaption caption) {
        this(caption, DialogStyle.DefaultStyle.INSTANCE, null);
    }

    /**
     * message, style and action are the names callers read caption, messageType and
     * positiveButton by.
     */
    public final UiCaption getMessage() {
        return this.caption;
    }

    public final DialogStyle getStyle() {
        return this.messageType;
    }

    public final Function0<Unit> getAction() {
        return this.positiveButton;
    }

    /**
     * Bit 1 (2) of mask selects DefaultStyle.INSTANCE and bit 2 (4) a null positiveButton. A
     * clear bit takes the argument.
     */
    public ResponseMessage(UiCaption caption, DialogStyle messageType, Function0<Unit> positiveButton, int mask) {
        // For example, mask 6 gives ResponseMessage(caption, DefaultStyle.INSTANCE, null) whatever
        // messageType and positiveButton are passed. Bit 0 is not read, so caption always comes
        // from the argument.
        this(caption, (mask & 2) != 0 ? DialogStyle.DefaultStyle.INSTANCE : messageType, (mask & 4) != 0 ? null : positiveButton);
    }

    /**
     * Bits 0, 1 and 2 (1, 2, 4) keep message's caption, messageType and positiveButton. For
     * each of them a clear bit takes the argument. Caption and messageType must end up non-null.
     */
    public static ResponseMessage copy$default(ResponseMessage message, UiCaption caption, DialogStyle messageType, Function0<Unit> positiveButton, int mask) {
        UiCaption newCaption;
        // Example: mask 1 keeps the old caption but takes the given messageType and
        // positiveButton, so a null positiveButton argument clears the action.
        if ((mask & 1) != 0) {
            newCaption = message.caption;
        } else {
            newCaption = caption;
        }
        if ((mask & 2) != 0) {
            messageType = message.messageType;
        }
        Function0<Unit> newButton = (mask & 4) != 0 ? message.positiveButton : positiveButton;
        // With mask 0 none of message's fields are read above, so this is the check that rejects a
        // null message in that case.
        Objects.requireNonNull(message);
        Intrinsics.checkNotNullParameter(newCaption, "caption");
        // The checks run after the masks are resolved, so a null argument is accepted when its bit
        // tells the method to copy the old value.
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        return new ResponseMessage(newCaption, messageType, newButton);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseMessage)) {
            return false;
        }
        ResponseMessage message = (ResponseMessage) obj;
        return Intrinsics.areEqual(this.caption, message.caption) && Intrinsics.areEqual(this.messageType, message.messageType) && Intrinsics.areEqual(this.positiveButton, message.positiveButton);
    }

    @Override
    public final int hashCode() {
        // Caption first, then style, then action, with a factor of 31 between steps. These are the
        // same fields equals compares, so equal messages hash alike.
        int hashCode = (this.messageType.hashCode() + (this.caption.hashCode() * 31)) * 31;
        Function0<Unit> action = this.positiveButton;
        return hashCode + (action == null ? 0 : action.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = unnamed.ColumnLayoutHelpers.newBuilder("ResponseMessage(caption=");
        builder.append(this.caption);
        builder.append(", messageType=");
        builder.append(this.messageType);
        builder.append(", positiveButton=");
        builder.append(this.positiveButton);
        builder.append(')');
        return builder.toString();
    }
}
