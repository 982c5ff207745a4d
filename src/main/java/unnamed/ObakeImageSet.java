package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ObakeImageSet extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ObakeImageSet DEFAULT_INSTANCE = new ObakeImageSet();
    public int b;
    public boolean d;
    public boolean e;
    public int h;
    public int i;
    public ImageSetInfo j;
    public ByteString c = ByteString.EMPTY;
    public String f = "";
    public ProtobufList g = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ObakeImageSet.class, DEFAULT_INSTANCE);
    }

    private ObakeImageSet() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\t\b\0\u0001\0\u0001\u100a\0\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1008\u0003\u0006\u001b\u0007\u1004\u0004\b\u1004\u0005\t\u1009\u0006", new Object[]{"b", "c", "d", "e", "f", "g", ObakeImageDetails.class, "h", "i", "j"});
            case 3:
                return new ObakeImageSet();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
