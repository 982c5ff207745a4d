package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class NestedCommandSetMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedCommandSetMessage2 defaultInstance = new NestedCommandSetMessage2();
    public static final GeneratedMessageLite.GeneratedExtension commandExtension;
    // Field names are looked up through the message info in dynamicMethod.
    public int c;
    public Object e;
    public int f;
    public int g;
    public CommandProto i;
    public int k;
    public CommandProto l;
    public CommandProto m;
    public boolean n;
    public int d = 0;
    private byte memoizedIsInitialized = 2;
    public boolean h = true;
    public String j = "";

    private NestedCommandSetMessage2() {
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
                Object[] objArr = {"e", "d", "c", "f", "g", "h", "i", "j", "k", ElementEnumValidators.COMMAND_SET_TYPE, "l", "m", "n"};
                return newMessageInfo(defaultInstance, "\u0004\u000b\u0001\u0001\u0001\r\u000b\u0000\u0000\u0003\u0001\u100b\u0000\u00027\u0000\u00034\u0000\u0004\u1004\u0001\u0007\u1007\u0004\b\u1409\u0005\t\u1008\u0006\n\u180c\u0007\u000b\u1409\b\f\u1409\t\r\u1007\n", objArr);
            case 3:
                return new NestedCommandSetMessage2();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(NestedCommandSetMessage2.class, defaultInstance);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtendableElement.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 272494533, WireFormat.FieldType.MESSAGE, NestedCommandSetMessage2.class);
    }
}
