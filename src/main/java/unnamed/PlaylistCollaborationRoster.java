package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaylistCollaborationRoster extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PlaylistCollaborationRoster defaultInstance;
    private int b;
    private ExtensionContainer c;
    private ExtensionContainer d;
    private ExtensionContainer e;
    private ExtensionContainer f;
    private ExtensionContainer g;
    private ExtensionContainer h;
    private ExtensionContainer i;
    private byte memoizedIsInitialized;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PlaylistCollaborationRoster.class, defaultInstance = new PlaylistCollaborationRoster());
    }
    
    private PlaylistCollaborationRoster() {
        this.memoizedIsInitialized = 2;
        this.emptyProtobufList();
        this.emptyProtobufList();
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
                return PlaylistCollaborationRoster.defaultInstance;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PlaylistCollaborationRoster.defaultInstance) {};
            }
            case 3: {
                return new PlaylistCollaborationRoster();
            }
            case 2: {
                return newMessageInfo(PlaylistCollaborationRoster.defaultInstance, "\u0001\u0007\u0000\u0001\u0001\u000b\u0007\u0000\u0000\u0007\u0001\u1409\u0000\u0003\u1409\u0002\u0004\u1409\u0001\u0005\u1409\u0003\u0007\u1409\u0006\n\u1409\u0004\u000b\u1409\u0005", new Object[] { "b", "c", "e", "d", "f", "i", "g", "h" });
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
