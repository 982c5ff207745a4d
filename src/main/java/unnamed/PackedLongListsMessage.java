package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class PackedLongListsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PackedLongListsMessage DEFAULT_INSTANCE;
    public Internal.LongList b;
    public Internal.LongList c;

    static {
        PackedLongListsMessage defaultInstance = new PackedLongListsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PackedLongListsMessage.class, defaultInstance);
    }

    private PackedLongListsMessage() {
        emptyLongList();
        this.b = emptyLongList();
        this.c = emptyLongList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0000\u0005\u0007\u0002\u0000\u0002\u0000\u0005.\u0007\u0014", objArr);
            case 3:
                return new PackedLongListsMessage();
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
}
