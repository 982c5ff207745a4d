package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaEnvelope DEFAULT_INSTANCE = new MediaEnvelope();

    public int b;

    public ContextMessage c;

    private PanelWrapper f;

    public MediaMessage d;

    private FlagMessage g;

    public ByteString e = ByteString.EMPTY;

    private byte memoizedIsInitialized = 2;

    private MediaEnvelope() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MediaEnvelope.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal;
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                ordinal = 1;
                if (arg1 == null) {
                    ordinal = 0;
                }
                this.memoizedIsInitialized = (byte) ordinal;
                return result;
            case 2:
                Object[] objects = new Object[6];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "f";
                objects[3] = "d";
                objects[4] = "e";
                objects[5] = "g";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0309\u0005\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u100a\u0003\u0309\u1409\u0004", objects);
            case 3:
                return new MediaEnvelope();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
