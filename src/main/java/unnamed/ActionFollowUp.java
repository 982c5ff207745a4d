package unnamed;

/**
 * A rule that an action result carries for the orchestration queue: after a batch is recorded,
 * the queue asks it what to do with each queued entry.
 */
public interface ActionFollowUp {
    QueueDecision decideAction(QueueEntry queueEntry);
}
