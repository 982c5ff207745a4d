package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MusicFormGroupProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MusicFormGroupProto defaultInstance = new MusicFormGroupProto();

    private byte memoizedIsInitialized;

    // Field names are resolved reflectively through the message info.
    public int b;
    public Dimensions3 c;
    public ExtensionContainer d;
    private FormItem e;
    private FormItem f;
    private ExtensionContainer g;

    private MusicFormGroupProto() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MusicFormGroupProto.class, defaultInstance);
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
                return newMessageInfo(defaultInstance, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004", new Object[]{"b", "c", "e", "f", "g", "d"});
            case 3:
                return new MusicFormGroupProto();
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
