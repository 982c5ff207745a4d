package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ActionBarRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ActionBarRenderer DEFAULT_INSTANCE = new ActionBarRenderer();
    private int b;
    private CommandProto c;
    private CommandProto d;
    private CommandProto e;
    private CommandProto f;
    private ContainerMessage g;
    private ContainerMessage h;
    private ContainerMessage i;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ActionBarRenderer.class, DEFAULT_INSTANCE);
    }

    private ActionBarRenderer() {
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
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
                break;
            case 2:
                Object[] fields = {"b", "c", "d", "e", "g", "h", "f", "i"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u000b\u0007\u0000\u0000\u0007\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0004\u0005\u1409\u0005\n\u1409\u0003\u000b\u1409\u0006", fields);
            case 3:
                return new ActionBarRenderer();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return result;
    }
}
