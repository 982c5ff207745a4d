package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContactCard extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContactCard DEFAULT_INSTANCE;
    private int b;
    private ItemCollection c;
    private ContactHeader d;
    private ItemHolderMessage e;
    private CommandProto f;
    private CommandProto g;
    private CommandProto h;
    private CommandProto i;
    private CommandProto j;
    private byte memoizedIsInitialized = 2;

    private ContactCard() {
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    static {
        ContactCard contactCard = new ContactCard();
        DEFAULT_INSTANCE = contactCard;
        GeneratedMessageLite.registerDefaultInstance(ContactCard.class, contactCard);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                int n;
                if (arg1 == null) {
                    n = 0;
                }
                else {
                    n = 1;
                }

                this.memoizedIsInitialized = (byte) n;
                return null;
            }
            case 2: {
                final Object[] array = {"b", "d", "e", "f", "c", "g", "h", "i", "j"};
                final String s = "\u0001\b\u0000\u0001\u0001\u0010\b\u0000\u0000\b\u0001\u1409\u0001\u0005\u1409\u0005\t\u1409\b\n\u1409\u0000\r\u1409\u000b\u000e\u1409\f\u000f\u1409\r\u0010\u1409\u000e";
                final ContactCard defaultInstance = ContactCard.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, s, array);
            }
            case 3: {
                return new ContactCard();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ContactCard.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ContactCard.DEFAULT_INSTANCE;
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
