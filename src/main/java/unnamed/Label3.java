package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Label3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Label3 DEFAULT_INSTANCE;
    // field names are looked up by name through the message info
    private int b;
    private CommandProto c;
    private byte memoizedIsInitialized;
    
    private Label3() {
        super();
        this.memoizedIsInitialized = 2;
        ByteString cert = ByteString.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(Label3.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u0004\u1409\u0003", new Object[] { "b", "c" });
            }
            case 3: {
                return new Label3();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(Label3.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return Label3.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new Label3();
        GeneratedMessageLite.registerDefaultInstance(Label3.class, Label3.DEFAULT_INSTANCE);
    }
}
