package unnamed;

/**
 * A handler that an ElementsHost2 receives for one of its element events (start, end, cancel,
 * reset, focus, blur, attach, detach, layout, draw, update). ElementCommandHandler hands hosts an
 * EventCommandListener for each event its view declares. No code in the tree calls a member of
 * it, so none is declared here.
 */
public interface HostEvent {
}
