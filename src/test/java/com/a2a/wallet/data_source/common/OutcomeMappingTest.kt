/*
 * Checks how response result codes become ResultState values, and how API errors become either a
 * session-timeout flag or a failure dialog built from the server's text.
 */
package com.a2a.wallet.data_source.common

import app.model2.ResultState
import app.model2.UiComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OutcomeMappingTest {
    /**
     * Puts the same code in the header's result and in the outer result; the outer one carries the
     * Arabic, English and French text.
     */
    private fun response(code: Int?) = BaseResponse(
        A2AResponse(Unit, null, Header("g", null, Result(code, null, null, null), null, 0, "t")),
        Result(code, "خطأ", "Error", "Erreur")
    )

    @Test
    fun codesMapToResultStates() {
        assertEquals(ResultState.Ok.INSTANCE, response(0).resultState())
        assertEquals(ResultState.Success.INSTANCE, response(1).resultState())
        assertEquals(ResultState.Errored.INSTANCE, response(2).resultState())
        assertEquals(ResultState.Unknown.INSTANCE, response(3).resultState())
        // A missing code maps to Unknown, just like code 3.
        assertEquals(ResultState.Unknown.INSTANCE, response(null).resultState())
    }

    @Test
    fun sessionTimeoutLogsOutAndOtherErrorsShowTheServerText() {
        assertTrue(handleAPIError<Unit>(Result(2, null, null, null)).isSessionTimeOut)
        // The English text is null here. The dialog's English caption comes out as "", while the
        // French text passes through unchanged.
        val failure = handleAPIError<Unit>(Result(3, "خطأ", null, "Erreur"))
        val dialog = failure.uiComponent as UiComponent.Detailed
        assertEquals("Failure", dialog.title.english)
        assertEquals("", dialog.content.caption.english)
        assertEquals("Erreur", dialog.content.caption.french)
    }
}
