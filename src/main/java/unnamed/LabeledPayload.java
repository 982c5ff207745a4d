package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

@Deprecated
public final class LabeledPayload extends aior implements aipw {
    public static final LabeledPayload DEFAULT_INSTANCE;
    public static final aiop payloadExtension;
    // Field names are looked up through the message info string.
    private int e;
    public String c = "";
    public ainn d = ainn.d;

    static {
        LabeledPayload labeledPayload = new LabeledPayload();
        DEFAULT_INSTANCE = labeledPayload;
        aior.registerDefaultInstance(LabeledPayload.class, labeledPayload);
        payloadExtension = aior.newSingularGeneratedExtension(CommandOuterClass$Command.getDefaultInstance(), labeledPayload, labeledPayload, null, 170382760, aird.MESSAGE, LabeledPayload.class);
    }

    private LabeledPayload() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u100a\u0001", new Object[]{"e", "c", "d"});
            case 3:
                return new LabeledPayload();
            case 4:
                return new aioj(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return aior.getParserForClass(LabeledPayload.class);
            default:
                return null;
        }
    }
}
