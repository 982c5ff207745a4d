package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimedEvent2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimedEvent2 defaultInstance;
    public long b;
    public long c;
    public int e;
    public String d = "";
    
    static {
        TimedEvent2 timedEvent2 = new TimedEvent2();
        defaultInstance = timedEvent2;
        registerDefaultInstance(TimedEvent2.class, timedEvent2);
    }
    
    private TimedEvent2() {}
    
    private int f;
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        if (ordinal != 2) {
            return ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance) : defaultInstance : new GeneratedMessageLite.Builder(defaultInstance) {} : new TimedEvent2();
        }
        Object[] objArr = {"f", "b", "c"};
        return newMessageInfo(defaultInstance, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001", objArr);
    }
    
}
