/*
 * Adds two extensions to the UserDatabase class reference: access to the shared Schema object, and
 * a factory that wraps a driver in UserDatabaseImpl.
 */
package com.a2a.wallet.data_source.cache.datasource

import com.a2a.wallet.data_source.cache.UserDatabase
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

public val KClass<UserDatabase>.Schema: SqlDriver.Schema
  get() = UserDatabaseImpl.Schema

public fun KClass<UserDatabase>.newInstance(driver: SqlDriver): UserDatabase =
    UserDatabaseImpl(driver)
