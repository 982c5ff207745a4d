package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class TextNode extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextNode DEFAULT_INSTANCE;
    public static final GeneratedExtension textExtension;
    public int c;
    public int d;
    public Object e;
    public String g;
    public String h;
    public ProtobufList f;
    private byte memoizedIsInitialized;

    private TextNode() {
        this.memoizedIsInitialized = 2;
        this.d = 0;
        this.f = TextNode.emptyProtobufList();
        this.g = "";
        this.h = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                } else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                return null;
            }
            case 2: {
                return TextNode.newMessageInfo(TextNode.DEFAULT_INSTANCE, "\u0004\u0004\u0001\u0001\u0001\t\u0004\u0000\u0001\u0001\u0001\u001a\u0002\u1008\u0000\u0007\u1008\u0002\t\u043c\u0000", new Object[] { "e", "d", "c", "f", "g", "h", Range.class });
            }
            case 3: {
                return new TextNode();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(TextNode.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return TextNode.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TextNode.class, DEFAULT_INSTANCE = new TextNode());
        textExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, TextNode.DEFAULT_INSTANCE, TextNode.DEFAULT_INSTANCE, null, 85650004, FieldType.MESSAGE, TextNode.class);
    }
}
