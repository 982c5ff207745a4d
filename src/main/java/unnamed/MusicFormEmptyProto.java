package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MusicFormEmptyProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final MusicFormEmptyProto defaultInstance = new MusicFormEmptyProto();

    private byte memoizedIsInitialized = 2;

    private MusicFormEmptyProto() {
        emptyProtobufList();
        ByteString defaultValue = ByteString.EMPTY;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MusicFormEmptyProto.class, defaultInstance);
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
                return newMessageInfo(defaultInstance, "\u0001\0", null);
            case 3:
                return new MusicFormEmptyProto();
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
