package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Panel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Panel DEFAULT_INSTANCE;
    // field names are looked up by name through the message info
    public int b;
    public ShortsUploadRequest c;
    public OptionList d;
    private EmptyMessage e;
    private ResponseConfig f;
    private Triple g;
    private byte memoizedIsInitialized;
    
    private Panel() {
        super();
        this.memoizedIsInitialized = 2;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(Panel.DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\ufc43\u196f\ue60b\u56e4\u0005\u0000\u0000\u0005\ufc43\u196f\u1409\u0000\ufe1a\u2336\u1409\u0004\ue607\u2a05\u1409\u0001\ufba3\u2d47\u1409\u0003\ue60b\u56e4\u1409\u0002", new Object[] { "b", "e", "g", "c", "f", "d" });
            }
            case 3: {
                return new Panel();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(Panel.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return Panel.DEFAULT_INSTANCE;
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
        DEFAULT_INSTANCE = new Panel();
        GeneratedMessageLite.registerDefaultInstance(Panel.class, Panel.DEFAULT_INSTANCE);
    }
}
