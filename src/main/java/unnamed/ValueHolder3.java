package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ValueHolder3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ValueHolder3 DEFAULT_INSTANCE;
    public int b;
    public Object d;
    public ItemList f;
    public ExtensibleMessage g;
    public CommandProto h;
    private CommandProto i;
    public int c = 0;
    private byte memoizedIsInitialized = 2;
    public String e = "";

    static {
        DEFAULT_INSTANCE = new ValueHolder3();
        GeneratedMessageLite.registerDefaultInstance(ValueHolder3.class, DEFAULT_INSTANCE);
    }

    private ValueHolder3() {
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte)this.memoizedIsInitialized;
            }
            case 1: {
                byte b = (byte) (arg == null ? 0 : 1);
                this.memoizedIsInitialized = (byte)b;
                return null;
            }
            case 2: {
                Object[] oi = new Object[]{"d", "c", "b", "e", HolderOption.class, ExtensibleMessage.class, "f", "g", "h", "i"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0001\u0001\u0001\t\u0007\0\0\u0006\u0001\u1008\0\u0003\u043c\0\u0004\u043c\0\u0005\u1409\u0002\u0006\u1409\u0003\u0007\u1409\u0004\t\u1409\u0006", oi);
            }
            case 3: {
                return new ValueHolder3();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
