package unnamed;

public final class LabelMessage5 extends LiteMessage implements MessageLiteOrBuilder {
    public static final LabelMessage5 DEFAULT_INSTANCE;
    public static final MessageExtension MESSAGE_EXTENSION;
    private int e;
    public String c = "";
    public ByteSequence d;

    static {
        DEFAULT_INSTANCE = new LabelMessage5();
        LiteMessage.registerDefaultInstance(LabelMessage5.class, DEFAULT_INSTANCE);
        MESSAGE_EXTENSION = LiteMessage.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 191943580, FieldKind.MESSAGE, LabelMessage5.class);
    }

    private LabelMessage5() {
        this.d = ByteSequence.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return LiteMessage.newMessageInfo(LabelMessage5.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u100a\u0001", new Object[] { "e", "c", "d" });
            }
            case 3: {
                return new LabelMessage5();
            }
            case 4: {
                return new LiteMessageBuilder(LabelMessage5.DEFAULT_INSTANCE);
            }
            case 5: {
                return LabelMessage5.DEFAULT_INSTANCE;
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
