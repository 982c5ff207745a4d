/*
 * Collects six flags for a TrackKeyAttributes and records in a bitmask which of them have been
 * set. Each setter stores its value and ORs its own bit into setFlags. build() refuses to create
 * an instance until all six bits are present.
 */
package unnamed;

public final class TrackKeyAttributesBuilder {
	private boolean includeManualDownloadedEpisodes;
	private boolean includeManualDownloadedSingleMusicTracks;
	private boolean includeSmartDownloadedSingleTracks;
	private boolean includeMusicTracksInManualDownloadedContainers;
	private boolean includePodcastEpisodesInManualDownloadedContainers;
	private boolean includeTracksInSmartDownloadedContainers;
	/**
	 * Bits 1, 2, 4, 8, 16 and 32 mark each flag as set; 63 means all six are set.
	 */
	private byte setFlags;

	public final TrackKeyAttributes build() {
		// For example, after the setters for bits 1, 2, 4 and 8 the mask is 15. The message then
		// lists includePodcastEpisodesInManualDownloadedContainers and
		// includeTracksInSmartDownloadedContainers.
		if (this.setFlags != 63) {
			StringBuilder stringBuilder = new StringBuilder();
			if ((this.setFlags & 1) == 0) {
				stringBuilder.append(" includeManualDownloadedEpisodes");
			}
			if ((this.setFlags & 2) == 0) {
				stringBuilder.append(" includeManualDownloadedSingleMusicTracks");
			}
			if ((this.setFlags & 4) == 0) {
				stringBuilder.append(" includeSmartDownloadedSingleTracks");
			}
			if ((this.setFlags & 8) == 0) {
				stringBuilder.append(" includeMusicTracksInManualDownloadedContainers");
			}
			if ((this.setFlags & 16) == 0) {
				stringBuilder.append(" includePodcastEpisodesInManualDownloadedContainers");
			}
			if ((this.setFlags & 32) == 0) {
				stringBuilder.append(" includeTracksInSmartDownloadedContainers");
			}
			throw new IllegalStateException("Missing required properties:".concat(stringBuilder.toString()));
		}
		return new TrackKeyAttributes(this.includeManualDownloadedEpisodes, 
				this.includeManualDownloadedSingleMusicTracks, 
				this.includeSmartDownloadedSingleTracks, 
				this.includeMusicTracksInManualDownloadedContainers, 
				this.includePodcastEpisodesInManualDownloadedContainers,
				this.includeTracksInSmartDownloadedContainers);
	}

	public final void setIncludeManualDownloadedEpisodes(boolean bl) {
		this.includeManualDownloadedEpisodes = bl;
		// Calling a setter twice keeps the last value, and OR leaves the bit unchanged.
		this.setFlags |= 1;
	}

	public final void setIncludeManualDownloadedSingleMusicTracks(boolean bl) {
		this.includeManualDownloadedSingleMusicTracks = bl;
		this.setFlags |= 2;
	}

	public final void setIncludeMusicTracksInManualDownloadedContainers(boolean bl) {
		this.includeMusicTracksInManualDownloadedContainers = bl;
		this.setFlags |= 8;
	}

	public final void setIncludePodcastEpisodesInManualDownloadedContainers(boolean bl) {
		this.includePodcastEpisodesInManualDownloadedContainers = bl;
		this.setFlags |= 16;
	}

	public final void setIncludeSmartDownloadedSingleTracks(boolean bl) {
		this.includeSmartDownloadedSingleTracks = bl;
		this.setFlags |= 4;
	}

	public final void setIncludeTracksInSmartDownloadedContainers(boolean bl) {
		this.includeTracksInSmartDownloadedContainers = bl;
		this.setFlags |= 32;
	}
}
