package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class CompositeRecord3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CompositeRecord3 defaultInstance;
    public int b;
    public EntryProto c;
    public EntryProto d;
    public ValueWrapper5 e;
    public LabelProto f;
    public GeometryProto h;
    public RangeProto i;
    public ArtworkGroupHolder j;
    private LabelProto l;
    private LabelProto m;
    private LabelProto n;
    private LabelProto o;
    private byte memoizedInitialized = 2;
    public ProtobufList g = emptyProtobufList();
    public ByteString k = ByteString.EMPTY;

    static {
        CompositeRecord3 compositeRecord3 = new CompositeRecord3();
        defaultInstance = compositeRecord3;
        registerDefaultInstance(CompositeRecord3.class, compositeRecord3);
    }

    private CompositeRecord3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        byte initialized = 0;
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedInitialized);
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                Object[] objects = {"b", "c", "l", "f", "i", "k", "d", "m", "o", "g", LabelProto.class, "h", "e", "j", "n"};
                return newMessageInfo(defaultInstance, "\u0001\r\u0000\u0001\u0001\u0013\r\u0000\u0001\u000b\u0001\u1409\u0000\u0002\u1409\u0003\u0003\u1409\u0004\u0004\u1409\b\u0006\u100a\u0011\u0007\u1409\u0001\b\u1409\u0005\t\u1409\t\u000b\u041b\f\u1409\u0007\u000e\u1009\u0002\u000f\u1409\f\u0013\u1409\u0006", objects);
            } else if (ordinal == 3) {
                return new CompositeRecord3();
            } else {
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(defaultInstance) {};
                }
                if (ordinal == 5) {
                    return defaultInstance;
                }
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        } else {
            if (arg0 != null) {
                initialized = 1;
            }
            this.memoizedInitialized = initialized;
            return null;
        }
    }
}
