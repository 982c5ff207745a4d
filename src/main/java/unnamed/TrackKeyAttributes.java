/*
 * Immutable value holding six inclusion flags, normally built through TrackKeyAttributesBuilder.
 * builder() returns a builder with every flag preset to false, and all() returns an instance with
 * every flag true. equals, hashCode and toString each cover all six fields, so two instances are
 * equal exactly when every flag matches.
 */
package unnamed;

public final class TrackKeyAttributes {
	public final boolean includeManualDownloadedEpisodes;
	public final boolean includeManualDownloadedSingleMusicTracks;
	public final boolean includeSmartDownloadedSingleTracks;
	public final boolean includeMusicTracksInManualDownloadedContainers;
	public final boolean includePodcastEpisodesInManualDownloadedContainers;
	public final boolean includeTracksInSmartDownloadedContainers;

	/**
	 * Arguments map to fields in declared order, and build() passes its fields in that same order.
	 * Reordering the parameters here needs the same change there.
	 */
	public TrackKeyAttributes(boolean bl, boolean bl2, boolean bl3, boolean bl4, boolean bl5, boolean bl6) {
		this.includeManualDownloadedEpisodes = bl;
		this.includeManualDownloadedSingleMusicTracks = bl2;
		this.includeSmartDownloadedSingleTracks = bl3;
		this.includeMusicTracksInManualDownloadedContainers = bl4;
		this.includePodcastEpisodesInManualDownloadedContainers = bl5;
		this.includeTracksInSmartDownloadedContainers = bl6;
	}

	/**
	 * Every setter is called, so build() on the result succeeds even if the caller changes
	 * nothing; callers override only the flags they need.
	 */
	public static TrackKeyAttributesBuilder builder() {
		TrackKeyAttributesBuilder autoValue_TrackKeyAttributes_Builder = new TrackKeyAttributesBuilder();
		autoValue_TrackKeyAttributes_Builder.setIncludeManualDownloadedEpisodes(false);
		autoValue_TrackKeyAttributes_Builder.setIncludeManualDownloadedSingleMusicTracks(false);
		autoValue_TrackKeyAttributes_Builder.setIncludeSmartDownloadedSingleTracks(false);
		autoValue_TrackKeyAttributes_Builder.setIncludeMusicTracksInManualDownloadedContainers(false);
		autoValue_TrackKeyAttributes_Builder.setIncludeTracksInSmartDownloadedContainers(false);
		autoValue_TrackKeyAttributes_Builder.setIncludePodcastEpisodesInManualDownloadedContainers(false);
		return autoValue_TrackKeyAttributes_Builder;
	}

	/**
	 * The setters run in a different order from the fields, which does no harm because each sets
	 * its own bit. All six must still be called, or build() throws IllegalStateException.
	 */
	public static TrackKeyAttributes all() {
		TrackKeyAttributesBuilder builder = new TrackKeyAttributesBuilder();
		builder.setIncludeManualDownloadedEpisodes(true);
		builder.setIncludePodcastEpisodesInManualDownloadedContainers(true);
		builder.setIncludeSmartDownloadedSingleTracks(true);
		builder.setIncludeMusicTracksInManualDownloadedContainers(true);
		builder.setIncludeManualDownloadedSingleMusicTracks(true);
		builder.setIncludeTracksInSmartDownloadedContainers(true);
		return builder.build();
	}

	@Override
	public final boolean equals(Object object) {
		boolean bl = true;
		if (object == this) {
			return true;
		}
		// A null or other-type argument fails instanceof and returns false.
		if (object instanceof TrackKeyAttributes) {
			TrackKeyAttributes autoValue_TrackKeyAttributes = (TrackKeyAttributes)object;
			if (this.includeManualDownloadedEpisodes != autoValue_TrackKeyAttributes.includeManualDownloadedEpisodes || this.includeManualDownloadedSingleMusicTracks != autoValue_TrackKeyAttributes.includeManualDownloadedSingleMusicTracks || this.includeSmartDownloadedSingleTracks != autoValue_TrackKeyAttributes.includeSmartDownloadedSingleTracks || this.includeMusicTracksInManualDownloadedContainers != autoValue_TrackKeyAttributes.includeMusicTracksInManualDownloadedContainers || this.includePodcastEpisodesInManualDownloadedContainers != autoValue_TrackKeyAttributes.includePodcastEpisodesInManualDownloadedContainers || this.includeTracksInSmartDownloadedContainers != autoValue_TrackKeyAttributes.includeTracksInSmartDownloadedContainers) {
				bl = false;
			}
			return bl;
			}
		return false;
	}

	@Override
	public final int hashCode() {
		// Each flag adds 1231 when true or 1237 when false, the values Boolean.hashCode uses. The
		// running value is multiplied by 1000003 and XORed with the next flag, and int overflow
		// wraps. Equal instances therefore hash equally, and field order affects the result.
		return ((((((this.includeManualDownloadedEpisodes ? 1231 : 1237) ^ 1000003) * 1000003 ^ (this.includeManualDownloadedSingleMusicTracks ? 1231 : 1237)) * 1000003 ^ (this.includeSmartDownloadedSingleTracks ? 1231 : 1237)) * 1000003 ^ (this.includeMusicTracksInManualDownloadedContainers ? 1231 : 1237)) * 1000003 ^ (this.includePodcastEpisodesInManualDownloadedContainers ? 1231 : 1237)) * 1000003 ^ (this.includeTracksInSmartDownloadedContainers ? 1231 : 1237);
	}

	@Override
	public final String toString() {
		// Names every flag with its value, in field order.
		return "TrackKeyAttributes{includeManualDownloadedEpisodes=" + this.includeManualDownloadedEpisodes + ", includeManualDownloadedSingleMusicTracks=" + this.includeManualDownloadedSingleMusicTracks + ", includeSmartDownloadedSingleTracks=" + this.includeSmartDownloadedSingleTracks + ", includeMusicTracksInManualDownloadedContainers=" + this.includeMusicTracksInManualDownloadedContainers + ", includePodcastEpisodesInManualDownloadedContainers=" + this.includePodcastEpisodesInManualDownloadedContainers + ", includeTracksInSmartDownloadedContainers=" + this.includeTracksInSmartDownloadedContainers + "}";
	}

	public TrackKeyAttributes() {
		throw null;
	}
}
