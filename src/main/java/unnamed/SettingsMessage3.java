package unnamed;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;

public final class SettingsMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final SettingsMessage3 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SettingsMessage3();
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE);
    }

    public final static GeneratedExtension extension;

    public CommandProto j;

    public CommandProto d;
    public CommandProto e;
    public CommandProto f;
    public CommandProto g;
    public ContentMessage h;

    private byte memoizedIsInitialized;

    public int c;
    public MapFieldLite k;

    public Internal.ProtobufList i;

    static {
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, SettingsMessage3.DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 196607391, FieldType.MESSAGE, SettingsMessage3.class);
    }

    private SettingsMessage3() {
        c = 0;
        k = MapFieldLite.emptyMapField();
        memoizedIsInitialized = 2;
        i = emptyProtobufList();
        d = null;
        e = null;
        f = null;
        g = null;
        j = null;
        h = null;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(SettingsMessage3.DEFAULT_INSTANCE, "\u0004\b\0\u0001\u0001\b\b\u0001\u0001\b\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u041b\u0007\u1409\u0005\b\u0432", new Object[]{"c", "d", "e", "f", "g", "h", "i", ContentMessage.class, "j", "k", MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, CommandProto.DEFAULT_INSTANCE)});
            case 3:
                return new SettingsMessage3();
            case 4:
                return new GeneratedMessageLite.Builder(SettingsMessage3.DEFAULT_INSTANCE) {};
            case 5:
                return SettingsMessage3.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
