package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShortsListMessage DEFAULT_INSTANCE = new ShortsListMessage();

    public int b;

    public ContextMessage c;

    public CommandProto f;

    public CommandProto g;

    private ShortMessage h;

    private CommandProto i;

    private FlagMessage j;

    private byte memoizedIsInitialized = 2;

    public Internal.ProtobufList d = emptyProtobufList();

    public Internal.ProtobufList e = emptyProtobufList();

    private ShortsListMessage() {
        ByteString emptyBytes = ByteString.EMPTY;
        emptyProtobufList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortsListMessage.class, DEFAULT_INSTANCE);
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
                Object[] objects = new Object[11];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "h";
                objects[3] = "i";
                objects[4] = "d";
                objects[5] = ShortsDraftMetadata.class;
                objects[6] = "e";
                objects[7] = ShortsDraftLabel.class;
                objects[8] = "f";
                objects[9] = "g";
                objects[10] = "j";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0000\u0001\u0001\u0309\b\u0000\u0002\u0007\u0001\u1409\u0000\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u041b\b\u001b\u0010\u1409\u000b\u0012\u1409\f\u0309\u1409\r", objects);
            case 3:
                return new ShortsListMessage();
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
