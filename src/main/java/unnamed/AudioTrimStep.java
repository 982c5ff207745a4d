package unnamed;

import java.util.Optional;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Appends a chunk to the composition's chunk list.
 */
final class AudioTrimStep implements Mutation {

  /**
   * Holds a Long when present; it is cast on use.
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
    GeneratedMessageLite.Builder tbc = Chunk.DEFAULT_INSTANCE.createBuilder();

    tbc.copyOnWrite();
    Chunk startChunk = (Chunk) tbc.instance;
    // count is a presence bitfield: 1 for startTime, 4 for reversed, 2 for endTime.
    // SegmentComposer reads bit 2.
    startChunk.count |= 1;
    startChunk.startTime = this.presentationTime;
    tbc.copyOnWrite();
    Chunk flagChunk = (Chunk) tbc.instance;
    flagChunk.count |= 4;
    flagChunk.reversed = this.flag;

    Optional endTime = this.endTime;
    // An empty endTime leaves bit 2 clear, so no end time is set.
    if (endTime.isPresent()) {
      long originalEndTime = (Long) endTime.get();
      tbc.copyOnWrite();
      Chunk endChunk = (Chunk) tbc.instance;
      endChunk.count |= 2;
      endChunk.endTime = originalEndTime;
    }

    GeneratedMessageLite.Builder chunkListBuilder = CompositionProtos.getChunkList(composition).toBuilder();
    chunkListBuilder.copyOnWrite();
    ChunkList chunkList = (ChunkList) chunkListBuilder.instance;
    Chunk builtChunk = (Chunk) tbc.build();
    chunkList.ensureChunksIsMutable();
    // The chunk is appended after the existing chunks, keeping their order.
    chunkList.chunks.add(builtChunk);
    ChunkList audioTrackBuild = (ChunkList) chunkListBuilder.build();

    GeneratedMessageLite.GeneratedExtension extension = ChunkList.extension;
    int i = SpanUtils.indexOfExtension(
        java.util.Collections.unmodifiableList(((Composition) compbuild.instance).extensions), extension);
    GeneratedMessageLite.ExtendableBuilder annotBuilder = (GeneratedMessageLite.ExtendableBuilder) CompositionExtension.DEFAULT_INSTANCE.createBuilder();
    annotBuilder.e(extension, audioTrackBuild);
    CompositionExtension newAnnot = (CompositionExtension) annotBuilder.build();
    // Without a ChunkList extension a new one is appended; otherwise it is replaced in place, so
    // other extensions keep their positions.
    if (i == -1) {
      compbuild.addCell(newAnnot);
    } else {
      compbuild.copyOnWrite();
      Composition comp1 = (Composition) compbuild.instance;
      comp1.ensureExtensionsIsMutable();
      comp1.extensions.set(i, newAnnot);
    }

    return (Composition) compbuild.build();
  }
}
