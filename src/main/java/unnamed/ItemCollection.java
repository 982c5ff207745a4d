package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class ItemCollection extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemCollection DEFAULT_INSTANCE;
    public Internal.ProtobufList f;
    public int b;
    public String c;
    public String h;
    public RequestHeader d;
    public DefaultMessage g;
    public int e;

    static {
        ItemCollection defaultInstance = new ItemCollection();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ItemCollection.class, defaultInstance);
    }

    private ItemCollection() {
        this.c = "";
        this.f = emptyProtobufList();
        this.h = "";
    }

    public final void ensureFieldsMutable() {
        Internal.ProtobufList list = this.f;
        if (!list.isModifiable()) {
            this.f = mutableCopy(list);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p0, Object p1) {
        return switch (methodToInvoke.ordinal()) {
            case 0 -> (byte) 1;
            case 3 -> new ItemCollection();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u001b\u0005\u180c\u0002\u0006\u1009\u0003\u0007\u1008\u0004", new Object[]{"b", "c", "d", "f", CreativeDetails.class, "e", FieldNameConstants.FIELD_C, "g", "h"});
            default -> null;
        };
    }
}
