/*
 * Pairs an int version with a byte-string key value as a protobuf-lite message. The static block
 * creates and registers the shared DEFAULT_INSTANCE, and getDefaultInstance, newBuilder, the
 * Builder and parseFrom all build from it. Callers write values with the static setters onto an
 * existing instance. The runtime handles creating, building and parsing through dynamicMethod.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

import java.util.Objects;

public final class VersionedKeyValue extends GeneratedMessageLite<VersionedKeyValue, VersionedKeyValue.Builder> implements MessageLiteOrBuilder {
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static volatile Parser<VersionedKeyValue> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Defaults to ByteString.EMPTY, and setKeyValue rejects null, so getKeyValue never returns
     * null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;
    private int version_;

    static {
        VersionedKeyValue defaultInstance = new VersionedKeyValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, defaultInstance);
    }

    public int getVersion() {
        return this.version_;
    }

    /**
     * Accepts any int, including 0 and negative values, with no range check, and changes the given
     * instance in place.
     */
    public static void setVersion(VersionedKeyValue instance, int value) {
        instance.version_ = value;
    }

    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    public static void setKeyValue(VersionedKeyValue instance, ByteString value) {
        // Both null checks run before the assignment, so a null value throws and leaves the
        // previous key value unchanged.
        Objects.requireNonNull(instance);
        Objects.requireNonNull(value);
        instance.keyValue_ = value;
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // createBuilder on the default instance returns through dynamicMethod ordinal 4, which
        // yields a new Builder.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedKeyValue, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(VersionedKeyValue.getDefaultInstance());
        }
    }

    // Answers the protobuf runtime's requests, selected by the MethodToInvoke ordinal.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Returning 1 for the memoized is-initialized query marks every instance as
                // initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case 3:
                return new VersionedKeyValue();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read once into a local, so the null check and the return see the same
                // value; the synchronized recheck stores only one parser.
                Parser<VersionedKeyValue> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * An empty ByteString parses to version 0 and an empty key value, and a bad encoding throws
     * InvalidProtocolBufferException.
     */
    public static VersionedKeyValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
