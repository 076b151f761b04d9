/*
 * Keeps a user's profile and wallet balance in the User_Entity table and exposes them as
 * observable queries. Reads go through getBalance and getUser, which build Query objects tied to
 * the two listener lists below. Each write runs one statement on the shared driver and then calls
 * notifyQueries with both lists, so observers of either query re-run. The delete and update
 * statements have no WHERE clause, so they act on every row. For each statement, the same numeric
 * identifier is passed to execute and to notifyQueries.
 */
package com.a2a.wallet.data_source.cache.datasource

import app.entity.UserEntity
import app.entity.UserEntityQueries
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.Query
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Extends TransacterImpl for notifyQueries and transactions, and uses database only to reach the
 * listener lists that each write notifies.
 */
internal class UserEntityQueriesImpl(
  private val database: UserDatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), UserEntityQueries {
  /**
   * Each Query built by getBalance is handed this list, so observed balance queries can be found
   * and told to re-run after a write. The copy-on-write list lets entries change while a
   * notification walks it.
   */
  internal val getBalance: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * Plays the same role for the queries built by getUser. Every write notifies this list alongside
   * the balance list.
   */
  internal val getUser: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * Empties the table entirely, because the DELETE has no WHERE clause. Running it on an empty
   * table leaves it unchanged but still notifies listeners.
   */
  public override fun clearTable() {
    driver.execute(1_829_937_108, """
        |DELETE
        |FROM User_Entity
        """.trimMargin(), 0)
    // Both lists are notified, because a cleared table changes the result of both queries.
    notifyQueries(1_829_937_108) { database.userEntityQueries.getBalance + database.userEntityQueries.getUser }
  }

  /**
   * Returns one String per row, read from column 0 of the result. The !! throws if
   * availableBalance is stored as NULL. An empty table gives an empty result rather than an error.
   */
  public override fun getBalance(): Query<String> = Query(-1_023_816_455,
      getBalance, driver, "UserEntity.sq", "getBalance",
      "SELECT availableBalance FROM User_Entity") { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Because the SELECT uses *, each cursor index relies on the table's column order matching the
   * mapper's parameter order. Indices 0, 1 and 31 to 34 are read as Long and the rest as String.
   * Only indices 42 and 43 (city, district) skip !!, so NULL can reach the mapper there only. Any
   * other NULL column throws.
   */
  public override fun <T : Any> getUser(mapper: (
    isMerchant: Long,
    id: Long,
    address: String,
    governorate: String,
    alias: String,
    availableBalance: String,
    countryCode: String,
    creationDate: String,
    dateOfBirth: String,
    documentTypeId: String,
    email: String,
    fullName: String,
    arabicFullName: String,
    motherName: String,
    motherLastName: String,
    gender: String,
    languge: String,
    loginBiometricDeviceId: String,
    mobileNumber: String,
    nationalityId: String,
    nationality: String,
    registrationNumber: String,
    cardIdNumber: String,
    issuancePlace: String,
    branch: String,
    notificationDeviceId: String,
    notificationToken: String,
    occupation: String,
    profileImage: String,
    secondAuthenticationDeviceId: String,
    smsLanguage: String,
    status: Long,
    userId: Long,
    userType: Long,
    walletId: Long,
    switchId: String,
    zipCode: String,
    lastSuccessfulLogin: String,
    password: String,
    buildingNumber: String,
    streetName: String,
    postOfficeBox: String,
    city: String?,
    district: String?,
  ) -> T): Query<T> = Query(32_410_318, getUser, driver, "UserEntity.sq", "getUser",
      """
      |SELECT *
      |FROM User_Entity
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9)!!,
      cursor.getString(10)!!,
      cursor.getString(11)!!,
      cursor.getString(12)!!,
      cursor.getString(13)!!,
      cursor.getString(14)!!,
      cursor.getString(15)!!,
      cursor.getString(16)!!,
      cursor.getString(17)!!,
      cursor.getString(18)!!,
      cursor.getString(19)!!,
      cursor.getString(20)!!,
      cursor.getString(21)!!,
      cursor.getString(22)!!,
      cursor.getString(23)!!,
      cursor.getString(24)!!,
      cursor.getString(25)!!,
      cursor.getString(26)!!,
      cursor.getString(27)!!,
      cursor.getString(28)!!,
      cursor.getString(29)!!,
      cursor.getString(30)!!,
      cursor.getLong(31)!!,
      cursor.getLong(32)!!,
      cursor.getLong(33)!!,
      cursor.getLong(34)!!,
      cursor.getString(35)!!,
      cursor.getString(36)!!,
      cursor.getString(37)!!,
      cursor.getString(38)!!,
      cursor.getString(39)!!,
      cursor.getString(40)!!,
      cursor.getString(41)!!,
      cursor.getString(42),
      cursor.getString(43)
    )
  }

  /**
   * Uses the UserEntity constructor as the mapper, so its parameters must follow the same order
   * and types as the mapper above.
   */
  public override fun getUser(): Query<UserEntity> = getUser(::UserEntity)

  /**
   * Writes 42 of the 44 columns read by getUser. City and district are left out of the column
   * list, so only updateUser sets them. Under INSERT OR REPLACE, a row that conflicts with a
   * unique key is replaced instead of making the insert fail.
   */
  public override fun insertUser(
    isMerchant: Long,
    id: Long?,
    address: String,
    governorate: String,
    alias: String,
    availableBalance: String,
    countryCode: String,
    creationDate: String,
    dateOfBirth: String,
    documentTypeId: String,
    email: String,
    fullName: String,
    arabicFullName: String,
    motherName: String,
    motherLastName: String,
    gender: String,
    languge: String,
    loginBiometricDeviceId: String,
    mobileNumber: String,
    nationalityId: String,
    nationality: String,
    registrationNumber: String,
    cardIdNumber: String,
    issuancePlace: String,
    branch: String,
    notificationDeviceId: String,
    notificationToken: String,
    occupation: String,
    profileImage: String,
    secondAuthenticationDeviceId: String,
    smsLanguage: String,
    status: Long,
    userId: Long,
    userType: Long,
    walletId: Long,
    switchId: String,
    zipCode: String,
    lastSuccessfulLogin: String,
    password: String,
    buildingNumber: String,
    streetName: String,
    postOfficeBox: String,
  ) {
    // The count of 42 must equal the number of placeholders and bind calls. Bind positions are
    // 1-based and follow the column list order.
    driver.execute(-755_285_897, """
        |INSERT OR REPLACE
        |INTO User_Entity(
        |    isMerchant,
        |    id,
        |    address,
        |    governorate,
        |    alias,
        |    availableBalance,
        |    countryCode,
        |    creationDate,
        |    dateOfBirth,
        |    documentTypeId,
        |    email,
        |    fullName,
        |    arabicFullName,
        |    motherName,
        |    motherLastName,
        |    gender,
        |    languge,
        |    loginBiometricDeviceId,
        |    mobileNumber,
        |    nationalityId,
        |    nationality,
        |    registrationNumber,
        |    cardIdNumber,
        |    issuancePlace,
        |    branch,
        |    notificationDeviceId,
        |    notificationToken,
        |    occupation,
        |    profileImage,
        |    secondAuthenticationDeviceId,
        |    smsLanguage,
        |    status,
        |    userId,
        |    userType,
        |    walletId,
        |    switchId,
        |    zipCode,
        |    lastSuccessfulLogin,
        |    password,
        |    buildingNumber,
        |    streetName,
        |    postOfficeBox
        |) VALUES (
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?,
        |?
        |)
        """.trimMargin(), 42) {
      bindLong(1, isMerchant)
      // The id may be null, in which case the driver binds SQL NULL.
      bindLong(2, id)
      bindString(3, address)
      bindString(4, governorate)
      bindString(5, alias)
      bindString(6, availableBalance)
      bindString(7, countryCode)
      bindString(8, creationDate)
      bindString(9, dateOfBirth)
      bindString(10, documentTypeId)
      bindString(11, email)
      bindString(12, fullName)
      bindString(13, arabicFullName)
      bindString(14, motherName)
      bindString(15, motherLastName)
      bindString(16, gender)
      bindString(17, languge)
      bindString(18, loginBiometricDeviceId)
      bindString(19, mobileNumber)
      bindString(20, nationalityId)
      bindString(21, nationality)
      bindString(22, registrationNumber)
      bindString(23, cardIdNumber)
      bindString(24, issuancePlace)
      bindString(25, branch)
      bindString(26, notificationDeviceId)
      bindString(27, notificationToken)
      bindString(28, occupation)
      bindString(29, profileImage)
      bindString(30, secondAuthenticationDeviceId)
      bindString(31, smsLanguage)
      // Bind positions run one ahead of cursor indices. Status is bound at 32 and read back by
      // getUser at cursor index 31, just as isMerchant goes in at 1 and comes out at 0.
      bindLong(32, status)
      bindLong(33, userId)
      bindLong(34, userType)
      bindLong(35, walletId)
      bindString(36, switchId)
      bindString(37, zipCode)
      bindString(38, lastSuccessfulLogin)
      bindString(39, password)
      bindString(40, buildingNumber)
      bindString(41, streetName)
      bindString(42, postOfficeBox)
    }
    // Both lists are notified, because the new row changes both the balance result and the user
    // result.
    notifyQueries(-755_285_897) { database.userEntityQueries.getBalance + database.userEntityQueries.getUser }
  }

  /**
   * Sets the same balance on every row, because the UPDATE has no WHERE clause.
   */
  public override fun updateBalance(availableBalance: String) {
    driver.execute(-564_895_072, """
        |UPDATE User_Entity
        |SET availableBalance = ?
        """.trimMargin(), 1) {
      bindString(1, availableBalance)
    }
    // The getUser list is notified as well, since its rows include availableBalance.
    notifyQueries(-564_895_072) { database.userEntityQueries.getBalance + database.userEntityQueries.getUser }
  }

  /**
   * Overwrites these 13 columns on every row and leaves the others, including availableBalance and
   * password, unchanged.
   */
  public override fun updateUser(
    fullName: String,
    mobileNumber: String,
    email: String,
    gender: String,
    smsLanguage: String,
    profileImage: String,
    alias: String,
    streetName: String,
    postOfficeBox: String,
    zipCode: String,
    city: String?,
    district: String?,
    buildingNumber: String,
  ) {
    // The count of 13 matches the placeholders in SET order. Each bind position below has to
    // follow that order, or values land in the wrong columns.
    driver.execute(-2_017_382_777,
        """
        |UPDATE User_Entity
        |SET fullName = ? , mobileNumber =? , email =? , gender = ? ,
        |smsLanguage = ? , profileImage = ? ,
        | alias = ? , streetName =?  , postOfficeBox=? , zipCode=? ,city=? ,district=? , buildingNumber=?
        """.trimMargin(), 13) {
      bindString(1, fullName)
      bindString(2, mobileNumber)
      bindString(3, email)
      bindString(4, gender)
      bindString(5, smsLanguage)
      bindString(6, profileImage)
      bindString(7, alias)
      bindString(8, streetName)
      bindString(9, postOfficeBox)
      bindString(10, zipCode)
      // City and district are nullable, so a null here stores SQL NULL. That is the only case
      // getUser reads back without throwing.
      bindString(11, city)
      bindString(12, district)
      bindString(13, buildingNumber)
    }
    // Notifies both lists, although this statement does not touch availableBalance, so balance
    // observers also re-run.
    notifyQueries(-2_017_382_777) { database.userEntityQueries.getBalance + database.userEntityQueries.getUser
    }
  }
}
