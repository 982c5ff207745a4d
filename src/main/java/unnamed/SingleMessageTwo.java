package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SingleMessageTwo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SingleMessageTwo DEFAULT_INSTANCE = new SingleMessageTwo();
    private int b;
    private EntryMessage c;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(SingleMessageTwo.class, DEFAULT_INSTANCE);
    }

    private SingleMessageTwo(){
        this.memoizedIsInitialized = ((byte)2);
        ByteString cert = ByteString.EMPTY;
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
                result = GeneratedMessageLite.newMessageInfo(SingleMessageTwo.DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", fieldNames);
                return result;
            }
            case 3: {
                SingleMessageTwo instance = new SingleMessageTwo();
                return instance;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(SingleMessageTwo.DEFAULT_INSTANCE) {};
                return result;
            }
            case 5: {
                result = SingleMessageTwo.DEFAULT_INSTANCE;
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
