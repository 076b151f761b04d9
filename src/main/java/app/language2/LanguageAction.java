/*
 * Models the actions a language screen can receive as nested subclasses of one abstract type.
 * Reset and Dismiss carry no data and each exposes a shared instance, while ChangeLanguage,
 * ExecuteDialogAction and ShowError each wrap one value. The three value carriers compare, hash
 * and print by that single field, so two carriers of the same type with equal payloads count as
 * equal. Every subclass chains to the marker constructor with null, which does nothing beyond the
 * implicit Object constructor.
 */
package app.language2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.language.Language;

import app.model2.UiComponent;

import kotlin.Unit;

@StabilityInferred(parameters = 0)
public abstract class LanguageAction {

    // Used by the subclasses' super(null) calls
    public LanguageAction(DefaultConstructorMarker marker) {}

    public LanguageAction() {}

    @StabilityInferred(parameters = 0)
    public static final class Reset extends LanguageAction {
        /**
         * Reset does not override equals, so another Reset built through the public constructor is
         * a different object from this shared instance.
         */
        public static final Reset instance = new Reset();

        public Reset(){
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismiss extends LanguageAction {
        /**
         * Dismiss also keeps Object identity, so comparing against this instance only matches this
         * exact object.
         */
        public static final Dismiss instance = new Dismiss();

        public Dismiss(){
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ChangeLanguage extends LanguageAction {
        public final Language language;

        public ChangeLanguage(Language language) {
            super(null);
            this.language = language;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ChangeLanguage)) return false;

            ChangeLanguage other = (ChangeLanguage) obj;

            // Intrinsics.areEqual counts two nulls as equal and otherwise defers to
            // language.equals.
            if (!Intrinsics.areEqual(language, other.language)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // This needs a non-null language, because a null one throws NullPointerException here
            // even though equals accepts it.
            int result = language.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // The printed label is OnChangeLanguageValue rather than the class name, so logs show
            // that text for this action.
            builder.append("OnChangeLanguageValue(value=");
            builder.append(language);
            builder.append(")");

            return builder.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ExecuteDialogAction extends LanguageAction {
        public final Function0<Unit> action;

        public ExecuteDialogAction(Function0<Unit> action) {
            super(null);
            this.action = action;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ExecuteDialogAction)) return false;

            ExecuteDialogAction other = (ExecuteDialogAction) obj;

            // A lambda that does not override equals compares by identity, so two actions that
            // wrap separately created lambdas are unequal even when the lambdas have the same
            // body.
            if (!Intrinsics.areEqual(action, other.action)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = action.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Printing the action appends the function object's own toString, not anything it
            // would do when invoked.
            builder.append("OnExecuteDialogAction(action=");
            builder.append(action);
            builder.append(")");

            return builder.toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ShowError extends LanguageAction {
        public final UiComponent uiComponent;

        public ShowError(UiComponent uiComponent) {
            super(null);
            this.uiComponent = uiComponent;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ShowError)) return false;

            ShowError other = (ShowError) obj;

            // Two errors are equal only when UiComponent's own equals says so, or when both are
            // null.
            if (!Intrinsics.areEqual(uiComponent, other.uiComponent)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = uiComponent.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // The label reads Error rather than ShowError.
            builder.append("Error(uiComponent=");
            builder.append(uiComponent);
            builder.append(")");

            return builder.toString();
        }
    }
}
