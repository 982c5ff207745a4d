package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ListMessage2
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public final static ListMessage2 defaultInstance = new ListMessage2();
    public final static GeneratedMessageLite.GeneratedExtension listExtension;
    public Internal.ProtobufList c = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ListMessage2.class, defaultInstance);
        listExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionHostMessage.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 1005, WireFormat.FieldType.MESSAGE, ListMessage2.class);
    }

    private ListMessage2() {
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(defaultInstance, "\u0004\u0001\0\0\u0002\u0002\u0001\0\u0001\0\u0002\u001b", new Object[] { "c", IntPairMessage2.class });
            }
            case 3: {
                return new ListMessage2();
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
