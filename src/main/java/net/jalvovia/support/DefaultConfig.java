/*
 * Subclass of config.BaseConfig that adds no members, so it keeps all of BaseConfig's behavior.
 */
package net.jalvovia.support;

public class  DefaultConfig extends config.BaseConfig{
}
