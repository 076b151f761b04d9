/*
 * Static helpers covering Kotlin Result wrapping, Ktor call and query parsing,
 * kotlinx.serialization descriptor resolution, Okio socket streams and byte buffers, hex and bit
 * packing, combinatorial counting and small collection builders, plus an instance method that
 * supplies maps through MapSupplier. Most methods stand alone; the linked ones are
 * parseQueryParam, which trims with skipLeadingWhitespace and skipTrailingWhitespace,
 * selectWriteMode, which calls resolveDescriptor, which calls serialClassOf, countCompositions,
 * which calls binomial, and throwOnFailure, which rethrows through sneakyThrow. Apart from the
 * public static worker field, nothing is shared between calls.
 */
package net.jalvovia.support;

import kotlin.jvm.functions.Function1;

import com.google.gson.internal.LinkedTreeMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import bytes.Buffer;
import bytes.SkippableSource;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.InputStreamSource;
import okio.OutputStreamSink;
import okio.RealBufferedSink;
import okio.RealBufferedSource;
import okio.Sink;
import okio.Source;
import streams.SocketLogger;
import streams.SocketSink;
import streams.SocketSource;
import okio.SocketAsyncTimeout;

import io.ktor.client.HttpClient;
import io.ktor.client.call.HttpClientCall;
import io.ktor.http.CodecsKt;
import io.ktor.http.URLDecodeException;
import io.ktor.utils.io.ByteBufferChannel;
import io.ktor.utils.io.ByteReadChannel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.logging.Logger;

import kotlin.Result;
import kotlin.collections.ArraysKt___ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import kotlinx.serialization.json.internal.WriteMode;

import com.squareup.sqldelight.db.SqlDriver;

import kotlin.reflect.KClass;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.KSerializer;

import objects.MapSupplier;

import objects.ProviderConfig;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import descriptors.SerialDescriptorWithClass;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import wrappers.WrappedDescriptor;

import observe.ObservedHttpClientCall;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

import kotlinx.serialization.json.internal.DescriptorSchemaCache;

import params.QueryBuilder;

import lists.ListHolder;

import com.squareup.sqldelight.Query;
import queries.QueryImpl;

import memory.Memory;

import helpers.ExceptionUtils;

public class SupportUtils implements MapSupplier {
	public static Thread worker;

    /**
     * Neither constructor stores anything; the config argument is ignored, so createMap behaves
     * the same for every instance.
     */
    public SupportUtils(){
    }

    public SupportUtils(ProviderConfig config){
    }

    @Override
	public Object createMap() {
		// Each call returns a new, empty Gson LinkedTreeMap, which keeps insertion order, so
		// callers never share a map.
		return new LinkedTreeMap<>();

	}

    /**
     * Pairs with throwOnFailure: the returned Result.Failure is an opaque Object that carries the
     * exception until a caller checks it.
     */
    public static final Object failure(Throwable exception){
        Intrinsics.checkNotNullParameter(exception,"exception");
        return new Result.Failure(exception);
    }

    /**
     * Any object other than a Result.Failure counts as a success and returns normally; a failure's
     * stored exception is rethrown as is, even when it is checked, through sneakyThrow.
     */
    public static final void throwOnFailure(Object result){
        if(result instanceof Result.Failure)throw SupportUtils.<RuntimeException>sneakyThrow(((Result.Failure)result).exception);
    }

    /**
     * Walks the cause chain while the current throwable is a CancellationException and returns the
     * first cause that is not one. For example, a CancellationException whose cause is an
     * IOException yields the IOException. If the chain ends in a null cause, or a
     * CancellationException is its own cause, the original exception is returned.
     */
    public static final Throwable unwrapCancellation(final Throwable exception) {
        Throwable result;
        for (result = exception; result instanceof CancellationException; result = ((CancellationException)result).getCause()) {
            final CancellationException currentException = (CancellationException)result;
            if (Intrinsics.areEqual((Object)result, (Object)currentException.getCause())) {
                return exception;
            }
        }
        return (result != null) ? result : exception;
    }

    /**
     * The call's client must be non-null, and a null client is reported as an
     * IllegalStateException. Otherwise the call, its client and the given content channel are
     * wrapped in an ObservedHttpClientCall.
     */
    public static final HttpClientCall toObservedCall(final HttpClientCall call, final ByteReadChannel content) {
        Intrinsics.checkNotNullParameter(call, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");
        final HttpClient client = call.getClient();
        if (client == null) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Fail to create response observer in different native thread.");
            final CharSequence s = sb;
            final String message = s.toString();
            throw new IllegalStateException(message);
        }
        return (HttpClientCall)new ObservedHttpClientCall(client, content, call);
    }

    /**
     * Works only as a guard and returns nothing; the message names the runtime Kotlin class of
     * whatever non-Json encoder was passed.
     */
    public static final void requireJsonEncoder(final Encoder encoder) {
        JsonEncoder jsonEncoder;
        if (encoder instanceof JsonEncoder) {
            jsonEncoder = (JsonEncoder)encoder;
        }else {
            jsonEncoder = null;
        }
        if (jsonEncoder != null) {
            return;
        }
        throw new IllegalStateException(Intrinsics.stringPlus("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ",
                Reflection.getOrCreateKotlinClass(encoder.getClass())));
    }

    /**
     * Like requireJsonEncoder, except that it checks the receiver for null first and hands back
     * the cast decoder so callers can use Json-specific reads.
     */
    public static final JsonDecoder requireJsonDecoder(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "<this>");
        JsonDecoder jsonDecoder;
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder)decoder;
        }
        else {
            jsonDecoder = null;
        }
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        throw new IllegalStateException(Intrinsics.stringPlus("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ",
                Reflection.getOrCreateKotlinClass(decoder.getClass())));
    }

    /**
     * Parses one query segment, content[start, end), into the builder, where eqIndex is the
     * position of '=' or -1. Without '=', the trimmed segment becomes a name with an empty value
     * list, and a segment that is all whitespace adds nothing. With '=', an empty trimmed name
     * drops the pair, but an empty value is kept as "". For example, " a = b " with start 0,
     * eqIndex 3 and end 7 gives the name "a" from [1,2) and the value "b" from [5,6).
     */
    public static final void parseQueryParam(QueryBuilder builder, String content, final int start, final int eqIndex, final int end) throws URLDecodeException {
        String names;
        if (eqIndex == -1) {
            final int startWithoutName = skipLeadingWhitespace(start, end, (CharSequence)content);
            final int endWithoutName = skipTrailingWhitespace(startWithoutName, end, (CharSequence)content);
            if (endWithoutName <= startWithoutName) {
                return;
            }
            // decodeNames chooses between passing the trimmed range through CodecsKt.e and taking
            // it as a raw substring.
            if (builder.options.decodeNames) {
                names = CodecsKt.e(content, startWithoutName, endWithoutName, false, null, 12);
            }
            else {
                names = content.substring(startWithoutName, endWithoutName);
                Intrinsics.checkNotNullExpressionValue(names, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }
            builder.appendAll(names, EmptyList.INSTANCE);
            return;
        }
        else {
            final int startName = skipLeadingWhitespace(start, eqIndex, (CharSequence)content);
            final int endName = skipTrailingWhitespace(startName, eqIndex, (CharSequence)content);
            if (endName <= startName) {
                return;
            }
            String decodeQueryComponent;
            if (builder.options.decodeNames) {
                decodeQueryComponent = CodecsKt.e(content, startName, endName, false, null, 12);
            }
            else {
                decodeQueryComponent = content.substring(startName, endName);
                Intrinsics.checkNotNullExpressionValue(decodeQueryComponent, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }
            final String name = decodeQueryComponent;
            // Value trimming starts just after '=', so the '=' itself is never part of the value.
            final int startValue = skipLeadingWhitespace(eqIndex + 1, end, (CharSequence)content);
            final int endValue = skipTrailingWhitespace(startValue, end, (CharSequence)content);
            String decodeQueryComponent2;
            // Values follow decodeValues rather than decodeNames, so names and values can be
            // decoded independently.
            if (builder.options.decodeValues) {
                decodeQueryComponent2 = CodecsKt.e(content, startValue, endValue, true, null, 8);
            }
            else {
                decodeQueryComponent2 = content.substring(startValue, endValue);
                Intrinsics.checkNotNullExpressionValue(decodeQueryComponent2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }
            final String value = decodeQueryComponent2;
            builder.append(name, value);
        }
    }

    /**
     * Follows WrappedDescriptor.original links until it reaches a SerialDescriptorWithClass and
     * returns that class, or null when the chain ends at any other descriptor.
     */
    public static final KClass serialClassOf(final SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        if (descriptor instanceof SerialDescriptorWithClass) {
            return ((SerialDescriptorWithClass)descriptor).kClass;
        }
        return (descriptor instanceof WrappedDescriptor) ? serialClassOf(((WrappedDescriptor)descriptor).original) : null;
    }

    /**
     * A contextual descriptor is replaced by the descriptor of the module's contextual serializer
     * for its class, and the lookup repeats, so chained contextual types resolve fully. If there
     * is no class or no serializer, the contextual descriptor is returned unchanged. An inline
     * descriptor is unwrapped by only one level, to element 0.
     */
    public static final SerialDescriptor resolveDescriptor(SerialDescriptor descriptor, final SerializersModule module) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(module, "module");
        if (Intrinsics.areEqual(descriptor.getKind(), SerialKind.CONTEXTUAL.INSTANCE)) {
            final KClass serialClass = serialClassOf(descriptor);
            SerialDescriptor runtimeDescriptor = null;
            if (serialClass != null) {
                final KSerializer contextual = SerializersModule.getContextual$default(module, serialClass, null, 2, null);
                if (contextual != null) {
                    runtimeDescriptor = contextual.getDescriptor();
                }
            }
            if (runtimeDescriptor != null) {
                descriptor = resolveDescriptor(runtimeDescriptor, module);
            }
        }
        else if (descriptor.isInline()) {
            descriptor = descriptor.getElementDescriptor(0);
        }
        return descriptor;
    }

    /**
     * Chooses how Json writes a structure. Polymorphic kinds use POLY_OBJ, lists use LIST, and
     * every other non-map kind uses OBJ. For maps, the key descriptor (element 0) is resolved
     * first, so a contextual or inline key counts by its underlying kind.
     */
    public static final WriteMode selectWriteMode(final Json json, final SerialDescriptor desc) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        final SerialKind kind = desc.getKind();
        final WriteMode mode;
        if (kind instanceof PolymorphicKind) {
            mode = WriteMode.POLY_OBJ;
        }
        else if (Intrinsics.areEqual(kind, StructureKind.LIST.INSTANCE)) {
            mode = WriteMode.LIST;
        }
        else if (Intrinsics.areEqual(kind, StructureKind.MAP.INSTANCE)) {
            final SerialDescriptor elementDescriptor = resolveDescriptor(desc.getElementDescriptor(0), json.serializersModule);
            final SerialKind kind2 = elementDescriptor.getKind();
            // Primitive or enum keys can be written as object keys, giving MAP. Any other key kind
            // is written as a flat list of alternating keys and values, which is allowed only when
            // allowStructuredMapKeys is set and otherwise throws the key-kind error.
            if (kind2 instanceof PrimitiveKind || Intrinsics.areEqual(kind2, SerialKind.ENUM.INSTANCE)) {
                mode = WriteMode.MAP;
            }
            else {
                if (!json.configuration.allowStructuredMapKeys) {
                    throw ExceptionUtils.invalidKeyKind(elementDescriptor);
                }
                mode = WriteMode.LIST;
            }
        }
        else {
            mode = WriteMode.OBJ;
        }
        return mode;
    }

    public static final BufferedSource toBufferedSource(final Source source) {
        return (BufferedSource)new RealBufferedSource(source);
    }

    public static final BufferedSink toBufferedSink(final Sink sink) {
        Intrinsics.checkNotNullParameter(sink, "<this>");
        return (BufferedSink)new RealBufferedSink(sink);
    }

    /**
     * Wraps the whole array, offset 0 through content.length, in a ByteBuffer and builds the
     * channel on it.
     */
    public static final ByteReadChannel toReadChannel(final byte[] content) {
        Intrinsics.checkNotNullParameter(content, "content");
        final int length = content.length;
        final Object companion = ByteBufferChannel.l;
        final ByteBuffer wrap = ByteBuffer.wrap(content, 0, length);
        Intrinsics.checkNotNullExpressionValue(wrap, "wrap(content, offset, length)");
        return (ByteReadChannel)new ByteBufferChannel(wrap);
    }

	/**
	 * Returns true only when the error has a cause, has a non-null message, and kotlin.text.a_2.z0
	 * accepts that message together with the "getsockname failed" text.
	 */
	public static final boolean isGetsocknameError(AssertionError e) {
		Logger logger = SocketLogger.logger;
		if (e.getCause() == null) {
			return false;
		}
		final String message = e.getMessage();
		return message != null && kotlin.text.a_2.z0(message, "getsockname failed", false, 2);
	}
    /*  ensure that there is enough capacity to append `byteCount` to `this` buffer */

    public static final int appendFrom(final Buffer buffer, final Buffer buffer2, int byteCount) {
		// byteCount is first clamped to other's state.size minus state.tail, so asking for more
		// than that copies only that amount. If this buffer's head minus size is not above
		// byteCount, the request fails when capacity - head + that gap is below byteCount, and
		// otherwise compacts when size + byteCount would pass head.
		Intrinsics.checkNotNullParameter(buffer2, "other");
		byteCount = Math.min(buffer2.state.size -  buffer2.state.tail, byteCount);
		int writeRemaining = buffer.state.head - buffer.state.size;
		if (writeRemaining <= byteCount) {
            final int available = buffer.capacity-buffer.state.head+writeRemaining;
            if (available < byteCount) {
                throw new IllegalArgumentException("Can't append buffer: not enough free space at the end");
            }
            if (buffer.state.size + byteCount - buffer.state.head > 0) {
                buffer.compact();
            }
		}
		final ByteBuffer bytes = buffer.memory;
        final int size = buffer.state.size;
        // The copy reads other's memory from its tail and writes at this buffer's size. Only after
        // the copy does skip advance the source and commit advance the destination, so the offsets
        // used here are still the ones from before the copy.
        Memory.copy(buffer2.memory, bytes,buffer2.state.tail, byteCount,size);
        buffer2.skip(byteCount);
        buffer.commit(byteCount);
		return byteCount;
	}

	/**
	 * Discards exactly the given number of bytes.
	 * @throws IllegalStateException - if source exhausted before requested discard was fulfilled
	 */
	public static final void skipFully(final SkippableSource source, final int count) {
		// The count widens to long before discard, and the whole request is made in one call; any
		// shortfall, even of one byte, throws with both counts in the message.
		Intrinsics.checkNotNullParameter(source, "<this>");
		final long limit = count;
		final long bytesSkipped = source.discard(limit);
		if (bytesSkipped != limit) {
			throw new IllegalStateException((new StringBuilder()).append("Only ").append(bytesSkipped).append(" bytes were discarded of ").append(limit).append(" requested").toString());
		}
	}

    /**
     * Returns the Json instance's own schemaCache, so all callers that pass the same Json share
     * one cache.
     */
    public static final SchemaCache schemaCacheOf(Json json){
        Intrinsics.checkNotNullParameter(json, "<this>");
        return json.schemaCache;
    }

    /**
     * Each call makes a new SocketTimeout, and the same object is given to both the inner
     * OutputStreamSink and the SocketSink wrapper so both see one deadline. Socket.getOutputStream
     * throws IOException when the socket is closed or not connected.
     */
    public static final Sink socketSink(final Socket socket) throws IOException {
		final Logger logger = SocketLogger.logger;
		final SocketTimeout timeout = new SocketTimeout(socket);
		final OutputStream outputStream = socket.getOutputStream();
        Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream()");
		return new SocketSink(timeout, new OutputStreamSink(outputStream, timeout));
	}

	/**
	 * The input mirror of socketSink, with one SocketTimeout shared by the InputStreamSource and
	 * the SocketSource wrapper.
	 */
	public static final Source socketSource(final Socket socket) throws IOException {
		final Logger logger = SocketLogger.logger;
		final SocketTimeout timeout = new SocketTimeout(socket);
        final InputStream inputStream = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream()");
		return new SocketSource(timeout, new InputStreamSource(inputStream, timeout));
	}

	/**
     * Packs the two given values in a single integer.
     *
     * The first value is packed in the 16 most significant bits, the second in the 16 least significant ones.
     *
     * @param v1 the first value to pack. Should fit on a signed short.
     * @param v2 the second value to pack. Should fit on a signed short.
     *
     * @return the packed representation of these values.
     */

    public static int packShorts(final short v1, final short v2) {
        // Masking each value to 16 bits keeps a negative v2 from sign-extending over the upper
        // half. For example, v1 = -1 and v2 = 1 pack to 0xFFFF0001, not -1.
        return (v1 & 0xFFFF) << 16 | (v2 & 0xFFFF);
	}

    /**
     * Scans backward from n2 and returns one past the last character in [n, n2) that
     * ExceptionUtils.isWhitespace rejects, or n when the whole range is whitespace. For example,
     * "ab  " with n = 0 and n2 = 4 returns 2.
     */
    public static final int skipTrailingWhitespace(final int n, int n2, final CharSequence charSequence) {
        while (n2 > n) {
            if (!ExceptionUtils.isWhitespace(charSequence.charAt(--n2))) {
                return n2 + 1;
            }
        }
        return n2;
    }

    /**
     * Returns the first index in [n, n2) whose character is not whitespace by
     * ExceptionUtils.isWhitespace, or n2 when there is none, so the result is never past n2.
     */
    public static final int skipLeadingWhitespace(int n, final int n2, final CharSequence charSequence) {
        while (n < n2) {
            if (!ExceptionUtils.isWhitespace(charSequence.charAt(n))) {
                break;
            }
            ++n;
        }
        return n;
    }

    /**
     * Only queries, driver and mapper are null-checked; identifier, fileName, label and the SQL
     * text go to QueryImpl unchecked.
     */
    public static final Query createQuery(final int identifier, final List queries, final SqlDriver driver, final String fileName, final String label, final String query, final Function1 mapper) {
        Intrinsics.checkNotNullParameter(queries, "queries");
        Intrinsics.checkNotNullParameter(driver, "driver");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return (Query)new QueryImpl<Object>(identifier, queries, driver, fileName, label, query, mapper);
    }

    /** @return sequence of byte values
     */
    public static byte[] hexToBytes(String str) {
        // Each output byte comes from two hex digits, high first, and either case of digit is
        // accepted by Character.digit. For example, "0aff" gives 10 and then 15*16+15 = 255, which
        // is stored as (byte) -1. Odd length or any non-hex character throws.
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(str.charAt(2 * i), 16);
            int low = Character.digit(str.charAt((2 * i) + 1), 16);
            if (high == -1 || low == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            bytes[i] = (byte) (high * 16 + low);
        }
        return bytes;
    }

    /**
     * Masks each byte with 0xff before splitting it into nibbles, so negative bytes map to digits
     * 8-f. For example, (byte) -1 becomes 255, then 255/16 = 15 and 255%16 = 15, giving "ff". The
     * output is always lowercase and twice the input length.
     */
    public static String bytesToHex(byte[] in) {
        final StringBuilder builder = new StringBuilder(in.length * 2);
        for (byte b : in) {
            builder.append("0123456789abcdef".charAt((b & 0xff) / 16));
            builder.append("0123456789abcdef".charAt((b & 0xff) % 16));
        }
        return builder.toString();
    }

    /**
     * Computes C(n, k) by swapping k with n-k so that k is the smaller, then multiplying n down to
     * n-k+1 while dividing by 1..k along the way, which keeps intermediate values smaller than the
     * full product. For example, binomial(5,3) swaps to k=2: 5/1 = 5, then 5*4/2 = 10. Results are
     * int, so values past the int range overflow.
     */
    public static int binomial(int n, int k) {
        int maxDenom = n - k;
        if (maxDenom <= k) {
            int temp = maxDenom;
            maxDenom = k;
            k = temp;
        }
        int maj = 1;
        int min = 1;
        while (n > maxDenom) {
            maj *= n;
            if (min <= k) {
                maj /= min;
                min++;
            }
            n--;
        }
        // Applies any divisors left over when there were fewer multiplication steps than divisors.
        while (min <= k) {
            maj /= min;
            min++;
        }
        return maj;
    }

    /** Counts the width combinations that come before the given element widths; {@code n} bounds a single element's width. */
    public static int countCompositions(int[] arrWeightMax, int n, boolean semi) {
        // sum starts as the total of all widths and drops by each element's width once that
        // element has been processed, so curSum is the width still to be spread over the remaining
        // elements. For each element except the last, every width j smaller than its actual width
        // is tried, and the combinations that begin with that smaller width are added up.
        int sum = 0;
        for (int max : arrWeightMax) {
            sum += max;
        }
        int widArraySize = arrWeightMax.length - 1;
        int coms = 0;
        // One bit per element, set when the element is reached and cleared after its first trial
        // width. It is zero only from the second trial onward, and only if every earlier element
        // had a width above 1, which is when the semi adjustment applies.
        int narrowMask = 0;
        int counter = 0;
        while (counter < widArraySize) {
            int bit = 1 << counter;
            narrowMask |= bit;
            int j = 1;
            while (j < arrWeightMax[counter]) {
                int curSum = sum - j;
                int curSize = 1 + widArraySize - counter;
                // Counts splits of curSum into curSize-1 positive parts as C(curSum-1, curSize-2).
                // For example, curSum 5 over 2 parts gives C(4,1) = 4.
                int temp = binomial(curSum - 1, curSize - 2);
                if (semi && narrowMask == 0) {
                    if (curSum - (curSize - 1) >= curSize - 1) {
                        temp -= binomial(curSum - curSize, curSize - 2);
                    }
                }
                // Removes splits in which some part is wider than n. With three or more parts
                // left, the splits where one part equals k, for each k above n, are summed and
                // multiplied by the number of places that part can sit. With exactly two parts
                // left, only one split can exceed n, so one is subtracted when curSum > n.
                if (curSize - 1 > 1) {
                    int t = 0;
                    for (int k = curSum - (curSize - 2); k > n; k--) {
                        t = t + binomial(curSum - k - 1, curSize - 3);
                    }
                    t *= widArraySize - counter;
                    temp -= t;
                } else if (curSum > n) {
                    temp--;
                }
                coms += temp;
                j++;
                narrowMask &= ~bit;
            }
            // After the inner loop, j equals this element's width when that width is at least 1,
            // so sum drops by exactly that width before the next element.
            sum -= j;
            counter++;
        }
        return coms;
    }

    /**
     * Fills the fixed console address template, in order, with projectNumber and then appId
     * through String.format.
     */
    public static String firebasePerformanceUrl(String projectNumber, String appId){
        // https://console.firebase.google.com/project/<project_number>/performance/app/android:<app_id>
        return String.format ("%s/project/%s/performance/app/android:%s",
                "https://console.firebase.google.com", projectNumber,appId);
    };

    /**
     * An empty argument array returns the shared EmptySet.INSTANCE; otherwise the array goes
     * through ArraysKt___ArraysKt.I0.
     */
    public static final Set setOf(final Object ... elements) {
        return (elements.length > 0) ? (Set)ArraysKt___ArraysKt.I0((Object[])elements) : (Set)EmptySet.INSTANCE;
    }

    public static final Set singletonSet(final Object element) {
        // Collections.singleton returns an immutable one-element set, so add and remove on the
        // result throw.
        final Set singleton = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(element)");
        return singleton;
    }

    /**
     * Copies the arguments in order into a new ArrayList sized to their count, so the caller may
     * mutate the result freely.
     */
    public static final List listOf(final Object ... values) {
        Intrinsics.checkNotNullParameter(values, "values");
        final ListHolder holder = ListHolder.INSTANCE;
        final ArrayList list = new ArrayList<>(values.length);
        for (final Object value : values) {
            list.add(value);
        }
        return list;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is unchecked and any throwable, checked or not, is
        // thrown without a throws clause. The RuntimeException return type lets callers write
        // "throw sneakyThrow(e)" so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
