package unnamed;

public class ThumbnailTimingEvent extends NamedRecord3 {
    /**
     * The name becomes tag, position, suffix, for example "th0_ne".
     */
    public final String tag;
    public final String suffix;
    public final int position;

    // The tag is always "th", whatever is passed in.
    public ThumbnailTimingEvent(String str, String str2, int i) {
        this.tag = "th";
        this.suffix = str2;
        this.position = i;
    }
}
