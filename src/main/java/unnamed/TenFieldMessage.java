package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TenFieldMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TenFieldMessage DEFAULT_INSTANCE = new TenFieldMessage();
    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private DetailMessage e;
    private DetailMessage f;
    private DetailMessage g;
    private CommandProto h;
    private CommandProto i;
    private EntryMessage j;
    private EntryMessage k;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(TenFieldMessage.class, DEFAULT_INSTANCE);
    }

    private TenFieldMessage(){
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
                byte initialized = 1;
                if(arg0 == null) {
                    initialized = 0;
                }

                this.memoizedIsInitialized = initialized;
                break;
            }
            case 2: {
                result = GeneratedMessageLite.newMessageInfo(TenFieldMessage.DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\u0010\t\0\0\t\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0004\u0007\u1409\u0003\r\u1409\u000b\u000e\u1409\f\u000f\u1409\r\u0010\u1409\u000e", new Object[]{"b", "c", "d", "e", "g", "f", "h", "i", "j", "k"});
                return result;
            }
            case 3: {
                TenFieldMessage instance = new TenFieldMessage();
                return instance;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(TenFieldMessage.DEFAULT_INSTANCE) {};
                return result;
            }
            case 5: {
                result = TenFieldMessage.DEFAULT_INSTANCE;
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
