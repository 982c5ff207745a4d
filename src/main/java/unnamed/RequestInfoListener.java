/*
 * Callback for ExecutedHttpRequestInfo reports, with NO_OP as a shared do-nothing instance.
 */
package unnamed;

public interface RequestInfoListener {
    public static final RequestInfoListener NO_OP = new NoOpRequestInfoListener();
    
    void onExecutedRequest(final ExecutedHttpRequestInfo p0);
}
