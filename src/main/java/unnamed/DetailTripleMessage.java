package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetailTripleMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DetailTripleMessage DEFAULT_INSTANCE = new DetailTripleMessage();
    private int b;
    private DetailMessage c;
    private DetailMessage d;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(DetailTripleMessage.class, DEFAULT_INSTANCE);
    }

    private DetailTripleMessage(){
        this.memoizedIsInitialized = ((byte)2);
        GeneratedMessageLite.emptyProtobufList();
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
                Object[] fieldNames = new Object[]{"b", "c", "d"};
                result = GeneratedMessageLite.newMessageInfo(DetailTripleMessage.DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001", fieldNames);
                return result;
            }
            case 3: {
                return new DetailTripleMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DetailTripleMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DetailTripleMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }

        result = null;
        return result;
    }
}
