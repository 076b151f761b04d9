/*
 * Mutable state of a text input: title, hint and error-message ints, the current text, error and
 * read-only flags, and a maximum amount, with a kotlinx.serialization serializer. Every element is
 * optional. The mask constructor, the seen0 constructor and the serializer agree on the defaults
 * 0, 0, empty text, false, false, 0 and Double.MAX_VALUE, so a default is omitted when encoding
 * and restored when decoding. copy builds a new instance with its own mask, in which a set bit
 * keeps the source value instead of choosing a default. The fields are public and mutable, and
 * equals and hashCode read all seven.
 */
package app.model2;

import java.util.Objects;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TextFieldState {
    public static final Companion Companion = new Companion(null);

    public int title;
    public int hint;
    /**
     * The main constructor and setText both reject null here, and hashCode calls text.hashCode()
     * directly.
     */
    public String text;
    public boolean showError;
    public boolean readOnly;
    public int errorMessage;
    /**
     * Defaults to Double.MAX_VALUE; serialize compares against that exact value to decide whether
     * to omit the element.
     */
    public double maxAmount;

    public TextFieldState(int title, int hint, String text, boolean showError, boolean readOnly,
                          int errorMessage, double maxAmount) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = title;
        this.hint = hint;
        this.text = text;
        this.showError = showError;
        this.readOnly = readOnly;
        this.errorMessage = errorMessage;
        this.maxAmount = maxAmount;
    }

    /**
     * Each set bit replaces its argument with the default: 1 title 0, 2 hint 0, 4 text "", 8
     * showError false, 16 readOnly false, 32 errorMessage 0, 64 maxAmount Double.MAX_VALUE. With
     * bit 4 set a null text is accepted, because "" replaces it before the main constructor's null
     * check.
     */
    public TextFieldState(int title, int hint, String text, boolean showError, boolean readOnly, int errorMessage,
                          double maxAmount, int mask) {
        this(
                (mask & 1) != 0 ? 0 : title,
                (mask & 2) != 0 ? 0 : hint,
                (mask & 4) != 0 ? "" : text,
                (mask & 8) != 0 ? false : showError,
                (mask & 16) != 0 ? false : readOnly,
                (mask & 32) != 0 ? 0 : errorMessage,
                (mask & 64) != 0 ? Double.MAX_VALUE : maxAmount
        );
    }

    /** Serialization ctor */
    public TextFieldState(int seen0, int title, int hint, String text, boolean showError,
                          boolean readOnly, int errorMessage, double maxAmount) {
        if ((seen0 & 0) != 0) {
            EditTextStateSerializer ser = EditTextStateSerializer.INSTANCE;
            PluginExceptionsKt.throwMissingFieldException(seen0, 0, EditTextStateSerializer.descriptor);
            throw null;
        }
        // Each clear bit in seen0 marks an element the input lacked and gives it the same default
        // as the mask constructor. For example, seen0 = 4 keeps only the decoded text and sets
        // maxAmount to Double.MAX_VALUE.
        if ((seen0 & 1) == 0) {
            this.title = 0;
        } else {
            this.title = title;
        }
        if ((seen0 & 2) == 0) {
            this.hint = 0;
        } else {
            this.hint = hint;
        }
        if ((seen0 & 4) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
        if ((seen0 & 8) == 0) {
            this.showError = false;
        } else {
            this.showError = showError;
        }
        if ((seen0 & 16) == 0) {
            this.readOnly = false;
        } else {
            this.readOnly = readOnly;
        }
        if ((seen0 & 32) == 0) {
            this.errorMessage = 0;
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seen0 & 64) == 0) {
            this.maxAmount = Double.MAX_VALUE;
        } else {
            this.maxAmount = maxAmount;
        }
    }

    /**
     * Mask 127 sets all seven bits, so every placeholder passed here, including the null text and
     * 0.0, is replaced by its default.
     */
    public TextFieldState() {
        this(0, 0, null, false, false, 0, 0.0, 127);
    }

    // Only title given; mask 126 sets bits 1 to 6, so the rest take their defaults.
    public TextFieldState(int title) {
        this(title, 0, null, false, false, 0, 0.0, 126);
    }

    /**
     * Names callers read the fields by: labelRes and titleRes for title, hintRes for hint,
     * errorRes for errorMessage, isError and error for showError, maxValue for maxAmount.
     */
    public final int getLabelRes() {
        return this.title;
    }

    public final int getTitleRes() {
        return this.title;
    }

    public final int getHintRes() {
        return this.hint;
    }

    public final int getErrorRes() {
        return this.errorMessage;
    }

    public final boolean isError() {
        return this.showError;
    }

    public final boolean getError() {
        return this.showError;
    }

    public final double getMaxValue() {
        return this.maxAmount;
    }

    // --- equals / hashCode / toString ---

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextFieldState)) return false;
        TextFieldState that = (TextFieldState) other;
        // Compares every field. maxAmount goes through Double.equals, so NaN equals NaN while 0.0
        // and -0.0 differ, which is consistent with the bit-based hash below.
        return title == that.title
                && hint == that.hint
                && Intrinsics.areEqual(text, that.text)
                && showError == that.showError
                && readOnly == that.readOnly
                && errorMessage == that.errorMessage
                && Intrinsics.areEqual(Double.valueOf(maxAmount), Double.valueOf(that.maxAmount));
    }

    @Override
    public int hashCode() {
        // Seeds the hash with title and hint, then folds in each later field in declaration order
        // with the 31 multiplier.
        int result = 31 * title + hint;
        result = 31 * result + text.hashCode();
        result = 31 * result + (showError ? 1 : 0);
        result = 31 * result + (readOnly ? 1 : 0);
        result = 31 * result + errorMessage;
        // hash of the double's bits
        long bits = Double.doubleToLongBits(maxAmount);
        // XORing the high and low halves folds the 64 bits into 32, the same as Double.hashCode,
        // so values that are equal under equals get equal hashes.
        int dHash = (int) (bits ^ (bits >>> 32));
        result = 31 * result + dHash;
        return result;
    }

    @Override
    public String toString() {
        return "EditTextState(" +
                "title=" + title +
                ", hint=" + hint +
                ", text=" + text +
                ", showError=" + showError +
                ", readOnly=" + readOnly +
                ", errorMessage=" + errorMessage +
                ", maxAmount=" + maxAmount +
                ')';
    }

    public static final class EditTextStateSerializer implements GeneratedSerializer<TextFieldState> {
        public static final EditTextStateSerializer INSTANCE = new EditTextStateSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // The descriptor has seven elements, all marked optional by the true flag, so an empty
            // structure decodes to the all-defaults state. Indices 0 to 6 must stay in the same
            // order as childSerializers, the deserialize switch and serialize.
            PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                    "com.a2a.wallet.core.EditTextState", INSTANCE, 7);
            d.addElement("title", true);
            d.addElement("hint", true);
            d.addElement("text", true);
            d.addElement("showError", true);
            d.addElement("readOnly", true);
            d.addElement("errorMessage", true);
            d.addElement("maxAmount", true);
            descriptor = d;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{
                    IntSerializer.INSTANCE,        // title
                    IntSerializer.INSTANCE,        // hint
                    StringSerializer.INSTANCE,     // text
                    BooleanSerializer.INSTANCE,    // showError
                    BooleanSerializer.INSTANCE,    // readOnly
                    IntSerializer.INSTANCE,        // errorMessage
                    DoubleSerializer.INSTANCE      // maxAmount
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are returned for them.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public TextFieldState deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor d = descriptor;
            CompositeDecoder c = decoder.beginStructure(d);

            // seen collects one bit per element actually read, bit i for index i. The other locals
            // are placeholders that the constructor replaces with defaults wherever their bit is
            // clear.
            int seen = 0;
            int title = 0;
            int hint = 0;
            String text = null;
            boolean showError = false;
            boolean readOnly = false;
            int errorMessage = 0;
            double maxAmount = 0.0;

            if (c.decodeSequentially()) {
                // sequential decoding: all elements 0..6 in order
                title = c.decodeIntElement(d, 0);
                hint = c.decodeIntElement(d, 1);
                text = c.decodeStringElement(d, 2);
                showError = c.decodeBooleanElement(d, 3);
                readOnly = c.decodeBooleanElement(d, 4);
                errorMessage = c.decodeIntElement(d, 5);
                maxAmount = c.decodeDoubleElement(d, 6);
                seen = 0x7F; // bits 0..6
            } else {
                boolean done = false;
                while (!done) {
                    // Elements may arrive in any order or be absent; -1 ends the loop, and an
                    // index above 6 throws UnknownFieldException. For example, input holding only
                    // text and showError sets seen to 4 | 8 = 12.
                    int i = c.decodeElementIndex(d);
                    switch (i) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            title = c.decodeIntElement(d, 0);
                            seen |= 1 << 0;
                            break;
                        case 1:
                            hint = c.decodeIntElement(d, 1);
                            seen |= 1 << 1;
                            break;
                        case 2:
                            text = c.decodeStringElement(d, 2);
                            seen |= 1 << 2;
                            break;
                        case 3:
                            showError = c.decodeBooleanElement(d, 3);
                            seen |= 1 << 3;
                            break;
                        case 4:
                            readOnly = c.decodeBooleanElement(d, 4);
                            seen |= 1 << 4;
                            break;
                        case 5:
                            errorMessage = c.decodeIntElement(d, 5);
                            seen |= 1 << 5;
                            break;
                        case 6:
                            maxAmount = c.decodeDoubleElement(d, 6);
                            seen |= 1 << 6;
                            break;
                        default:
                            throw new UnknownFieldException(i);
                    }
                }
            }
            // Both decoding paths reach this call, which closes the structure opened by
            // beginStructure before the object is built.
            c.endStructure(d);

            // the serialization ctor fills in defaults for missing bits
            return new TextFieldState(seen, title, hint, text, showError, readOnly, errorMessage, maxAmount);
        }

        @Override
        public void serialize(Encoder encoder, TextFieldState value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor d = descriptor;
            // Each element below is written only when it differs from its default or when
            // shouldEncodeElementDefault asks for defaults, so an all-defaults state may encode as
            // an empty structure.
            CompositeEncoder enc = encoder.beginStructure(d);
            Intrinsics.checkNotNullParameter(enc, "output");
            Intrinsics.checkNotNullParameter(d, "serialDesc");

            // title: emit if shouldEncode or != 0
            if (enc.shouldEncodeElementDefault(d, 0) || value.title != 0) enc.encodeIntElement(d, 0, value.title);

            // hint: emit if shouldEncode or != 0
            if (enc.shouldEncodeElementDefault(d, 1) || value.hint != 0) enc.encodeIntElement(d, 1, value.hint);

            // text: emit if shouldEncode or != ""
            if (enc.shouldEncodeElementDefault(d, 2) || !Intrinsics.areEqual(value.text, "")) enc.encodeStringElement(d, 2, value.text);

            // showError: emit if shouldEncode or != false
            if (enc.shouldEncodeElementDefault(d, 3) || value.showError) enc.encodeBooleanElement(d, 3, value.showError);

            // readOnly: emit if shouldEncode or != false
            if (enc.shouldEncodeElementDefault(d, 4) || value.readOnly) enc.encodeBooleanElement(d, 4, value.readOnly);

            // errorMessage: emit if shouldEncode or != 0
            if (enc.shouldEncodeElementDefault(d, 5) || value.errorMessage != 0) enc.encodeIntElement(d, 5, value.errorMessage);

            // maxAmount: emit if shouldEncode or != Double.MAX_VALUE
            if (enc.shouldEncodeElementDefault(d, 6)
                    || !Intrinsics.areEqual(Double.valueOf(value.maxAmount), Double.valueOf(Double.MAX_VALUE))) {
                enc.encodeDoubleElement(d, 6, value.maxAmount);
            }

            enc.endStructure(d);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {}

        public Companion() {}

        /**
         * Returns the shared serializer instance.
         */
        public final KSerializer<TextFieldState> serializer() {
            return EditTextStateSerializer.INSTANCE;
        }
    }

    /**
     * Replaces text in place and throws on null. Because text feeds hashCode, changing it changes
     * the instance's hash.
     */
    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    /** Copy; set mask bits keep the current values of self. */
    public static TextFieldState copy(
            TextFieldState self,
            int title,
            int hint,
            String text,
            boolean showError,
            boolean readOnly,
            int errorMessage,
            double maxAmount,
            int mask
    ) {
        // The bit meanings here are inverted from the mask constructor: a set bit keeps self's
        // field instead of taking a default. For example, mask 0x7B (every bit except 0x4) copies
        // self and replaces only text.
        int     nTitle     = (mask & 0x1) != 0 ? self.title     : title;
        int     nHint      = (mask & 0x2) != 0 ? self.hint      : hint;
        String  nText      = (mask & 0x4) != 0 ? self.text      : text;
        boolean nShowError = (mask & 0x8) != 0 ? self.showError : showError;
        boolean nReadOnly  = (mask & 0x10) != 0 ? self.readOnly : readOnly;
        int     nErrorMsg  = (mask & 0x20) != 0 ? self.errorMessage : errorMessage;
        double  nMaxAmount = (mask & 0x40) != 0 ? self.maxAmount : maxAmount;
        Objects.requireNonNull(self);
        // Throws when bit 0x4 is clear and the new text is null, because the result needs non-null
        // text.
        Intrinsics.checkNotNullParameter(nText, "text");
        // The result is a new object; self is left unchanged.
        return new TextFieldState(nTitle, nHint, nText, nShowError, nReadOnly, nErrorMsg, nMaxAmount);
    }
}
