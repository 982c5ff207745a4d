package unnamed;

public final class ProtoEmpty
    extends
    aior
    implements
    aipw {
    public static final ProtoEmpty defaultInstance = new ProtoEmpty();

    private ProtoEmpty() {
        ainn empty = ainn.d;
    }

    @Override
    protected final Object dynamicMethod(
        aioq method,
        Object arg0, Object arg1) {
        // The runtime selects the operation by the ordinal of its method enum.
        switch (method.ordinal()) {
            case 2: {
                Object[] objects = null;
                String info =
                    "\u0004\u0000";
                return newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new ProtoEmpty();
            }
            case 4: {
                return new aioj(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                return aior.getParserForClass(ProtoEmpty.class);
            }
            default: {
                return null;
            }
        }
    }

    static {
        aior.registerDefaultInstance(ProtoEmpty.class, defaultInstance);
    }
}
