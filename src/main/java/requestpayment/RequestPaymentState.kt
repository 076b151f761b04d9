package requestpayment

/**
 * State of the request-payment home screen; the screen holds nothing yet.
 */
class RequestPaymentState
