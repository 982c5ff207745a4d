/*
 * Delegates each response envelope to ResultLoader.extractResult, exposing that static extraction
 * as a Transformer3.
 */
package unnamed;

final class ResultExtractor extends Transformer3 {
    @Override
    public final Object transform(ResponseEnvelope envelope) {
        return ResultLoader.extractResult(envelope);
    }

    public ResultExtractor() {
        super(0);
    }
}
