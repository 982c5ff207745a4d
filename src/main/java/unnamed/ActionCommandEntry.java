package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ActionCommandEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ActionCommandEntry defaultInstance = new ActionCommandEntry();
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public int c;
    public ActionMessage d;
    public EndpointMessage e;
    public boolean g;
    public boolean h;
    public boolean i;
    private byte memoizedIsInitialized = 2;
    public String f = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ActionCommandEntry.class, defaultInstance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 427222820, WireFormat.FieldType.MESSAGE, ActionCommandEntry.class);
    }

    private ActionCommandEntry() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Answers the protobuf runtime's request selected by the method ordinal.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                boolean z = obj == null;
                this.memoizedIsInitialized = z ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"c", "d", "e", "f", "g", "h", "i"};
                return newMessageInfo(defaultInstance, "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1008\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1007\u0005", objArr);
            case 3:
                return new ActionCommandEntry();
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
}
