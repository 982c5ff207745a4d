/*
 * Gives each thread its own new SpeechNetworkUtil on its first get.
 */
package unnamed;

public final class TraceContextThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new SpeechNetworkUtil();
    }
}
