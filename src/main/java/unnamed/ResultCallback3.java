/*
 * A LifecycleOwner that adds no members of its own.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

public interface ResultCallback3 extends LifecycleOwner {
}
