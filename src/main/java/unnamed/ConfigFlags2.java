/*
 * Defines a flat protobuf-lite message of eight int fields and two boolean fields, with no nested
 * messages. getDefaultInstance and parseFrom both work from the single default that the static
 * block creates and registers. The runtime obtains the schema, fresh instances, builders and a
 * parser through dynamicMethod.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ConfigFlags2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ConfigFlags2 defaultInstance;
    public int b;
    public int c;
    public boolean d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public boolean j;
    public int k;

    static {
        // The default is created and registered in the same static block. It therefore exists
        // before getDefaultInstance, parseFrom or dynamicMethod can use it.
        defaultInstance = new ConfigFlags2();
        GeneratedMessageLite.registerDefaultInstance(ConfigFlags2.class, defaultInstance);
    }

    private ConfigFlags2() {
        emptyIntList();
    }

    public static ConfigFlags2 getDefaultInstance() {
        return ConfigFlags2.defaultInstance;
    }

    public static ConfigFlags2 parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ConfigFlags2) GeneratedMessageLite.parseFrom(ConfigFlags2.defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object o) {
        switch (method.ordinal()) {
            // Reports the message as initialized at once, because there is no memoized flag to
            // consult.
            case 0: return (byte) 1;
            case 2: {
                // The helper object after "c" is not a field name. The runtime takes it together
                // with field c, so it must stay directly after "c".
                return newMessageInfo(ConfigFlags2.defaultInstance, "", new Object[]{"b", "c", ProtoFieldKeys.configFlagsFieldInfo, "d", "e", "f", "g", "h", "i", "j", "k"});
            }
            case 3: {
                return new ConfigFlags2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ConfigFlags2.defaultInstance) {};
            }
            case 5: {
                return ConfigFlags2.defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            default: {
                return null;
            }
        }
    }
}
