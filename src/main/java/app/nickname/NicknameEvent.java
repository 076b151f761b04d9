/*
 * Models the inputs a nickname screen can send as one sealed-style family of event values: a new
 * text value, a confirm signal, an error to show, and a request to drop the head of a dialog
 * queue. The three data-carrying variants each wrap one field and base equals, hashCode and
 * toString on that field alone. OnConfirm carries no data, has no equals override and offers a
 * shared INSTANCE. Each subclass calls the marker constructor with null, and that constructor does
 * nothing.
 */
package app.nickname;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model2.DialogStyle;
import app.model2.UiComponent;

import unnamed.ColumnLayoutHelpers;
@StabilityInferred(parameters = 0)
public abstract class NicknameEvent {

    /**
     * The marker argument is never read, and subclasses pass null, so this constructor behaves
     * like the no-argument one.
     */
    public NicknameEvent(DefaultConstructorMarker marker) {
    }

    public NicknameEvent() {
    }

    @StabilityInferred(parameters = 0)
    public static final class OnNicknameValueChange extends NicknameEvent {
        @org.jetbrains.annotations.NotNull()
        public final String value;

        /**
         * The value is stored without a null check, but hashCode calls value.hashCode(), so an
         * event built with null compares fine yet throws when hashed.
         */
        public OnNicknameValueChange(String value) {
            super(null);
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NicknameEvent.OnNicknameValueChange)) {
                return false;
            }
            NicknameEvent.OnNicknameValueChange that = (NicknameEvent.OnNicknameValueChange) other;
            // Intrinsics.areEqual is null-safe, so two events are equal exactly when their values
            // are both null or equal by String.equals.
            if (!Intrinsics.areEqual(value, that.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.appendTextAndClose(ColumnLayoutHelpers.newBuilder("OnNicknameValueChange(value="),
                    value, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnConfirm extends NicknameEvent {
        /**
         * Shared instance for the data-free confirm event. Because equals is not overridden,
         * OnConfirm objects are equal only when they are the same object, so a fresh new
         * OnConfirm() is not equal to INSTANCE.
         */
        @org.jetbrains.annotations.NotNull()
        public static final NicknameEvent.OnConfirm INSTANCE = new NicknameEvent.OnConfirm();

        public OnConfirm() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ShowNicknameError extends NicknameEvent {
        @org.jetbrains.annotations.NotNull()
        public final UiComponent uiComponent;

        /**
         * No null check here, so a null uiComponent surfaces only when hashCode dereferences it.
         */
        public ShowNicknameError(UiComponent uiComponent) {
            super(null);
            this.uiComponent = uiComponent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NicknameEvent.ShowNicknameError)) {
                return false;
            }
            NicknameEvent.ShowNicknameError that = (NicknameEvent.ShowNicknameError) other;
            if (!Intrinsics.areEqual(uiComponent, that.uiComponent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return uiComponent.hashCode();
        }

        @Override
        public String toString() {
            // The printed text starts with "Error(" rather than the class name, so logs show this
            // event as Error(uiComponent=...).
            return ColumnLayoutHelpers.appendValueAndClose(ColumnLayoutHelpers.newBuilder("Error(uiComponent="),
                    uiComponent, ')');
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class OnRemoveHeadFromQueue extends NicknameEvent {
        @org.jetbrains.annotations.NotNull()
        public final DialogStyle messageType;

        /**
         * The DialogStyle alone decides equality and hashing, so two removal requests for equal
         * styles are interchangeable.
         */
        public OnRemoveHeadFromQueue(DialogStyle messageType) {
            super(null);
            this.messageType = messageType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NicknameEvent.OnRemoveHeadFromQueue)) {
                return false;
            }
            NicknameEvent.OnRemoveHeadFromQueue that = (NicknameEvent.OnRemoveHeadFromQueue) other;
            if (!Intrinsics.areEqual(messageType, that.messageType)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return messageType.hashCode();
        }

        @Override
        public String toString() {
            return ColumnLayoutHelpers.newBuilder("OnRemoveHeadFromQueue(messageType=").append(messageType).append(')')
                    .toString();
        }
    }
}
