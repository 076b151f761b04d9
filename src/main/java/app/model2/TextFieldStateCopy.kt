package app.model2

/** Kotlin callers copy the Java field state with named arguments. */
fun TextFieldState.copy(
    title: Int = this.title, hint: Int = this.hint, text: String = this.text, showError: Boolean = this.showError,
    readOnly: Boolean = this.readOnly, errorMessage: Int = this.errorMessage, maxAmount: Double = this.maxAmount,
): TextFieldState = TextFieldState(title, hint, text, showError, readOnly, errorMessage, maxAmount)
