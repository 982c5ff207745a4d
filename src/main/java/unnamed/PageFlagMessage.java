package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class PageFlagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PageFlagMessage DEFAULT_INSTANCE;
    public static final GeneratedExtension flagExtension;
    public boolean d;
    public String c;
    private int e;
    
    private PageFlagMessage() {
        this.c = "";
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return PageFlagMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PageFlagMessage.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new PageFlagMessage();
            }
            case 2: {
                return newMessageInfo(PageFlagMessage.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001", new Object[] { "e", "c", "d" });
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PageFlagMessage.class, (DEFAULT_INSTANCE = new PageFlagMessage()));
        flagExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, PageFlagMessage.DEFAULT_INSTANCE, PageFlagMessage.DEFAULT_INSTANCE, null, 93440769, FieldType.MESSAGE, PageFlagMessage.class);
    }
}
