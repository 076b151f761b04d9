/*
 * Declares the cache database as a Transacter that exposes eight query accessors, one for each
 * entity kind it stores. The companion supplies the schema and a factory, so callers can write
 * UserDatabase(driver). Both the schema and the factory delegate to extension functions on
 * UserDatabase::class in the datasource package.
 */
package com.a2a.wallet.data_source.cache

import com.a2a.wallet.data_source.cache.datasource.Schema
import com.a2a.wallet.data_source.cache.datasource.newInstance
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import app.entity.BeneficiaryDao
import app.entity.BillDao
import app.entity.LocatorDao
import app.entity.NotificationDao
import app.entity.ServiceDao
import app.entity.SettingDao
import app.entity.TransactionDao
import app.entity.UserEntityQueries

interface UserDatabase : Transacter {

    val beneficiaryEntityQueries: BeneficiaryDao
    val billEntityQueries: BillDao
    val dashboardServiceEntityQueries: ServiceDao
    val locatorEntityQueries: LocatorDao
    val notificationEntityQueries: NotificationDao
    val settingEntityQueries: SettingDao
    val transactionEntityQueries: TransactionDao
    val userEntityQueries: UserEntityQueries

    companion object {

        val Schema: SqlDriver.Schema
            get() = UserDatabase::class.Schema

        operator fun invoke(driver: SqlDriver): UserDatabase = UserDatabase::class.newInstance(driver)
    }
}
