package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordList4 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final RecordList4 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    public Internal.ProtobufList b;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(RecordList4.class, DEFAULT_INSTANCE = new RecordList4());
    }
    
    private RecordList4() {
        this.memoizedIsInitialized = 2;
        this.b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return RecordList4.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(RecordList4.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new RecordList4();
            }
            case 2: {
                return newMessageInfo(RecordList4.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", new Object[] { "b", Record3.class });
            }
            case 1: {
                byte memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                }
                else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
    
    public final void ensureMutable() {
        final Internal.ProtobufList records = this.b;
        if (!records.isModifiable()) {
            this.b = GeneratedMessageLite.mutableCopy(records);
        }
    }
}
