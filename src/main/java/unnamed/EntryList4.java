package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryList4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryList4 DEFAULT_INSTANCE;
    public Internal.ProtobufList b;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new EntryList4();
        GeneratedMessageLite.registerDefaultInstance(EntryList4.class, DEFAULT_INSTANCE);
    }

    private EntryList4() {
        this.b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] arrayOfObject = new Object[2];
                arrayOfObject[0] = "b";
                arrayOfObject[1] = BaseMessage.class;
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", arrayOfObject);
            }
            case 3:
                return new EntryList4();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
