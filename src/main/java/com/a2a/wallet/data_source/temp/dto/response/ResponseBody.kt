package com.a2a.wallet.data_source.temp.dto.response

/**
 * Base of every legacy response body; ResponseBodySerializer picks the subclass from the keys the
 * body carries.
 */
abstract class ResponseBody
