package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class EntryList2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private EntryList2() {
    }

    public static final EntryList2 DEFAULT_INSTANCE;
    public ProtobufList c = emptyProtobufList();
    public int b;
    public ByteString d = ByteString.EMPTY;

    static {
        EntryList2 defaultInstance = new EntryList2();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(EntryList2.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001c\u0002\u100a\u0000",
                        new Object[]{"b", "c", "d"});
            }
            case 3: {
                return new EntryList2();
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
            default: {
                return null;
            }
        }
    }
}
