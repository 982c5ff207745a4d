/*
 * Holds one shared Flogger logger, created once in the static initializer from an injected class
 * name string.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

public final class MdxModuleNames {
    public static final GoogleLogger moduleName;

    static {
        moduleName = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/module/MdxSharedModule");
    }
}
