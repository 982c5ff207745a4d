/*
 * Interface that joins five interfaces into one component type and declares nothing of its own.
 */
package unnamed;

public interface SectionListComponent extends Lifecycle, ResultListener, ViewBinder, Listener3, KeyedActionHandler {
}
