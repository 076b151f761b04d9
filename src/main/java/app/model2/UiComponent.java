package app.model2;

public abstract class UiComponent {

    public UiComponent(runtime.ConstructorMarker marker) {
    }

    public UiComponent() {
    }

    /**
     * Action titles are nullable Integer values, with null meaning the action is absent.
     */
    public static final class Dialog extends UiComponent {
        public final UiCaption title;
        public final ResponseMessage message;
        public final Integer actionOneTitle;
        public final Integer actionTwoTitle;
        public final boolean isSucessMessage;

        /**
         * Bits 2, 3 and 4 (4, 8, 16) reset actionOneTitle and actionTwoTitle to null and
         * isSucessMessage to false. No bit touches title or message. message must be non-null.
         */
        public Dialog(UiCaption title, ResponseMessage message, Integer actionOneTitle, Integer actionTwoTitle, boolean isSucessMessage, int mask) {
            super(null);
            this.actionOneTitle = (mask & 4) != 0 ? null : actionOneTitle;
            this.actionTwoTitle = (mask & 8) != 0 ? null : actionTwoTitle;
            this.isSucessMessage = (mask & 16) != 0 ? false : isSucessMessage;
            runtime.Checks.checkParameterNotNull(message, "message");
            this.title = title;
            this.message = message;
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
            return runtime.Checks.areEqual(this.title, dialog.title) && runtime.Checks.areEqual(this.message, dialog.message) && runtime.Checks.areEqual(this.actionOneTitle, dialog.actionOneTitle) && runtime.Checks.areEqual(this.actionTwoTitle, dialog.actionTwoTitle) && this.isSucessMessage == dialog.isSucessMessage;
        }

        @Override
        public int hashCode() {
            // Hashes the same fields equals compares: title, message, actionOneTitle,
            // actionTwoTitle, isSucessMessage. Each is folded with 31, and a null action title
            // counts 0.
            int hashCode = this.title.hashCode() * 31;
            int withMessage = (this.message.hashCode() + hashCode) * 31;
            Integer actionOne = this.actionOneTitle;
            int withActionOne = (withMessage + (actionOne == null ? 0 : actionOne.hashCode())) * 31;
            Integer actionTwo = this.actionTwoTitle;
            int withActionTwo = (withActionOne + (actionTwo != null ? actionTwo.hashCode() : 0)) * 31;
            return withActionTwo + (this.isSucessMessage ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = unnamed.ComposeNodeHelpers.newBuilder("Dialog(title=");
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
     * Equality and hash depend on message alone.
     */
    public static final class None extends UiComponent {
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
            return runtime.Checks.areEqual(this.message, ((None) obj).message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = unnamed.ComposeNodeHelpers.newBuilder("None(message=");
            builder.append(this.message);
            builder.append(')');
            return builder.toString();
        }
    }
}
