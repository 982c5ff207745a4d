package unnamed;

public final class EmptyMessageO extends aior implements aipw {
    public static final EmptyMessageO DEFAULT_INSTANCE;

    private EmptyMessageO() {
    }

    public EmptyMessageO(int i) {
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 6: {
                o3 = aior.getParserForClass(EmptyMessageO.class);
                break;
            }
            case 3: {
                o3 = new EmptyMessageO(0);
                break;
            }
            case 5: {
                o3 = EmptyMessageO.DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                o3 = new aioj(EmptyMessageO.DEFAULT_INSTANCE);
                break;
            }
            case 2: {
                o3 = aior.newMessageInfo(EmptyMessageO.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageO(0);
        aior.registerDefaultInstance(EmptyMessageO.class, EmptyMessageO.DEFAULT_INSTANCE);
    }
}
