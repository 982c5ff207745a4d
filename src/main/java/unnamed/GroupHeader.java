package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GroupHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GroupHeader DEFAULT_INSTANCE;
    private int b;
    private ItemCollection c;
    private byte memoizedIsInitialized = 2;

    private GroupHeader() {
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    static {
        GroupHeader groupHeader = new GroupHeader();
        DEFAULT_INSTANCE = groupHeader;
        GeneratedMessageLite.registerDefaultInstance(GroupHeader.class, groupHeader);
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
                final Object[] array = {"b", "c"};
                final String s = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000";
                final GroupHeader defaultInstance = GroupHeader.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, s, array);
            }
            case 3: {
                return new GroupHeader();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(GroupHeader.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return GroupHeader.DEFAULT_INSTANCE;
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
