package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ListCommand extends
        GeneratedMessageLite implements MessageLiteOrBuilder {
    private int e;
    public ListItem c;
    public Internal.ProtobufList d = emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    public static final ListCommand DEFAULT_INSTANCE;

    // Extension of ExtensionHost at field number 525000014
    public static final GeneratedMessageLite.GeneratedExtension listCommandExtension;

    static {
        ListCommand defaultInstance = new ListCommand();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ListCommand.class, defaultInstance);
        listCommandExtension =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        ExtensionHost.DEFAULT_INSTANCE,
                        DEFAULT_INSTANCE,
                        DEFAULT_INSTANCE,
                        null,
                        525000014,
                        WireFormat.FieldType.MESSAGE,
                        ListCommand.class);
    }

    private ListCommand() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // 0/1: memoized initialization state, 2: message info, 3: new instance,
        // 4: builder, 5: default instance, 6: parser
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 3:
                return new ListCommand();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                Object[] objects = new Object[]{
                    "e",
                    "c",
                    "d",
                    ListItem.class,
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0002\u0001\u1409\0\u0002\u041b",
                        objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
