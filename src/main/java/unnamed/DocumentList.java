package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class DocumentList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DocumentList defaultInstance = new DocumentList();
    private byte memoizedIsInitialized = 2;
    public ProtobufList b = emptyProtobufList();
    public ProtobufList c = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(DocumentList.class, defaultInstance);
    }

    private DocumentList() {
    }

    // Replaces b with a mutable copy when the current list cannot be modified.
    public final void ensureDocumentStatesMutable() {
        ProtobufList list = this.b;
        if (!list.isModifiable()) {
            this.b = GeneratedMessageLite.mutableCopy(list);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0002\u0001\u0001\u041b\u0003\u001b", new Object[]{"b", DocumentState.class, "c", NamedLongList.class});
            case 3:
                return new DocumentList();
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
