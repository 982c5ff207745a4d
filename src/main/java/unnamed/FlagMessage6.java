package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagMessage6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagMessage6 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;

    private FlagMessage6(){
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
                result = GeneratedMessageLite.newMessageInfo(FlagMessage6.DEFAULT_INSTANCE, "\u0001\0", null);
                return result;
            }
            case 3: {
                FlagMessage6 instance = new FlagMessage6();
                return instance;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(FlagMessage6.DEFAULT_INSTANCE) {};
                return result;
            }
            case 5: {
                result = FlagMessage6.DEFAULT_INSTANCE;
                return result;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(FlagMessage6.DEFAULT_INSTANCE);
                return result;
            }
        }

        result = null;
        return result;
    }

    static {
        DEFAULT_INSTANCE = new FlagMessage6();
        GeneratedMessageLite.registerDefaultInstance(FlagMessage6.class, FlagMessage6.DEFAULT_INSTANCE);
    }
}
