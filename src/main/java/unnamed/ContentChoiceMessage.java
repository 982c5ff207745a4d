package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentChoiceMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContentChoiceMessage DEFAULT_INSTANCE;
    public int b;
    public Object c;
    private byte memoizedIsInitialized;
    
    private ContentChoiceMessage() {
        this.b = 0;
        this.memoizedIsInitialized = 2;
    }
    
    static {
        DEFAULT_INSTANCE = new ContentChoiceMessage();
        GeneratedMessageLite.registerDefaultInstance(ContentChoiceMessage.class, ContentChoiceMessage.DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ContentChoiceMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ContentChoiceMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ContentChoiceMessage.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new ContentChoiceMessage();
            }
            case 2: {
                // The field names in this array are resolved reflectively by the protobuf runtime.
                return newMessageInfo(ContentChoiceMessage.DEFAULT_INSTANCE, "\u0004\t\u0001\u0000\uf61f\u0f29\uec93\u6009\t\u0000\u0000\u0007\uf61f\u0f29<\u0000\ue18f\u174a\u043c\u0000\ufd61\u1d59\u043c\u0000\ue67d\u1e18\u043c\u0000\ue5be\u2871\u043c\u0000\uf95d\u2871<\u0000\uf09c\u28a0\u043c\u0000\ueb1d\u40e6\u043c\u0000\uec93\u6009\u043c\u0000", new Object[] { "c", "b", PrimaryContentMessage.class, NoFieldMessageA.class, AlternateContentMessage.class, EmbeddedContentMessage.class, InlineContentMessage.class, LinkedContentMessage.class, ExtendedContentMessage.class, CompactContentMessage.class, FallbackContentMessage.class });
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
