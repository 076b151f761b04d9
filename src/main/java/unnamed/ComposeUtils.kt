/*
 * Groups small static helpers in a companion object: arithmetic and hash combinations, string
 * concatenation, vector path building, and Compose layout pieces that open or close composer
 * groups. The class itself is a Function whose apply passes a CameraCaptureResult to
 * ImageCapture.u, and one shared instance is exposed. Several composable helpers leave groups
 * unbalanced within their own call. endGroups and rememberColorState close groups that must
 * already be open, while columnPolicy and invokeNodeContent leave groups open, so callers must
 * pair these calls in matching order.
 */
package unnamed

import androidx.arch.core.util.Function
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.CameraCaptureResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.dp

import com.a2a.wallet.data_source.temp.dto.response.UserRemoteEntity

import de.h_2

import app.model2.TextFieldState

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement

import j0.d

import kotlin.jvm.internal.Ref

import java.lang.reflect.Type
import java.util.Collections
import java.util.HashMap

import vc.m_2

// Shared helpers for composition groups, paths, hashing and string building.
class ComposeUtils: Function<Any?, Any?> {
    /**
     * The cast throws if value is null or is not a CameraCaptureResult, so apply accepts only that
     * type.
     */
    override fun apply(value: Any?): Any? {
        return ImageCapture.u(value as CameraCaptureResult)
    }

    companion object {
        @JvmField
        val instance: ComposeUtils = ComposeUtils()

        @JvmStatic
        fun computeScaledSum(multiplier: Float, baseValue: Float, offset: Float, scale: Float): Float {
            // The offset is added before scaling, so it is scaled too: multiplier 2, base 3,
            // offset 1, scale 0.5 gives (6 + 1) * 0.5 = 3.5.
            return (multiplier * baseValue + offset) * scale
        }

        @JvmStatic
        fun computeProportion(totalValue: Int, currentValue: Int, maxValue: Int, minRemaining: Int): Int {
            // Integer division truncates before minRemaining is added: total 10, current 3, max 4,
            // min 2 gives 30 / 4 = 7, then 9. A maxValue of zero throws ArithmeticException, and a
            // large product wraps around.
            return (totalValue * currentValue) / maxValue + minRemaining
        }

        @JvmStatic
        fun hashOfItem(item: TextFieldState, prime: Int, offset: Int): Int {
            // Int arithmetic wraps on overflow, so the result is only as stable as the item's own
            // hashCode.
            return (item.hashCode() + prime) * offset
        }

        @JvmStatic
        fun hashOfList(list: List<*>, prime: Int, offset: Int): Int {
            // List.hashCode depends on the elements in order, so equal lists give equal results
            // here.
            return (list.hashCode() + prime) * offset
        }

        // Remembers the color and closes the caller's replaceable group.
        @JvmStatic
        @Composable
        fun rememberColorState(colorLong: Long): androidx.compose.runtime.State<Color> {
            // toULong keeps the bits unchanged, so the Long is read as a packed Color value.
            // rememberUpdatedState keeps one State across recompositions and swaps in the newest
            // color.
            val state = rememberUpdatedState(Color(colorLong.toULong()))
            currentComposer.endReplaceableGroup()
            return state
        }

        @JvmStatic
        @Composable
        fun spacerThenFillWidth(spacerSize: Float, spacerModifier: Modifier.Companion, fillModifier: Modifier.Companion, fraction: Float = 1f): Modifier {
            // The Spacer is emitted as a side effect, and the returned modifier is not applied to
            // it. The caller must attach it to the next element. The default fraction 1 fills the
            // full width.
            Spacer(modifier = spacerModifier.height(spacerSize.dp))
            return fillModifier.fillMaxWidth(fraction)
        }

        @JvmStatic
        fun buildLinePath(moveX: Float, moveY: Float, lineX: Float, lineY: Float): PathBuilder {
            val builder = PathBuilder()
            builder.moveTo(moveX, moveY)
            // The line is relative to the move point: moveTo(10, 20) then lineToRelative(5, 0)
            // ends at (15, 20). The builder is returned so more commands can follow.
            builder.lineToRelative(lineX, lineY)
            return builder
        }

        // Builds a top-arranged column policy, then opens a replaceable group with the given key.
        @JvmStatic
        @Composable
        fun columnPolicy(arrangement: Arrangement, alignment: Alignment.Horizontal, groupKey: Int): MeasurePolicy {
            val policy = columnMeasurePolicy(arrangement.Top, alignment)
            // The policy is created before the group opens, so it stays outside that group, and
            // the caller must end the group later.
            currentComposer.startReplaceableGroup(groupKey)
            return policy
        }

        @JvmStatic
        fun inspectName(info: InspectorInfo, paramName: String, name: String): ValueElementSequence {
            h_2.f(info, paramName)
            // The name is set after the h_2.f call. The properties sequence is returned so the
            // caller can add entries to it.
            info.name = name
            return info.properties
        }

        @JvmStatic
        fun createStatement(builder: HttpRequestBuilder, typeInfo: m_2, body: Any?, checkCapabilities: HttpRequestBuilder, client: HttpClient): HttpStatement {
            builder.e(typeInfo)
            builder.c(body)
            // HttpStatement only wraps a request builder and a client. No request is sent until
            // the statement is executed.
            return HttpStatement(checkCapabilities, client)
        }

        @JvmStatic
        fun joinWithInt(prefix: String, intVal: Int, suffix: String): String {
            // The Int is converted to its decimal text: "a", 5, "b" gives "a5b".
            return prefix + intVal + suffix
        }

        @JvmStatic
        fun concatObject(prefix: String, suffix: Any?): String {
            // A null suffix is written as the text "null": "x" with null gives "xnull".
            return (prefix + suffix).toString()
        }

        @JvmStatic
        fun concatType(prefix: String, type: Type): String {
            // For a Class, toString adds a kind prefix, for example "class java.lang.String".
            return prefix + type.toString()
        }

        @JvmStatic
        fun appendEntity(builder: StringBuilder, data: UserRemoteEntity, suffix: Char): String {
            builder.append(data)
            builder.append(suffix)
            // The builder is changed in place, and the returned string includes everything it
            // already held.
            return builder.toString()
        }

        @JvmStatic
        fun appendObject(builder: StringBuilder, timestamp: Any?, prefix: String): String {
            // A null timestamp is appended as "null".
            builder.append(timestamp)
            builder.append(prefix)
            return builder.toString()
        }

        @JvmStatic
        fun appendChar(builder: StringBuilder, value: String, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun concatTwo(prefix: String, suffix: String): StringBuilder {
            // Returns the builder rather than a String, so callers can keep appending.
            return StringBuilder().append(prefix).append(suffix)
        }

        @JvmStatic
        fun concatThree(prefix: String, middle: String, suffix: String): StringBuilder {
            return StringBuilder().append(prefix).append(middle).append(suffix)
        }

        @JvmStatic
        fun copyAsReadOnly(map: HashMap<Object?, Object?>): Map<Object?, Object?> {
            // Copying first means later changes to the source map do not show through. The wrapper
            // throws UnsupportedOperationException on any mutation. The copy is shallow.
            return Collections.unmodifiableMap(HashMap(map))
        }

        // Checks the given value first, then creates an empty object reference.
        @JvmStatic
        fun createRef(value: Object?): Ref.ObjectRef<Object?> {
            d.A(value)
            // The returned reference does not hold value; its element starts as null.
            return Ref.ObjectRef()
        }

        @JvmStatic
        @Composable
        fun addVerticalSpacer(value: Float, modifier: Modifier.Companion) {
            // Converts the Float to dp and emits a fixed-height spacer with no width of its own.
            Spacer(modifier = modifier.height(value.dp))
        }

        // Runs the content, then closes the surrounding node and its replaceable groups.
        @JvmStatic
        @Composable
        inline fun endGroups(content: @Composable () -> Unit) {
            // Being inline, the composer calls run in the caller's composition. Content must
            // finish before any group closes.
            content()
            val composer = currentComposer
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The closing order implies the caller opened two groups, then a node, then three
            // groups. Ends must mirror starts in reverse, or the composer's group stack is
            // corrupted.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }

        // Runs the node content, then opens two nested replaceable groups.
        @JvmStatic
        @Composable
        fun invokeNodeContent(
            content: @Composable (SkippableUpdater<ComposeUiNode>) -> Unit,
            updater: SkippableUpdater<ComposeUiNode>,
            outerGroupKey: Int,
            innerGroupKey: Int
        ) {
            content(updater)
            currentComposer.startReplaceableGroup(outerGroupKey)
            // Both groups remain open on return. A later call must end them with the inner group
            // first.
            currentComposer.startReplaceableGroup(innerGroupKey)
        }

        @JvmStatic
        fun buildHorizontalVerticalPath(builder: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
            builder.moveTo(x, y)
            builder.horizontalLineToRelative(dx)
            // All three commands are relative: from (0, 0), dx 4 reaches (4, 0) and dy 3 reaches
            // (4, 3). The builder is changed in place.
            builder.verticalLineToRelative(dy)
        }
    }
}
