/*
 * Pulls one-time payment categories and billers out of a BaseResponse and maps each remote entity
 * to its domain type. A biller maps its service types, and each service maps its denominations, so
 * one call converts the whole nested tree.
 */
package com.a2a.wallet.data_source.temp.dto.response

import com.a2a.wallet.domain.OTPBillerItem
import com.a2a.wallet.domain.OTPBillerServiceItem
import com.a2a.wallet.domain.OTPCategoryItem
import com.a2a.wallet.domain.OTPServiceDenominationItem

/**
 * Any body other than OneTimePaymentResponseBody throws ClassCastException.
 */
fun BaseResponse.oneTimeCategories(): List<OTPCategoryItemRemoteEntity> {
    return (a2AResponse.body as OneTimePaymentResponseBody).categories
}

fun BaseResponse.billersList(): List<OTPBillerItemRemoteEntity> {
    return (a2AResponse.body as OneTimePaymentResponseBody).billers
}

fun OTPCategoryItemRemoteEntity.toDomain(): OTPCategoryItem {
    return OTPCategoryItem(
        code=code,
        eDesc = eDesc,
        aDesc =aDesc
    )
}

/**
 * The unnamed false fills the parameter that comes after enLogo. It compiles among named arguments
 * only while it stays in that position.
 */
fun OTPBillerItemRemoteEntity.toDomain(): OTPBillerItem {
    return OTPBillerItem(
        code=code,
        eDesc=eDesc,
        aDesc=aDesc,
        enShortName=enShortName,
        arShortName = arShortName,
        type=type,
        website=website,
        email=email,
        phone=phone,
        arLogo=arLogo,
        enLogo=enLogo,
        false,
        serviceTypes = serviceTypes.map{ it.toDomain() }
    )
}

fun OTPBillerServiceItemRemoteEntity.toDomain():OTPBillerServiceItem{
    return OTPBillerServiceItem(
        code=code,
        eDesc=eDesc,
        aDesc=aDesc,
        eLabel=eLabel,
        aLabel=aLabel,
        enShortName=enShortName,
        arShortName=arShortName,
        isPostPaid=isPostPaid,
        shouldShowDenomination=shouldShowDenomination,
        shouldShowReferenece=shouldShowReferenece,
        denominations=denominations?.map{ it.toDomain() },
        srvTypeConfig=srvTypeConfig
    )
}

fun OTPServiceDenominationItemRemoteEntity.toDomain():OTPServiceDenominationItem{
    return OTPServiceDenominationItem(
        type=type, eDesc=eDesc, aDesc = aDesc, enShortDesc=enShortDesc, arShortDesc=arShortDesc
    )
}
