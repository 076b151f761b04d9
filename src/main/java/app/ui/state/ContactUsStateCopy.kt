/*
 * Copies a ContactUsState with named overrides; each omitted argument keeps the receiver's value,
 * including phone number, facebook, e-mail and the contact item list.
 */
package app.ui.state

import com.a2a.wallet.data_source.temp.dto.response.ContactUsEntity
import app.model2.DialogQueue
import app.model2.ProgressBarState

fun ContactUsState.copy(phoneNumber: String = this.phoneNumber, facebook: String = this.facebook, email: String = this.email, contactUsItems: List<ContactUsEntity> = this.contactUsItems, progressBarState: ProgressBarState = this.progressBarState, errorQueue: DialogQueue = this.errorQueue): ContactUsState = ContactUsState(phoneNumber, facebook, email, contactUsItems, progressBarState, errorQueue)

