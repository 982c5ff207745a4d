package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PriceSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PriceSummary DEFAULT_INSTANCE;
    private int b;
    private ItemCollection c;
    private ItemCollection d;
    private ItemCollection e;
    private CommandProto f;
    private ToggleRecord g;
    private SimpleMessage h;
    private SimpleMessage i;
    private byte memoizedIsInitialized = 2;

    static {
        PriceSummary priceSummary = new PriceSummary();
        DEFAULT_INSTANCE = priceSummary;
        GeneratedMessageLite.registerDefaultInstance(PriceSummary.class, priceSummary);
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
                } else {
                    n = 1;
                }

                this.memoizedIsInitialized = (byte) n;
                return null;
            }
            case 2: {
                final Object[] array = {"b", "c", "d", "e", "f", "g", "h", "i"};
                final String s = "\u0001\u0007\u0000\u0001\u0001\u000b\u0007\u0000\u0000\u0007\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0007\u1409\u0004\n\u1409\t\u000b\u1409\n";
                final PriceSummary defaultInstance = PriceSummary.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, s, array);
            }
            case 3: {
                return new PriceSummary();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(PriceSummary.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return PriceSummary.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    private PriceSummary() {
        ByteString emptyBytes = ByteString.EMPTY;
    }
}
