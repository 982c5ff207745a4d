package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SingleMessageThree extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SingleMessageThree DEFAULT_INSTANCE = new SingleMessageThree();
    private int b;
    private RendererConfigMessage c;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(SingleMessageThree.class, DEFAULT_INSTANCE);
    }

    private SingleMessageThree(){
        this.memoizedIsInitialized = ((byte)2);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        switch(method.ordinal()) {
            case 0: {
                result = this.memoizedIsInitialized;
                return result;
            }
            case 1: {
                this.memoizedIsInitialized = arg0 == null ? 0 : ((byte)1);
                break;
            }
            case 2: {
                Object[] fieldNames = new Object[]{"b", "c"};
                Object messageInfo = GeneratedMessageLite.newMessageInfo(SingleMessageThree.DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\ue2d9\u1a6d\ue2d9\u1a6d\u0001\0\0\u0001\ue2d9\u1a6d\u1409\0", fieldNames);
                result = messageInfo;
                return result;
            }
            case 3: {
                SingleMessageThree instance = new SingleMessageThree();
                return instance;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(SingleMessageThree.DEFAULT_INSTANCE) {};
                return result;
            }
            case 5: {
                result = SingleMessageThree.DEFAULT_INSTANCE;
                return result;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }

        result = null;
        return result;
    }
}
