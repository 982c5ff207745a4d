/*
 * Returns the value held in the environment's optionalValue, unwrapping it on each get; an absent
 * value throws IllegalStateException.
 */
package unnamed;
import com.google.common.base.Optional;

public final class ValueProvider4
implements SingletonProvider {
    private final DownloadEnvironment environment;

    public ValueProvider4(DownloadEnvironment downloadEnvironment) {
        this.environment = downloadEnvironment;
    }

    @Override
    public final Object get() {
        return ((Optional)this.environment.optionalValue).get();
    }
}
