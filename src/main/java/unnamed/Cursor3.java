package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Cursor3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private int b;
    private Cursor2 c;
    private Cursor2 d;
    private byte memoizedIsInitialized = 2;

    private Cursor3() {
        ByteString value = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invocation, Object arg0, Object arg1) {
        switch (invocation.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1: {
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                Object[] objects = new Object[] { "b", "c", "d" };
                String info = "\u0001\u0002\u0000\u0001\t\n\u0002\u0000\u0000\u0002\t\u1409\u0003\n\u1409\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new Cursor3();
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
            default:
        }
        return null;
    }

    public static final Cursor3 DEFAULT_INSTANCE = new Cursor3();

    static {
        GeneratedMessageLite.registerDefaultInstance(Cursor3.class, DEFAULT_INSTANCE);
    }
}
