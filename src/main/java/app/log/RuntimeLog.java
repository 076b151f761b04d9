/*
 * Thin logging front end: each method derives a tag from the component name through tag, then
 * writes to Log only if Log.isLoggable allows that level for the tag. When the level is off,
 * String.format is never run.
 */
package app.log;

import android.os.Build;
import android.util.Log;

import unnamed.ColumnLayoutHelpers;
/**
 * Logs through [Log] under tags prefixed with "TRuntime.".
 */
public final class RuntimeLog
{
    public static void debug(String component, String message, Object value)
    {
        String tag = tag(component);
        if(Log.isLoggable(tag, Log.DEBUG))
        {
            // message is a String.format pattern filled from the single value. A pattern with more
            // specifiers than values throws MissingFormatArgumentException, but only when the
            // level is enabled.
            Log.d(tag, String.format(message, value));
        }
    }

    public static void error(String component, String message, Throwable error)
    {
        String tag = tag(component);
        if(Log.isLoggable(tag, Log.ERROR))
        {
            Log.e(tag, message, error);
        }
    }

    public static void info(String component, String message, Object value)
    {
        String tag = tag(component);
        if(Log.isLoggable(tag, Log.INFO))
        {
            Log.i(tag, String.format(message, value));
        }
    }

    public static void warn(String component, String message, Object value)
    {
        String tag = tag(component);
        if(Log.isLoggable(tag, Log.WARN))
        {
            Log.w(tag, String.format(message, value));
        }
    }

    /**
     * values is passed on as the varargs array, so its elements fill the format specifiers in
     * turn.
     */
    public static void debugFormat(String component, String message, Object... values)
    {
        String tag = tag(component);
        if(Log.isLoggable(tag, Log.DEBUG))
        {
            Log.d(tag, String.format(message, values));
        }
    }

    /**
     * Below API 26 the tag is cut to 23 characters.
     */
    public static String tag(String component)
    {
        String tag = ColumnLayoutHelpers.concat("TRuntime.", component);
        // For example, component "ConnectionManager" gives "TRuntime.ConnectionManager" (26
        // characters), which below API 26 becomes "TRuntime.ConnectionMana".
        return Build.VERSION.SDK_INT < 26 && tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}
