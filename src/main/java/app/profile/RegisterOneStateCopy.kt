package app.profile

import app.model2.DialogQueue
import app.model2.ProgressBarState
import app.model2.TextFieldState
import media.capture.Option

/** Kotlin callers copy the Java state with named arguments. */
fun RegisterOneState.copy(
    enFirstName: TextFieldState = this.enFirstName, enLastName: TextFieldState = this.enLastName,
    arFirstName: TextFieldState = this.arFirstName, arLastName: TextFieldState = this.arLastName,
    fatherName: TextFieldState = this.fatherName, fatherNameEn: TextFieldState = this.fatherNameEn,
    motherName: TextFieldState = this.motherName, motherLastName: TextFieldState = this.motherLastName,
    gender: Option = this.gender, isInfoConfirmed: Boolean = this.isInfoConfirmed,
    progressBarState: ProgressBarState = this.progressBarState, errorQueue: DialogQueue = this.errorQueue,
): RegisterOneState = RegisterOneState(
    enFirstName, enLastName, arFirstName, arLastName, fatherName, fatherNameEn, motherName, motherLastName,
    gender, isInfoConfirmed, progressBarState, errorQueue
)
