package unnamed;

/**
 * Holds callbacks of the same types FontCloseable takes, together with its handle and a released
 * flag.
 */
final class ReleaseEntry {
   public boolean released;
   public FontCloseable handle;
   public final FontLoadJob onRelease;
   public final ChunkFunction onEmpty;

   public ReleaseEntry(FontLoadJob onRelease, ChunkFunction onEmpty) {
      this.onRelease = onRelease;
      this.onEmpty = onEmpty;
   }
}
