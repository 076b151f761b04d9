/*
 * Generic marker interface with no methods, used only as a type tag.
 */
package provider;

public interface Factory<T> {}
