/*
 * Protobuf-lite message with four int fields that the lite runtime drives through dynamicMethod.
 * That method hands back the schema, new instances, builders, the shared default instance and a
 * parser. The static block registers the default instance, and parseFrom uses it as the prototype
 * for decoding.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;

public final class IntRangeInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntRangeInfo defaultInstance;
    public int b;
    public int c;
    public int d;
    public int e;

    static {
        defaultInstance = new IntRangeInfo(0);
        // This runs in the static block, so the registration is in place once the class loads,
        // before parseFrom or dynamicMethod can be reached.
        GeneratedMessageLite.registerDefaultInstance(IntRangeInfo.class, defaultInstance);
    }

    private IntRangeInfo() {
    }

    public static IntRangeInfo getDefaultInstance() {
        return IntRangeInfo.defaultInstance;
    }

    public static IntRangeInfo parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Decoding starts from the default instance as prototype; bytes that do not form a valid
        // message raise InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(IntRangeInfo.defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object o) {
        switch (method.ordinal()) {
            // Answering 1 for the memoized state marks every instance as initialized, so ordinal
            // 1, which sets that state, falls to the default and changes nothing.
            case 0: return (byte) 1;
            case 2: {
                // The name strings must match the declared field names, since the runtime binds
                // them by reflection.
                return newMessageInfo(IntRangeInfo.defaultInstance, "", new Object[]{"b", "c", ProtoFieldKeys.rangeInfoFieldInfo, "d", "e"});
            }
            case 3: {
                return new IntRangeInfo(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(IntRangeInfo.defaultInstance) {};
            }
            case 5: {
                return IntRangeInfo.defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * The int argument is ignored; the instance starts with all fields zero, as with the private
     * constructor.
     */
    public IntRangeInfo(int marker) {
    }
}
