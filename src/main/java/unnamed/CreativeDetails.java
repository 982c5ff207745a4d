package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class CreativeDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CreativeDetails DEFAULT_INSTANCE;
    public ProtobufList e;
    public String c;
    public String h;
    public String i;
    public Envelope d;
    public WindowInfo f;
    public int b;
    public int g;

    static {
        CreativeDetails defaultInstance = new CreativeDetails();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreativeDetails.class, defaultInstance);
    }

    private CreativeDetails() {
        this.c = "";
        this.e = emptyProtobufList();
        this.h = "";
        this.i = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p0, Object p1) {
        return switch (methodToInvoke.ordinal()) {
            case 0 -> (byte) 1;
            case 3 -> new CreativeDetails();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001a\u0003\u1009\u0002\u0004\u1004\u0003\u0005\u1008\u0004\u0006\u1009\u0001\u0007\u1008\u0005", new Object[]{"b", "c", "e", "f", "g", "h", "d", "i"});
            default -> null;
        };
    }
}
