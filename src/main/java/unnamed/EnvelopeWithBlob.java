package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnvelopeWithBlob extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EnvelopeWithBlob DEFAULT_INSTANCE = new EnvelopeWithBlob();

    public int b;

    public ContextMessage c;

    public CommandProto d;

    private ShortMessage f;

    public ProtoMessageEight e;

    private FlagMessage g;

    private byte memoizedIsInitialized = 2;

    private EnvelopeWithBlob() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EnvelopeWithBlob.class, DEFAULT_INSTANCE);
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
                objects[2] = "d";
                objects[3] = "f";
                objects[4] = "e";
                objects[5] = "g";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0309\u0005\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u1009\u0005\u0309\u1409\u0004", objects);
            case 3:
                return new EnvelopeWithBlob();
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
