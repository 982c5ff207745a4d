package unnamed;

/**
 * The event handler an elements node view or paint unit hands out (PaintUnit.c,
 * NodeViewInterface.getEventHandler). The units written so far hand out none (null), so no
 * member is called on it yet.
 */
public interface NodeEventHandler {
}
