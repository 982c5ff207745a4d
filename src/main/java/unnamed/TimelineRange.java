package unnamed;

/**
 * The immutable run that StyledRun.build produces: offset from the event's start time, style and
 * text, copied from the builder.
 */
public final class TimelineRange {
    public final long offset;
    public final Object style;
    public final Object text;

    public TimelineRange(StyledRun run) {
        this.offset = run.offset;
        this.style = run.style;
        this.text = run.text;
    }
}
