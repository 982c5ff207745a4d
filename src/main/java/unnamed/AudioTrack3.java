package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AudioTrack3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AudioTrack3 DEFAULT_INSTANCE;
    public int b;
    public ArtworkThumbnail c;
    public ItemList d;
    public ItemList e;
    public ItemList f;
    public RendererOptions g;
    public RendererOptions h;
    private CommandProto i;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new AudioTrack3();
        GeneratedMessageLite.registerDefaultInstance(AudioTrack3.class, DEFAULT_INSTANCE);
    }

    private AudioTrack3() {
        emptyProtobufList();
        emptyProtobufList();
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
                Object[] arrayOfObject = new Object[8];
                arrayOfObject[0] = "b";
                arrayOfObject[1] = "c";
                arrayOfObject[2] = "d";
                arrayOfObject[3] = "e";
                arrayOfObject[4] = "f";
                arrayOfObject[5] = "g";
                arrayOfObject[6] = "h";
                arrayOfObject[7] = "i";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\u001a\u0007\u0000\u0000\u0007\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u001a\u1409\b", arrayOfObject);
            }
            case 3:
                return new AudioTrack3();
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
