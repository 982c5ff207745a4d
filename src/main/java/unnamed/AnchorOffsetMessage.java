package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class AnchorOffsetMessage extends aior implements aipw {
    public static final AnchorOffsetMessage defaultInstance = new AnchorOffsetMessage(0);
    public static final aiop anchorOffsetExtension;
    // Field names are looked up through the message info in dynamicMethod.
    public int c;
    public Dimensions d;

    private AnchorOffsetMessage() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                Object[] objArr = {"c", "d"};
                return newMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objArr);
            case 3:
                return new AnchorOffsetMessage(0);
            case 4:
                return new aioj(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return aior.getParserForClass(AnchorOffsetMessage.class);
            default:
                return null;
        }
    }

    public AnchorOffsetMessage(int unused) {
    }

    static {
        aior.registerDefaultInstance(AnchorOffsetMessage.class, defaultInstance);
        anchorOffsetExtension = aior.newSingularGeneratedExtension(SenderStateOuterClass$SenderState.getDefaultInstance(), defaultInstance, defaultInstance, null, 525000054, aird.MESSAGE, AnchorOffsetMessage.class);
    }
}
