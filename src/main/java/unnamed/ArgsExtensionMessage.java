package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ArgsExtensionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ArgsExtensionMessage DEFAULT_INSTANCE;

    public static final GeneratedExtension argsExtension;

    public int c;
    public int d;
    private byte memoizedIsInitialized;
    public ByteString e;

    static {
        ArgsExtensionMessage argsExtensionMessage = new ArgsExtensionMessage();
        DEFAULT_INSTANCE = argsExtensionMessage;
        GeneratedMessageLite.registerDefaultInstance(ArgsExtensionMessage.class, argsExtensionMessage);
        argsExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 241780379, FieldType.MESSAGE, ArgsExtensionMessage.class);
    }

    private ArgsExtensionMessage() {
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
                Object[] objectArray = new Object[]{"c", "d", CommandEnumVerifiers.RANGE_18, "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u100a\u0001", objectArray);
            }
            case 3: {
                return new ArgsExtensionMessage();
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
