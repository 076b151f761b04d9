package com.a2a.wallet.interactors.use_case.transfer.use_case

/**
 * The payment-request use cases that the request-payment view models take; they read none of them yet.
 */
class PaymentRequestDependencies
