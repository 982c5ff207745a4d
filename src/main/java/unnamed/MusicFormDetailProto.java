package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MusicFormDetailProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final MusicFormDetailProto defaultInstance = new MusicFormDetailProto();

    private byte memoizedIsInitialized;

    // Field names are resolved reflectively through the message info.
    private int b;
    private DetailValue c;

    private MusicFormDetailProto() {
        memoizedIsInitialized = (byte) 2;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MusicFormDetailProto.class, defaultInstance);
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
                return newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\ufa55\u30cf\ufa55\u30cf\u0001\0\0\u0001\ufa55\u30cf\u1409\0", new Object[]{"b", "c"});
            case 3:
                return new MusicFormDetailProto();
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
