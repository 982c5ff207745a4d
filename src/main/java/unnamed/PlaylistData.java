package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class PlaylistData extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final PlaylistData defaultInstance;
    public int b;
    public ItemCollection d;
    public int e;
    public int f;
    public Dimensions3 g;
    public CommandProto h;
    private ItemCollection i;
    private PlaylistExtra k;
    private CommandProto l;
    private byte memoizedIsInitialized;
    public String c;

    static {
        PlaylistData playlistData = defaultInstance = new PlaylistData();
        GeneratedMessageLite.registerDefaultInstance(PlaylistData.class, playlistData);
    }

    private PlaylistData() {
        this.memoizedIsInitialized = 2;
        this.c = "";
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
                return PlaylistData.defaultInstance;
            }
            case 4: {
                return new GeneratedMessageLite.ExtendableBuilder(PlaylistData.defaultInstance) {};
            }
            case 3: {
                return new PlaylistData();
            }
            case 2: {
                final Object[] array2;
                final Object[] array = array2 = new Object[12];
                array2[0] = "b";
                array2[1] = "c";
                array2[2] = "d";
                array2[3] = "e";
                array2[4] = PlaylistEnumVerifiers.eFieldVerifier;
                array2[5] = "i";
                array2[6] = "f";
                array2[7] = DataEnumVerifiers.fFieldVerifier;
                array2[8] = "g";
                array2[9] = "h";
                array2[10] = "l";
                array2[11] = "k";
                return newMessageInfo(PlaylistData.defaultInstance, "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0000\u0006\u0001\u1008\u0000\u0002\u1409\u0001\u0003\u180c\u0002\u0004\u1409\u0003\u0005\u180c\u0004\u0006\u1409\u0005\u0007\u1409\u0007\b\u1409\b\t\u1409\u0006", array);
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
