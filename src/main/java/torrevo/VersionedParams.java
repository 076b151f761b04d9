/*
 * Pairs an integer version with a nested Params message as a protobuf-lite message on Tink's
 * shaded runtime. The static setters change a given instance directly, and getParams never returns
 * null. parseFrom, newBuilder and Builder all rely on the one DEFAULT_INSTANCE set up in the
 * static initializer. The runtime calls dynamicMethod to get instances, builders, the default
 * instance and a parser that is created once and cached in PARSER.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;

import java.util.Objects;

public final class VersionedParams extends GeneratedMessageLite<VersionedParams, VersionedParams.Builder> implements MessageLiteOrBuilder{
    /**
     * Field number of version; params uses 2.
     */
    public static final int VERSION_FIELD_NUMBER = 1;

    private int version_;

    public int getVersion() {
        return this.version_;
    }

    /**
     * Writes the given message directly and accepts any int without a range check.
     */
    public static void setVersion(VersionedParams message, int value) {

        message.version_ = value;
    }

    public static final int PARAMS_FIELD_NUMBER = 2;

    /**
     * Stays null until set or parsed, which getParams hides by substituting a default.
     */
    private Params params_;

    public Params getParams() {
        // On a fresh message params_ is null, so the caller gets Params.getDefaultInstance()
        // instead of null.
        return params_ == null ? Params.getDefaultInstance() : params_;
    }

    public static void setParams(VersionedParams message,
            Params value) {
        // Rejects null so the null in params_ only ever means unset, never an explicit clear.
        Objects.requireNonNull(value);
        message.params_ = value;

    }

    public static VersionedParams parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Parses with DEFAULT_INSTANCE as the prototype and throws InvalidProtocolBufferException
        // on bad input.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static VersionedParams.Builder newBuilder() {
        // The cast holds because createBuilder is answered by the NEW_BUILDER case of
        // dynamicMethod.
        return (VersionedParams.Builder)DEFAULT_INSTANCE.createBuilder();
    }
    public static final class Builder extends GeneratedMessageLite.Builder<VersionedParams, VersionedParams.Builder> implements MessageLiteOrBuilder {
        // Construct using VersionedParams.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    // Answers the protobuf-lite runtime's requests for this message type.
  @Override

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {

        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports initialized, so the matching SET request just returns null.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                // The names must stay equal to the private field names, which the runtime resolves
                // by name.
                Object[] objects = {"version_", "params_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case NEW_MUTABLE_INSTANCE:
                return new VersionedParams();
            case NEW_BUILDER: {
                return new VersionedParams.Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Reads the volatile once, then re-checks under the class lock, so a race still
                // creates only one parser.
                Parser<VersionedParams> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParams.class) {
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
        // Reached for every method value the switch leaves unhandled.
        throw new UnsupportedOperationException();
    }

    private static final VersionedParams DEFAULT_INSTANCE;
    static {
            VersionedParams defaultInstance = new VersionedParams();
            DEFAULT_INSTANCE = defaultInstance;
            // Maps the class to its default instance for the runtime's lookups.
            GeneratedMessageLite.registerDefaultInstance(
                    VersionedParams.class, defaultInstance);

        }

    public static VersionedParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    /**
     * Volatile, so the lock-free read in GET_PARSER never sees a half-built parser.
     */
    private static volatile Parser<VersionedParams> PARSER;
}
