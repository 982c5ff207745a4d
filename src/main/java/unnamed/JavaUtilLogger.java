/*
 * Debug logger backed by the java.util.logging logger named after a class.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class JavaUtilLogger extends DebugLogger
{
    final Logger logger;
    
    public JavaUtilLogger(final String name) {
        this.logger = Logger.getLogger(name);
    }
    
    @Override
    public final void debug(final String s) {
        // Logs at FINE with fixed source class and method names, so messages appear only when the
        // logger allows FINE.
        this.logger.logp(Level.FINE, "com.googlecode.mp4parser.util.JuliLogger", "logDebug", s);
    }
}
