package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemListPage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemListPage DEFAULT_INSTANCE;
    public int b;
    public ItemList4 c;
    public int d;

    private ItemListPage() {
    }

    public ItemListPage(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new ItemListPage();
            }
            case 2:
        }
        // The protobuf runtime resolves these names reflectively as fields of this class.
        Object[] objects = new Object[]{"b", "c", "d", EnumVerifiers.PAGE_STATE_VERIFIER};
        return ItemListPage.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u1009\u0000\u0003\u180c\u0001", objects);
    }

    static {
        ItemListPage itemListPage = new ItemListPage();
        DEFAULT_INSTANCE = itemListPage;
        GeneratedMessageLite.registerDefaultInstance(ItemListPage.class, itemListPage);
    }
}
