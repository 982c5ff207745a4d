package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class QuadMessageThree extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final QuadMessageThree DEFAULT_INSTANCE = new QuadMessageThree();
    private int b;
    private EntryMessage c;
    private CommandProto d;
    private SingleMessageThree e;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(QuadMessageThree.class, DEFAULT_INSTANCE);
    }

    private QuadMessageThree(){
        this.memoizedIsInitialized = ((byte)2);
        ByteString cert = ByteString.EMPTY;
        GeneratedMessageLite.emptyProtobufList();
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
                result = GeneratedMessageLite.newMessageInfo(QuadMessageThree.DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0002\u0004\u0003\0\0\u0003\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003", fieldNames);
                return result;
            }
            case 3: {
                QuadMessageThree instance = new QuadMessageThree();
                return instance;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(QuadMessageThree.DEFAULT_INSTANCE) {};
                return result;
            }
            case 5: {
                result = QuadMessageThree.DEFAULT_INSTANCE;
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
