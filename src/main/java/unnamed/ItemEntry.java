package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemEntry DEFAULT_INSTANCE;
    // contentCase is the number of the field content holds: 117501096 when it holds a tab record.
    public int contentCase;
    public Object content;
    private byte memoizedIsInitialized = 2;

    private ItemEntry() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\ueca8\u3807\ueca8\u3807\u0001\u0000\u0000\u0000\ueca8\u3807\u003c\u0000", new Object[]{"content", "contentCase", ContentRecord.class});
            case 3:
                return new ItemEntry();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        ItemEntry defaultInstance = new ItemEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ItemEntry.class, defaultInstance);
    }
}
