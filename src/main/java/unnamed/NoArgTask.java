/*
 * Runs one no-argument stream call chosen by kind: 0 starts the stream, 1 flushes it, 2
 * half-closes it, and any other value calls requestMessage().
 */
package unnamed;

final class NoArgTask implements ChannelAction {
    private final int kind;

    public NoArgTask(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.ChannelAction
    public final void apply(StreamHolder streamHolder) {
        int i = this.kind;
        if (i == 0) {
            streamHolder.stream.start();
        } else if (i == 1) {
            streamHolder.stream.flush();
        } else if (i == 2) {
            streamHolder.stream.halfClose();
        } else {
            streamHolder.stream.requestMessage();
        }
    }
}
