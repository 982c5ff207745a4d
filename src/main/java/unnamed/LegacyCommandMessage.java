package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.WireFormat;

@Deprecated
public final class LegacyCommandMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final LegacyCommandMessage defaultInstance = new LegacyCommandMessage();
    public static final GeneratedMessageLite.GeneratedExtension commandExtension;
    // Field names are looked up through the message info in dynamicMethod.
    public int c;
    public ElementRefMessage d;
    public ElementRefMessage e;
    public ElementRefMessage g;
    public CommandProto i;
    public int k;
    public boolean l;
    public int m;
    public boolean n;
    public int o;
    private byte memoizedIsInitialized = 2;
    public Internal.ProtobufList f = emptyProtobufList();
    public String h = "";

    private LegacyCommandMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                Object[] objArr = {"c", "d", "e", "f", ElementRefMessage.class, "h", "i", "k", "g", "l", "m", RangeEnumVerifier.RANGE_2, "n", "o", RangeEnumVerifier.RANGE_1};
                return newMessageInfo(defaultInstance, "\u0004\u000b\u0000\u0001\u0001\u000f\u000b\u0000\u0001\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u041b\u0004\u1008\u0003\u0005\u1409\u0004\n\u1004\u0005\u000b\u1409\u0002\f\u1007\t\r\u180c\n\u000e\u1007\u000b\u000f\u180c\f", objArr);
            case 3:
                return new LegacyCommandMessage();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LegacyCommandMessage.class, defaultInstance);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 278463287, WireFormat.FieldType.MESSAGE, LegacyCommandMessage.class);
    }
}
