package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContactHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContactHeader DEFAULT_INSTANCE;
    private int b;
    private EventLog c;
    private byte memoizedIsInitialized = 2;

    private ContactHeader() {
    }

    static {
        final ContactHeader contactHeader = new ContactHeader();
        DEFAULT_INSTANCE = contactHeader;
        GeneratedMessageLite.registerDefaultInstance(ContactHeader.class, contactHeader);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                int memoizedIsInitialized;
                if (o == null) {
                    memoizedIsInitialized = 0;
                }
                else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = (byte)memoizedIsInitialized;
                return null;
            }
            case 2: {
                final Object[] args = new Object[2];
                args[0] = "b";
                args[1] = "c";
                return newMessageInfo(ContactHeader.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ue8f8\u3bd7\ue8f8\u3bd7\u0001\u0000\u0000\u0001\ue8f8\u3bd7\u1409\u0000", args);
            }
            case 3: {
                return new ContactHeader();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ContactHeader.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ContactHeader.DEFAULT_INSTANCE;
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
