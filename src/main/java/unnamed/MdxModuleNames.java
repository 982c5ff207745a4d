package unnamed;

public final class MdxModuleNames {
    /**
     * Created once when the class loads and keyed to the shared module's class path.
     */
    public static final Logger2 moduleName;

    static {
        moduleName = Logger2.forClassName("com/google/android/libraries/youtube/mdx/module/MdxSharedModule");
    }
}
