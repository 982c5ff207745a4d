/*
 * Acts as a queue follow-up that decides, for each entry, whether to dequeue it, mark it
 * contingent or keep it. The choice depends on whether the entry has a source and on whether its
 * entity id equals the stored dequeue or contingent id.
 */
package unnamed;

public final class QueueRemovalFilter implements ActionFollowUp {
    public final String dequeueId;
    public final String contingentId;

    public QueueRemovalFilter(String dequeueId, String contingentId) {
        this.dequeueId = dequeueId;
        this.contingentId = contingentId;
    }

    @Override
    public QueueDecision decideAction(QueueEntry itemA) {
        QueueDecision decision;
        // A matching entry with a present source is dequeued; otherwise a match becomes contingent
        if (itemA.getSource().isPresent()) {
            String identifier = this.dequeueId;
            // equals is called on the entry's entity id, so a null stored id never matches and the
            // entry is kept.
            decision = itemA.getEntityId().equals(identifier)
                    ? QueueDecision.DEQUEUE
                    : QueueDecision.KEEP;
        } else {
            String identifier = this.contingentId;
            decision = itemA.getEntityId().equals(identifier)
                    ? QueueDecision.CONTINGENT
                    : QueueDecision.KEEP;
        }
        return decision;
    }
}
