/*
 * Holds one static Function, an IndexedFunction built with 0.
 */
package unnamed;

import java.util.function.Function;

final class SourceMapper extends AbstractSourceMapper {
  static final Function mapper;

  static {
    mapper = new IndexedFunction(0);
  }

  public SourceMapper() {}
}
