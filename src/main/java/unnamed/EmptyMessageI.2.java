package unnamed;

public final class EmptyMessageI extends aior implements aipw {
    public static final EmptyMessageI DEFAULT_INSTANCE;

    private EmptyMessageI() {
    }

    public EmptyMessageI(int i) {
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 6: {
                o3 = aior.getParserForClass(EmptyMessageI.class);
                break;
            }
            case 4: {
                o3 = new aioj(DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                o3 = EmptyMessageI.DEFAULT_INSTANCE;
                break;
            }
            case 3: {
                o3 = new EmptyMessageI(0);
                break;
            }
            case 2: {
                o3 = aior.newMessageInfo(EmptyMessageI.DEFAULT_INSTANCE, "\u0004\u0000", null);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageI(0);
        aior.registerDefaultInstance(EmptyMessageI.class, EmptyMessageI.DEFAULT_INSTANCE);
    }
}
