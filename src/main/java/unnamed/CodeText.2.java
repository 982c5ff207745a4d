package unnamed;

public final class CodeText extends aior implements aipw {
    public static final CodeText DEFAULT_INSTANCE;
    public int b;
    public String c;
    static {
        DEFAULT_INSTANCE = new CodeText();
        aior.registerDefaultInstance(CodeText.class, DEFAULT_INSTANCE);
    }
    private CodeText() {
        this.c = "";
    }
    @Override
    protected final Object dynamicMethod(final aioq methodToInvoke, final Object o, final Object o2) {
        Object newMessageInfo = null;
        switch (methodToInvoke.ordinal()) {
            case 2: {
                // Field names are resolved reflectively and must match the declarations.
                final Object[] array = {"b", "c"};
                newMessageInfo = aior.newMessageInfo(CodeText.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", array);
                return newMessageInfo;
            }
            case 3: {
                newMessageInfo = new CodeText();
                return newMessageInfo;
            }
            case 4: {
                newMessageInfo = new aioj(CodeText.DEFAULT_INSTANCE);
                return newMessageInfo;
            }
            case 5: {
                return CodeText.DEFAULT_INSTANCE;
            }
            case 6: {
                newMessageInfo = aior.getParserForClass(CodeText.class);
                return newMessageInfo;
            }
            default: {
                return newMessageInfo;
            }
        }
    }
}
