package com.a2a.wallet.data_source.cache

import com.a2a.wallet.data_source.cache.datasource.getSchema
import com.a2a.wallet.data_source.cache.datasource.newInstance
import com.squareup.sqldelight.db.SqlDriver
import app.entity.BeneficiaryDao
import app.entity.BillDao
import app.entity.LocatorDao
import app.entity.NotificationDao
import app.entity.ServiceDao
import app.entity.SettingDao
import app.entity.TransactionDao
import app.entity.UserEntityQueries

interface UserDatabase {

    val beneficiaryEntityQueries: BeneficiaryDao
    val billEntityQueries: BillDao
    val dashboardServiceEntityQueries: ServiceDao
    val locatorEntityQueries: LocatorDao
    val notificationEntityQueries: NotificationDao
    val settingEntityQueries: SettingDao
    val transactionEntityQueries: TransactionDao
    val userEntityQueries: UserEntityQueries

    /**
     * The body runs inside one database transaction; with noEnclosing true it must not be nested
     * in another transaction.
     */
    fun transaction(noEnclosing: Boolean, body: (Any) -> Unit)

    fun <R> transactionWithResult(noEnclosing: Boolean, bodyWithReturn: (Any) -> R): R

    companion object {

        /**
         * The schema is looked up at run time from the class rather than held in a field, so each
         * read goes through getSchema.
         */
        val Schema: SqlDriver.Schema
            get() = UserDatabase::class.getSchema()

        /**
         * Lets callers write UserDatabase(driver) to get an implementation bound to that driver.
         */
        operator fun invoke(driver: SqlDriver): UserDatabase = UserDatabase::class.newInstance(driver)
    }
}
