package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class ListExtensionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListExtensionMessage DEFAULT_INSTANCE;
    public static final GeneratedExtension extension;
    private int e;
    private byte memoizedIsInitialized;
    public String c;
    public ProtobufList d;

    static {
        ListExtensionMessage listExtensionMessage = new ListExtensionMessage();
        DEFAULT_INSTANCE = listExtensionMessage;
        GeneratedMessageLite.registerDefaultInstance(ListExtensionMessage.class, listExtensionMessage);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 245093374, FieldType.MESSAGE, ListExtensionMessage.class);
    }

    private ListExtensionMessage() {
        this.memoizedIsInitialized = 2;
        this.c = "";
        this.d = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                Object[] objectArray = new Object[]{"e", "c", "d", ListEntryMessage.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0001\u0001\u1008\u0000\u0002\u041b", objectArray);
            }
            case 3: {
                return new ListExtensionMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 1: {
                this.memoizedIsInitialized = (byte)(arg1 == null ? 0 : 1);
                return null;
            }
        }
        return null;
    }
}
