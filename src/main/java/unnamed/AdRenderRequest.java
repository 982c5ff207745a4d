package unnamed;

public class AdRenderRequest extends NamedRecord3 {
    public final AbstractPlaybackModel config;
    public final RenderContext context;
    public final AdBreakPosition extra;

    /**
     * Requests built with this constructor have extra set to null, so readers must handle that
     * case.
     */
    public AdRenderRequest(AbstractPlaybackModel config, RenderContext context) {
        this.config = config;
        this.context = context;
        this.extra = null;
    }

    /**
     * Fields are stored as given, with no null checks.
     */
    public AdRenderRequest(AbstractPlaybackModel config, RenderContext context, AdBreakPosition extra) {
        this.config = config;
        this.context = context;
        this.extra = extra;
    }
}
