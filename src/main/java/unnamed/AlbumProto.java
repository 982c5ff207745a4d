package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class AlbumProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AlbumProto DEFAULT_INSTANCE;
    public int b;
    public SectionProto c;
    public SectionProto d;
    public DetailsProto e;
    public CommandProto f;
    public int h;
    public ItemProto i;
    public ItemProto j;
    public ItemProto l;
    private byte memoizedInitialized;
    public ProtobufList g;
    public ProtobufList k;

    static {
        DEFAULT_INSTANCE = new AlbumProto();
        GeneratedMessageLite.registerDefaultInstance(AlbumProto.class, AlbumProto.DEFAULT_INSTANCE);
    }

    private AlbumProto() {
        super();
        this.memoizedInitialized = 2;
        this.g = emptyProtobufList();
        this.k = emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, Object newMessageForType, final Object o) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedInitialized;
            }
            case 1: {
                this.memoizedInitialized = (byte)((newMessageForType == null) ? 0 : 1);
                return null;
            }
            case 2: {
                newMessageForType = GeneratedMessageLite.newMessageInfo(AlbumProto.DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\u000e\n\u0000\u0002\b\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1009\u0002\u0004\u1409\u0003\u0005\u041b\u0006\u180c\u0004\u0007\u1409\u0006\n\u1409\u0005\r\u041b\u000e\u1409\u0007", new Object[] { "b", "c", "d", "e", "f", "g", ItemProto.class, "h", AlbumEnums.VERIFIER, "j", "i", "k", ItemProto.class, "l" });
                return newMessageForType;
            }
            case 3: {
                newMessageForType = new AlbumProto();
                return newMessageForType;
            }
            case 4: {
                newMessageForType = new GeneratedMessageLite.Builder(AlbumProto.DEFAULT_INSTANCE) {};
                return newMessageForType;
            }
            case 5: {
                newMessageForType = AlbumProto.DEFAULT_INSTANCE;
                return newMessageForType;
            }
            case 6: {
                newMessageForType = new GeneratedMessageLite.DefaultInstanceBasedParser(AlbumProto.DEFAULT_INSTANCE);
                return newMessageForType;
            }
        }
    }
}
