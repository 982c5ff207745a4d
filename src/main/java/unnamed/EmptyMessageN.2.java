package unnamed;

public final class EmptyMessageN extends aior implements aipw {
    public static final EmptyMessageN DEFAULT_INSTANCE;

    private EmptyMessageN() {
    }

    public EmptyMessageN(int i) {
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 3: {
                o3 = new EmptyMessageN(0);
                break;
            }
            case 5: {
                o3 = EmptyMessageN.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o3 = aior.getParserForClass(EmptyMessageN.class);
                break;
            }
            case 4: {
                o3 = new aioj(EmptyMessageN.DEFAULT_INSTANCE);
                break;
            }
            case 2: {
                o3 = aior.newMessageInfo(EmptyMessageN.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageN(0);
        aior.registerDefaultInstance(EmptyMessageN.class, EmptyMessageN.DEFAULT_INSTANCE);
    }
}
