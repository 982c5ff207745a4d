package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandWrapperMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandWrapperMessage DEFAULT_INSTANCE;
    // Set to 1 or 0 by the runtime; 2 until then.
    private byte memoizedIsInitialized = 2;
    private int b;
    private CommandProto c;

    private CommandWrapperMessage() {
    }

    // Answers the protobuf-lite runtime's requests, chosen by ordinal.
    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        java.lang.Object foundResult = null;
        switch (method.ordinal()) {
            case 0: 
                foundResult = Byte.valueOf(memoizedIsInitialized);
                break;
            case 1: 
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                break;
            case 2: 
                java.lang.Object[] objects = {"b", "c"};
                foundResult = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0003\u0003\u0001\0\0\u0001\u0003\u1409\u0001", objects);
                break;
            case 3: 
                foundResult = new CommandWrapperMessage();
                break;
            case 4: 
                foundResult = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5: 
                foundResult = DEFAULT_INSTANCE;
                break;
            case 6: 
                foundResult = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return foundResult;
    }

    static 
    {
        CommandWrapperMessage defaultInstance = new CommandWrapperMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CommandWrapperMessage.class, defaultInstance);
    }
}
