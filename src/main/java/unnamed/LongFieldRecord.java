package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LongFieldRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LongFieldRecord defaultInstance;
    public long b;
    private int c;
    
    static {
        LongFieldRecord timestampRecord = new LongFieldRecord(0);
        defaultInstance = timestampRecord;
        registerDefaultInstance(LongFieldRecord.class, timestampRecord);
    }
    
    private LongFieldRecord() {}
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        if (ordinal != 2) {
            return ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance) : defaultInstance : new GeneratedMessageLite.Builder(defaultInstance) {} : new LongFieldRecord(0);
        }
        Object[] objArr = {"c", "b"};
        return newMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000", objArr);
    }
    
    public LongFieldRecord(int ignore) {}
}
