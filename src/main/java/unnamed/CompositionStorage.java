/*
 * Keeps editor-side id state: a bidirectional map from media composition UUID to editor long id,
 * plus immutable maps of pending entries and of segments keyed by attachment. registerIds enforces
 * one-to-one pairing, while getUuid and removeUuid go through the inverse view by editor id.
 * updateEditorEntry replaces pendingEntries with a new map on each call instead of changing it.
 * getFileUri resolves names under the directory given at construction.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableMap;

import android.net.Uri;

import java.util.Optional;

import java.io.File;
import java.util.UUID;
import java.util.function.Function;
import com.google.common.base.Preconditions;

/** Stores the pairing of editor IDs and media engine composition IDs, along with related entries. */
public final class CompositionStorage {
  private final File directory;
  /**
   * Keys are media composition UUIDs and values are editor ids as Long; inverse() serves the
   * lookups by editor id.
   */
  public final BiMap idPairs;
  public Optional cachedUuid;
  public ImmutableList snapshots;
  public ImmutableMap pendingEntries;
  public ImmutableMap segmentsByAttachment;

  public CompositionStorage(File directory) {
    this.directory = directory;
    this.idPairs = HashBiMap.create(16);
    this.snapshots = ImmutableList.of();
    this.cachedUuid = Optional.empty();

    // Both maps begin as the same empty map; updates replace them rather than changing them in
    // place.
    ImmutableMap metadata = EmptyMap.emptyMetadata;
    this.pendingEntries = metadata;
    this.segmentsByAttachment = metadata;
  }

  public final AudioMetadataSource getSegmentByAttachment(VideoIdAsset attachment) {
    return (AudioMetadataSource) segmentsByAttachment.get(attachment);
  }

  /**
   * Empty when the editor id has no pair.
   */
  public final Optional getUuid(long editorId) {
    return Optional.ofNullable((UUID) idPairs.inverse().get(editorId));
  }

  /**
   * Registering a UUID or editor id that is already paired throws IllegalArgumentException, so an
   * existing pair must be removed first.
   */
  public final void registerIds(long editorId, UUID uuid) {
    BiMap pairs = idPairs;
    boolean hasMediaId = pairs.containsKey(uuid);
    Preconditions.checkArgument(!hasMediaId, "Registering ID pair for existing media composition ID.");

    Long boxedId = editorId;
    boolean hasEditorId = pairs.containsValue(boxedId);
    Preconditions.checkArgument(!hasEditorId, "Registering ID pair for existing editor ID.");

    BiMap biMap = pairs;
    biMap.put(uuid, boxedId);
  }

  /**
   * For a missing id, function receives a fresh entry holding the editor id and two nulls; its
   * result is stored under the id via ElementsUtil3.withEntry.
   */
  public final void updateEditorEntry(long editorId, Function function) {
    ImmutableMap segmentMap = this.pendingEntries;
    Long boxedId = editorId;
    TransientSegmentDecoration entry = (TransientSegmentDecoration) segmentMap.get(boxedId);
    if (entry == null) {
      entry = new TransientSegmentDecoration(editorId, null, null);
    }
    this.pendingEntries = ElementsUtil3.withEntry(this.pendingEntries, boxedId, (TransientSegmentDecoration) function.apply(entry));
  }

  public final void removeUuid(long editorId) {
    // Removing an unknown editor id changes nothing; the Optional built here is discarded.
    Optional.ofNullable((UUID) idPairs.inverse().remove(Long.valueOf(editorId)));
  }

  /**
   * Uri.fromFile builds a file Uri whether or not the file exists.
   */
  public final Uri getFileUri(String name) {
    return Uri.fromFile(new File(directory, name));
  }
}
