package unnamed;

public final class EmptyMessageM extends aior implements aipw {
    public static final EmptyMessageM DEFAULT_INSTANCE;

    private EmptyMessageM() {
    }

    public EmptyMessageM(int i) {
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 6: {
                o3 = aior.getParserForClass(EmptyMessageM.class);
                break;
            }
            case 3: {
                o3 = new EmptyMessageM(0);
                break;
            }
            case 5: {
                o3 = EmptyMessageM.DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                o3 = new aioj(EmptyMessageM.DEFAULT_INSTANCE);
                break;
            }
            case 2: {
                o3 = aior.newMessageInfo(EmptyMessageM.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageM(0);
        aior.registerDefaultInstance(EmptyMessageM.class, EmptyMessageM.DEFAULT_INSTANCE);
    }
}
