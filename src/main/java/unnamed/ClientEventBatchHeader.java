package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ClientEventBatchHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientEventBatchHeader DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public ClientEventBatchHeaderField1Message b;
    private int e;
    private byte memoizedIsInitialized;
    public ProtobufList c;
    public String d;

    private ClientEventBatchHeader() {
        this.memoizedIsInitialized = 2;
        this.c = emptyProtobufList();
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        Object obj = null;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte b;
                if (arg == null) {
                    b = 0;
                }
                else {
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return obj;
            }
            case 2: {
                return newMessageInfo(ClientEventBatchHeader.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0001\u0001\u0001\u1409\u0000\u0003\u001b\u0004\u1008\u0001", new Object[] { "e", "b", "c", ClientEventBatchHeaderField3Message.class, "d" });
            }
            case 3: {
                return new ClientEventBatchHeader();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ClientEventBatchHeader.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ClientEventBatchHeader.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ClientEventBatchHeader.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new ClientEventBatchHeader();
        GeneratedMessageLite.registerDefaultInstance(ClientEventBatchHeader.class, ClientEventBatchHeader.DEFAULT_INSTANCE);
    }
}
