package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class TimestampedEntityMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    private TimestampedEntityMessage() {
    }

    public int c;
    public long f;
    public String d;
    public ByteString e;
    public static final GeneratedMessageLite.GeneratedExtension entityExtension;

    public static final TimestampedEntityMessage defaultInstance;

    static {
        TimestampedEntityMessage messageInstance = new TimestampedEntityMessage();
        defaultInstance = messageInstance;
        GeneratedMessageLite.registerDefaultInstance(TimestampedEntityMessage.class, messageInstance);
        entityExtension = GeneratedMessageLite.newSingularGeneratedExtension(Options.DEFAULT_INSTANCE, messageInstance,
                        messageInstance,
                        null, 423179876, FieldType.MESSAGE, TimestampedEntityMessage.class);
    }


    {
        d = "";
        e = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects =
                        new Object[]{
                                "c",
                                "d",
                                "e",
                                "f",
                        };
                String info =
                        "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u100a\u0001\u0003\u1002\u0002";
                return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new TimestampedEntityMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            default:
                return null;
        }
    }

}
