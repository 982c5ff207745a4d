package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LinkedMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final LinkedMessage2 DEFAULT_INSTANCE = new LinkedMessage2();
    private ContainerMessage f;
    private ContainerMessage g;
    private ReferenceMessage c;
    private ReferenceMessage d;
    private ReferenceMessage e;
    private ReferenceMessage h;
    private int b;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(LinkedMessage2.class, DEFAULT_INSTANCE);
    }

    private LinkedMessage2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object obj = null;
        switch (ordinal) {
            case 0:
                obj = this.memoizedIsInitialized;
                break;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
                break;
            case 2:
                Object[] objArr = {"b", "c", "d", "e", "f", "g", "h"};
                obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0006\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005", objArr);
                break;
            case 3:
                obj = new LinkedMessage2();
                break;
            case 4:
                obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            case 6:
                obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return obj;
    }
}
