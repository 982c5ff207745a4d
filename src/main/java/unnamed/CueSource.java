package unnamed;

/**
 * Exposes a cue's start and end times plus its metadata, timeline and owning CueRangeManager.
 */
public interface CueSource {
    long getStartMs();

    long getEndMs();

    CommentSource getCommentSource();

    CueMetadata getMetadata();

    String getIdentifier();
    
    CueRangeManager getCueRangeManager();

    CueTimeline getTimeline();
}
