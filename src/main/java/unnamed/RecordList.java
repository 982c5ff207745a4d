package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class RecordList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordList DEFAULT_INSTANCE;
    public ProtobufList b;

    private RecordList() {
        this.b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(RecordList.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] { "b", RecordListEntry.class });
            }
            case 3: {
                return new RecordList();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(RecordList.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return RecordList.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RecordList.class, DEFAULT_INSTANCE = new RecordList());
    }
}
