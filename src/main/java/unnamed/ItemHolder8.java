package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemHolder8 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemHolder8 DEFAULT_INSTANCE;
    private int b;
    private TimerSpec c;
    private byte memoizedIsInitialized = 2;

    private ItemHolder8() {
    }

    static {
        ItemHolder8 itemHolder = new ItemHolder8();
        DEFAULT_INSTANCE = itemHolder;
        GeneratedMessageLite.registerDefaultInstance(ItemHolder8.class, itemHolder);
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
                final String s = "\u0001\u0001\u0000\u0001\uf706\u42f5\uf706\u42f5\u0001\u0000\u0000\u0001\uf706\u42f5\u1409\u0000";
                final ItemHolder8 defaultInstance = ItemHolder8.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, s, array);
            }
            case 3: {
                return new ItemHolder8();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ItemHolder8.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ItemHolder8.DEFAULT_INSTANCE;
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
