package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaylistOwnerInfo extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PlaylistOwnerInfo defaultInstance;
    private int b;
    private ItemCollection c;
    private byte memoizedIsInitialized;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PlaylistOwnerInfo.class, defaultInstance = new PlaylistOwnerInfo());
    }
    
    private PlaylistOwnerInfo() {
        this.memoizedIsInitialized = 2;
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
                return PlaylistOwnerInfo.defaultInstance;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PlaylistOwnerInfo.defaultInstance) {};
            }
            case 3: {
                return new PlaylistOwnerInfo();
            }
            case 2: {
                return newMessageInfo(PlaylistOwnerInfo.defaultInstance, "\u0001\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0003\u1409\u0002", new Object[] { "b", "c" });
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
