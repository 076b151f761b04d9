/*
 * Named-argument copy for NicknameState.
 */
package app.nickname

/**
 * Each default reads from the receiver, so copy(nicknameChanged = true) keeps the nickname and the
 * error queue.
 */
fun NicknameState.copy(
    nickname: String = this.nickname,
    nicknameChanged: Boolean = this.nicknameChanged,
    progressBarState: app.model2.ProgressBarState = this.progressBarState,
    errorQueue: app.model2.DialogQueue = this.errorQueue,
): NicknameState = NicknameState(nickname, nicknameChanged, progressBarState, errorQueue)
