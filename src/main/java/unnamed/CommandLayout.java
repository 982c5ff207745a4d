package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class CommandLayout extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandLayout defaultInstance = new CommandLayout();
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public int c;
    public ActionMessage d;
    public int e;
    public int f;
    public int g;
    public boolean h;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CommandLayout.class, defaultInstance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 234871417, WireFormat.FieldType.MESSAGE, CommandLayout.class);
    }

    private CommandLayout() {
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
                Object[] objArr = {"c", "d", "e", "f", "g", "h"};
                return newMessageInfo(defaultInstance, "\u0004\u0005\u0000\u0001\u0001\u0006\u0005\u0000\u0000\u0001\u0001\u1409\u0000\u0003\u100b\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u1007\u0005", objArr);
            case 3:
                return new CommandLayout();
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
