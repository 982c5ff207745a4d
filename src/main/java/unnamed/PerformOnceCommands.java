/*
 * The single process-wide controller; the static command set behind it is shared by every instance
 * anyway.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.PerformOnceCommandController;

public final class PerformOnceCommands {
    public static final PerformOnceCommandController controller = new InMemoryPerformOnceCommandController();
}
