package unnamed;

import java.util.Optional;
import com.google.common.collect.ImmutableSet;

/** A media track source that can be closed when no longer needed. */
public interface MediaTrackSource extends AutoCloseable {
  /**
   * The Optional is raw, so callers must cast what it holds.
   */
  Optional getInfo();

  boolean isReady();

  ImmutableSet getFactory();

  long getLength();
}
