package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SequenceItem2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SequenceItem2 DEFAULT_INSTANCE;
    public Object item;
    public int itemCase;
    private byte memoizedIsInitialized = 2;

    private SequenceItem2() {
        this.itemCase = 0;
    }

    static {
        DEFAULT_INSTANCE = new SequenceItem2();
        GeneratedMessageLite.registerDefaultInstance(SequenceItem2.class, SequenceItem2.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(SequenceItem2.DEFAULT_INSTANCE, "\u0001\u0005\u0001\u0000\ufa02\u1d55\uf587\u6df2\u0005\u0000\u0000\u0005\ufa02\u1d55\u043c\u0000\ue6c6\u1fea\u043c\u0000\uf006\u28be\u043c\u0000\uf1f8\u2a30\u043c\u0000\uf587\u6df2\u043c\u0000", new Object[] { "item", "itemCase", apzv.class, ContainerMessage7.class, TagListMessage.class, akbu.class, akcb.class });
            }
            case 3: {
                return new SequenceItem2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(SequenceItem2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return SequenceItem2.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(SequenceItem2.DEFAULT_INSTANCE);
            }
        }
    }
}
