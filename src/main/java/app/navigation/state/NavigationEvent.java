/*
 * Navigation events a screen can emit. OnNavigate carries a target Screen, which may be null.
 * Close, Back and Dismiss carry no data and expose shared INSTANCE objects. Error also holds
 * nothing. Only OnNavigate and Error override equals. Close, Back and Dismiss keep identity
 * equality, so comparisons should go through their INSTANCE or instanceof.
 */
package app.navigation.state;

import androidx.compose.runtime.internal.StabilityInferred;

import com.a2a.wallet.components.ui.navigation.screen.Screen;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import unnamed.ColumnLayoutHelpers;
/**
 * Navigation events that can be dispatched within the application's navigation.
 *
 * Subclasses:
 *  - [OnNavigate] to navigate to a specific [Screen].
 *  - [Back]
 *  - [Close]
 *  - [Dismiss]
 *  - [Error]
 */
@StabilityInferred(parameters = 0)
public abstract class NavigationEvent
{
    /**
     * The marker is ignored. Every subclass passes null here, so both constructors behave the
     * same.
     */
    public NavigationEvent(DefaultConstructorMarker marker) {}

    public NavigationEvent() {}

    /**
     * Navigate event for moving to a specific [Screen].
     */
    @StabilityInferred(parameters = 0)
    public static final class OnNavigate extends NavigationEvent
    {
        public final Screen screen;

        static
        {
            // Loads the companion of Screen.
            Screen.Companion companion = Screen.Companion;
        }

        public OnNavigate()
        {
            super(null);
            screen = null;
        }

        /**
         * Bit 1 of i selects the default (null) screen; otherwise screen is stored as given.
         */
        public OnNavigate(Screen screen, int i)
        {
            super(null);
            // For example, OnNavigate(s, 1) stores null and OnNavigate(s, 0) stores s. Bits other
            // than bit 1 are ignored.
            this.screen = (i & 1) != 0 ? null : screen;
        }

        public OnNavigate(Screen screen)
        {
            super(null);
            this.screen = screen;
        }

        @Override
        public boolean equals(Object other)
        {
            if(this == other)
            {
                return true;
            }
            if(!(other instanceof NavigationEvent.OnNavigate))
            {
                return false;
            }
            // Null-safe, so two OnNavigate events with null screens are equal.
            if(!Intrinsics.areEqual(screen, ((NavigationEvent.OnNavigate)other).screen))
            {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode()
        {
            Screen screen = this.screen;
            // A null screen hashes to 0, consistent with equals treating two null screens as
            // equal.
            return screen == null ? 0 : screen.hashCode();
        }

        /**
         * With no screen set this prints OnNavigate(screen=null).
         */
        @Override
        public String toString()
        {
            return ColumnLayoutHelpers.newBuilder("OnNavigate(screen=").append(screen).append(')').toString();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Close extends NavigationEvent
    {
        /**
         * Close has no equals override, so a new Close() is not equal to INSTANCE.
         */
        public static final Close INSTANCE = new Close();

        public Close()
        {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Back extends NavigationEvent
    {
        /**
         * Like Close, a freshly built Back is not equal to INSTANCE.
         */
        public static final Back INSTANCE = new Back();

        public Back()
        {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismiss extends NavigationEvent
    {
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss()
        {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Error extends NavigationEvent
    {
        @Override
        public boolean equals(Object other)
        {
            if(this == other)
            {
                return true;
            }
            if(!(other instanceof NavigationEvent.Error))
            {
                return false;
            }
            Objects.requireNonNull((NavigationEvent.Error)other);
            if(!Intrinsics.areEqual((Object) null, null))
            {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode()
        {
            // All Error instances compare equal, so they share one hash code.
            return 0;
        }

        @Override
        public String toString()
        {
            // Error holds no fields, so every instance prints this same fixed text.
            return "Error(uiComponent=null)";
        }
    }
}
