/*
 * Marker type for initializables tied to the create stage.
 */
package unnamed;

public interface CreateLifecycleEvent extends LifecycleInitializable {}
