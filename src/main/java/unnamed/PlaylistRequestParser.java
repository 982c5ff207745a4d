/*
 * Stores a request message after a null check and reads its service refs, using the default
 * instance when they are missing. Bit 4 of the refs flags gates a look at the bundle refs.
 */
package unnamed;

public final class PlaylistRequestParser {
    public final ComplexRequestMessage request;

    public PlaylistRequestParser(ComplexRequestMessage message) {
        super();
        // getClass throws NullPointerException when the message is null.
        message.getClass();
        this.request = message;
        ServiceRefsMessage serviceRefsMessage = message.l;
        if (((serviceRefsMessage == null ? ServiceRefsMessage.defaultInstance : serviceRefsMessage).b & 4) == 0) {
            return;
        }
        ServiceRefsMessage serviceRefsMessage1 = message.l;
        // Falls back to the default bundle when the refs are unset.
        if ((serviceRefsMessage1 == null ? ServiceRefsMessage.defaultInstance : serviceRefsMessage1).refs == null) {
            ProtoBundle vcapRefsMessage = ProtoBundle.defaultInstance;
        }
    }
}
