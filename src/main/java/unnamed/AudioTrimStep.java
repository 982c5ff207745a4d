/*
 * Appends one Chunk to the ChunkList stored as an extension on the composition and writes the
 * updated list back. The chunk is built from a presentation time, an optional end time and a
 * reversed flag. apply copies the list from CompositionProtos.getChunkList and adds the chunk. It
 * then either replaces the existing extension entry at its index or adds a new entry when none is
 * found. describe and inspect take no part in this.
 */
package unnamed;

import java.util.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

/**
 * Appends a chunk to the composition's chunk list.
 */
final class AudioTrimStep implements Mutation {

  /**
   * Expected to hold a Long; when empty, the chunk is built without its end-time bit.
   */
  private final Optional endTime;
  private final long presentationTime;
  private final boolean flag;

  public AudioTrimStep(long presentationTime, Optional endTime, boolean flag) {
    this.presentationTime = presentationTime;
    this.endTime = endTime;
    this.flag = flag;
  }

  @Override
  public String describe() {
    return SpanUtils.describe(this);
  }

  @Override
  public void inspect(CompositionStorage drf) {
  }

  @Override
  public Composition apply(Composition composition) {
    CompositionBuilder compbuild = (CompositionBuilder) composition.toBuilder();
    GeneratedMessageLite.Builder tbc = Chunk.DEFAULT_INSTANCE.newBuilderForType();

    // Chunk.count acts as a presence bitmask here: bit 1 for startTime, bit 4 for reversed and bit
    // 2 for endTime; SegmentComposer tests bit 2 before using endTime.
    BuilderAccess.copyOnWrite(tbc);
    Chunk startChunk = (Chunk) BuilderAccess.instance(tbc);
    startChunk.count |= 1;
    startChunk.startTime = this.presentationTime;
    BuilderAccess.copyOnWrite(tbc);
    Chunk flagChunk = (Chunk) BuilderAccess.instance(tbc);
    flagChunk.count |= 4;
    flagChunk.reversed = this.flag;

    Optional endTime = this.endTime;
    if (endTime.isPresent()) {
      // The cast fails if the Optional holds anything other than a Long.
      long originalEndTime = (Long) endTime.get();
      BuilderAccess.copyOnWrite(tbc);
      Chunk endChunk = (Chunk) BuilderAccess.instance(tbc);
      endChunk.count |= 2;
      endChunk.endTime = originalEndTime;
    }

    GeneratedMessageLite.Builder chunkListBuilder = CompositionProtos.getChunkList(composition).toBuilder();
    BuilderAccess.copyOnWrite(chunkListBuilder);
    ChunkList chunkList = (ChunkList) BuilderAccess.instance(chunkListBuilder);
    Chunk builtChunk = (Chunk) tbc.build();
    // Called before add so the chunk goes into a list this builder owns.
    chunkList.ensureChunksIsMutable();
    chunkList.chunks.add(builtChunk);
    ChunkList audioTrackBuild = (ChunkList) chunkListBuilder.build();

    GeneratedMessageLite.GeneratedExtension extension = ChunkList.extension;
    // Index of the existing ChunkList entry, or -1. With no entry yet, the new holder is appended
    // via addCell. Otherwise entry i is overwritten, so the list appears only once.
    int i = SpanUtils.indexOfExtension(
        java.util.Collections.unmodifiableList(((Composition) BuilderAccess.instance(compbuild)).extensions), extension);
    GeneratedMessageLite.ExtendableBuilder annotBuilder = (GeneratedMessageLite.ExtendableBuilder) ExtensionHolder.defaultInstance.newBuilderForType();
    annotBuilder.setExtension(extension, audioTrackBuild);
    ExtensionHolder newAnnot = (ExtensionHolder) annotBuilder.build();
    if (i == -1) {
      compbuild.addCell(newAnnot);
    } else {
      BuilderAccess.copyOnWrite(compbuild);
      Composition comp1 = (Composition) BuilderAccess.instance(compbuild);
      comp1.ensureExtensionsIsMutable();
      // Replacing in place keeps every other extension at its position.
      comp1.extensions.set(i, newAnnot);
    }

    return (Composition) compbuild.build();
  }
}
