package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessage11 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public String e;
    public Object d;
    private ServiceRequest h;
    private ExtensionContainer g;
    public int b;
    public boolean f;
    public int c = 0;
    private byte memoizedIsInitialized = 2;

    private ConfigMessage11() {
        ByteString defaultValue = ByteString.EMPTY;
        this.e = "";
    }

    public static final ConfigMessage11 DEFAULT_INSTANCE;

    static {
        ConfigMessage11 configMessage11 = new ConfigMessage11();
        DEFAULT_INSTANCE = configMessage11;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage11.class, configMessage11);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"d", "c", "b", "e", "f", InitializedFlagMessage.class, CommandProto.class, CommandProto.class, "g", "h"};
                String info = "\u0001\u0007\u0001\u0001\u0001\u0011\u0007\u0000\u0000\u0005\u0001\u1008\u0000\u0002\u1007\u0002\u0003\u043c\u0000\u0005\u043c\u0000\u0006\u043c\u0000\t\u1409\u0007\u0011\u1409\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ConfigMessage11();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
