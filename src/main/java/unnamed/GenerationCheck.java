/*
 * Staleness test for a font load: invoke returns TRUE only while the owner still holds this exact
 * FileRuntime instance, compared by reference, and its generation counter equals the value
 * captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class GenerationCheck implements Function0 {
  public final long generation;

  public final FileRuntime session;
  public final RiveFontAssetLoader owner;

  public GenerationCheck(FileRuntime session, RiveFontAssetLoader owner, long generation) {
    this.session = session;
    this.owner = owner;
    this.generation = generation;
  }

  @Override
  public final Object invoke() {
    RiveFontAssetLoader owner = this.owner;
    FileRuntime currentFile = owner.riveFile;
    if (this.session == currentFile &&
        owner.generation.get() == this.generation) {
      return Boolean.TRUE;
    }
    return Boolean.FALSE;
  }
}
