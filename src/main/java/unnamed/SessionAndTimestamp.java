/*
 * Pairs a session with a QueueTransitionType value; the QueueTransitionType must be non-null,
 * while the session may be null.
 */
package unnamed;

public final class SessionAndTimestamp {
    public final MdxSession session;
    public final QueueTransitionType timestamp;

    public SessionAndTimestamp(MdxSession mdxSession, QueueTransitionType queueTransitionType)
    {
        // getClass() throws NullPointerException on null.
        queueTransitionType.getClass();
        this.session = mdxSession;
        this.timestamp = queueTransitionType;
    }
}
