package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class InsertItemsMessage
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public final static InsertItemsMessage defaultInstance = new InsertItemsMessage();
    public final static GeneratedMessageLite.GeneratedExtension extension;
    public int c;
    public VideoIdMessage target;
    public int mode;
    private byte memoizedIsInitialized = 2;
    public ByteString params;
    public Internal.ProtobufList commands;

    static {
        GeneratedMessageLite.registerDefaultInstance(InsertItemsMessage.class, defaultInstance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 163162354, WireFormat.FieldType.MESSAGE, InsertItemsMessage.class);
    }

    private InsertItemsMessage() {
        this.emptyProtobufList();
        this.params = ByteString.EMPTY;
        this.commands = this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
            return this.memoizedIsInitialized;
            case 1: {
                this.memoizedIsInitialized = ((arg0 == null)?((byte)0):((byte)1));
                return null;
            }
            case 2: {
                return newMessageInfo(defaultInstance, "\u0001\u0004\0\u0001\u0001\u0005\u0004\0\u0001\u0002\u0001\u1409\0\u0002\u180c\u0002\u0003\u041b\u0005\u100a\u0001", new Object[] { "c", "target", "mode", EnumVerifiers.modeVerifier, "commands", CommandProto.class, "params" });
            }
            case 3: {
                return new InsertItemsMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5:
            return defaultInstance;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        }
        return null;
    }
}
