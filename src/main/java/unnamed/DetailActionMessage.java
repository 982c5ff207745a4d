package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class DetailActionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DetailActionMessage DEFAULT_INSTANCE;
    public static final GeneratedExtension actionExtension;
    public int c;
    public DetailMessage d;
    public boolean f;
    public int g;
    public PayloadOneofMessage h;
    // Set to 1 or 0 by the runtime; 2 until then.
    private byte memoizedIsInitialized = 2;
    public java.lang.String e = "";

    private DetailActionMessage() {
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
                java.lang.Object[] objects = new java.lang.Object[]{"c", "d", "e", "f", "g", "h"};
                foundResult = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\u0002\u0001\u1409\0\u0002\u1008\u0001\u0003\u1007\u0002\u0004\u1004\u0003\u0005\u1409\u0004", objects);
                break;
            case 3: 
                foundResult = new DetailActionMessage();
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
        DetailActionMessage defaultInstance = new DetailActionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DetailActionMessage.class, defaultInstance);
        actionExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 120837120, FieldType.MESSAGE, DetailActionMessage.class);
    }
}
