package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DocumentInfoMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final DocumentInfoMessage DEFAULT_INSTANCE = new DocumentInfoMessage();
    public int b;
    public Dimensions3 f;
    public Dimensions3 g;
    public Dimensions3 h;
    public RegionMessage i;
    public int j;
    public int k;
    public int l;
    private RegionMessage m;
    private byte memoizedIsInitialized = 2;
    public String c = "";
    public String d = "";
    public String e = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DocumentInfoMessage.class, DEFAULT_INSTANCE);
    }

    private DocumentInfoMessage() {
    }

    // Dispatches the protobuf runtime's callbacks by method ordinal.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return Byte.valueOf(memoizedIsInitialized);
            }
            case 1: {
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                final Object[] objects = new Object[]
                        {
                                "b", "c", "f",
                                "j",
                                "k",
                                "l",
                                "m", "g",
                                "e", "d",
                                "h",
                                "i"
                        };
                String s = "\u0001\u000b\0\u0001\u0001\f\u000b\0\0\u0005\u0001\u1008\0\u0002\u1409\u0003\u0004\u100b\t\u0005\u100b\n\u0006\u100b\u000b\u0007\u1409\u0006\b\u1409\u0004\t\u1008\u0002\n\u1008\u0001\u000b\u1409\u0005\f\u1409\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, s, objects);
            }
            case 3: {
                return new DocumentInfoMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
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
