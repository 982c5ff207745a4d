package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemCollection2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemCollection2 DEFAULT_INSTANCE;
    public int b;
    public String c = "";
    public Internal.ProtobufList d;
    public Internal.ProtobufList e;
    public Internal.ProtobufList f;
    public Internal.ProtobufList g;

    private ItemCollection2() {
        this.d = ItemCollection2.emptyProtobufList();
        this.e = ItemCollection2.emptyProtobufList();
        this.f = ItemCollection2.emptyProtobufList();
        ItemCollection2.emptyProtobufList();
        this.g = ItemCollection2.emptyProtobufList();
    }

    static {
        ItemCollection2 itemCollection2 = new ItemCollection2();
        DEFAULT_INSTANCE = itemCollection2;
        GeneratedMessageLite.registerDefaultInstance(ItemCollection2.class, itemCollection2);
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
                return new ItemCollection2();
            }
            case 2:
        }
        // The protobuf runtime resolves these names reflectively as fields of this class.
        Object[] objects = new Object[]{"b", "c", "d", ItemEntry.class, "e", ItemEntry.class, "f", ItemEntry.class, "g", ItemEntry.class};
        return ItemCollection2.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0004\u0000\u0001\u1008\u0000\u0002\u001b\u0003\u001b\u0004\u001b\u0006\u001b", objects);
    }
}
