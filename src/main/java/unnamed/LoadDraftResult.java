/*
 * Immutable holder for what loading a draft produces: a list of effect-callback cancelers, the
 * composition manager, an audio controller, the editor state, the loaded composition and a
 * text-migration flag. The constructor null-checks only the canceler list. equals, hashCode and
 * toString dereference the other object fields, so those fields must also be non-null for these
 * methods to work.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Objects;

/** Result of loading a draft into the editor. */
public final class LoadDraftResult {
  public final ImmutableList effectsCallbackCancelers;
  public final EditSessionRepository mediaCompositionManager;
  public final MediaUtil2 mediaEngineAudioController;
  public final EditorProjectState editorCompositionContext;
  public final Composition loadedMediaComposition;
  private final boolean hasTextMigrated;

  public LoadDraftResult(
      ImmutableList effectsCallbackCancelers,
      EditSessionRepository mediaCompositionManager,
      MediaUtil2 mediaEngineAudioController,
      EditorProjectState editorCompositionContext,
      Composition loadedMediaComposition,
      boolean hasTextMigrated) {
    // Rejects a null list up front with a named message; the other arguments are stored without
    // checks.
    if (effectsCallbackCancelers == null) {
      throw new NullPointerException("Null effectsCallbackCancelers");
    }
    this.effectsCallbackCancelers = effectsCallbackCancelers;
    this.mediaCompositionManager = mediaCompositionManager;
    this.mediaEngineAudioController = mediaEngineAudioController;
    this.editorCompositionContext = editorCompositionContext;
    this.loadedMediaComposition = loadedMediaComposition;
    this.hasTextMigrated = hasTextMigrated;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoadDraftResult) {
      LoadDraftResult that = (LoadDraftResult) o;
      // Editor state is compared with isSameState instead of equals, so equality depends on that
      // method's notion of matching state.
      return Objects.equal(this.effectsCallbackCancelers, that.effectsCallbackCancelers)
          && this.mediaCompositionManager.equals(that.mediaCompositionManager)
          && this.mediaEngineAudioController.equals(that.mediaEngineAudioController)
          && this.editorCompositionContext.isSameState(that.editorCompositionContext)
          && this.loadedMediaComposition.equals(that.loadedMediaComposition)
          && this.hasTextMigrated == that.hasTextMigrated;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.effectsCallbackCancelers.hashCode();
    h$ *= 1000003;
    h$ ^= this.mediaCompositionManager.hashCode();
    h$ *= 1000003;
    h$ ^= this.mediaEngineAudioController.hashCode();
    h$ *= 1000003;
    h$ ^= this.editorCompositionContext.hashCode();
    h$ *= 1000003;
    h$ ^= this.loadedMediaComposition.hashCode();
    h$ *= 1000003;
    // Booleans hash to 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
    h$ ^= this.hasTextMigrated ? 1231 : 1237;
    return h$;
  }

  @Override
  public final String toString() {
    return "LoadDraftResult{"
        + "effectsCallbackCancelers=" + this.effectsCallbackCancelers
        + ", mediaCompositionManager=" + this.mediaCompositionManager.toString()
        + ", mediaEngineAudioController=" + this.mediaEngineAudioController
        + ", editorCompositionContext=" + this.editorCompositionContext.toString()
        + ", loadedMediaComposition=" + this.loadedMediaComposition.toString()
        + ", hasTextMigrated=" + this.hasTextMigrated
        + "}";
  }

  /**
   * Always throws NullPointerException, leaving the six-argument constructor as the only way to
   * build an instance.
   */
  public LoadDraftResult() {
    throw null;
  }
}
