package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MusicFormTrackProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final MusicFormTrackProto defaultInstance = new MusicFormTrackProto();

    // Field names are resolved reflectively through the message info.
    private int b;
    private ExtensionContainer c;
    private ExtensionContainer d;
    private ExtensionContainer e;
    private ExtensionContainer f;

    private byte memoizedIsInitialized = 2;

    private MusicFormTrackProto() {
        emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MusicFormTrackProto.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0004\0\u0001\u0001\u0005\u0004\0\0\u0004\u0001\u1409\0\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003", new Object[]{"b", "c", "d", "e", "f"});
            case 3:
                return new MusicFormTrackProto();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
