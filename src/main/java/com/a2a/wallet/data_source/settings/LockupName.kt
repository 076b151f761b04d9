/*
 * Names the lookup lists the settings service can be asked for, each object carrying the string
 * key sent in a request. Several keys can be fetched together as one comma-separated string.
 */
package com.a2a.wallet.data_source.settings

sealed class LockupName(val name: String){
    object About: LockupName("about")
    object TermsCondition: LockupName("termsCondition")
    object PrivacyPolicy: LockupName("privacyPolicy")
    object ContactUs: LockupName("contactUs")
    object Nationalities: LockupName("nationalities")
    /**
     * One object requests three location lists together, so its name already holds three
     * comma-separated keys.
     */
    object AtmLocations: LockupName("atmLocations,agentLocations,merchantLocations")
    object Banks: LockupName("banks")
    object BankName: LockupName("bankName")
    object BankBranch: LockupName("bankBranch")
    object NatureWork: LockupName("natureWork")
    object NatureWorkProfession: LockupName("natureWorkProfession")
    object City: LockupName("city")
    object RechargeValues: LockupName("rechargeValues")
    object Branch: LockupName("branch")
    /**
     * The key text differs from the object name here and at PurposePayment; the string is what
     * gets sent.
     */
    object Profession: LockupName("occupation")
    object IDType : LockupName("idType")
    object TransactionTypes: LockupName("TransactionTypes")
    object PersonIDTypes: LockupName("personIDTypes")
    object WalletIDTypes: LockupName("walletIDTypes")
    object FeesValue: LockupName("feesValue")
    object LimitsValue: LockupName("limitsValue")
    object PurposePayment: LockupName("ttcPayment")
    /**
     * Joins the given entries' names with commas, e.g. Custom(listOf(City, Banks)).name is
     * "city,banks"; an empty list gives an empty name.
     */
    data class Custom(val lockupNames: List<LockupName>): LockupName(lockupNames.joinToString(","){ it.name })
}
