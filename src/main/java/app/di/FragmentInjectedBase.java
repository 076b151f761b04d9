package app.di;

import componentmanager.GeneratedComponent;

import viewmodels.FragmentFactories;

/**
 * Component type that exposes the fragment view-model factories.
 */
public abstract class FragmentInjectedBase implements FragmentFactories.FragmentEntryPoint, GeneratedComponent {
}
