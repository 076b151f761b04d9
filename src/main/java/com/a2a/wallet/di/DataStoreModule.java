/*
 * Provides a DataStore for user preferences built from an Android Context. get() forwards the
 * stored context to the static provideUserDataStore, which assembles the store and rejects a null
 * result.
 */
package com.a2a.wallet.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;

import com.a2a.wallet.data_source.persist.UserPreferencesSerializer;

import java.util.Objects;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class DataStoreModule implements javax.inject.Provider {
    private final Context context;

    public DataStoreModule(Context context) {
        this.context = context;
    }

    @Override
    public DataStore get() {
        return provideUserDataStore(this.context);
    }

    public static DataStore provideUserDataStore(Context context) {
        // Arguments in order are the serializer, no corruption handler, no migrations, a scope on
        // the IO dispatcher with its own Job, and a file producer built from the context. Each
        // call creates a new store and a new scope.
        DataStore store = DataStoreFactory.INSTANCE.create(
                UserPreferencesSerializer.INSTANCE,
                null,
                EmptyList.INSTANCE,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(JobKt.Job(null))),
                new PersistModuleProvideUserDataStore1(context)
        );
        Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
