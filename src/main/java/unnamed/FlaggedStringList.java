package unnamed;

public final class FlaggedStringList extends aior implements aipw {
    public static final FlaggedStringList DEFAULT_INSTANCE;
    public int b;
    public aipi c;
    public boolean d;
    static {
        DEFAULT_INSTANCE = new FlaggedStringList();
        aior.registerDefaultInstance(FlaggedStringList.class, DEFAULT_INSTANCE);
    }

    private FlaggedStringList() {
        c = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(aioq methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object result;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        result = ordinal != 6 ? null : aior.getParserForClass(FlaggedStringList.class);
                    } else {
                        result = DEFAULT_INSTANCE;
                    }
                } else {
                    result = new aioj(DEFAULT_INSTANCE);
                }
            } else {
                result = new FlaggedStringList();
            }
        } else {
            Object[] objects = {"b", "c", "d"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0003\u0002\0\u0001\0\u0001\u001a\u0003\u1007\u0001", objects);
        }
        return result;
    }
}
