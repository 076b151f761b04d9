/*
 * Builds the database object that hands out one query class per table and defines the version-3
 * schema. All query classes share the constructor's driver and this instance. Schema.create runs
 * eight CREATE TABLE statements for a new database. Schema.migrate runs when moving up from
 * version 2 or lower: it drops all eight tables and recreates them with the same definitions, so
 * stored rows are lost rather than converted. The query classes take this object so their writes
 * can name its query lists when notifying, as SettingEntityQueriesImpl does.
 */
package com.a2a.wallet.data_source.cache.datasource

import com.a2a.wallet.data_source.cache.UserDatabase
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

/**
 * Each query object below gets this instance and the constructor's driver, so all eight read and
 * write through the same driver that this transacter wraps.
 */
internal class UserDatabaseImpl(
  driver: SqlDriver
) : TransacterImpl(driver), UserDatabase {
  /**
   * Properties are initialized in declaration order during construction, and each query object
   * receives this before the constructor finishes. So they should touch database's properties only
   * later, as SettingEntityQueriesImpl does inside its notifyQueries lambdas.
   */
  public override val beneficiaryEntityQueries: BeneficiaryEntityQueriesImpl =
      BeneficiaryEntityQueriesImpl(this, driver)

  public override val billEntityQueries: BillEntityQueriesImpl = BillEntityQueriesImpl(this,
      driver)

  public override val dashboardServiceEntityQueries: DashboardServiceEntityQueriesImpl =
      DashboardServiceEntityQueriesImpl(this, driver)

  public override val locatorEntityQueries: LocatorEntityQueriesImpl = LocatorEntityQueriesImpl(this,
      driver)

  public override val notificationEntityQueries: NotificationEntityQueriesImpl =
      NotificationEntityQueriesImpl(this, driver)

  public override val settingEntityQueries: SettingEntityQueriesImpl = SettingEntityQueriesImpl(this,
      driver)

  public override val transactionEntityQueries: TransactionEntityQueriesImpl =
      TransactionEntityQueriesImpl(this, driver)

  public override val userEntityQueries: UserEntityQueriesImpl = UserEntityQueriesImpl(this,
      driver)

  /**
   * Stateless object handed to the driver to create or upgrade the database. Both methods issue
   * raw SQL through the driver passed in as a parameter, not through one held by a
   * UserDatabaseImpl.
   */
  public object Schema : SqlDriver.Schema {
    // Raising this number without adding a matching branch to migrate means migrate does nothing
    // for that upgrade, since its only branch needs an old version of 2 or lower.
    public override val version: Int
      get() = 3

    // The null identifier means the driver keeps no cached statement for these one-off statements.
    // Table order here is free because no table declares a foreign key.
    public override fun create(driver: SqlDriver) {
      // migrate drops and recreates this table under the same Beneificary_Entity spelling, so the
      // name must change in both places together.
      driver.execute(null, """
          |CREATE TABLE Beneificary_Entity(
          |    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
          |    mobileNumber TEXT NOT NULL,
          |    alias TEXT NOT NULL,
          |    name TEXT NOT NULL,
          |    image TEXT NOT NULL,
          |    trusted INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Unlike most tables here, Service_Entity keys on a TEXT id. enabled and transfer are
      // INTEGER columns, since SQLite has no separate boolean type.
      driver.execute(null, """
          |CREATE TABLE Service_Entity(
          |    id TEXT NOT NULL UNIQUE PRIMARY KEY,
          |    name TEXT NOT NULL,
          |    code TEXT NOT NULL,
          |    enabled INTEGER NOT NULL,
          |    transfer INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // SettingEntityQueriesImpl reads SELECT * results by index 0, 1, 2, so reordering these
      // three columns would swap the values it maps.
      driver.execute(null, """
          |CREATE TABLE Setting_Entity(
          |    id TEXT NOT NULL UNIQUE PRIMARY KEY,
          |    arText TEXT NOT NULL,
          |    enText TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // amount and fees are stored as REAL, while total, date and time are TEXT.
      driver.execute(null, """
          |CREATE TABLE Transaction_Entity(
          |    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
          |    descriptionEn TEXT NOT NULL,
          |    descriptionAr TEXT NOT NULL,
          |    amount REAL NOT NULL,
          |    sender TEXT NOT NULL,
          |    receiver TEXT NOT NULL,
          |    date TEXT NOT NULL,
          |    time TEXT NOT NULL,
          |    fees REAL NOT NULL,
          |    total TEXT NOT NULL,
          |    transactionType TEXT NOT NULL,
          |    referanceNumber TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // date is INTEGER here, unlike the TEXT date column of Transaction_Entity, so the two tables
      // store dates in different forms.
      driver.execute(null, """
          |CREATE TABLE Notification_Entity(
          |    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
          |    date INTEGER NOT NULL,
          |    readFlag INTEGER NOT NULL,
          |    title TEXT NOT NULL,
          |    text TEXT NOT NULL
          |    )
          """.trimMargin(), 0)
      // Every column is NOT NULL except city and district, so inserts must supply all the others.
      // isMerchant comes before id, which matters to any reader of SELECT * results by position.
      driver.execute(null, """
          |CREATE TABLE User_Entity (
          |    isMerchant INTEGER NOT NULL,
          |    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
          |    address TEXT NOT NULL,
          |    governorate TEXT NOT NULL,
          |    alias TEXT NOT NULL,
          |    availableBalance TEXT NOT NULL,
          |    countryCode TEXT NOT NULL,
          |    creationDate TEXT NOT NULL,
          |    dateOfBirth TEXT NOT NULL,
          |    documentTypeId TEXT NOT NULL,
          |    email TEXT NOT NULL,
          |    fullName TEXT NOT NULL,
          |    arabicFullName TEXT NOT NULL,
          |    motherName TEXT NOT NULL,
          |    motherLastName TEXT NOT NULL,
          |    gender TEXT NOT NULL,
          |    languge TEXT NOT NULL,
          |    loginBiometricDeviceId TEXT NOT NULL,
          |    mobileNumber TEXT NOT NULL,
          |    nationalityId TEXT NOT NULL,
          |    nationality TEXT NOT NULL,
          |    registrationNumber TEXT NOT NULL,
          |    cardIdNumber TEXT NOT NULL,
          |    issuancePlace TEXT NOT NULL,
          |    branch TEXT NOT NULL,
          |    notificationDeviceId TEXT NOT NULL,
          |    notificationToken TEXT NOT NULL,
          |    occupation TEXT NOT NULL,
          |    profileImage TEXT NOT NULL,
          |    secondAuthenticationDeviceId TEXT NOT NULL,
          |    smsLanguage TEXT NOT NULL,
          |    status INTEGER NOT NULL,
          |    userId INTEGER NOT NULL,
          |    userType INTEGER NOT NULL,
          |    walletId INTEGER NOT NULL,
          |    switchId TEXT NOT NULL,
          |    zipCode TEXT NOT NULL,
          |    lastSuccessfulLogin TEXT NOT NULL,
          |    password TEXT NOT NULL,
          |    buildingNumber TEXT NOT NULL,
          |    streetName TEXT NOT NULL,
          |    postOfficeBox TEXT NOT NULL ,
          |    city TEXT ,
          |    district TEXT
          |)
          """.trimMargin(), 0)
      // phone is the only nullable column. longitude and latitude are kept as TEXT, not numbers.
      driver.execute(null, """
          |CREATE TABLE Locator_Entity(
          |    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
          |        phone TEXT,
          |        eName TEXT NOT NULL,
          |        aName TEXT NOT NULL,
          |        longitude TEXT NOT NULL,
          |        latitude TEXT NOT NULL,
          |        openingHours TEXT NOT NULL,
          |        service TEXT NOT NULL,
          |        type INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // All nine columns are NOT NULL, so every insert must supply each one.
      driver.execute(null, """
          |CREATE TABLE Bill_Entity(
          |    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
          |    nickName TEXT NOT NULL,
          |    billerCode TEXT NOT NULL,
          |    billerEName TEXT NOT NULL,
          |    billerAName TEXT NOT NULL,
          |    billingNo TEXT NOT NULL,
          |    serviceTypeCode TEXT NOT NULL,
          |    serviceTypeEName TEXT NOT NULL,
          |    serviceTypeAName TEXT NOT NULL
          |)
          """.trimMargin(), 0)
    }

    // Has a single upgrade path, chosen only by the two version numbers; it never reads the
    // current contents of any table.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
      // Example: old 1 to new 3 and old 2 to new 3 both run the rebuild, while old 3 to new 4
      // matches nothing and returns with no changes.
      if (oldVersion <= 2 && newVersion > 2) {
        // Drops come before any CREATE because the CREATE statements lack IF NOT EXISTS and would
        // fail on a table that still exists. IF EXISTS keeps a drop from failing when an older
        // file never had that table.
        driver.execute(null, """DROP TABLE IF EXISTS User_Entity""", 0)
        driver.execute(null, """DROP TABLE IF EXISTS Service_Entity""", 0)
        driver.execute(null, """DROP TABLE IF EXISTS Locator_Entity""", 0)
        driver.execute(null, """DROP TABLE IF EXISTS Notification_Entity""", 0)
        driver.execute(null, """DROP TABLE IF EXISTS Setting_Entity""", 0)
        driver.execute(null, """DROP TABLE IF EXISTS Transaction_Entity""", 0)
        driver.execute(null, """DROP TABLE IF EXISTS Bill_Entity""", 0)
        driver.execute(null, """DROP TABLE IF EXISTS Beneificary_Entity""", 0)
        // Each recreated table uses the same definition as in create, so an upgraded file ends
        // with the same schema as a new one, but empty. Any change to a table in create needs the
        // same change here.
        driver.execute(null, """
            |CREATE TABLE User_Entity (
            |    isMerchant INTEGER NOT NULL,
            |    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
            |    address TEXT NOT NULL,
            |    governorate TEXT NOT NULL,
            |    alias TEXT NOT NULL,
            |    availableBalance TEXT NOT NULL,
            |    countryCode TEXT NOT NULL,
            |    creationDate TEXT NOT NULL,
            |    dateOfBirth TEXT NOT NULL,
            |    documentTypeId TEXT NOT NULL,
            |    email TEXT NOT NULL,
            |    fullName TEXT NOT NULL,
            |    arabicFullName TEXT NOT NULL,
            |    motherName TEXT NOT NULL,
            |    motherLastName TEXT NOT NULL,
            |    gender TEXT NOT NULL,
            |    languge TEXT NOT NULL,
            |    loginBiometricDeviceId TEXT NOT NULL,
            |    mobileNumber TEXT NOT NULL,
            |    nationalityId TEXT NOT NULL,
            |    nationality TEXT NOT NULL,
            |    registrationNumber TEXT NOT NULL,
            |    cardIdNumber TEXT NOT NULL,
            |    issuancePlace TEXT NOT NULL,
            |    branch TEXT NOT NULL,
            |    notificationDeviceId TEXT NOT NULL,
            |    notificationToken TEXT NOT NULL,
            |    occupation TEXT NOT NULL,
            |    profileImage TEXT NOT NULL,
            |    secondAuthenticationDeviceId TEXT NOT NULL,
            |    smsLanguage TEXT NOT NULL,
            |    status INTEGER NOT NULL,
            |    userId INTEGER NOT NULL,
            |    userType INTEGER NOT NULL,
            |    walletId INTEGER NOT NULL,
            |    switchId TEXT NOT NULL,
            |    zipCode TEXT NOT NULL,
            |    lastSuccessfulLogin TEXT NOT NULL,
            |    password TEXT NOT NULL,
            |    buildingNumber TEXT NOT NULL,
            |    streetName TEXT NOT NULL,
            |    postOfficeBox TEXT NOT NULL ,
            |    city TEXT ,
            |    district TEXT
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE Service_Entity(
            |    id TEXT NOT NULL UNIQUE PRIMARY KEY,
            |    name TEXT NOT NULL,
            |    code TEXT NOT NULL,
            |    enabled INTEGER NOT NULL,
            |    transfer INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE Locator_Entity(
            |    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
            |        phone TEXT,
            |        eName TEXT NOT NULL,
            |        aName TEXT NOT NULL,
            |        longitude TEXT NOT NULL,
            |        latitude TEXT NOT NULL,
            |        openingHours TEXT NOT NULL,
            |        service TEXT NOT NULL,
            |        type INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE Bill_Entity(
            |    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
            |    nickName TEXT NOT NULL,
            |    billerCode TEXT NOT NULL,
            |    billerEName TEXT NOT NULL,
            |    billerAName TEXT NOT NULL,
            |    billingNo TEXT NOT NULL,
            |    serviceTypeCode TEXT NOT NULL,
            |    serviceTypeEName TEXT NOT NULL,
            |    serviceTypeAName TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE Notification_Entity(
            |    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
            |    date INTEGER NOT NULL,
            |    readFlag INTEGER NOT NULL,
            |    title TEXT NOT NULL,
            |    text TEXT NOT NULL
            |    )
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE Setting_Entity(
            |    id TEXT NOT NULL UNIQUE PRIMARY KEY,
            |    arText TEXT NOT NULL,
            |    enText TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE Transaction_Entity(
            |    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
            |    descriptionEn TEXT NOT NULL,
            |    descriptionAr TEXT NOT NULL,
            |    amount REAL NOT NULL,
            |    sender TEXT NOT NULL,
            |    receiver TEXT NOT NULL,
            |    date TEXT NOT NULL,
            |    time TEXT NOT NULL,
            |    fees REAL NOT NULL,
            |    total TEXT NOT NULL,
            |    transactionType TEXT NOT NULL,
            |    referanceNumber TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE Beneificary_Entity(
            |    id INTEGER NOT NULL UNIQUE PRIMARY KEY,
            |    mobileNumber TEXT NOT NULL,
            |    alias TEXT NOT NULL,
            |    name TEXT NOT NULL,
            |    image TEXT NOT NULL,
            |    trusted INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
      }
    }
  }
}
