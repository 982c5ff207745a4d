package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FiveFieldMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FiveFieldMessage2 DEFAULT_INSTANCE = new FiveFieldMessage2();
    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private EntryMessage e;
    private EntryMessage f;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(FiveFieldMessage2.class, DEFAULT_INSTANCE);
    }

    private FiveFieldMessage2(){
        this.memoizedIsInitialized = ((byte)2);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        switch(method.ordinal()) {
            case 0: {
                result = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = arg0 == null ? 0 : ((byte)1);
                result = null;
                break;
            }
            case 2: {
                Object[] fieldNames = new Object[]{"b", "c", "d", "e", "f"};
                result = GeneratedMessageLite.newMessageInfo(FiveFieldMessage2.DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0002\u0005\u0004\0\0\u0004\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004", fieldNames);
                break;
            }
            case 3: {
                FiveFieldMessage2 instance = new FiveFieldMessage2();
                return instance;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(FiveFieldMessage2.DEFAULT_INSTANCE) {};
                return result;
            }
            case 5: {
                result = FiveFieldMessage2.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
            default: {
                result = null;
                break;
            }
        }

        return result;
    }
}
