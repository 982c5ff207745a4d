/*
 * Abstract base for types exposing an immutable track list; AudioMetadata implements it.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

public abstract class TrackProvider {

    public abstract ImmutableList getTracks();
}
