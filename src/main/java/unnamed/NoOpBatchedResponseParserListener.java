/*
 * Ignores parse completion: onParsed has an empty body and does nothing.
 */
package unnamed;

public final class NoOpBatchedResponseParserListener implements BatchedResponseParserListener {

    @Override
    public final void onParsed() {
    }
}
