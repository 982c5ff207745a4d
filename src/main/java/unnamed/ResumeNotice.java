package unnamed;

public final class ResumeNotice extends aior implements aipw {
    public static final ResumeNotice DEFAULT_INSTANCE;

    private ResumeNotice() {
    }

    public ResumeNotice(int i) {
    }

    @Override
    protected final Object dynamicMethod(aioq method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return aior.getParserForClass(ResumeNotice.class);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new aioj(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ResumeNotice();
            }
            case 2:
        }
        return ResumeNotice.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
    }

    static {
        ResumeNotice resumeNotice = new ResumeNotice();
        DEFAULT_INSTANCE = resumeNotice;
        aior.registerDefaultInstance(ResumeNotice.class, resumeNotice);
    }
}
