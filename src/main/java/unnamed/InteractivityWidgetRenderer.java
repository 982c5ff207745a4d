package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class InteractivityWidgetRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InteractivityWidgetRenderer defaultInstance = new InteractivityWidgetRenderer();
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public int c;
    public int d;
    public String e;
    public InteractivityWidgetActions f;
    public int g;
    public int h;
    public String i;
    public int j;
    public int k;
    public Internal.ProtobufList l;
    public ElementProto m;
    public CommandProto n;
    private CommandProto o;
    private byte memoizedIsInitialized;

    private InteractivityWidgetRenderer() {
        this.memoizedIsInitialized = (byte) 2;
        this.e = "";
        this.i = "";
        this.l = emptyProtobufList();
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
                Object[] objArr = new Object[17];
                objArr[0] = "c";
                objArr[1] = "e";
                objArr[2] = "f";
                objArr[3] = "g";
                objArr[4] = "j";
                objArr[5] = WidgetEnumVerifiers.RENDERER_ENUM_VERIFIER;
                objArr[6] = "k";
                objArr[7] = WidgetEnumVerifiers.RENDERER_ENUM_VERIFIER;
                objArr[8] = "m";
                objArr[9] = "l";
                objArr[10] = SizedThumbnail.class;
                objArr[11] = "d";
                objArr[12] = WidgetEnumVerifiers.RENDERER_MODE_VERIFIER;
                objArr[13] = "o";
                objArr[14] = "n";
                objArr[15] = "i";
                objArr[16] = "h";
                return newMessageInfo(defaultInstance, "\u0004\f\u0000\u0001\u0001\f\f\u0000\u0001\u0004\u0001\u1008\u0001\u0002\u1009\u0002\u0003\u1004\u0003\u0004\u180c\u0006\u0005\u180c\u0007\u0006\u1409\b\u0007\u041b\b\u180c\u0000\t\u1409\t\n\u1409\n\u000b\u1008\u0005\f\u1004\u0004", objArr);
            case 3:
                return new InteractivityWidgetRenderer();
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
        GeneratedMessageLite.registerDefaultInstance(InteractivityWidgetRenderer.class, defaultInstance);
        ExtensionContainer elementProto = ExtensionContainer.DEFAULT_INSTANCE;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(elementProto, defaultInstance, defaultInstance, null, 1146, WireFormat.FieldType.MESSAGE, InteractivityWidgetRenderer.class);
    }
}
