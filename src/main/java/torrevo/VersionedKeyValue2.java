/*
 * Holds an integer version and a byte-string payload as a protobuf-lite message on Tink's shaded
 * runtime. The static setters write fields straight into a given instance. parseFrom, newBuilder
 * and Builder all start from the single DEFAULT_INSTANCE that the static initializer creates and
 * registers. The runtime reaches this type only through dynamicMethod, which supplies new
 * instances, builders, the default instance and a parser that is built lazily and cached in
 * PARSER.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

import java.util.Objects;

public final class VersionedKeyValue2 extends GeneratedMessageLite<VersionedKeyValue2, VersionedKeyValue2.Builder> implements MessageLiteOrBuilder{
    /**
     * Field number of version; the key value below uses 3, and no field numbered 2 is declared in
     * this class.
     */
    public static final int VERSION_FIELD_NUMBER = 1;

    private int version_;

    public int getVersion() {
        return this.version_;
    }

    /**
     * Static, so it changes the passed message in place; any int, including zero or negatives, is
     * stored unchecked.
     */
    public static void setVersion(VersionedKeyValue2 message, int value) {

        message.version_ = value;
    }

    public static final int KEY_VALUE_FIELD_NUMBER = 3;

    /**
     * Starts as ByteString.EMPTY so a fresh message never returns null here, and setKeyValue
     * refuses null to keep that true.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    public static void setKeyValue(VersionedKeyValue2 message,
            ByteString value) {
        // Throws before the assignment, so on null the message keeps its previous payload.
        Objects.requireNonNull(value);

        message.keyValue_ = value;
    }

    public static VersionedKeyValue2 parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The runtime uses DEFAULT_INSTANCE as the prototype for the new message; malformed bytes
        // surface as InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static VersionedKeyValue2.Builder newBuilder() {
        // createBuilder asks dynamicMethod for NEW_BUILDER, so the cast always holds.
        return (VersionedKeyValue2.Builder)DEFAULT_INSTANCE.createBuilder();
    }
    public static final class Builder extends GeneratedMessageLite.Builder<VersionedKeyValue2, VersionedKeyValue2.Builder> implements MessageLiteOrBuilder {
        // Construct using VersionedKeyValue2.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    // Answers the protobuf-lite runtime's requests for this message type.
  @Override

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {

        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports the message as initialized every time, so the SET case below has nothing
                // to store.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                // These strings must match the private field names, because the runtime locates
                // the fields by them.
                Object[] objects = {"version_", "keyValue_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue2();
            case NEW_BUILDER: {
                return new VersionedKeyValue2.Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: one unlocked volatile read, then a re-check under the
                // class lock, so racing threads end up sharing one parser.
                Parser<VersionedKeyValue2> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any method value that the switch does not handle ends here.
        throw new UnsupportedOperationException();
    }

    private static final VersionedKeyValue2 DEFAULT_INSTANCE;
    static {
            VersionedKeyValue2 defaultInstance = new VersionedKeyValue2();
            DEFAULT_INSTANCE = defaultInstance;
            // Registering the instance lets the runtime look up the default instance by class.
            GeneratedMessageLite.registerDefaultInstance(
                    VersionedKeyValue2.class, defaultInstance);

        }

    public static VersionedKeyValue2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    /**
     * Volatile so the unlocked first read in GET_PARSER sees a fully built parser.
     */
    private static volatile Parser<VersionedKeyValue2> PARSER;
}
