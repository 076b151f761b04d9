/*
 * Holds the suspending handler that the dashboard calls with each beneficiary result it collects.
 */
package com.a2a.wallet.features.home.ui.dahboard

import app.model2.Resource

suspend fun collectBeneficiaries(result: Resource<*>) {

}
