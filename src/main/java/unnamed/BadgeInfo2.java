package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class BadgeInfo2 extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    private int d;
    public FormattedText c;
    private byte memoizedIsInitialized = 2;
    public ByteString b;
    public static final BadgeInfo2 DEFAULT_INSTANCE = new BadgeInfo2();

    static {
        LiteMessage.registerDefaultInstance(BadgeInfo2.class, DEFAULT_INSTANCE);
    }

    private BadgeInfo2() {
        this.b = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return LiteMessage.newMessageInfo(BadgeInfo2.DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0004\u0002\0\0\u0001\u0001\u100a\0\u0004\u1409\u0004", new Object[] { "d", "b", "c" });
            }
            case 3: {
                return new BadgeInfo2();
            }
            case 4: {
                return new GeneratedMessageLite.ExtendableBuilder(BadgeInfo2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return BadgeInfo2.DEFAULT_INSTANCE;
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
