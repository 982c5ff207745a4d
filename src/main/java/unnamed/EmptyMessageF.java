package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageF extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageF DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;

    private EmptyMessageF() {
        this.memoizedIsInitialized = 2;
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 6: {
                o3 = new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessageF.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                o3 = EmptyMessageF.DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                o3 = new GeneratedMessageLite.Builder(EmptyMessageF.DEFAULT_INSTANCE) {};
                break;
            }
            case 3: {
                o3 = new EmptyMessageF();
                break;
            }
            case 2: {
                o3 = GeneratedMessageLite.newMessageInfo(EmptyMessageF.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                break;
            }
            case 0: {
                o3 = this.memoizedIsInitialized;
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageF();
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageF.class, EmptyMessageF.DEFAULT_INSTANCE);
    }
}
