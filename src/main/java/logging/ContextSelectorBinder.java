/*
 * Binds one context selector per owner. The first object to call init becomes the owner, and a
 * later call from a different object throws IllegalAccessException. The selector follows the
 * logback.ContextSelector property: if it is absent, a default selector is used; if it is JNDI, a
 * JNDI selector is used. Otherwise the named class is loaded and built through its constructor
 * that takes a LoggingContext.
 */
package logging;

import classloading.ClassLoadingConfig;

import core.LoggingContext;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import options.PropertyHelper;

import selector.ContextSelector;
import selector.DefaultContextSelector;
import selector.JndiContextSelector;

public class ContextSelectorBinder {
    /**
     * Shared instance created when the class loads.
     */
    public static ContextSelectorBinder defaultInstance = new ContextSelectorBinder();
    public Object owner;
    public ContextSelector contextSelector;

    public void init(LoggingContext context, Object owner) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        String contextSelectorClassName;
        if (this.owner == null) {
            this.owner = owner;
        } else if (this.owner != owner) {
            throw new IllegalAccessException("Only certain classes can access this method.");
        }

        contextSelectorClassName = PropertyHelper.getProperty("logback.ContextSelector");
        if (contextSelectorClassName == null) {
            contextSelector = new DefaultContextSelector(context);
        } else if (contextSelectorClassName.equals("JNDI")) {
            contextSelector = new JndiContextSelector(context);
        } else {
            Class contextSelectorClass = null;
            if (ClassLoadingConfig.ignoreContextClassLoader) {
                contextSelectorClass = Class.forName(contextSelectorClassName);
            } else {
                try {
                    ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
                    contextSelectorClass = classLoader.loadClass(contextSelectorClassName);
                } catch (Throwable t) {
                    contextSelectorClass = Class.forName(contextSelectorClassName);
                }
            }
            // Throws NoSuchMethodException unless the class has a public constructor taking a
            // LoggingContext. The cast throws ClassCastException unless the instance is a
            // ContextSelector.
            Constructor cons = contextSelectorClass.getConstructor(LoggingContext.class);
            contextSelector = (ContextSelector) cons.newInstance(context);
        }
    }

}
