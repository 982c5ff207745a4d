/*
 * Entity editor that also accepts an entity's already serialized bytes by id.
 */
package unnamed;

public interface EntityStore6 extends EntityEditor {
	void putSerialized(String entityId, byte[] data);
}
