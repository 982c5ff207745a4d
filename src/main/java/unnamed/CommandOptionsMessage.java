package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat.FieldType;

public final class CommandOptionsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandOptionsMessage DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExtension;
    public int c;
    public boolean f;
    public int d;
    private byte memoizedIsInitialized;
    public int i;
    public ByteString e;
    public boolean g;
    public float h;

    static {
        CommandOptionsMessage commandOptionsMessage = new CommandOptionsMessage();
        DEFAULT_INSTANCE = commandOptionsMessage;
        GeneratedMessageLite.registerDefaultInstance(CommandOptionsMessage.class, commandOptionsMessage);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 314600826, FieldType.MESSAGE, CommandOptionsMessage.class);
    }

    private CommandOptionsMessage() {
        this.memoizedIsInitialized = 2;
        this.e = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                Object[] objectArray = new Object[]{"c", "d", CommandEnumVerifiers.RANGE_17, "e", "f", "g", "h", "i"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u100a\u0001\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1001\u0005\u0007\u100b\u0006", objectArray);
            }
            case 3: {
                return new CommandOptionsMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 1: {
                this.memoizedIsInitialized = (byte)(arg1 == null ? 0 : 1);
                return null;
            }
        }
        return null;
    }
}
