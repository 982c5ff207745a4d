package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class TrackDetails extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final TrackDetails DEFAULT_INSTANCE;
    public String c;
    public String d;
    public String e;
    public ProtobufList f;
    public String g;
    public String h;
    public String i;
    public String j;
    public int b;
    
    private TrackDetails() {
        this.c = "";
        this.d = "";
        this.e = "";
        this.f = emptyProtobufList();
        this.g = "";
        this.h = "";
        this.i = "";
        this.j = "";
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
                return TrackDetails.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TrackDetails.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new TrackDetails();
            }
            case 2: {
                return newMessageInfo(TrackDetails.DEFAULT_INSTANCE, "\u0004\b\u0000\u0001\u0001\b\b\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u001a\u0005\u1008\u0003\u0006\u1008\u0004\u0007\u1008\u0005\b\u1008\u0006", new Object[] { "b", "c", "d", "e", "f", "g", "h", "i", "j" });
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(TrackDetails.class, (DEFAULT_INSTANCE = new TrackDetails()));
    }
}
