package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaylistCollaborationEntity extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PlaylistCollaborationEntity defaultInstance;
    public int b;
    public boolean d;
    public String c;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PlaylistCollaborationEntity.class, defaultInstance = new PlaylistCollaborationEntity());
    }
    
    private PlaylistCollaborationEntity() {
        this.c = "";
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            case 5: {
                return PlaylistCollaborationEntity.defaultInstance;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PlaylistCollaborationEntity.defaultInstance) {};
            }
            case 3: {
                return new PlaylistCollaborationEntity();
            }
            case 2: {
                return newMessageInfo(PlaylistCollaborationEntity.defaultInstance, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001", new Object[] { "b", "c", "d" });
            }
        }
    }
}
