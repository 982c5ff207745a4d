package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListRequestAltContent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListRequestAltContent DEFAULT_INSTANCE;
    // Oneof case and value, resolved by name through the message info string.
    public int b = 0;
    public Object c;
    private byte memoizedIsInitialized = 2;

    static {
        ListRequestAltContent listRequestAltContent = new ListRequestAltContent();
        DEFAULT_INSTANCE = listRequestAltContent;
        GeneratedMessageLite.registerDefaultInstance(ListRequestAltContent.class, listRequestAltContent);
    }

    private ListRequestAltContent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        int intValue = method.ordinal();
        if (intValue == 0) {
            return this.memoizedIsInitialized;
        }
        if (intValue == 1) {
            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (intValue != 2) {
            if (intValue != 3) {
                if (intValue != 4) {
                    if (intValue == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (intValue == 6) {
                        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                    return null;
                }
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            return new ListRequestAltContent();
        }
        Object[] newMessageInfo = {"c", "b", SharedContentOption.class, ListContentOption.class};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\0\ue809\u1db3\ue87b\u1db3\u0002\0\0\u0002\ue809\u1db3\u043c\0\ue87b\u1db3\u043c\0", newMessageInfo);
    }
}
