package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class EntityMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntityMessage DEFAULT_INSTANCE = new EntityMessage();
    // Field names must match the names listed in the message info.
    public int b;
    public int d;
    public String c = "";
    public ByteString e = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(EntityMessage.class, DEFAULT_INSTANCE);
    }

    private EntityMessage() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object input, Object extra) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] fields = new Object[5];
                fields[0] = "b";
                fields[1] = "c";
                fields[2] = "d";
                fields[3] = FieldNames.DATA_NAME;
                fields[4] = "e";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180C\u0001\u0003\u100A\u0002", fields);
            }
            case 3:
                return new EntityMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
