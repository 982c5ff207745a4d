/*
 * RequestInfoListener that ignores every executed-request report it receives.
 */
package unnamed;

public final class NoOpRequestInfoListener implements RequestInfoListener {
    @Override
    public final void onExecutedRequest(final ExecutedHttpRequestInfo executedHttpRequestInfo) {
    }
}
