package unnamed;

public final class EmptyMessageQ2 extends aior implements aipw {
    public static final EmptyMessageQ2 DEFAULT_INSTANCE;

    private EmptyMessageQ2() {
    }

    public EmptyMessageQ2(int i) {
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 2: {
                o3 = aior.newMessageInfo(EmptyMessageQ2.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
            case 6: {
                o3 = aior.getParserForClass(EmptyMessageQ2.class);
                break;
            }
            case 4: {
                o3 = new aioj(EmptyMessageQ2.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                o3 = EmptyMessageQ2.DEFAULT_INSTANCE;
                break;
            }
            case 3: {
                o3 = new EmptyMessageQ2(0);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageQ2(0);
        aior.registerDefaultInstance(EmptyMessageQ2.class, EmptyMessageQ2.DEFAULT_INSTANCE);
    }
}
