package unnamed;

import java.util.Map;

/** Extracts key-value pairs from a message. */
public interface MapExtractor {
  /** Returns a map of key-value pairs from a message. */
  Map extract(Object message);
}
