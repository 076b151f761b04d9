/*
 * Converts an Auth into a RequestAuthentication by copying its pin and biometric flag, leaving utr
 * null.
 */
package com.a2a.wallet.data_source.temp.new_

import app.model2.Auth

fun Auth.toRemote(): RequestAuthentication = RequestAuthentication(pin = pin, biometric = isBiometric)
