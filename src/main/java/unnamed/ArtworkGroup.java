package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;

public final class ArtworkGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ArtworkGroup defaultInstance;
    public int b;
    public ArtworkHolder d;
    public ArtworkHolder e;
    public ArtworkHolder f;
    private byte memoizedInitialized = 2;
    public IntList c = emptyIntList();

    static {
        ArtworkGroup artworkGroup = new ArtworkGroup();
        defaultInstance = artworkGroup;
        registerDefaultInstance(ArtworkGroup.class, artworkGroup);
    }

    private ArtworkGroup() {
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
                Object[] objects = {"b", "c", "d", "e", "f"};
                return newMessageInfo(defaultInstance, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0003\u0001\u001d\u0002\u1409\u0000\u0003\u1409\u0001\u0004\u1409\u0002", objects);
            } else if (ordinal == 3) {
                return new ArtworkGroup();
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
