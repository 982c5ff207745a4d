package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TaggedValue4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TaggedValue4 DEFAULT_INSTANCE = new TaggedValue4();
    public Object value;
    public int kind = 0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(TaggedValue4.class, DEFAULT_INSTANCE);
    }

    private TaggedValue4() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (arg1 == null) ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {
                    "value",
                    "kind",
                    PrimaryPayload.class,
                    SecondaryPayload.class,
                    SettingsRecord.class,
                    LinkRecord.class,
                    RecordSummary.class,
                    RecordDigest.class,
                    ContainerRecord.class,
                    DetailContainer.class,
                    EmptyFlagMessage.class,
                    QuadMessage2.class,
                    FourFieldMessage.class,
                    AuxiliaryMessage.class,
                    RefRecord.class,
                    EventEnvelope2.class,
                    RecordNote.class,
                    RefPairMessage.class,
                    EmptyRecord.class,
                    PayloadDescriptor.class,
                    PayloadHeader.class
                };
                String info = "\u0001\u0013\u0001\u0000\u077f\ue8a2\ue9a3\u0007\u0013\u0000\u0000\u0012\u077f\u043c\u0000" +
                    "\u901c\u043c\u0000\uef94\u1fae\u043c\u0000\uefc3\u1fae\u043c\u0000\ufd83\u24d6\u043c" +
                    "\u0000\ueea7\u24d7\u043c\u0000\uf42d\u259a\u043c\u0000\uf492\u4933\u043c\u0000\ue8e7" +
                    "\u4d13\u043c\u0000\ue02d\u4d1a\u043c\u0000\uf389\u6ac0\u043c\u0000\ufe49\u6df9\u043c" +
                    "\u0000\ufea5\u74e7\u043c\u0000\uea03\u78ed\u043c\u0000\ue957\u8325\u043c\u0000\uf7d1" +
                    "\ua0a4\u043c\u0000\ue381\uc0d1<\u0000\ue8a1\ue9a3\u0007\u043c\u0000\ue8a2\ue9a3\u0007\u043c\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new TaggedValue4();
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
