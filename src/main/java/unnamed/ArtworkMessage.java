package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ArtworkMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ArtworkMessage DEFAULT_INSTANCE = new ArtworkMessage();
    public ArtworkThumbnail c;
    public int d;
    public int e;
    public int f;
    public int g;
    public CommandProto h;
    private int k;
    private byte memoizedIsInitialized = 2;
    public String b = "";
    public String i = "";
    public ProtobufList j = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ArtworkMessage.class, DEFAULT_INSTANCE);
    }

    private ArtworkMessage() {
        ByteString empty = ByteString.EMPTY;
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
                                "k",
                                "b",
                                "c",
                                "d",
                                "e",
                                "f",
                                "g",
                                "h",
                                "i",
                                "j",
                                ArtworkThumbnail.class
                        };
                String s = "\u0001\t\0\u0001\u0001\n\t\0\u0001\u0003\u0001\u1008\0\u0002\u1409\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u100b\u0005\u0007\u1409\u0006\b\u1008\u0007\n\u041b";
                return newMessageInfo(DEFAULT_INSTANCE, s, objects);
            }
            case 3: {
                return new ArtworkMessage();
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
