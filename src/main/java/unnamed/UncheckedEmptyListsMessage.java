package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UncheckedEmptyListsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UncheckedEmptyListsMessage DEFAULT_INSTANCE;

    private UncheckedEmptyListsMessage() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
    }

    // Answers the protobuf-lite runtime's requests, chosen by ordinal.
    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        java.lang.Object foundResult = null;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: 
                foundResult = newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
                break;
            case 3: 
                foundResult = new UncheckedEmptyListsMessage();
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
        UncheckedEmptyListsMessage defaultInstance = new UncheckedEmptyListsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UncheckedEmptyListsMessage.class, defaultInstance);
    }
}
