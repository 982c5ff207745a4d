package unnamed;

public final class FlagsMessage4 extends aior implements aipw {

    public static final FlagsMessage4 DEFAULT_INSTANCE = new FlagsMessage4(0);
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    private int h;

    static {
        aior.registerDefaultInstance(FlagsMessage4.class, DEFAULT_INSTANCE);
    }

    private FlagsMessage4() {
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object obj = null;

        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            obj = aior.getParserForClass(FlagsMessage4.class);
                        }
                    } else {
                        obj = DEFAULT_INSTANCE;
                    }
                } else {
                    obj = new aioj(DEFAULT_INSTANCE);
                }
            } else {
                obj = new FlagsMessage4(0);
            }
        } else {
            Object[] objArr = {"h", "b", "c", "d", "e", "f", "g"};
            obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0003\u0012\u0006\u0000\u0000\u0000\u0003\u1007\u0001\u0004\u1007\u0002\u0006\u1007\u0004\r\u1007\b\u000e\u1007\t\u0012\u1007\n", objArr);
        }
        return obj;
    }

    public FlagsMessage4(int i) {
    }
}
