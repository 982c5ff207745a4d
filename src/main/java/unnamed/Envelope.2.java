package unnamed;

public final class Envelope extends
        aior implements
        aipw {
    @Override
    protected final Object dynamicMethod(
            aioq methodToInvoke, Object p0, Object p1) {
        int ordinal = methodToInvoke.ordinal();
        Object result;
        if (ordinal != 2) {
            result = ordinal != 3
                    ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : aior.getParserForClass(Envelope.class) : Envelope.DEFAULT_INSTANCE
                    : new aioj(Envelope.DEFAULT_INSTANCE) : new Envelope();
        } else {
            aird keyType = aird.INT64;
            Long defaultKey = 0L;
            aird valueType = aird.MESSAGE;
            Variant defaultValue = Variant.DEFAULT_INSTANCE;
            aibe firstEntry = new aibe(keyType, defaultKey, valueType, defaultValue);
            Object[] objects = new Object[6];
            objects[2] = firstEntry;
            objects[4] = new aibe(keyType, defaultKey, valueType, defaultValue);
            objects[0] = "b";
            objects[1] = "c";
            objects[3] = "d";
            objects[5] = "e";
            result = newMessageInfo(Envelope.DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0004\u0003\u0002"
                    + "\0\0\u00012\u00022\u0004\u1009\0", objects);
        }
        return result;
    }

    public static final Envelope DEFAULT_INSTANCE;

    static {
        Envelope defaultInstance = new Envelope();
        DEFAULT_INSTANCE = defaultInstance;
        aior.registerDefaultInstance(Envelope.class, defaultInstance);
    }

    public int b;
    public Payload e;
    public aipt c;
    public aipt d = c = aipt.a_2;


    private Envelope() {
    }

    public final aipt kind() {
        return c;
    }

}
