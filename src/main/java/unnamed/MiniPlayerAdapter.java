/*
 * Supplies mini-player pages to a ViewPager2 from an observable queue list, one page per entry.
 * onCreateViewHolder inflates a page and wraps it in MiniPlayerViewHolder. onBindViewHolder reads
 * the entry at the position, picks its artwork, may narrow that artwork to the one thumbnail
 * closest to the screen size, and fills title and subtitle through MiniPlayerMetadataModel.
 * getItemCount switches between the live list size and a cached count, depending on two flags. The
 * constructor also subscribes to a render-state stream and keeps the Disposable.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.disposables.Disposable;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.landadex.extension.music.patches.MusicGlassNavigationBar;

import java.util.Optional;

import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import com.google.protobuf.MessageAccess;

// Adapter for the "Mini Player" in the list
public final class MiniPlayerAdapter extends Adapter {
    public final Lazy stateProvider;
    /**
     * When present, onBindViewHolder passes this string as the subtitle input instead of the
     * item's video id.
     */
    public Optional overrideSubtitle = Optional.empty();
    /**
     * Written by MiniPlayerController.setMiniPlayerExpanded with the pager's current item, just
     * before a ProbeTask for that position is executed.
     */
    public int currentPosition;
    public final ExperimentFlags experimentFlags;
    public final Disposable subscription;
    public final Executor executor;
    public final ImageLoader thumbnailLoader;
    /**
     * Pixel height chosen once in the constructor; MiniPlayerViewHolder hands it to the avatar
     * card when the floating mini player is on.
     */
    public final int itemHeight;
    public final Lazy flagsProvider;
    public final IpcClient playerUtils;
    public final ObservableList items;
    /**
     * Set from items.size() in the constructor; getItemCount returns this instead of the live size
     * when either of its two flags is on.
     */
    public int itemCount;
    public final FragmentActivity context;

    public MiniPlayerAdapter(ObservableList items, ImageLoader thumbnailLoader, IpcClient playerUtils,
            FragmentActivity context, Lazy stateProvider, Executor executor,
            TaskScheduler scheduler, Lazy flagsProvider, Lazy renderTrackerProvider,
            ExperimentFlags flags) {
        this.items = items;
        this.thumbnailLoader = thumbnailLoader;
        this.playerUtils = playerUtils;
        this.context = context;
        this.stateProvider = stateProvider;
        this.executor = executor;
        this.flagsProvider = flagsProvider;
        experimentFlags = flags;
        itemCount = items.size();
        // Render states are observed on the scheduler, consecutive duplicates are dropped by
        // distinctUntilChanged, and the stream is shared. Each distinct state goes to a
        // PlayerStateConsumer bound to this adapter, and errors go to ErrorHandlingConsumer.
        subscription = ((RenderDataTracker) renderTrackerProvider.get())
                .stateStream().observeOn(scheduler).distinctUntilChanged().share()
                .subscribe(new PlayerStateConsumer(this, 8), new ErrorHandlingConsumer(3));
        // The floating-mini-player check picks one of two dimension resources.
        // MiniPlayerViewHolder and MiniPlayerController make the same flag check to pick their own
        // floating layout.
        itemHeight = MusicGlassNavigationBar.useFloatingMiniplayer(((ExperimentFlags) flagsProvider.get())
                .getBooleanFlagSafe(113, 45823962L, false)
        ) ? context.getResources().getDimensionPixelSize(2131166849)
                : context.getResources().getDimensionPixelSize(2131169571);
    }

    @Override
    public final int getItemCount() {
        // The live list size is used only when both flags are off. MiniPlayerController uses the
        // same two-flag test to decide whether queue changes reach the adapters directly or are
        // posted to its task queue.
        return !((ExperimentFlags) flagsProvider.get()).getBooleanFlagSafe(81, 45746502L, false) && !experimentFlags.getBooleanFlag(45867693L, false)
                ? items.size() : itemCount;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the holder's view
        // itself.
        return new MiniPlayerViewHolder(this,
                LayoutInflater.from(parent.getContext()).inflate(2131624990, parent, false)
        );
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MiniPlayerViewHolder viewHolder = (MiniPlayerViewHolder) holder;
        if (position >= 0) {
            ObservableList items = this.items;
            // A position must be inside both the list and getItemCount, or nothing is bound and
            // the holder keeps its old contents. For example, with a cached count of 5 and a list
            // of 3, position 4 binds nothing.
            if (position < items.size() && position < getItemCount()) {
                // The list must be a ConcatenatedTimelineList; any other ObservableList fails here
                // with ClassCastException.
                ConcatenatedTimelineList timelineList = (ConcatenatedTimelineList) items;
                PlaybackSession2 item = (PlaybackSession2) timelineList.get(position);
                int defaultPosition = MiniPlayerViewHolder.defaultPosition;
                MiniPlayerAdapter adapter = viewHolder.adapter;
                IpcClient playerUtils = adapter.playerUtils;
                boolean isVideo = item instanceof JamVideoItem;
                RecordSource preference = playerUtils.getPreference();
                ArtworkThumbnail artwork;
                // A video uses the thumbnail of the renderer picked for the current preference,
                // falling back to the default instance. A PlaybackItemInfo uses its endpoint. Any
                // other item gets no artwork.
                if (isVideo) {
                    artwork = ((JamVideoItem) item).pickRenderer(preference).thumbnail;
                    if (artwork == null) {
                        artwork = ArtworkThumbnail.DEFAULT_INSTANCE;
                    }
                } else if (item instanceof PlaybackItemInfo) {
                    artwork = ((PlaybackItemInfo) item).getEndpoint();
                } else {
                    artwork = null;
                }
                // Unless the flag is set, the artwork is rebuilt to hold just one image: the
                // representation closest to the display's pixel width and height. When no
                // representation matches, the artwork stays unchanged.
                if (artwork != null && !adapter.experimentFlags.getBooleanFlag(45863553L, false)) {
                    View rootView = viewHolder.rootView;
                    ImageRepresentation representation = UiHelpers2.findClosestThumbnail(artwork, rootView.getResources().getDisplayMetrics().widthPixels,
                            rootView.getResources().getDisplayMetrics().heightPixels);
                    if (representation != null) {
                        ArtworkThumbnailBuilder builder = (ArtworkThumbnailBuilder) artwork.toBuilder();
                        // copyOnWrite comes before the direct write to thumbnails_, as
                        // protobuf-lite builders need before their instance is changed. The list
                        // is then emptied and the single closest thumbnail is added.
                        BuilderAccess.copyOnWrite(builder);
                        ((ArtworkThumbnail) BuilderAccess.instance(builder)).thumbnails_ = MessageAccess.emptyProtobufList();
                        builder.addThumbnail(representation);
                        artwork = (ArtworkThumbnail) builder.build();
                    }
                }
                // With no artwork, no load is requested, so the thumbnail view keeps whatever it
                // last showed.
                if (artwork != null) {
                    viewHolder.thumbnailController.loadRequest(artwork, null);
                }
                PlaybackSession2 item2 = (PlaybackSession2) timelineList.get(position);
                String playlistId;
                String videoId;
                if (item2 instanceof PlaybackItemInfo) {
                    PlaybackItemInfo info = (PlaybackItemInfo) item2;
                    playlistId = info.getPlaylistId();
                    videoId = info.getVideoId();
                } else if (item2 instanceof JamVideoItem) {
                    JamVideoItem video = (JamVideoItem) item2;
                    playlistId = video.getPlaylistId();
                    videoId = video.getVideoId();
                } else {
                    videoId = null;
                    playlistId = null;
                }
                // The override wins over the video id. Null ids become empty strings through
                // nullToEmpty before the metadata model is built.
                String subtitle = adapter.overrideSubtitle.isPresent()
                        ? (String) adapter.overrideSubtitle.get()
                        : videoId;
                FragmentActivity context = adapter.context;
                MdxSession2 session = ((DevicePickerSession) adapter.stateProvider.get()).session;
                TextView titleView = viewHolder.titleView;
                TextView subtitleView = viewHolder.subtitleView;
                MiniPlayerMetadataModel metadata = MiniPlayerMetadataModel.create(context, session, titleView, subtitleView,
                        TextUtils2.nullToEmpty(playlistId), TextUtils2.nullToEmpty(subtitle)
                );
                // Only the title passes through TextFormatter; the subtitle from the model is set
                // as is.
                titleView.setText(TextFormatter.format(null, metadata.title, null, false));
                subtitleView.setText(metadata.subtitle);
                // Padding is zeroed after every bind, as it also is when the holder is built.
                viewHolder.resetPadding();
            }
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        ExperimentFlags flags = this.experimentFlags;
        MiniPlayerViewHolder viewHolder = (MiniPlayerViewHolder) holder;
        // Recycled holders drop their image only when this flag is on; otherwise the old image
        // stays until the next load.
        if (flags.getBooleanFlag(45862935L, false)) {
            int defaultPosition = MiniPlayerViewHolder.defaultPosition;
            viewHolder.thumbnailController.clearImage();
        }
    }
}
