package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SortRule extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SortRule DEFAULT_INSTANCE;
    private int b;
    private SimpleMessage c;
    private SimpleMessage d;
    private SimpleMessage e;
    private byte memoizedIsInitialized = 2;

    private SortRule() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    static {
        SortRule sortRule = new SortRule();
        DEFAULT_INSTANCE = sortRule;
        GeneratedMessageLite.registerDefaultInstance(SortRule.class, sortRule);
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
                final Object[] array = {"b", "c", "d", "e"};
                final String s = "\u0001\u0003\u0000\u0001\u0001\u000e\u0003\u0000\u0000\u0003\u0001\u1409\u0001\u0004\u1409\u0002\u000e\u1409\u0003";
                final SortRule defaultInstance = SortRule.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, s, array);
            }
            case 3: {
                return new SortRule();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(SortRule.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return SortRule.DEFAULT_INSTANCE;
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
