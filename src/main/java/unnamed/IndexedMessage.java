package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IndexedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IndexedMessage defaultInstance;
    public int b;
    public int c;
    public TypedValueMessage d;

    static {
        IndexedMessage indexedMessage = new IndexedMessage(0);
        defaultInstance = indexedMessage;
        registerDefaultInstance(IndexedMessage.class, indexedMessage);
    }

    private IndexedMessage() {
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        }
                    } else {
                        result = defaultInstance;
                    }
                } else {
                    result = new GeneratedMessageLite.Builder(defaultInstance) {};
                }
            } else {
                result = new IndexedMessage(0);
            }
        } else {
            Object[] objArr = {"b", "c", "d"};
            result = newMessageInfo(defaultInstance, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1009\u0001", objArr);
        }
        return result;
    }

    public IndexedMessage(int i) {
    }
}
