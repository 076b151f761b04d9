package app.di;

import componentmanager.GeneratedComponent;

/**
 * Component type that carries the messaging injector.
 */
public abstract class MessagingInjectedBase implements MessagingInjector, GeneratedComponent {
}
