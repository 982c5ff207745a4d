package unnamed;

public final class EmptyMessageK extends aior implements aipw {
    public static final EmptyMessageK DEFAULT_INSTANCE;

    private EmptyMessageK() {
    }

    public EmptyMessageK(int i) {
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 6: {
                o3 = aior.getParserForClass(EmptyMessageK.class);
                break;
            }
            case 5: {
                o3 = EmptyMessageK.DEFAULT_INSTANCE;
                break;
            }
            case 3: {
                o3 = new EmptyMessageK(0);
                break;
            }
            case 4: {
                o3 = new aioj(EmptyMessageK.DEFAULT_INSTANCE);
                break;
            }
            case 2: {
                o3 = aior.newMessageInfo(EmptyMessageK.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageK(0);
        aior.registerDefaultInstance(EmptyMessageK.class, EmptyMessageK.DEFAULT_INSTANCE);
    }
}
