package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IndexedMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IndexedMessage3 defaultInstance;
    
    static {
        IndexedMessage3 indexedMessage = new IndexedMessage3(0);
        defaultInstance = indexedMessage;
        registerDefaultInstance(IndexedMessage3.class, indexedMessage);
    }
    
    private IndexedMessage3() {}
    public int b;
    public IndexedPayload c;
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        if (ordinal != 2) {
            return ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance) : defaultInstance : new GeneratedMessageLite.Builder(defaultInstance) {} : new IndexedMessage3(0);
        }
        Object[] objArr = {"b", "c"};
        return newMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1009\u0001", objArr);
    }
    
    public IndexedMessage3(int ignore) {}
}
