package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseBody2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ResponseBody2 DEFAULT_INSTANCE;
    public int b;
    public int d;
    public ResponseSection e;
    public ResponseMetadata f;
    public String c = "";
    
    static {
        DEFAULT_INSTANCE = new ResponseBody2();
        GeneratedMessageLite.registerDefaultInstance(ResponseBody2.class, ResponseBody2.DEFAULT_INSTANCE);
    }
    
    private ResponseBody2() {}
    
    // Runtime hook by ordinal: 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return newMessageInfo(ResponseBody2.DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0003\u180c\u0001\u0004\u1009\u0002\u0005\u1009\u0003", new Object[] { "b", "c", "d", EnumRangeVerifier5.RANGE_VERIFIER_18, "e", "f" });
            }
            case 3: {
                return new ResponseBody2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ResponseBody2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ResponseBody2.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ResponseBody2.DEFAULT_INSTANCE);
            }
        }
    }
}
