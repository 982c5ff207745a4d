package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MapHolderMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MapHolderMessage defaultInstance;
    private int b;
    private MapEntryMessage c;

    static {
        MapHolderMessage mapHolderMessage = new MapHolderMessage(0);
        defaultInstance = mapHolderMessage;
        registerDefaultInstance(MapHolderMessage.class, mapHolderMessage);
    }

    private MapHolderMessage() {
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
                result = new MapHolderMessage(0);
            }
        } else {
            Object[] objArr = {"b", "c"};
            result = newMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0001\u0007\u0007\u0001\u0000\u0000\u0000\u0007\u1009\u0006", objArr);
        }
        return result;
    }

    public MapHolderMessage(int i) {
    }
}
