package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class CommandItemsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandItemsProto DEFAULT_INSTANCE;
    public static final GeneratedExtension<CommandProto, CommandItemsProto> extension;
    private byte memoizedInitialized;
    public ProtobufList c;

    static {
        DEFAULT_INSTANCE = new CommandItemsProto();
        GeneratedMessageLite.registerDefaultInstance(CommandItemsProto.class, CommandItemsProto.DEFAULT_INSTANCE);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, CommandItemsProto.DEFAULT_INSTANCE, CommandItemsProto.DEFAULT_INSTANCE, null, 498240800, FieldType.MESSAGE, CommandItemsProto.class);
    }

    private CommandItemsProto() {
        super();
        this.memoizedInitialized = 2;
        this.c = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, Object newMessageForType, final Object o) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedInitialized;
            }
            case 1: {
                this.memoizedInitialized = (byte)((newMessageForType == null) ? 0 : 1);
                return null;
            }
            case 2: {
                newMessageForType = GeneratedMessageLite.newMessageInfo(CommandItemsProto.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", new Object[] { "c", SourceProto.class });
                return newMessageForType;
            }
            case 3: {
                newMessageForType = new CommandItemsProto();
                return newMessageForType;
            }
            case 4: {
                newMessageForType = new GeneratedMessageLite.Builder(CommandItemsProto.DEFAULT_INSTANCE) {};
                return newMessageForType;
            }
            case 5: {
                newMessageForType = CommandItemsProto.DEFAULT_INSTANCE;
                return newMessageForType;
            }
            case 6: {
                newMessageForType = new GeneratedMessageLite.DefaultInstanceBasedParser(CommandItemsProto.DEFAULT_INSTANCE);
                return newMessageForType;
            }
        }
    }
}
