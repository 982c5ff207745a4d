package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal;

public final class IntListMessage4 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    private IntListMessage4() {
    }

    public IntList d = emptyIntList();
    public static final GeneratedMessageLite.GeneratedExtension intListExtension;
    public static final IntListMessage4 defaultInstance;

    static {
        IntListMessage4 messageInstance = new IntListMessage4();
        defaultInstance = messageInstance;
        GeneratedMessageLite.registerDefaultInstance(IntListMessage4.class, messageInstance);
        intListExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, messageInstance,
                        messageInstance,
                        null, 1611, FieldType.MESSAGE, IntListMessage4.class);
    }

    public static final Internal.ListAdapter.Converter intListFactory = new FixedIntListFactory(4);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects =
                        new Object[]{
                                "d",
                                Validators.VALIDATOR_2,
                        };
                String info =
                        "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u081e";
                return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new IntListMessage4();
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
