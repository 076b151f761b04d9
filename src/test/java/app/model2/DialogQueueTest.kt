/*
 * Checks that DialogQueue gives entries back first in, first out, and that removing from an empty
 * queue throws with the exact message asserted below.
 */
package app.model2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class DialogQueueTest {
    @Test
    fun entriesLeaveInTheOrderTheyCame() {
        val queue = DialogQueue()
        queue.add("first")
        queue.add("second")
        assertEquals("first", queue.remove())
        // Once remove has taken "first", dismiss must drop "second" for the queue to read as
        // empty.
        queue.dismiss()
        assertTrue(queue.isEmpty)
    }

    @Test
    fun removingFromAnEmptyQueueThrows() {
        try {
            DialogQueue.build().remove()
            fail("an empty queue has nothing to remove")
        } catch (e: Exception) {
            assertEquals("fun 'remove' threw an exception: Nothing to remove from the queue.", e.message)
        }
    }
}
