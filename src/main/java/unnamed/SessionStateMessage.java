package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class SessionStateMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final SessionStateMessage DEFAULT_INSTANCE = new SessionStateMessage();
    public static final GeneratedExtension sessionStateExtension;
    public int c;
    public ExtensionContainer e;
    public ResponsePayloadMessage f;
    public WrappedPayloadMessage h;
    public EventPayloadMessage i;
    public boolean m;
    public ExtensionContainer n;
    public boolean o;
    public int s;
    public ExtensionContainer t;
    public ViewportMessage u;
    private ExtensionContainer v;
    private LayerSetMessage w;
    private ExtensionContainer x;
    private ExtensionContainer y;
    private byte memoizedIsInitialized = 2;
    public ProtobufList d = emptyProtobufList();
    public ProtobufList g = emptyProtobufList();
    public ProtobufList j = emptyProtobufList();
    public ByteString k = ByteString.EMPTY;
    public String l = "";
    public String p = "";
    public String q = "";
    public String r = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionStateMessage.class, DEFAULT_INSTANCE);
        sessionStateExtension = GeneratedMessageLite.newSingularGeneratedExtension(ContentHostMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 117294427, FieldType.MESSAGE, SessionStateMessage.class);
    }

    private SessionStateMessage() {
        emptyProtobufList();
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
                                "c",
                                "d",
                                SessionItemMessage.class,
                                "g",
                                CommandProto.class,
                                "i",
                                "h",
                                "f",
                                "k",
                                "j",
                                SessionRuleMessage.class,
                                "w",
                                "l",
                                "m",
                                "e",
                                "x",
                                "n",
                                "p",
                                "y",
                                "q",
                                "s",
                                FieldVerifiers.SESSION_STATE_VERIFIER,
                                "r",
                                "t",
                                "u",
                                "o",
                                "v"
                        };
                String s = "\u0001\u0016\0\u0001\u0001 \u0016\0\u0003\r\u0001\u041b\u0002\u041b\u0003\u1409\u0005\u0005\u1409\u0003\u0006\u1409\u0001\t\u100a\b\f\u041b\u000e\u1409\n\u000f\u1008\u000b\u0010\u1007\f\u0012\u1409\0\u0013\u1409\u000e\u0014\u1409\u0010\u0015\u1008\u0013\u0016\u1409\u000f\u0017\u1008\u0014\u0018\u180c\u0017\u001a\u1008\u0015\u001b\u1409\u0018\u001d\u1009\u0019\u001e\u1007\u0011 \u1409\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, s, objects);
            }
            case 3: {
                return new SessionStateMessage();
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
