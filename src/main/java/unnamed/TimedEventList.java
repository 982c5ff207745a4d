package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class TimedEventList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimedEventList defaultInstance;
    public static final GeneratedExtension eventListExtension;
    public ProtobufList c = emptyProtobufList();
    
    static {
        TimedEventList timedEventList = new TimedEventList();
        defaultInstance = timedEventList;
        registerDefaultInstance(TimedEventList.class, timedEventList);
        eventListExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionHost.DEFAULT_INSTANCE, timedEventList, timedEventList, null, 1005, FieldType.MESSAGE, TimedEventList.class);
    }
    
    private TimedEventList() {}
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        if (ordinal != 2) {
            return ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance) : defaultInstance : new GeneratedMessageLite.Builder(defaultInstance) {} : new TimedEventList();
        }
        Object[] objArr = {"c", TimedEvent2.class};
        return newMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objArr);
    }
    
}
