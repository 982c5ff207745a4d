package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class DownloadActionList extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final DownloadActionList DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public Internal.ProtobufList c;
    
    private DownloadActionList() {
        this.c = emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        final int ordinal = methodToInvoke.ordinal();
        Object defaultInstance = null;
        switch (ordinal) {
            case 0: {}
                return (byte) 1;
            case 1: {
                defaultInstance = null;
                break;
            }
            case 2: {
                final Object[] objects = { "c" };
                defaultInstance = newMessageInfo(DownloadActionList.DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001a", objects);
                break;
            }
            case 3: {
                defaultInstance = new DownloadActionList();
                break;
            }
            case 4: {
                defaultInstance = new GeneratedMessageLite.Builder(DownloadActionList.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                defaultInstance = DownloadActionList.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                defaultInstance = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
        }
        return defaultInstance;
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(DownloadActionList.class, DEFAULT_INSTANCE = new DownloadActionList());
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DownloadActionList.DEFAULT_INSTANCE, DownloadActionList.DEFAULT_INSTANCE, null, 414755577, WireFormat.FieldType.MESSAGE, DownloadActionList.class);
    }
}
