/*
 * Holds five values: a utr string, an int length, an int timer, a mobile string and a merchant
 * flag that defaults to false, with value equality over all of them. Serializer maps the class
 * through kotlinx.serialization as a five-element structure. The first four elements are required
 * and isMerchant is optional. Decoding collects the elements and a bit set of which ones arrived,
 * then hands both to the seen-mask constructor, which rejects input that lacks a required field.
 * Encoding writes the four required elements in index order, and writes isMerchant only when it is
 * true or the format asks for defaults.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class OtpIntent {
    /**
     * Shared holder behind the static serializer() accessors. Its marker argument is ignored.
     */
    public static final Companion Companion = new Companion(null);
    public final String mobile;
    public final String utr;
    public final int length;
    public final int timer;
    public final boolean isMerchant;

    // Used by the generated serializer; bits 0-3 of seen mark the required fields that were read.
    public OtpIntent(int seen, String utr, int length, int timer, String mobile, boolean isMerchant) {
        // 15 covers bits 0 to 3, one bit per required field in descriptor order: utr, length,
        // timer, mobile. For example, seen = 13 (binary 1101) lacks bit 1, so length was missing
        // and the call below throws a missing-field exception for it.
        if (15 != (seen & 15)) {
            Serializer serializer = Serializer.INSTANCE;
            PluginExceptionsKt.throwMissingFieldException(seen, 15, Serializer.descriptor);
            // The helper above throws, so this line is not reached; it keeps the final fields from
            // being assigned on this path.
            throw null;
        }
        this.utr = utr;
        this.length = length;
        this.timer = timer;
        this.mobile = mobile;
        // Bit 4 marks isMerchant as read from input. When the bit is clear, the passed value is
        // ignored and the field takes the default false.
        if ((seen & 16) == 0) {
            this.isMerchant = false;
        } else {
            this.isMerchant = isMerchant;
        }
    }

    public OtpIntent(String utr, int length, int timer, String mobile, boolean isMerchant) {
        // Only utr and mobile are checked. length and timer accept any int, including zero and
        // negatives.
        Intrinsics.checkNotNullParameter(utr, "utr");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.utr = utr;
        this.length = length;
        this.timer = timer;
        this.mobile = mobile;
        this.isMerchant = isMerchant;
    }

    // isMerchant is false.
    public OtpIntent(String utr, int length, int timer, String mobile) {
        this(utr, length, timer, mobile, false);
    }

    /**
     * Only bit 4 (16) is read, the same bit the serializer uses for isMerchant. It forces the flag
     * to false, and all other bits have no effect.
     */
    public OtpIntent(String utr, int length, int timer, String mobile, boolean isMerchant, int mask) {
        this(utr, length, timer, mobile, (mask & 16) != 0 ? false : isMerchant);
    }

    /**
     * The same serializer as Companion.serializer(), for callers that name it on the class.
     */
    public static KSerializer<OtpIntent> serializer() {
        return Serializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtpIntent)) {
            return false;
        }
        OtpIntent that = (OtpIntent) other;
        if (!Intrinsics.areEqual(this.utr, that.utr)) {
            return false;
        }
        if (this.length != that.length) {
            return false;
        }
        if (this.timer != that.timer) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, that.mobile)) {
            return false;
        }
        return this.isMerchant == that.isMerchant;
    }

    @Override
    public int hashCode() {
        // A 31-based fold in field order utr, length, timer, mobile, isMerchant. It covers the
        // same five fields that equals compares, so equal objects hash alike.
        int result = ((this.utr.hashCode() * 31 + this.length) * 31 + this.timer) * 31;
        int withMobile = unnamed.ColumnLayoutHelpers.mixHash(this.mobile, result, 31);
        return withMobile + (this.isMerchant ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = unnamed.ColumnLayoutHelpers.newBuilder("OtpIntent(utr=");
        builder.append(this.utr);
        builder.append(", length=");
        builder.append(this.length);
        builder.append(", timer=");
        builder.append(this.timer);
        builder.append(", mobile=");
        builder.append(this.mobile);
        builder.append(", isMerchant=");
        return unnamed.ColumnLayoutHelpers.appendBooleanAndClose(builder, this.isMerchant, ')');
    }

    public static final class Serializer implements GeneratedSerializer<OtpIntent> {
        public static final OtpIntent.Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element indexes 0 to 4 follow the addElement order below. deserialize, serialize and
            // childSerializers all rely on that order, so reordering one means reordering all of
            // them.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.a2a.wallet.core.OtpIntent", serializer, 5);
            serialDescriptor.addElement("utr", false);
            serialDescriptor.addElement("length", false);
            serialDescriptor.addElement("timer", false);
            serialDescriptor.addElement("mobile", false);
            // true marks isMerchant as optional, which is why it has no bit in the required mask
            // 15.
            serialDescriptor.addElement("isMerchant", true);
            descriptor = serialDescriptor;
        }

        @Override
        public OtpIntent deserialize(Decoder decoder) {
            int seen;
            int timer;
            int length;
            String utr;
            String mobile;
            boolean isMerchant;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // In sequential mode the format supplies every element in index order. All five are
            // read directly and seen is set to 31, meaning every bit is present.
            if (beginStructure.decodeSequentially()) {
                utr = beginStructure.decodeStringElement(serialDescriptor, 0);
                int decodedLength = beginStructure.decodeIntElement(serialDescriptor, 1);
                int decodedTimer = beginStructure.decodeIntElement(serialDescriptor, 2);
                mobile = beginStructure.decodeStringElement(serialDescriptor, 3);
                timer = decodedTimer;
                isMerchant = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                seen = 31;
                length = decodedLength;
            } else {
                int seenBits = 0;
                boolean decodedMerchant = false;
                boolean reading = true;
                utr = null;
                int decodedTimer = 0;
                int decodedLength = 0;
                mobile = null;
                while (reading) {
                    // -1 ends the structure. Any index other than -1 and 0 to 4 raises
                    // UnknownFieldException.
                    int index = beginStructure.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        utr = beginStructure.decodeStringElement(serialDescriptor, 0);
                        // Each branch sets its element's bit. A field absent from the input leaves
                        // its bit clear and its local at null, zero or false, for the constructor
                        // to catch.
                        seenBits |= 1;
                    } else if (index == 1) {
                        decodedLength = beginStructure.decodeIntElement(serialDescriptor, 1);
                        seenBits |= 2;
                    } else if (index == 2) {
                        decodedTimer = beginStructure.decodeIntElement(serialDescriptor, 2);
                        seenBits |= 4;
                    } else if (index == 3) {
                        mobile = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seenBits |= 8;
                    } else if (index != 4) {
                        throw new UnknownFieldException(index);
                    } else {
                        decodedMerchant = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                        seenBits |= 16;
                    }
                }
                timer = decodedTimer;
                seen = seenBits;
                isMerchant = decodedMerchant;
                length = decodedLength;
            }
            beginStructure.endStructure(serialDescriptor);
            // The seen-mask constructor validates the required bits. A missing utr or mobile
            // therefore fails there, rather than producing an object with a null field.
            return new OtpIntent(seen, utr, length, timer, mobile, isMerchant);
        }

        @Override
        public void serialize(Encoder encoder, OtpIntent otpIntent) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(otpIntent, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            output.encodeStringElement(serialDescriptor, 0, otpIntent.utr);
            output.encodeIntElement(serialDescriptor, 1, otpIntent.length);
            output.encodeIntElement(serialDescriptor, 2, otpIntent.timer);
            output.encodeStringElement(serialDescriptor, 3, otpIntent.mobile);
            // A false isMerchant is skipped unless the format asks for defaults. Decoding then
            // falls back to the optional default false, so the round trip still gives an equal
            // object.
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || otpIntent.isMerchant) {
                output.encodeBooleanElement(serialDescriptor, 4, otpIntent.isMerchant);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // OtpIntent has no type parameters, so the empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in index order, matching the descriptor: string, int,
            // int, string, boolean.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<OtpIntent> serializer() {
            return OtpIntent.Serializer.INSTANCE;
        }
    }
}
