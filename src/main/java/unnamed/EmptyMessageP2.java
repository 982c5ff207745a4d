package unnamed;

public final class EmptyMessageP2 extends aior implements aipw {
    public static final EmptyMessageP2 DEFAULT_INSTANCE;

    private EmptyMessageP2() {
    }

    public EmptyMessageP2(int i) {
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 3: {
                o3 = new EmptyMessageP2(0);
                break;
            }
            case 4: {
                o3 = new aioj(EmptyMessageP2.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                o3 = EmptyMessageP2.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o3 = aior.getParserForClass(EmptyMessageP2.class);
                break;
            }
            case 2: {
                o3 = aior.newMessageInfo(EmptyMessageP2.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageP2(0);
        aior.registerDefaultInstance(EmptyMessageP2.class, EmptyMessageP2.DEFAULT_INSTANCE);
    }
}
