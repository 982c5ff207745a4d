package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListItemGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListItemGroup DEFAULT_INSTANCE;
    public String b;
    private int d;
    public ItemList24 c;
    static {
        DEFAULT_INSTANCE = new ListItemGroup();
        GeneratedMessageLite.registerDefaultInstance(ListItemGroup.class, DEFAULT_INSTANCE);
    }
    private ListItemGroup() {
        this.b = "";
    }
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object newMessageInfo = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                // Field names are resolved reflectively and must match the declarations.
                final Object[] array = {"d", "b", "c"};
                newMessageInfo = GeneratedMessageLite.newMessageInfo(ListItemGroup.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0004\u0005\u0002\u0000\u0000\u0000\u0004\u1008\u0002\u0005\u1009\u0003", array);
                return newMessageInfo;
            }
            case 3: {
                newMessageInfo = new ListItemGroup();
                return newMessageInfo;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(ListItemGroup.DEFAULT_INSTANCE) {};
                return newMessageInfo;
            }
            case 5: {
                return ListItemGroup.DEFAULT_INSTANCE;
            }
            case 6: {
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return newMessageInfo;
            }
            default: {
                return newMessageInfo;
            }
        }
    }
}
