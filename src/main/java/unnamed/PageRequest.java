package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class PageRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PageRequest DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension pageRequestExtension;
    // Field names are looked up by name through the message info below.
    public int c;
    public ConfigMessage e;
    public int f;
    public int g;
    public ExtraProto h;
    private byte memoizedIsInitialized;
    public String d;
    public String i;
    public String j;

    static {
        DEFAULT_INSTANCE = new PageRequest();
        GeneratedMessageLite.registerDefaultInstance(PageRequest.class, DEFAULT_INSTANCE);
        pageRequestExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, PageRequest.DEFAULT_INSTANCE, PageRequest.DEFAULT_INSTANCE, null, 1772, WireFormat.FieldType.MESSAGE, PageRequest.class);
    }

    private PageRequest() {
        this.memoizedIsInitialized = 2;
        this.d = "";
        this.i = "";
        this.j = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg, final Object unusedArg) {
        Byte b = null;
        switch (method.ordinal()) {
            case 0: {
                b = this.memoizedIsInitialized;
                return b;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(PageRequest.DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\t\u0007\u0000\u0000\u0001\u0001\u1008\u0005\u0002\u1008\u0006\u0005\u1008\u0000\u0006\u180c\u0002\u0007\u180c\u0003\b\u1409\u0004\t\u1009\u0001", new Object[] { "c", "i", "j", "d", "f", EnumVerifiers.requestTypeVerifier, "g", EnumVerifiers.requestModeVerifier, "h", "e" });
            }
            case 3: {
                return new PageRequest();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PageRequest.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PageRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
