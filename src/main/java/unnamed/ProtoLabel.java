package unnamed;

public final class ProtoLabel
    extends
    aior
    implements
    aipw {
    public static final ProtoLabel defaultInstance = new ProtoLabel();

    private ProtoLabel() {
        ainn empty = ainn.d;
    }

    public int b;
    public String c = "";
    public Dimensions3 d;
    public CommandProto e;
    public CommandProto f;
    public int g;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(
        aioq method,
        Object arg0, Object arg1) {
        // The runtime selects the operation by the ordinal of its method enum.
        switch (method.ordinal()) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                // Field names are resolved reflectively by the runtime.
                Object[] objects = new Object[] {
                    "b",
                    "c",
                    "d",
                    "e",
                    "f",
                    "g",
                    RangeValidators.rangeValidator11
                };
                String info =
                    "\u0001\u0005\u0000\u0001\u0001\b\u0005\u0000\u0000\u0003\u0001\u1008\u0000\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\b\u180c\u0005";
                return newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new ProtoLabel();
            }
            case 4: {
                return new aioj(defaultInstance);
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                return aior.getParserForClass(ProtoLabel.class);
            }
            default: {
                return null;
            }
        }
    }

    static {
        aior.registerDefaultInstance(ProtoLabel.class, defaultInstance);
    }
}
