package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HeaderedTextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final HeaderedTextMessage DEFAULT_INSTANCE;
    public int b;
    public HeaderMessage c;
    public String d;
    private byte memoizedIsInitialized;
    
    private HeaderedTextMessage() {
        this.d = "";
        this.memoizedIsInitialized = 2;
    }
    
    static {
        DEFAULT_INSTANCE = new HeaderedTextMessage();
        GeneratedMessageLite.registerDefaultInstance(HeaderedTextMessage.class, HeaderedTextMessage.DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(HeaderedTextMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return HeaderedTextMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(HeaderedTextMessage.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new HeaderedTextMessage();
            }
            case 2: {
                // The field names in this array are resolved reflectively by the protobuf runtime.
                return newMessageInfo(HeaderedTextMessage.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1008\u0001", new Object[] { "b", "c", "d" });
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
}
