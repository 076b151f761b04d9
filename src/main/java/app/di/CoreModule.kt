/*
 * Builds the app's shared infrastructure objects on request and keeps no state of its own. The
 * persist, database and connectivity state are constructed anew on each call, so sharing depends
 * on the caller keeping the results. The inputs fix the call order: the dispatcher first, the data
 * store before the persist, and the database before any cache. Each cache is built over one
 * database and one dispatcher.
 */
package app.di

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.work.WorkManager
import app.dispatch2.DispatcherModule
import app.observers.ConnectivityState
import com.a2a.wallet.data_source.beneficiary.cache.BeneficiaryCache
import com.a2a.wallet.data_source.bill.cache.BillCache
import com.a2a.wallet.data_source.cache.UserDatabase
import com.a2a.wallet.data_source.home.cache.HomeCache
import com.a2a.wallet.data_source.home.cache.notification.NotificationCache
import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.data_source.persist.UserPersistImpl
import com.a2a.wallet.data_source.persist.UserPreferences
import com.a2a.wallet.data_source.settings.cache.SettingsCache
import com.a2a.wallet.data_source.settings.cache.locator.LocatorCache
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import com.a2a.wallet.di.DataStoreModule
import com.squareup.sqldelight.android.AndroidSqliteDriver
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The app-wide pieces the repository modules don't hold: the IO dispatcher, the user data store
 * and its persist, the SQLDelight database and its caches, WorkManager and the connectivity state.
 * AppComponent keeps one of each.
 */
class CoreModule {

    fun provideDispatcher(): CoroutineDispatcher = DispatcherModule.provideDispatcher()

    /**
     * The cast is unchecked because generics are erased at runtime. It only verifies that the
     * object is a DataStore, so a store of another type would fail later with a ClassCastException
     * where a value is read.
     */
    @Suppress("UNCHECKED_CAST")
    fun provideUserDataStore(context: Context): DataStore<UserPreferences> =
        DataStoreModule.provideUserDataStore(context) as DataStore<UserPreferences>

    fun provideUserPersist(dataStore: DataStore<UserPreferences>, dispatcher: CoroutineDispatcher): UserPersist =
        UserPersistImpl(dataStore, dispatcher)

    /**
     * Each call opens a new AndroidSqliteDriver. The schema and file name come from UserCache, so
     * every cache works on that one file. SQLDelight creates or migrates the schema when the
     * driver first opens it.
     */
    fun provideUserDatabase(context: Context): UserDatabase =
        UserDatabase(AndroidSqliteDriver(UserCache.schema, context, UserCache.dbName))

    /**
     * Every cache below is built the same way; pass them all one database instance so they share a
     * single driver.
     */
    fun provideUserCache(database: UserDatabase, dispatcher: CoroutineDispatcher): UserCache =
        UserCache.build(database, dispatcher)

    fun provideNotificationCache(database: UserDatabase, dispatcher: CoroutineDispatcher): NotificationCache =
        NotificationCache.build(database, dispatcher)

    fun provideBillCache(database: UserDatabase, dispatcher: CoroutineDispatcher): BillCache =
        BillCache.build(database, dispatcher)

    fun provideBeneficiaryCache(database: UserDatabase, dispatcher: CoroutineDispatcher): BeneficiaryCache =
        BeneficiaryCache.build(database, dispatcher)

    fun provideHomeCache(database: UserDatabase, dispatcher: CoroutineDispatcher): HomeCache =
        HomeCache.build(database, dispatcher)

    fun provideSettingsCache(database: UserDatabase, dispatcher: CoroutineDispatcher): SettingsCache =
        SettingsCache.build(database, dispatcher)

    fun provideLocatorCache(database: UserDatabase, dispatcher: CoroutineDispatcher): LocatorCache =
        LocatorCache.build(database, dispatcher)

    /**
     * Returns the process-wide WorkManager, which throws IllegalStateException if WorkManager has
     * not been initialized.
     */
    fun provideWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)

    /**
     * A new ConnectivityState is created on each call, from the Application rather than any
     * Context.
     */
    fun provideConnectivityState(application: Application): ConnectivityState = ConnectivityState(application)
}
