package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class TimestampRecordList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimestampRecordList defaultInstance;
    public static final GeneratedExtension timestampListExtension;
    public ProtobufList c = emptyProtobufList();
    
    static {
        TimestampRecordList timestampRecordList = new TimestampRecordList();
        defaultInstance = timestampRecordList;
        registerDefaultInstance(TimestampRecordList.class, timestampRecordList);
        timestampListExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionHost.DEFAULT_INSTANCE, timestampRecordList, timestampRecordList, null, 1003, FieldType.MESSAGE, TimestampRecordList.class);
    }
    
    private TimestampRecordList() {}
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        if (ordinal != 2) {
            return ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance) : defaultInstance : new GeneratedMessageLite.Builder(defaultInstance) {} : new TimestampRecordList();
        }
        Object[] objArr = {"c", TimestampRecord.class};
        return newMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objArr);
    }
    
}
