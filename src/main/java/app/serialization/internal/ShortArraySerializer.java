/*
 * Serializes short[] for kotlinx.serialization on top of a primitive-array base class, with
 * ShortSerializer as the element serializer. Decoding wraps an existing array or starts a
 * ShortArrayBuilder and appends each decoded element through readElement. Encoding writes the
 * first size shorts one by one. INSTANCE is the shared instance.
 */
package app.serialization.internal;

import commonutils.ExceptionUtils;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

public final class ShortArraySerializer extends PrimitiveArraySerializer {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer();

    public ShortArraySerializer() {
        super(checkedShortSerializer());
    }

    /**
     * A static helper lets the check run inside the super call's argument: it calls
     * ExceptionUtils.requireSerializer with SHORT_TYPE and then returns the shared
     * ShortSerializer.
     */
    private static ShortSerializer checkedShortSerializer() {
        ExceptionUtils.requireSerializer(ExceptionUtils.SHORT_TYPE);
        return ShortSerializer.INSTANCE;
    }

    @Override
    public Object empty() {
        return new short[0];
    }

    @Override
    public int collectionSize(Object obj) {
        short[] array = (short[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, Object obj, boolean checkIndex) {
        ShortArrayBuilder builder = (ShortArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        short value = decoder.decodeShortElement(this.descriptor, index);
        // Makes room in the buffer before the write. Example: with position 3 the value goes to
        // buffer[3] and position becomes 4; index only tells the decoder which element to read.
        PrimitiveArrayBuilder.ensureCapacity$default(builder, 0, 1, null);
        short[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = value;
    }

    @Override
    public Object toBuilder(Object obj) {
        short[] array = (short[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return new ShortArrayBuilder(array);
    }

    @Override
    public void writeContent(CompositeEncoder encoder, Object obj, int size) {
        short[] content = (short[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only indices below size are written, so size must not exceed content.length; each
        // element is tagged with its index i.
        for (int i = 0; i < size; i += 1) {
            encoder.encodeShortElement(this.descriptor, i, content[i]);
        }
    }
}
