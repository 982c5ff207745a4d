package unnamed;

/**
 * A reel command as the reel components receive it: its mapped reel type, the reel message it
 * came from, and whether it is a streaming one.
 */
public final class ReelEvent {
    public final int type;
    public final ReelMessage message;
    public final boolean streaming;

    public ReelEvent(int type, ReelMessage message, boolean streaming) {
        this.type = type;
        this.message = message;
        this.streaming = streaming;
    }
}
