package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofSequenceItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OneofSequenceItem DEFAULT_INSTANCE;
    public Object c;
    public int b;
    private byte memoizedIsInitialized = 2;

    private OneofSequenceItem() {
        this.b = 0;
    }

    static {
        DEFAULT_INSTANCE = new OneofSequenceItem();
        GeneratedMessageLite.registerDefaultInstance(OneofSequenceItem.class, OneofSequenceItem.DEFAULT_INSTANCE);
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
                return newMessageInfo(OneofSequenceItem.DEFAULT_INSTANCE, "\u0001\u0013\u0001\u0000\u070e\ue857\ub05e\u0013\u0000\u0000\u0013\u070e\u043c\u0000\u08d7\u043c\u0000\ufa02\u1d55\u043c\u0000\ue6c6\u1fea\u043c\u0000\ue0e7\u23d2\u043c\u0000\uf006\u28be\u043c\u0000\uf1f8\u2a30\u043c\u0000\uf5d9\u2cb5\u043c\u0000\uf792\u2cec\u043c\u0000\ufc59\u3b37\u043c\u0000\ue6d4\u44e5\u043c\u0000\uf492\u4933\u043c\u0000\uec67\u4a57\u043c\u0000\ue3db\u52c1\u043c\u0000\uea8e\u612e\u043c\u0000\uf587\u6df2\u043c\u0000\ufe53\u9aea\u043c\u0000\uf2fc\uab7d\u043c\u0000\ue857\ub05e\u043c\u0000", new Object[] { "c", "b", akcg.class, aoti.class, apzv.class, ContainerMessage7.class, apzw.class, TagListMessage.class, akbu.class, PayloadMessage3.class, akce.class, akbv.class, RecordInfo.class, DetailContainer.class, ProtoMessageFiveFieldsB.class, akcd.class, akbz.class, akcb.class, akbw.class, akbx.class, akcc.class });
            }
            case 3: {
                return new OneofSequenceItem();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(OneofSequenceItem.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return OneofSequenceItem.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(OneofSequenceItem.DEFAULT_INSTANCE);
            }
        }
    }
}
