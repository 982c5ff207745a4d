package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ConfigItem() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object attr0, Object attr1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] pruneUnknownTypes = {"d", "c", "b", "e", "f", ProtoDescriptorHolder.PRIMARY_ENUM_VERIFIER, ValueFlagPair.class, "g", ProtoDescriptorHolder.SECONDARY_ENUM_VERIFIER};
                return newMessageInfo(defaultInstance, "\u0004\u0004\u0001\u0001\u0001\u0004\u0004\0\0\0\u0001\u1008\0\u0002\u180c\u0001\u0003<\0\u0004\u180c\u0002", pruneUnknownTypes);
            case 3:
                return new ConfigItem();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
        }
        return null;
    }

    public static final ConfigItem defaultInstance;
    public int b;
    public int f;
    public int g;
    public int c = 0;
    public Object d;
    public String e = "";

    static {
        ConfigItem pb = new ConfigItem();
        defaultInstance = pb;
        registerDefaultInstance(ConfigItem.class, pb);
    }
}
