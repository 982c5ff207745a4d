package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TripleMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TripleMessage2 DEFAULT_INSTANCE = new TripleMessage2();
    private int b;
    private EntryMessage c;
    private DetailMessage d;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(TripleMessage2.class, DEFAULT_INSTANCE);
    }

    private TripleMessage2(){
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
                Object[] fieldNames = new Object[]{"b", "c", "d"};
                result = GeneratedMessageLite.newMessageInfo(TripleMessage2.DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001", fieldNames);
                return result;
            }
            case 3: {
                TripleMessage2 instance = new TripleMessage2();
                return instance;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(TripleMessage2.DEFAULT_INSTANCE) {};
                return result;
            }
            case 5: {
                result = TripleMessage2.DEFAULT_INSTANCE;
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
