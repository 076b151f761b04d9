/*
 * Abstract activity-level Hilt component type that combines the splash and activity injectors with
 * the entry points Hilt uses to build default view-model factories for activities.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import com.a2a.wallet.ui.ActivityInjector;

import splash.SplashInjector;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectedComponentBase implements SplashInjector, ActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
}
