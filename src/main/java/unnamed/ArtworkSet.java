package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ArtworkSet extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ArtworkSet DEFAULT_INSTANCE;
    public ArtworkThumbnail c;
    private byte memoizedIsInitialized = 2;
    public int b;
    public Internal.ProtobufList d;
    public ItemList e;
    public ItemList f;
    public RendererOptions g;
    public ItemList h;
    public ItemList i;
    public RendererOptions j;
    public RendererOptions k;

    static {
        DEFAULT_INSTANCE = new ArtworkSet();
        GeneratedMessageLite.registerDefaultInstance(ArtworkSet.class, DEFAULT_INSTANCE);
    }

    private ArtworkSet() {
        this.d = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] arrayOfObject = new Object[11];
                arrayOfObject[0] = "b";
                arrayOfObject[1] = "c";
                arrayOfObject[2] = "d";
                arrayOfObject[3] = ArtworkThumbnail.class;
                arrayOfObject[4] = "e";
                arrayOfObject[5] = "f";
                arrayOfObject[6] = "g";
                arrayOfObject[7] = "h";
                arrayOfObject[8] = "i";
                arrayOfObject[9] = "j";
                arrayOfObject[10] = "k";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\u0000\u0001\u0001\t\t\u0000\u0001\t\u0001\u1409\u0000\u0002\u041b\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003\u0006\u1409\u0004\u0007\u1409\u0005\b\u1409\u0006\t\u1409\u0007", arrayOfObject);
            }
            case 3:
                return new ArtworkSet();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
