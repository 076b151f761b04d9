/*
 * Describes what a screen should show as a set of value cases under one abstract base. Dialog and
 * Detailed carry an optional title, a required ResponseMessage, two optional Integer action titles
 * and a success flag. None carries an optional text, while ChangePasswordErrorMessage and
 * NoMatchingResource each carry a required text. Each case defines equals, hashCode and toString
 * over its own fields, and equals checks the concrete class, so a Dialog never equals a Detailed
 * with the same fields. In both Dialog and Detailed, mask bits 4, 8 and 16 reset the first action
 * title, the second action title and the flag.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiComponent {

    /**
     * The marker argument is ignored; each case passes null through it.
     */
    public UiComponent(DefaultConstructorMarker marker) {
    }

    public UiComponent() {
    }

    public static final class Dialog extends UiComponent {
        public final UiCaption title;
        public final ResponseMessage message;
        /**
         * Boxed so that it may be null. Null hashes as 0 and is equal only to null.
         */
        public final Integer actionOneTitle;
        public final Integer actionTwoTitle;
        /**
         * Defaults to false; only bit 4 (16) of the constructor mask forces it.
         */
        public final boolean isSucessMessage;

        /**
         * Bits 0 and 1 of mask are not read, so title and message always come from the arguments.
         * For example, mask 28 sets 4, 8 and 16 and yields null, null and false for the other
         * three fields.
         */
        public Dialog(UiCaption title, ResponseMessage message, Integer actionOneTitle, Integer actionTwoTitle, boolean isSucessMessage, int mask) {
            super(null);
            this.actionOneTitle = (mask & 4) != 0 ? null : actionOneTitle;
            this.actionTwoTitle = (mask & 8) != 0 ? null : actionTwoTitle;
            this.isSucessMessage = (mask & 16) != 0 ? false : isSucessMessage;
            // Runs after the masked fields are set. A null message throws here, while title is
            // allowed to stay null.
            Intrinsics.checkNotNullParameter(message, "message");
            this.title = title;
            this.message = message;
        }

        public Dialog(UiCaption title, ResponseMessage message, Integer actionOneTitle, Integer actionTwoTitle, boolean isSucessMessage) {
            // Mask 0 keeps all five arguments as given.
            this(title, message, actionOneTitle, actionTwoTitle, isSucessMessage, 0);
        }

        // Both action titles null and isSucessMessage false (mask 28).
        public Dialog(UiCaption title, ResponseMessage message) {
            // Mask 28 is 4 + 8 + 16, so every optional field takes its default.
            this(title, message, null, null, false, 28);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Dialog)) {
                return false;
            }
            Dialog dialog = (Dialog) obj;
            return Intrinsics.areEqual(this.title, dialog.title) && Intrinsics.areEqual(this.message, dialog.message) && Intrinsics.areEqual(this.actionOneTitle, dialog.actionOneTitle) && Intrinsics.areEqual(this.actionTwoTitle, dialog.actionTwoTitle) && this.isSucessMessage == dialog.isSucessMessage;
        }

        @Override
        public int hashCode() {
            // A null title contributes 0. The rest follows a 31-based fold in the field order
            // equals uses, so the hash agrees with equals.
            int hashCode = (this.title == null ? 0 : this.title.hashCode()) * 31;
            int withMessage = (this.message.hashCode() + hashCode) * 31;
            Integer actionOne = this.actionOneTitle;
            int withActionOne = (withMessage + (actionOne == null ? 0 : actionOne.hashCode())) * 31;
            Integer actionTwo = this.actionTwoTitle;
            int withActionTwo = (withActionOne + (actionTwo != null ? actionTwo.hashCode() : 0)) * 31;
            return withActionTwo + (this.isSucessMessage ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = unnamed.ColumnLayoutHelpers.newBuilder("Dialog(title=");
            builder.append(this.title);
            builder.append(", message=");
            builder.append(this.message);
            builder.append(", actionOneTitle=");
            builder.append(this.actionOneTitle);
            builder.append(", actionTwoTitle=");
            builder.append(this.actionTwoTitle);
            builder.append(", isSucessMessage=");
            builder.append(this.isSucessMessage);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class None extends UiComponent {
        /**
         * May be null, unlike the text in the other single-field cases. Equality treats two nulls
         * as equal, and hashCode gives 0.
         */
        public final String message;

        public None(String message) {
            super(null);
            this.message = message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof None)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, ((None) obj).message);
        }

        @Override
        public int hashCode() {
            return this.message == null ? 0 : this.message.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = unnamed.ColumnLayoutHelpers.newBuilder("None(message=");
            builder.append(this.message);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Same shape as Dialog: title, message, two optional action titles and a flag. Callers build
     * it with two to five arguments; a title may be null and hashes as 0.
     */
    public static final class Detailed extends UiComponent {
        public final UiCaption title;
        public final ResponseMessage message;
        public final Integer actionOneTitle;
        public final Integer actionTwoTitle;
        public final boolean isSucessMessage;

        /**
         * Unlike Dialog's masked constructor, this one applies no defaults. The masked overloads
         * resolve defaults first and then delegate here.
         */
        public Detailed(UiCaption title, ResponseMessage message, Integer actionOneTitle, Integer actionTwoTitle, boolean isSucessMessage) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.title = title;
            this.message = message;
            this.actionOneTitle = actionOneTitle;
            this.actionTwoTitle = actionTwoTitle;
            this.isSucessMessage = isSucessMessage;
        }

        /**
         * Bits 2, 3 and 4 (4, 8, 16) reset actionOneTitle and actionTwoTitle to null and
         * isSucessMessage to false, as in Dialog.
         */
        public Detailed(UiCaption title, ResponseMessage message, Integer actionOneTitle, Integer actionTwoTitle, boolean isSucessMessage, int mask) {
            this(title, message,
                    (mask & 4) != 0 ? null : actionOneTitle,
                    (mask & 8) != 0 ? null : actionTwoTitle,
                    (mask & 16) != 0 ? false : isSucessMessage);
        }

        public Detailed(UiCaption title, ResponseMessage message, Integer actionOneTitle, Integer actionTwoTitle) {
            // Mask 16 forces isSucessMessage to false, so the false passed here acts only as the
            // default.
            this(title, message, actionOneTitle, actionTwoTitle, false, 16);
        }

        public Detailed(UiCaption title, ResponseMessage message, Integer actionOneTitle) {
            // Mask 24 sets bits 3 and 4, giving a null actionTwoTitle and a false flag, while
            // actionOneTitle is kept.
            this(title, message, actionOneTitle, null, false, 24);
        }

        public Detailed(UiCaption title, ResponseMessage message) {
            // Mask 28 resets both action titles and the flag, matching Dialog's two-argument
            // constructor.
            this(title, message, null, null, false, 28);
        }

        /**
         * content, confirmTextRes and cancelTextRes are the names the dialog composable reads
         * message, actionOneTitle and actionTwoTitle by.
         */
        public final ResponseMessage getContent() {
            return this.message;
        }

        public final Integer getConfirmTextRes() {
            return this.actionOneTitle;
        }

        public final Integer getCancelTextRes() {
            return this.actionTwoTitle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Detailed)) {
                return false;
            }
            Detailed detailed = (Detailed) obj;
            return Intrinsics.areEqual(this.title, detailed.title) && Intrinsics.areEqual(this.message, detailed.message) && Intrinsics.areEqual(this.actionOneTitle, detailed.actionOneTitle) && Intrinsics.areEqual(this.actionTwoTitle, detailed.actionTwoTitle) && this.isSucessMessage == detailed.isSucessMessage;
        }

        @Override
        public int hashCode() {
            UiCaption caption = this.title;
            // A null title contributes 0, as in Dialog, and the fold then proceeds through the
            // same fields equals compares.
            int hashCode = (caption == null ? 0 : caption.hashCode()) * 31;
            int withMessage = (this.message.hashCode() + hashCode) * 31;
            Integer actionOne = this.actionOneTitle;
            int withActionOne = (withMessage + (actionOne == null ? 0 : actionOne.hashCode())) * 31;
            Integer actionTwo = this.actionTwoTitle;
            int withActionTwo = (withActionOne + (actionTwo != null ? actionTwo.hashCode() : 0)) * 31;
            return withActionTwo + (this.isSucessMessage ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = unnamed.ColumnLayoutHelpers.newBuilder("Detailed(title=");
            builder.append(this.title);
            builder.append(", message=");
            builder.append(this.message);
            builder.append(", actionOneTitle=");
            builder.append(this.actionOneTitle);
            builder.append(", actionTwoTitle=");
            builder.append(this.actionTwoTitle);
            builder.append(", isSucessMessage=");
            builder.append(this.isSucessMessage);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * A plain error text, for logging rather than display. Equality and hash depend on message
     * alone.
     */
    public static final class ChangePasswordErrorMessage extends UiComponent {
        public final String message;

        public ChangePasswordErrorMessage(String message) {
            super(null);
            // Null is rejected, so equals and hashCode can use message without a null guard.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChangePasswordErrorMessage)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, ((ChangePasswordErrorMessage) obj).message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = unnamed.ColumnLayoutHelpers.newBuilder("ChangePasswordErrorMessage(message=");
            builder.append(this.message);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Equality and hash depend on errorMessage alone.
     */
    public static final class NoMatchingResource extends UiComponent {
        public final String errorMessage;

        public NoMatchingResource(String errorMessage) {
            super(null);
            // Null is rejected, so hashCode calls errorMessage.hashCode directly.
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            this.errorMessage = errorMessage;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoMatchingResource)) {
                return false;
            }
            return Intrinsics.areEqual(this.errorMessage, ((NoMatchingResource) obj).errorMessage);
        }

        @Override
        public int hashCode() {
            return this.errorMessage.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = unnamed.ColumnLayoutHelpers.newBuilder("NoMatchingResource(errorMessage=");
            builder.append(this.errorMessage);
            builder.append(')');
            return builder.toString();
        }
    }
}
