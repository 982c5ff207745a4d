/*
 * Delivers an event to a recipient message; GestureEventListener sends its gestures through it.
 */
package unnamed;

public interface EventDispatcher4 {
  void dispatch(UpbMessageWrapper recipient, EventData eventData);
}
