package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Descriptor extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Descriptor DEFAULT_INSTANCE;
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    private Descriptor() {
    }

    static {
        Descriptor descriptor = new Descriptor();
        DEFAULT_INSTANCE = descriptor;
        GeneratedMessageLite.registerDefaultInstance(Descriptor.class, descriptor);
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object obj, java.lang.Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\u0001\u0000\u0400\ue008\uf577\u0007\r\u0000\u0000\f\u0400\u043c\u0000\u0736\u043c\u0000\uf364\u1bd3\u043c\u0000\uf321\u1e90\u043c\u0000\ue80f\u1ecc\u043c\u0000\uf767\u224e\u043c\u0000\ue94e\u22ec\u043c\u0000\ue22b\u2916\u043c\u0000\uf811\u2b8e\u043c\u0000\uf492\u4933\u043c\u0000\uf2ec\u69c5<\u0000\ue2df\ua7cb\u043c\u0000\ue008\uf577\u0007\u043c\u0000", new java.lang.Object[]{"c", "b", NamedValue6.class, MessageHolderG.class, MultiFieldMessage3.class, ClickTracking.class, IdRef.class, TimedRef.class, AccountInfo4.class, BadgeInfo2.class, DescriptorOption.class, DetailContainer.class, CastIconEmptyMessageB.class, ThreeFieldMessage2.class, PanelListSettings.class});
            case 3:
                return new Descriptor();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
