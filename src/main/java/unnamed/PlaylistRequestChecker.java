/*
 * Stores a request message after a null check and reads its service refs, using the default
 * instance when they are missing. Bit 8 of the refs flags gates a look at the cluster config.
 */
package unnamed;

public final class PlaylistRequestChecker {
    public final ComplexRequestMessage request;

    public PlaylistRequestChecker(ComplexRequestMessage message) {
        super();
        // getClass throws NullPointerException when the message is null.
        message.getClass();
        this.request = message;
        ServiceRefsMessage serviceRefsMessage = message.l;
        if (((serviceRefsMessage == null ? ServiceRefsMessage.defaultInstance : serviceRefsMessage).b & 8) == 0) {
            return;
        }
        ServiceRefsMessage serviceRefsMessage1 = message.l;
        // Falls back to the default cluster config when it is unset.
        if ((serviceRefsMessage1 == null ? ServiceRefsMessage.defaultInstance : serviceRefsMessage1).clusterConfig == null) {
            ClusterConfig clusterConfig = ClusterConfig.defaultInstance;
        }
    }
}
