/*
 * Abstract Hilt component type that can inject the messaging service.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class MessagingInjectedBase implements MessagingInjector, GeneratedComponent {
}
