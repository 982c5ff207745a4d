package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CommandSetMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandSetMessage DEFAULT_INSTANCE;
    // Set to 1 or 0 by the runtime; 2 until then.
    private byte memoizedIsInitialized = 2;
    private int b;
    private int c;
    private CommandProto d;
    private CommandProto e;
    private CommandProto f;
    private CommandProto g;
    private CommandProto h;
    private PlainMessage i;
    private PlainMessage j;
    private PlainMessage k;

    private CommandSetMessage() {
        ByteString cert = ByteString.EMPTY;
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
                java.lang.Object[] objects = new java.lang.Object[]{"b", "c", "d", "f", "g", "e", "i", "h", "k", "j"};
                foundResult = newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0002\u00044\b\0\0\b\u0004\u1409\0\f\u1409\u0002\u001a\u1409\u0003&\u1409\u0001-\u1409(1\u1409\u00042\u1409.4\u1409)", objects);
                break;
            case 3: 
                foundResult = new CommandSetMessage();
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
        CommandSetMessage defaultInstance = new CommandSetMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CommandSetMessage.class, defaultInstance);
    }
}
