package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IndexedPayloadMessage extends GeneratedMessageLite implements MessageLiteOrBuilder{

    private IndexedPayloadMessage() {
        this.c = "";
        this.d = ByteString.EMPTY;
        this.b = 0;
        this.e = 0;
    }

    public static final IndexedPayloadMessage DEFAULT_INSTANCE;
    static {
        GeneratedMessageLite.registerDefaultInstance(IndexedPayloadMessage.class,
        DEFAULT_INSTANCE = new IndexedPayloadMessage());
    }
    public String c;
    public ByteString d;
    public int b;
    public int e;
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;

            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 3: {
                return new IndexedPayloadMessage();
            }

            case 2: {
                return GeneratedMessageLite.newMessageInfo(IndexedPayloadMessage.DEFAULT_INSTANCE,
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100a\u0001\u0003\u180c\u0002",
                        new Object[] { "b", "c", "d", "e", EnumVerifiers.INDEXED_PAYLOAD_VERIFIER });
            }
        }
        return null;
    }
}
