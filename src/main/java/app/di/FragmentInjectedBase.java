/*
 * Abstract Hilt component type for fragments that exposes the fragment entry point for default
 * view-model factories.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FragmentInjectedBase implements DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
