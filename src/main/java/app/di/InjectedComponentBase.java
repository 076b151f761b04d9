package app.di;

import activities.ActivityInjector;

import componentmanager.GeneratedComponent;

import splash.SplashInjector;

import viewmodels.ActivityCreatorEntryPoint;
import viewmodels.ViewModelFactories;

/**
 * Gathers the activity-level injectors and view-model entry points into one component type.
 */
public abstract class InjectedComponentBase implements SplashInjector, ActivityInjector,
        ViewModelFactories.ActivityEntryPoint, ActivityCreatorEntryPoint, GeneratedComponent {
}
