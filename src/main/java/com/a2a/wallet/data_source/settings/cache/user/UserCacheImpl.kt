/*
 * Keeps the user record in a SQLDelight table and converts between the domain User and the
 * generated entity. Each suspend method switches to the injected dispatcher before its query runs.
 * getUser instead returns a Flow that re-queries whenever the table changes. saveUser writes every
 * column, while updateUser and updateBalance pass only selected values to their queries.
 */
package com.a2a.wallet.data_source.settings.cache.user

import com.a2a.wallet.data_source.cache.UserDatabase
import com.a2a.wallet.domain.User
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToOneOrNull
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class UserCacheImpl(userDatabase: UserDatabase, private val dispatcher: CoroutineDispatcher) : UserCache {

    /**
     * Resolved on first use, so the queries object is not fetched from the database at
     * construction.
     */
    private val queries by lazy { userDatabase.userEntityQueries }

    override fun getUser() : Flow<User?> {
        // Re-emits whenever the user table changes; an empty table yields null rather than an
        // error.
        return queries.getUser().asFlow().mapToOneOrNull(Dispatchers.IO).map {
            // Each emitted row is converted with toUser, and a null row passes through as null.
            it?.toUser()
        }
    }

    override suspend fun clearData() {
        withContext(dispatcher){
            queries.clearTable()
        }
    }

    /**
     * Returns null when the table holds no user row, such as before saveUser or after clearData.
     */
    override suspend fun getCurrentUser(): User? {
        return withContext(dispatcher){
            queries.getUser().executeAsOneOrNull()?.toUser()
        }
    }

    /**
     * Arguments are positional, so their order must match the insertUser statement's columns.
     * Nullable text fields are stored as empty strings, and isMerchant is stored as 1 or 0.
     */
    override suspend fun saveUser(user: User) {
        withContext(dispatcher){
            // Int identifiers and codes are widened to Long for the integer columns, and toUser
            // narrows them back with toInt.
            queries.insertUser(
                if (user.isMerchant) 1L else 0L,
                user.id.toLong(),
                user.address,
                user.governorate ?: "",
                user.alias ?: "",
                user.availableBalance,
                user.countryCode ?: "",
                user.creationDate ?: "",
                user.dateOfBirth ?: "",
                user.documentTypeId ?: "",
                user.email ?: "",
                user.fullName,
                user.arabicFullName,
                user.motherName,
                user.motherLastName,
                user.gender,
                user.language ?: "",
                user.loginBiometricDeviceId,
                user.mobileNumber,
                user.nationalityId,
                user.nationality,
                user.registrationNumber,
                user.cardIdNumber,
                user.issuancePlace,
                user.branch,
                user.notificationDeviceId,
                user.notificationToken,
                user.occupation,
                user.profileImage,
                user.secondAuthenticationDeviceId,
                user.smsLanguage ?: "",
                user.status.toLong(),
                user.userId.toLong(),
                user.userType.toLong(),
                user.walletId.toLong(),
                user.switchId,
                user.zipCode,
                user.lastSuccessfulLogin,
                "",
                user.buildingNumber.toString(),
                user.streetName,
                user.postOfficeBox,
            )
        }
    }

    /**
     * Passes only the new balance text to the query, without reading or rebuilding the User.
     */
    override suspend fun updateBalance(balance: String) {
        withContext(dispatcher){
            queries.updateBalance(balance)
        }
    }

    /**
     * Sends a subset of thirteen fields, including city and district, which saveUser does not
     * pass. A null buildingNumber becomes an empty string, and toUser reads it back as null.
     */
    override suspend fun updateUser(user: User) {
        withContext(dispatcher){
            queries.updateUser(
                user.fullName,
                user.mobileNumber,
                user.email ?: "",
                user.gender,
                user.smsLanguage ?: "",
                user.profileImage,
                user.alias ?: "",
                user.streetName,
                user.postOfficeBox,
                user.zipCode,
                user.city,
                user.district,
                user.buildingNumber?.toString() ?: ""
            )
        }
    }
}
