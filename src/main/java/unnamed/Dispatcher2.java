package unnamed;

/**
 * Runs callback for the caller whose continuation is completion. The return value follows that
 * caller's suspension protocol.
 */
public interface Dispatcher2 {
   Object run(awvv callback, awuf completion);
}
