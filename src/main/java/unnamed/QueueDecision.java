package unnamed;

/**
 * What a queue follow-up decides for a queued action: keep it, dequeue it, or keep it only as
 * contingent on a later trigger.
 */
public enum QueueDecision {
    KEEP,
    DEQUEUE,
    CONTINGENT
}
