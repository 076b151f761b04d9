package app.di;

import activities.ActivityInjector;

import dagger.hilt.internal.GeneratedComponent;

import splash.SplashInjector;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Gathers the activity-level injectors and view-model entry points into one component type.
 */
public abstract class InjectedComponentBase implements SplashInjector, ActivityInjector,
        ViewModelFactories.ActivityEntryPoint, ActivityCreatorEntryPoint, GeneratedComponent {
}
