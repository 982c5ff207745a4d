package unnamed;

public final class EmptyMessageR extends aior implements aipw {
    public static final EmptyMessageR DEFAULT_INSTANCE;

    private EmptyMessageR() {
    }

    public EmptyMessageR(int i) {
    }

    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 2: {
                o3 = aior.newMessageInfo(EmptyMessageR.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
            case 4: {
                o3 = new aioj(EmptyMessageR.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                o3 = EmptyMessageR.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o3 = aior.getParserForClass(EmptyMessageR.class);
                break;
            }
            case 3: {
                o3 = new EmptyMessageR(0);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageR(0);
        aior.registerDefaultInstance(EmptyMessageR.class, EmptyMessageR.DEFAULT_INSTANCE);
    }
}
