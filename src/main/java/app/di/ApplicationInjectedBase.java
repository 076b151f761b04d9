/*
 * Abstract application-level Hilt component type that can inject the application object and
 * supplies builders for activity-retained and service components.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationInjectedBase implements ApplicationInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
