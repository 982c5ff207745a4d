/*
 * Builds the child period that serves a track selection by splitting the selected formats on
 * isSingleFormat. Single-format tracks go to a SingleFormatChunk built here, and the others go to
 * a period made by the ChunkSourceBuilder. When a selection holds both kinds, a
 * CompositeMediaPeriod maps each selected track to the child that owns its format. The superclass
 * receives the shared playback components, and the request, id and bandwidth fields used here come
 * from it.
 */
package unnamed;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

import java.util.ArrayList;
import androidx.media3.datasource.TransferListener;
import com.google.common.primitives.Ints;
import androidx.media3.exoplayer.trackselection.TrackSelection;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.exoplayer.dash.manifest.DashManifest;

/**
 * A period that serves single-format tracks and the other tracks from separate child periods.
 */
final class FormatSplitPeriod extends BaseChunkMediaPeriod
{

	/**
	 * Passed only to the single-format child.
	 */
	private final PlayerFlags2 eventListener;
	/**
	 * Builds the non-single-format child, and also supplies the renderers and allocator for the
	 * single-format one.
	 */
	private final ChunkSourceBuilder chunkFactory;
	/**
	 * Passed only to the chunk source that the builder creates.
	 */
	private final FormatStore listener;

	public FormatSplitPeriod(DataSourceFactory provider, ChunkSourceBuilder chunkFactory, DrmSessionManager loader, DrmSessionEventListener.EventDispatcher notifier, TransferListener bandwidthMeter, MediaSourceEventListener.EventDispatcher notifier2, Allocator allocator, MediaRequest playlist, StreamRequest format, ComponentBundle2 xyz, String videoId, MediaItem item, EventLogger4 manager, FormatStore listener, PlayerFlags2 eventListener)
	{
		super(provider, loader, notifier, bandwidthMeter, notifier2, allocator, playlist, format, xyz, videoId, item, manager);

		this.chunkFactory = chunkFactory;
		this.listener = listener;
		this.eventListener = eventListener;
	}

	@Override
	protected final ChildPeriod createChildPeriod(DataAccessor formats, TrackSelection selections)
	{
		// split into VOD and OTF
		int i;
		// Track-group indices of the selected single-format tracks; vodFormats holds their formats
		// in the same order.
		ArrayList vodInd = new ArrayList();
		ArrayList nonVodSelectedInd = new ArrayList();
		ArrayList vodFormats = new ArrayList();
		for (i = 0; i < selections.length(); ++i) {
			int ind = selections.getIndexInTrackGroup(i);
			AccountSource format = ((AccountSource[]) formats.data)[ind];
			if (format.isSingleFormat()) {
				vodInd.add(ind);
				vodFormats.add(format);
			} else {
				nonVodSelectedInd.add(ind);
			}
		}
		ArrayList nonVodInd = new ArrayList();
		ArrayList nonVodFormats = new ArrayList();
		// This loop, unlike the first, collects every non-single-format entry of the group,
		// selected or not, so that child sees the full set while nonVodSelectedInd names the
		// chosen ones; formats.data must be indexed like the track group. Example: formats
		// [single, multi, single, multi] with indices 0 and 3 selected give vodInd [0],
		// nonVodSelectedInd [3] and nonVodInd [1, 3].
		for (i = 0; i < selections.getTrackGroup().length; ++i) {
			if (!((AccountSource[]) formats.data)[i].isSingleFormat()) {
				nonVodInd.add(i);
				nonVodFormats.add(((AccountSource[]) formats.data)[i]);
			}
		}
		ChildPeriod nonVodChild = null;
		if (!nonVodSelectedInd.isEmpty()) {
			DataAccessor subConfig = new DataAccessor(formats.accessType, (AccountSource[]) nonVodFormats.toArray(new AccountSource[0]));
			TrackSelectionResult subSelection = new TrackSelectionResult(selections, Ints.toArray(nonVodInd), Ints.toArray(nonVodSelectedInd));
			DashManifest group = trackGroupProvider.getTrackGroupInfo(id);
			int[] subGroupIndices = PlaybackUtils.findTrackIndices(group, subConfig);
			ChunkSourceBuilder builder = chunkFactory;
			Object subFormats = subConfig.data;
			nonVodChild = builder.createChunkSource(group, (AccountSource[]) subFormats, subGroupIndices, subSelection, subConfig.accessType, bandwidthMeter, mediaRequest, listener);
		}
		SingleFormatChunk vodChild = null;
		if (!vodInd.isEmpty()) {
			DataAccessor subConfig = new DataAccessor(formats.accessType, (AccountSource[]) vodFormats.toArray(new AccountSource[0]));
			int[] vodIndices = Ints.toArray(vodInd);
			// The single-format child gets only the selected formats, so its available and
			// selected index lists are the same array.
			TrackSelectionResult subSelection = new TrackSelectionResult(selections, vodIndices, vodIndices);
			MediaRequest request = mediaRequest;
			Object subFormats = subConfig.data;
			vodChild = new SingleFormatChunk(request, (AccountSource[]) subFormats, dataSourceFactory, bandwidthMeter, subSelection, id, subConfig.accessType, chunkFactory.renderers, chunkFactory.allocator, eventListener);
		}
		if (nonVodChild != null) {
			if (vodChild != null) {
				// each selected track is served by the child that holds its format
				ChildPeriod[] children = new ChildPeriod[selections.length()];
				// In the example, children becomes [vodChild, nonVodChild], one slot per selection
				// position.
				for (i = 0; i < selections.length(); ++i) {
					int ind = selections.getIndexInTrackGroup(i);
					children[i] = ((AccountSource[]) formats.data)[ind].isSingleFormat() ? vodChild : nonVodChild;
				}
				return new CompositeMediaPeriod(selections, children);
			}
			return nonVodChild;
		}
		// Reached with neither child only when the selection is empty.
		if (vodChild == null)
			throw new IllegalStateException("no_formats_selected");
		return vodChild;
	}

	@Override
	protected final void releaseChild(ChildPeriod child)
	{
	}

}
