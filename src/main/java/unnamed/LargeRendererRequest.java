package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;

public final class LargeRendererRequest extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final LargeRendererRequest DEFAULT_INSTANCE;
    private PlainMessage B;
    private CommandProto C;
    private CommandProto D;
    public int requestFlags;
    public java.lang.Object requestPayload;
    public java.lang.Object requestExtra;
    public java.lang.Object requestTarget;

    private LargeRendererRequest() {
    }

    // Answers the protobuf-lite runtime's requests, chosen by ordinal.
    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        java.lang.Object foundResult = null;
        switch (method.ordinal()) {
            case 0: 
                foundResult = Byte.valueOf(memoizedIsInitialized);
                break;
            case 1: 
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                break;
            case 2: 
                java.lang.Object[] objects = new java.lang.Object[]{"requestPayload", "requestCode", "requestExtra", "requestMode", "requestTarget", "requestLevel", "requestFlags", EnumVerifiers.requestFlagsVerifier, "requestIndex", EnumVerifiers.requestIndexVerifier, "isRequestActive", "requestConfig", "requestHeader", Dimensions3.class, "requestFooter", "requestLayout", "requestTitle", "w", "requestMetadata", "p", "requestAnimation", ValueWrapperMessage.class, "requestSubtitle", "requestBody", ThumbnailMessage.class, "requestItems", CommandProto.class, "requestTimeout", EnumVerifiers.requestTimeoutVerifier, "requestCount", EnumVerifiers.requestCountVerifier, "C", Dimensions3.class, "D", "A", "B", DimensionEnumVerifiers.DIMENSIONS_VERIFIER, DimensionEnumVerifiers.DIMENSIONS_VERIFIER, "z"};
                foundResult = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001c\u0003\u0001\u0001\u03e7\u001c\0\u0001\r\u0001\u083f\0\u0002\u180c\0\u0003\u1007\u0003\u0005\u1409\u0006\u0007\u1409\u000b\b\u043c\u0001\t\u1409\f\n\u1009\u0011\u000b\u1008\u0007\f\u1409\u0013\r\u100a\u0015\u000e\u1409\n\u0010\u1009\u0012\u0011<\0\u0012\u1008\t\u0013\u1409\r\u0014<\0\u0015\u041b\u0016\u180c\u0014\u0019\u180c\u0001\u001a\u1409\u000e\u001b\u043c\u0002\u001c\u1409\u000f\u001d\u1008\u0017\"\u1409\u0002#\u083f\u0001$\u083f\u0002\u03e7\u1409\u0016", objects);
                break;
            case 3: 
                foundResult = new LargeRendererRequest();
                break;
            case 4: 
                foundResult = new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
                break;
            case 5: 
                foundResult = DEFAULT_INSTANCE;
                break;
            case 6: 
                foundResult = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return foundResult;
    }

    public int requestCode = 0;
    public int requestMode = 0;
    public int requestLevel = 0;
    public int requestIndex;
    public int requestCount;
    public boolean isRequestActive;
    public FormattedText requestConfig;
    public OptionsMessage p;
    public CommandProto requestHeader;
    public CommandProto requestFooter;
    public CommandProto requestBody;
    public AccessibilityText requestLayout;
    public AccessibilityData requestAnimation;
    public AttributesMessage w;
    public int requestTimeout;
    public ExtensionContainer z;

    static 
    {
        LargeRendererRequest defaultInstance = new LargeRendererRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LargeRendererRequest.class, defaultInstance);
    }
    // Set to 1 or 0 by the runtime; 2 until then.
    private byte memoizedIsInitialized = 2;
    public java.lang.String requestTitle = "";
    public java.lang.String requestSubtitle = "";
    public ProtobufList requestItems = emptyProtobufList();
    public ByteString requestMetadata = ByteString.EMPTY;
    public java.lang.String A = "";
}
