package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

/**
 * Holds a map from string keys to {@link ShortsDraftPair} messages.
 */
public final class ShortsDraftStatusHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ShortsDraftStatusHolder DEFAULT_INSTANCE = new ShortsDraftStatusHolder();

    // Field name is looked up by name through the message info below.
    private MapFieldLite b = MapFieldLite.emptyMapField();

    private byte memoizedIsInitialized = 2;

    private ShortsDraftStatusHolder() {
        emptyProtobufList();
    }

    static {
        registerDefaultInstance(ShortsDraftStatusHolder.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(
                        ShortsDraftStatusHolder.DEFAULT_INSTANCE,
                        "\u0001\u0001\0\0\u0002\u0002\u0001\u0001\0\u0001\u0002\u0432",
                        new Object[]{"b", MapEntryLite.newDefaultInstance(
                                FieldType.STRING,
                                "",
                                FieldType.MESSAGE,
                                ShortsDraftPair.DEFAULT_INSTANCE
                        )}
                );
            case 3:
                return new ShortsDraftStatusHolder();
            case 4:
                return new GeneratedMessageLite.Builder(ShortsDraftStatusHolder.DEFAULT_INSTANCE) {};
            case 5:
                return ShortsDraftStatusHolder.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
