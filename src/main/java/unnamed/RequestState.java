package unnamed;

/**
 * State of one reel sequence load (PREV, NEXT, REFRESH or SOFT_REFRESH): flag marks it in flight,
 * text holds its continuation, type the reclaim priority it was asked with.
 */
public final class RequestState {
    public final LoadType loadType;
    public ReclaimPriority type;
    public boolean flag;
    public boolean enabled;
    public String text;
    public String label = "";

    public RequestState(ReclaimPriority type, LoadType loadType) {
        this.type = type;
        this.loadType = loadType;
    }

    /** Whether a continuation is stored for this load. */
    public final boolean hasText() {
        return this.text != null && !this.text.isEmpty();
    }
}
