package com.a2a.wallet.di

import android.content.Context
import androidx.datastore.DataStoreFile

// Supplies the file that backs the user data store.
@Suppress("FunctionName")
internal fun PersistModule.`-addSingletonProvideUserDataStore1`(
  context: Context
) = { DataStoreFile.dataStoreFile(context, "com.a2a.wallet.user.pd") }
