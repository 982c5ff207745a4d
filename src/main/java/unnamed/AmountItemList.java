package unnamed;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class AmountItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AmountItemList DEFAULT_INSTANCE;
    public int b;
    public Timestamp c;
    public ItemListPart d;
    public ItemListPart e;
    public ItemListPart f;
    public long h;
    public Internal.ProtobufList g = emptyProtobufList();

    static {
        AmountItemList watchWhilePlaylistItemsLoader = new AmountItemList();
        DEFAULT_INSTANCE = watchWhilePlaylistItemsLoader;
        GeneratedMessageLite.registerDefaultInstance(AmountItemList.class, watchWhilePlaylistItemsLoader);
    }

    private AmountItemList() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser; others yield null.
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new AmountItemList();
            }
            if (ordinal != 4) {
                if (ordinal != 5) {
                    return ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return DEFAULT_INSTANCE;
            }
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u001b\u0006\u1002\u0004", new Object[]{"b", "c", "d", "e", "f", "g", ItemEntry.class, "h"});
    }
}
