package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActionGroupMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ActionGroupMessage DEFAULT_INSTANCE = new ActionGroupMessage();
    public int b;
    public Dimensions3 c;
    public ReferenceMessage d;
    public ExtensionContainer e;
    public CommandProto f;
    public ActionPayloadMessage i;
    public ActionPayloadMessage j;
    public ActionPayloadMessage k;
    private byte memoizedIsInitialized = 2;
    public ProtobufList g = emptyProtobufList();
    public ProtobufList h = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ActionGroupMessage.class, DEFAULT_INSTANCE);
    }

    private ActionGroupMessage() {
    }

    // Dispatches the protobuf runtime's callbacks by method ordinal.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return Byte.valueOf(memoizedIsInitialized);
            }
            case 1: {
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                final Object[] objects = new Object[]
                        {
                                "b",
                                "d",
                                "g",
                                ActionPayloadMessage.class,
                                "h",
                                LayoutPayloadMessage.class,
                                "c",
                                "e",
                                "f",
                                "i",
                                "j",
                                "k"
                        };
                String s = "\u0001\t\0\u0001\u0001\t\t\0\u0002\t\u0001\u1409\u0001\u0002\u041b\u0003\u041b\u0004\u1409\0\u0005\u1409\u0002\u0006\u1409\u0003\u0007\u1409\u0004\b\u1409\u0005\t\u1409\u0006";
                return newMessageInfo(DEFAULT_INSTANCE, s, objects);
            }
            case 3: {
                return new ActionGroupMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
