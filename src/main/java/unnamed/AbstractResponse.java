/*
 * Base response whose getFailure and getData both throw UnsupportedOperationException describing
 * getType(); subclasses override what they support.
 */
package unnamed;

abstract class AbstractResponse extends Response {
    @Override
    public ErrorChunk getFailure() {
        throw new UnsupportedOperationException(HttpUtils2.describeResult(getType()));
    }

    @Override
    public ResponseChunk getData() {
        throw new UnsupportedOperationException(HttpUtils2.describeResult(getType()));
    }
}
