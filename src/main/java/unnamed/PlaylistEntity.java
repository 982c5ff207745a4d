package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class PlaylistEntity extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PlaylistEntity defaultInstance;
    private int b;
    private CommandProto c;
    private CommandProto d;
    private CommandProto e;
    private ItemCollection f;
    private ItemCollection g;
    private PlaylistExtra h;
    private PlaylistOwnerInfo i;
    private byte memoizedIsInitialized;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PlaylistEntity.class, defaultInstance = new PlaylistEntity());
    }
    
    private PlaylistEntity() {
        this.memoizedIsInitialized = 2;
        this.emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            case 5: {
                return PlaylistEntity.defaultInstance;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PlaylistEntity.defaultInstance) {};
            }
            case 3: {
                return new PlaylistEntity();
            }
            case 2: {
                return newMessageInfo(PlaylistEntity.defaultInstance, "\u0001\u0007\u0000\u0001\u0002\u000b\u0007\u0000\u0000\u0007\u0002\u1409\u0001\u0003\u1409\u0003\u0004\u1409\u0004\b\u1409\b\t\u1409\t\n\u1409\n\u000b\u1409\u000b", new Object[] { "b", "c", "d", "e", "f", "g", "h", "i" });
            }
            case 1: {
                this.memoizedIsInitialized = (byte) (o == null ? 0 : 1);
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
}
