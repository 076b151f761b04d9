/*
 * Holds one int key size as a protobuf-lite message on Tink's shaded runtime. The static block
 * creates and registers a shared default instance, and getDefaultInstance, newBuilder, the Builder
 * constructor and parseFrom all start from it. The runtime handles creation and parsing through
 * dynamicMethod, while setKeySize writes the field directly on whatever instance it is given.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class KeySizeMessage extends GeneratedMessageLite<KeySizeMessage, KeySizeMessage.Builder> implements MessageLiteOrBuilder {
    private static final KeySizeMessage DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    private static volatile Parser<KeySizeMessage> PARSER;
    /**
     * Starts at 0, so the default instance, or a message parsed from empty input, reports a key
     * size of 0.
     */
    private int keySize_;

    static {
        // This must complete before any Builder is made, because the Builder constructor reads
        // DEFAULT_INSTANCE through getDefaultInstance.
        KeySizeMessage defaultInstance = new KeySizeMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(KeySizeMessage.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<KeySizeMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(KeySizeMessage.getDefaultInstance());
        }
    }

    public int getKeySize() {
        return this.keySize_;
    }

    /**
     * This static setter does no checks and changes the passed message in place; a null instance
     * fails with NullPointerException on the field write.
     */
    public static void setKeySize(KeySizeMessage instance, int value) {
        instance.keySize_ = value;
    }

    public static KeySizeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the protobuf runtime's requests, selected by the MethodToInvoke ordinal.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 is the memoized is-initialized query, and answering 1 reports every
                // instance as initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_"});
            case 3:
                return new KeySizeMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: once PARSER is set, the volatile read skips the
                // lock, and the recheck inside the lock keeps two racing threads from each storing
                // a parser.
                Parser<KeySizeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (KeySizeMessage.class) {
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
     * Builds a new message from the bytes, with DEFAULT_INSTANCE as the template; malformed input
     * throws InvalidProtocolBufferException.
     */
    public static KeySizeMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
