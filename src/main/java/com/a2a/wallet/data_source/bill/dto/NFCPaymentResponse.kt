package com.a2a.wallet.data_source.bill.dto

/**
 * Reply body of an NFC payment; callers read only the envelope's result.
 */
class NFCPaymentResponse
