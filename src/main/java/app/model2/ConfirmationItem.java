/*
 * Immutable row holding an int key, a required string value, an amount flag and a long color, with
 * a kotlinx.serialization serializer. The shorter constructors go through the mask constructor,
 * whose bits pick defaults for isAmount and color. Decoding collects the element values plus a bit
 * set of which elements arrived, then hands both to the seen0 constructor, which rejects input
 * lacking key or value and fills in defaults for the rest. Encoding always writes key and value,
 * and writes the two optional elements only when they differ from their defaults or the format
 * asks for defaults.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ConfirmationItem {
    public static final Companion Companion = new Companion(null);

    public final int key;
    public final String value;
    public final boolean isAmount;
    /**
     * When not given, color defaults to 4278190080L, and serialize checks against that same
     * constant to decide whether to omit it.
     */
    public final long color;

    public ConfirmationItem(int key, String value, boolean isAmount, long color) {
        // A null value throws here before any field is set, so value is never null after this
        // constructor, and hashCode relies on that.
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
        this.isAmount = isAmount;
        this.color = color;
    }

    // color takes its default 4278190080L (mask 8).
    public ConfirmationItem(int key, String value, boolean isAmount) {
        this(key, value, isAmount, 0L, 8);
    }

    // isAmount takes false and color 4278190080L (mask 12).
    public ConfirmationItem(int key, String value) {
        this(key, value, false, 0L, 12);
    }

    /**
     * Bit 4 replaces isAmount with false and bit 8 replaces color with its default. Bits 1 and 2
     * are not read, so key and value are always used as passed; for example mask 12 yields
     * isAmount false and color 4278190080L whatever was passed.
     */
    public ConfirmationItem(int key, String value, boolean isAmount, long color, int mask) {
        this(key, value, (mask & 4) != 0 ? false : isAmount, (mask & 8) != 0 ? 4278190080L : color);
    }

    /**
     * Only deserialize calls this constructor, with seen0 holding one bit per element that was
     * read: 1 key, 2 value, 4 isAmount, 8 color.
     */
    public ConfirmationItem(int seen0, int key, String value, boolean isAmount, long color) {
        // Both required bits must be set. For example seen0 = 1 (key only) gives 1 & 3 = 1, so a
        // missing-field exception is thrown.
        if (3 != (seen0 & 3)) {
            ConfirmationModelSerializer confirmationModelSerializer =
                    ConfirmationModelSerializer.INSTANCE;
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, ConfirmationModelSerializer.descriptor);
            // The call above throws, so this statement never runs; it ends the branch so that
            // Java's definite-assignment rules accept the final fields being set only below.
            throw null;
        }
        this.key = key;
        this.value = value;
        // Absent optional elements get the same defaults as the mask constructor, so a value whose
        // defaults were omitted on encoding decodes back to an equal object.
        if ((seen0 & 4) == 0) {
            this.isAmount = false;
        } else {
            this.isAmount = isAmount;
        }
        if ((seen0 & 8) == 0) {
            this.color = 4278190080L;
        } else {
            this.color = color;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfirmationItem)) return false;
        ConfirmationItem that = (ConfirmationItem) other;
        return this.key == that.key
                && Intrinsics.areEqual(this.value, that.value)
                && this.isAmount == that.isAmount
                && this.color == that.color;
    }

    @Override
    public int hashCode() {
        int result = key;
        result = 31 * result + value.hashCode();
        result = 31 * result + (isAmount ? 1 : 0);
        // XORing the high and low halves folds the 64-bit color into 32 bits, the same result as
        // Long.hashCode, which keeps the hash consistent with equals.
        result = 31 * result + (int) (color ^ (color >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ConfirmationModel(" +
                "key=" + key + ", " +
                "value=" + value + ", " +
                "isAmount=" + isAmount + ", " +
                "color=" + color +
                ')';
    }

    public static final class Companion {
        public Companion() {}
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {}

        public final KSerializer<ConfirmationItem> serializer() {
            return ConfirmationModelSerializer.INSTANCE;
        }
    }

    public static final class ConfirmationModelSerializer implements GeneratedSerializer<ConfirmationItem> {
        public static final ConfirmationModelSerializer INSTANCE = new ConfirmationModelSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The descriptor has four elements under the serial name given. The second addElement
            // argument marks an element optional, so key and value are required and isAmount and
            // color may be absent. Indices 0 to 3 must match the order in childSerializers,
            // deserialize and serialize.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                    "com.a2a.wallet.core.ConfirmationModel", INSTANCE, 4);
            d.addElement("key", false);
            d.addElement("value", false);
            d.addElement("isAmount", true);
            d.addElement("color", true);
            descriptor = d;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    LongSerializer.INSTANCE
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the returned array is empty.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ConfirmationItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor d = descriptor;
            CompositeDecoder dec = decoder.beginStructure(d);

            // These locals start at placeholder values; only seen1 tells the constructor which of
            // them were actually read.
            int key = 0;
            int seen1 = 0;
            String value = null;
            boolean isAmount = false;
            long color = 0;

            // A format that decodes sequentially supplies every element in index order, so all
            // four bits are set at once, giving 15.
            if (dec.decodeSequentially()) {
                key = dec.decodeIntElement(d, 0);
                value = dec.decodeStringElement(d, 1);
                isAmount = dec.decodeBooleanElement(d, 2);
                color = dec.decodeLongElement(d, 3);
                seen1 = 1 | 2 | 4 | 8;
            } else {
                boolean done = false;
                while (!done) {
                    // decodeElementIndex returns the next present element in any order and -1 when
                    // the structure ends; an index outside 0 to 3 throws UnknownFieldException.
                    // For example, input with only key and value sets seen1 to 3, so isAmount and
                    // color take their defaults.
                    int i = dec.decodeElementIndex(d);
                    switch (i) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            key = dec.decodeIntElement(d, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            value = dec.decodeStringElement(d, 1);
                            seen1 |= 2;
                            break;
                        case 2:
                            isAmount = dec.decodeBooleanElement(d, 2);
                            seen1 |= 4;
                            break;
                        case 3:
                            color = dec.decodeLongElement(d, 3);
                            seen1 |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(i);
                    }
                }
            }

            dec.endStructure(d);

            return new ConfirmationItem(seen1, key, value, isAmount, color);
        }

        @Override
        public void serialize(Encoder encoder, ConfirmationItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor d = descriptor;
            // Key and value are written unconditionally below because decoding requires them. The
            // two optional elements are skipped when they equal their defaults unless the format
            // asks for defaults.
            CompositeEncoder enc = encoder.beginStructure(d);
            Intrinsics.checkNotNullParameter(enc, "output");
            Intrinsics.checkNotNullParameter(d, "serialDesc");

            // key
            enc.encodeIntElement(d, 0, value.key);

            // value
            enc.encodeStringElement(d, 1, value.value);

            // isAmount: emit if != default(false) or shouldEncodeElementDefault(idx=2)
            if (enc.shouldEncodeElementDefault(d, 2) || value.isAmount) {
                enc.encodeBooleanElement(d, 2, value.isAmount);
            }

            // color: emit if != default(0xFF000000 literal) or shouldEncodeElementDefault(idx=3)
            if (enc.shouldEncodeElementDefault(d, 3) || value.color != 4278190080L) {
                enc.encodeLongElement(d, 3, value.color);
            }

            enc.endStructure(d);
        }
    }
}
