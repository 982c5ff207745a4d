package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MenuItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MenuItem DEFAULT_INSTANCE = new MenuItem();
    public int b;
    public MenuItemContent c;
    public ContainerMessage d;
    public int e;
    public int f;
    public MenuItemContent g;
    public MenuItemContent h;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(MenuItem.class, DEFAULT_INSTANCE);
    }

    private MenuItem() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object result;
        int ordinal = methodToInvoke.ordinal();
        int isInitialized = 1;
        switch (ordinal) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                if (arg0 == null) {
                    isInitialized = 0;
                }
                this.memoizedIsInitialized = (byte) isInitialized;
                result = null;
                break;
            case 2:
                Object[] fields = {"b", "c", "d", "e", EnumVerifiers.FIRST_ENUM_VERIFIER, "f", EnumVerifiers.SECOND_ENUM_VERIFIER, "g", "h"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0000\u0001\u0001\u1009\u0000\u0002\u1409\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u1009\u0004\u0007\u1009\u0006", fields);
            case 3:
                return new MenuItem();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                result = null;
                break;
        }
        return result;
    }
}
