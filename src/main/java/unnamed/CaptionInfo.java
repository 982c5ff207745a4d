package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class CaptionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CaptionInfo DEFAULT_INSTANCE;
    public static final GeneratedExtension captionInfoExtension;
    public int c;
    public int h;
    public String e;
    public String f;
    public String g;
    public String i;
    public ProtobufList d;

    private CaptionInfo() {
        this.e = "";
        this.f = "";
        this.g = "";
        this.i = "";
        this.d = CaptionInfo.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return CaptionInfo.newMessageInfo(CaptionInfo.DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0001\u0000\u0001\u001a\u0002\u1008\u0000\u0004\u1008\u0001\u0005\u1008\u0002\u0006\u180c\u0003\u0007\u1008\u0004", new Object[] { "c", "d", "e", "f", "g", "h", RangeValidator.MAP_INT3_VERIFIER_9, "i" });
            }
            case 3: {
                return new CaptionInfo();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CaptionInfo.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return CaptionInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CaptionInfo.class, DEFAULT_INSTANCE = new CaptionInfo());
        captionInfoExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, CaptionInfo.DEFAULT_INSTANCE, CaptionInfo.DEFAULT_INSTANCE, null, 124747980, FieldType.MESSAGE, CaptionInfo.class);
    }
}
