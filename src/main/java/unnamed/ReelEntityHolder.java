/*
 * Exposes a single ReelEntityProto through getEntity.
 */
package unnamed;

public interface ReelEntityHolder {
   ReelEntityProto getEntity();
}
