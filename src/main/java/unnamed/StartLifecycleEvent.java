/*
 * Marker type for initializables tied to the start stage.
 */
package unnamed;

public interface StartLifecycleEvent extends LifecycleInitializable {}
