package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LinkDetails extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final LinkDetails DEFAULT_INSTANCE;
    public String c;
    public String d;
    public String e;
    public int b;
    
    private LinkDetails() {
        this.c = "";
        this.d = "";
        this.e = "";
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
                return LinkDetails.DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(LinkDetails.DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new LinkDetails();
            }
            case 2: {
                return newMessageInfo(LinkDetails.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002", new Object[] { "b", "c", "d", "e" });
            }
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(LinkDetails.class, (DEFAULT_INSTANCE = new LinkDetails()));
    }
}
