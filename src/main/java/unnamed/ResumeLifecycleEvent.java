/*
 * Marker type for initializables tied to the resume stage.
 */
package unnamed;

public interface ResumeLifecycleEvent extends LifecycleInitializable {}
