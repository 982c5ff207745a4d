/*
 * Applies one int to a stream: kind 0 passes it to setCompression(), and any other kind passes it
 * to request().
 */
package unnamed;

final class IntArgTask implements ChannelAction {
    final int value;
    private final int kind;

    public IntArgTask(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // unnamed.ChannelAction
    public final void apply(StreamHolder streamHolder) {
        int i = this.kind;
        if (i == 0) {
            streamHolder.stream.setCompression(this.value);
        } else {
            streamHolder.stream.request(this.value);
        }
    }
}
