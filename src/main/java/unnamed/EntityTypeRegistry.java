/*
 * Builds a fixed map from int type codes to entity classes once, at class load. EntityStore checks
 * its keys in fetchEntityById and its values in observeAll.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

public final class EntityTypeRegistry {

	public static final ImmutableMap entityTypes;

	static {

		// The size of 4 is only a hint; the builder grows to hold all thirteen entries.
		ImmutableMap.Builder entityTypeBuilder = ImmutableMap.builderWithExpectedSize(4);

		entityTypeBuilder.put(259, PlaybackRecord.class);
		entityTypeBuilder.put(17, TrackEntityModel.class);
		entityTypeBuilder.put(257, DownloadStatusEntityModel.class);
		entityTypeBuilder.put(248, MusicPlaylistDownloadMetadataEntityModel.class);
		entityTypeBuilder.put(24, AlbumEntry.class);
		entityTypeBuilder.put(234, ItemEntry.class);
		entityTypeBuilder.put(28, EligibilityInfo.class);
        entityTypeBuilder.put(130, VideoEntityModel.class);
        entityTypeBuilder.put(198, StreamGroup.class);
        entityTypeBuilder.put(119, DownloadState2.class);
        entityTypeBuilder.put(120, EntityRecord3.class);
        entityTypeBuilder.put(76, ChannelEntityModel.class);
        entityTypeBuilder.put(452, OfflinePlaylistSyncPolicyEntityModel.class);

		// buildOrThrow throws on a duplicate code, so class initialization fails.
		entityTypes = entityTypeBuilder.buildOrThrow();
	}
}
