/*
 * Callback with one method, handle, that receives a ResponsePayloadMessage.
 */
package unnamed;

public interface EventListener2 {
	void handle(ResponsePayloadMessage payload);
}
