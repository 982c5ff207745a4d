package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ValueCommandMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ValueCommandMessage defaultInstance = new ValueCommandMessage();
    public static final GeneratedMessageLite.GeneratedExtension commandExtension;
    // Field names are looked up through the message info in dynamicMethod.
    public int c;
    public ElementRefMessage d;
    public int e;
    public double f;
    public int g;
    public boolean h;
    public int i;
    private byte memoizedIsInitialized = 2;

    private ValueCommandMessage() {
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
                Object[] objArr = {"c", "d", "e", ElementEnumValidators.VALUE_COMMAND_TYPE, "f", "g", ElementEnumValidators.VALUE_COMMAND_MODE, "h", "i"};
                return newMessageInfo(defaultInstance, "\u0004\u0006\u0000\u0001\u0001\b\u0006\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u180c\u0001\u0004\u1000\u0003\u0006\u180c\u0005\u0007\u1007\u0006\b\u1004\u0007", objArr);
            case 3:
                return new ValueCommandMessage();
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
        GeneratedMessageLite.registerDefaultInstance(ValueCommandMessage.class, defaultInstance);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 220544256, WireFormat.FieldType.MESSAGE, ValueCommandMessage.class);
    }
}
