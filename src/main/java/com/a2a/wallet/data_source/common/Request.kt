/*
 * Empty open base type that every request built by RequestFactory is returned as.
 */
package com.a2a.wallet.data_source.common

open class Request {}
