package unnamed;

public final class EmptyMessageL extends aior implements aipw {
    public static final EmptyMessageL DEFAULT_INSTANCE;

    private EmptyMessageL() {
    }

    public EmptyMessageL(int i) {
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 6: {
                o3 = aior.getParserForClass(EmptyMessageL.class);
                break;
            }
            case 4: {
                o3 = new aioj(EmptyMessageL.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                o3 = EmptyMessageL.DEFAULT_INSTANCE;
                break;
            }
            case 3: {
                o3 = new EmptyMessageL(0);
                break;
            }
            case 2: {
                o3 = aior.newMessageInfo(EmptyMessageL.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageL(0);
        aior.registerDefaultInstance(EmptyMessageL.class, EmptyMessageL.DEFAULT_INSTANCE);
    }
}
