package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MusicFormSlotProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final  MusicFormSlotProto defaultInstance = new MusicFormSlotProto();

    private byte memoizedIsInitialized;

    // Field names are resolved reflectively through the message info.
    public int b;
    public FormItem c;
    public ExtensionContainer d;

    private MusicFormSlotProto() {
        this.memoizedIsInitialized = (byte) 2;
        ByteString defaultValue = ByteString.EMPTY;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MusicFormSlotProto.class, defaultInstance);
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
                return newMessageInfo(defaultInstance, "\u0001\u0002\0\u0001\u0001\u0006\u0002\0\0\u0002\u0001\u1409\0\u0006\u1409\u0002", new Object[]{"b", "c", "d"});
            case 3:
                return new MusicFormSlotProto();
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
