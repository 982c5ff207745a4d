/*
 * Holds a shared java.util.logging logger and a lazily computed flag value.
 */
package unnamed;

import java.util.logging.Logger;

public final class ExceptionHandlers {
    public static final Logger logger = Logger.getLogger("TikTokExceptionHandler2");
    public static final kotlin.Lazy flag = new LazyBooleanProvider(new LazyValueInitializer(1));
}
