package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class QuadMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final QuadMessage DEFAULT_INSTANCE = new QuadMessage();
    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private DetailMessage e;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(QuadMessage.class, DEFAULT_INSTANCE);
    }

    private QuadMessage(){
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
                Object[] fieldNames = new Object[]{"b", "c", "d", "e"};
                result = GeneratedMessageLite.newMessageInfo(QuadMessage.DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002", fieldNames);
                return result;
            }
            case 3: {
                QuadMessage instance = new QuadMessage();
                return instance;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(QuadMessage.DEFAULT_INSTANCE) {};
                return result;
            }
            case 5: {
                result = QuadMessage.DEFAULT_INSTANCE;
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
