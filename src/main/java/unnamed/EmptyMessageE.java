package unnamed;

public final class EmptyMessageE extends aior implements aipw {
    public static final EmptyMessageE DEFAULT_INSTANCE;

    private EmptyMessageE() {
    }

    public EmptyMessageE(int i) {
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 6: {
                o3 = aior.getParserForClass(EmptyMessageE.class);
                break;
            }
            case 4: {
                o3 = new aioj(DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                o3 = EmptyMessageE.DEFAULT_INSTANCE;
                break;
            }
            case 3: {
                o3 = new EmptyMessageE(0);
                break;
            }
            case 2: {
                o3 = aior.newMessageInfo(EmptyMessageE.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageE(0);
        aior.registerDefaultInstance(EmptyMessageE.class, EmptyMessageE.DEFAULT_INSTANCE);
    }
}
