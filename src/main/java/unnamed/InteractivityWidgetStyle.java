package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class InteractivityWidgetStyle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InteractivityWidgetStyle defaultInstance = new InteractivityWidgetStyle();
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public int c;
    public ElementProto d;
    public ElementProto e;
    public ElementProto f;
    private byte memoizedIsInitialized;

    private InteractivityWidgetStyle() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int i = 1;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                Byte b;
                if (arg1 == null) {
                    b = Byte.valueOf((byte) 0);
                } else {
                    b = Byte.valueOf((byte) i);
                }
                this.memoizedIsInitialized = b.byteValue();
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0003\u1409\u0002\u0005\u1409\u0004", new Object[]{"c", "d", "e", "f"});
            case 3:
                return new InteractivityWidgetStyle();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(InteractivityWidgetStyle.class, defaultInstance);
        ExtensionContainer elementProto = ExtensionContainer.DEFAULT_INSTANCE;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(elementProto, defaultInstance, defaultInstance, null, 1565, WireFormat.FieldType.MESSAGE, InteractivityWidgetStyle.class);
    }
}
