/*
 * Declares the SQLDelight query set for the user table. Reads return Query objects that run when
 * executed and can be observed; writes return Unit. Flags such as isMerchant travel as Long. The
 * inherited Transacter lets several writes run in one transaction, for example clearTable followed
 * by insertUser.
 */
package app.entity

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import kotlin.Any
import kotlin.Long
import kotlin.String
import kotlin.Unit

/**
 * The queries on User_Entity: the one user row, its balance, and clearing the table.
 */
public interface UserEntityQueries : Transacter {
  /**
   * Yields the availableBalance column as a String, and updateBalance is the only method here that
   * changes that column alone.
   */
  public fun getBalance(): Query<String>

  /**
   * The mapper receives the columns positionally in the query's order; city and district are the
   * only nullable ones.
   */
  public fun <T : Any> getUser(mapper: (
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
  ) -> T): Query<T>

  /**
   * Maps rows into UserEntity. executeAsOne throws when the table is empty, as after clearTable,
   * while executeAsOneOrNull returns null.
   */
  public fun getUser(): Query<UserEntity>

  /**
   * Takes no city or district, so only updateUser sets those two columns.
   */
  public fun insertUser(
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
  ): Unit

  public fun updateBalance(availableBalance: String): Unit

  /**
   * Takes only editable profile fields; identity, wallet and login columns cannot be changed
   * through this call.
   */
  public fun updateUser(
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
  ): Unit

  public fun clearTable(): Unit
}
