package com.a2a.wallet.di

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

// Supplies the file that backs the user data store.
class PersistModuleProvideUserDataStore1(
  private val context: Context
) : () -> File {
  override fun invoke(): File = context.dataStoreFile("com.a2a.wallet.user.pd")
}
