/*
 * RecyclerView adapter that shows media items as cards, each bound by a JamItemViewHolder that
 * reads this adapter's flags, padding, player preference and screen helper through its adapter
 * field. A full bind picks one entry through JamPlayback.chooseItem, trims its artwork to the
 * single thumbnail closest to the display size and loads it, then hands the holder a JamItemState
 * and the current horizontal padding. Partial rebinds with JamItemState payloads skip the artwork
 * step. Padding changes and playback refresh callbacks both rebind everything through
 * notifyDataSetChanged.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.landadex.extension.music.patches.jam.JamPlayback;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import com.google.protobuf.MessageAccess;

public final class JamAdapter
        extends Adapter
        implements JamPlayback.NowUi
{
    public final Lazy pageSource;
    public final ImageLoader imageLoader;
    private final ExperimentFlags backupFlags;
    public final Lazy flags;
    public final IpcClient playerContext;
    public final ObservableList items;
    public final FragmentActivity context;
    public final SharedHelper screenSize;
    public final int widePadding;
    public final int narrowPadding;

    /**
     * Read by each holder in applyPadding, and copied into every JamItemState built here.
     */
    public boolean fullBleed;
    public int horizontalPadding;
    /**
     * List size taken once at construction; it is the count only while one of two experiment flags
     * is on.
     */
    public int itemCount;

    /**
     * Filled lazily by JamItemViewHolder.bindState and then reused.
     */
    public View fallbackView;

    public JamAdapter(ObservableList list,
                      FragmentActivity c,
                      ImageLoader imageLoader,
                      IpcClient playerContext,
                      Lazy pageSource,
                      Lazy flags,
                      SharedHelper screenSize,
                      ExperimentFlags backupFlags) {
        
        this.items = list;
        this.imageLoader = imageLoader;
        this.playerContext = playerContext;
        this.context = c;
        this.pageSource = pageSource;
        this.flags = flags;
        this.screenSize = screenSize;
        this.backupFlags = backupFlags;
        
        itemCount = list.size();
        widePadding = c.getResources().getDimensionPixelSize(R.dimen.jam_item_wide_padding_h);
        narrowPadding = c.getResources().getDimensionPixelSize(R.dimen.jam_item_narrow_padding_h);
    }

    @Override
    public final int getItemCount() {
        // With either flag on, the count stays at the construction-time size, e.g. 5 even after
        // the list grows to 7; otherwise it follows the live list.
        if (((ExperimentFlags) flags.get()).getBooleanFlagSafe(81, 45746502L, false)
                || backupFlags.getBooleanFlag(45867693L, false)) {
            return itemCount;
        }
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new JamItemViewHolder(
                this,
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.jam_item, viewGroup, false)
        );
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder abstractC, int position) {
        // Runs on every bind, before the position check.
        JamPlayback.observe(this);
        
        JamItemViewHolder viewHolder = (JamItemViewHolder) abstractC;
        // Checking both sizes keeps a frozen count that exceeds the live list from indexing past
        // its end.
        if (position < 0 || position >= items.size() || position >= getItemCount()) {
            return;
        }
        
        MediaEntry mediaEntry = (MediaEntry) JamPlayback.chooseItem(((IndexedObservableList) items).get(position));
        PlaybackSession2 item = (PlaybackSession2) mediaEntry;

        int unsetPos = JamItemViewHolder.POSITION_UNSET;

        JamAdapter adapter = viewHolder.adapter;

        ArtworkThumbnail refinedMedia = null;
        
        IpcClient ipcClient = adapter.playerContext;

        boolean tall = item instanceof JamVideoItem;
        RecordSource pref = ipcClient.getPreference();

        if (tall) {
            final JamVideoItem pair = (JamVideoItem) item;
            // The renderer is chosen by the player preference; if it has no thumbnail, the default
            // artwork instance is used so the closest-thumbnail step still runs.
            final MediaEntryConfig pick = pair.pickRenderer(pref);

            refinedMedia = pick.g;
            if (refinedMedia == null) {
                refinedMedia = ArtworkThumbnail.DEFAULT_INSTANCE;
            }
        } else if (item instanceof PlaybackItemInfo) {
            refinedMedia = ((PlaybackItemInfo) item).getEndpoint();
        }

        // From here tall is recomputed from the chosen thumbnail only, whatever the item type
        // above.
        tall = false;
        if (refinedMedia != null) {
            // Keep only the thumbnail closest to the screen size.
            final View view = viewHolder.itemView;
            int sw = view.getResources().getDisplayMetrics().widthPixels;
            int sh = view.getResources().getDisplayMetrics().heightPixels;
            final ImageRepresentation closest = UiHelpers2.findClosestThumbnail(refinedMedia, sw, sh);

            if (closest != null) {
                // The thumbnails list is replaced by an empty one and then given only the closest
                // entry, so the loaded artwork holds exactly one thumbnail.
                final ArtworkThumbnailBuilder builder = (ArtworkThumbnailBuilder) refinedMedia.toBuilder();
                BuilderAccess.copyOnWrite(builder);

                ((ArtworkThumbnail) BuilderAccess.instance(builder)).thumbnails_ = MessageAccess.emptyProtobufList();
                builder.addThumbnail(closest);
                refinedMedia = (ArtworkThumbnail) builder.build();

                if (closest.e > 0) {
                    // Example: closest.d 1280 and closest.e 720 give 1.78, above 1.2, so tall is
                    // true; 720 and 720 give 1.0, so false. The e > 0 guard avoids dividing by
                    // zero.
                    tall = (float) closest.d / closest.e > 1.2f;
                }
            }
        }

        if (refinedMedia != null) {
            viewHolder.thumbnail.loadRequest(refinedMedia, null);
        }

        // Must be set before bindState, which reads it when choosing the scale type.
        viewHolder.tallThumbnail = tall;

        // The dock state is read from the page source at each bind.
        viewHolder.bindState(new JamItemState(((ValueHolder7) adapter.pageSource.get()).getDismissState(), adapter.fullBleed));
        viewHolder.applyPadding(horizontalPadding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder abstractC, int position, List list) {

        JamItemViewHolder viewHolder = (JamItemViewHolder) abstractC;

        JamItemState itemState = null;

        // Only a payload made entirely of item states allows a partial rebind.
        for (Object object : list) {
            final JamItemState state = object instanceof JamItemState
                    ? (JamItemState) object
                    : null;

            itemState = state;
            if (state == null) {
                itemState = null;
                break;
            }
        }
        // An empty payload list also leaves itemState null and takes the full bind; with several
        // states, the last one is applied.
        if (itemState == null) {
            onBindViewHolder(viewHolder, position);
        }
        else {
            int pad = horizontalPadding;
            int unsetPos = JamItemViewHolder.POSITION_UNSET;
            
            viewHolder.applyPadding(pad);
            viewHolder.bindState(itemState);
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder abstractC) {
        // Without this flag the holder keeps its last image until it is rebound.
        if (backupFlags.getBooleanFlag(45862935L, false)) {
            JamItemViewHolder viewHolder = (JamItemViewHolder) abstractC;
            int unsetPos = JamItemViewHolder.POSITION_UNSET;
            viewHolder.thumbnail.clearImage();
        }
    }

    public final void setHorizontalPadding(int padding) {
        // Skipping an equal value avoids rebinding every item for no change.
        if (horizontalPadding != padding) {
            horizontalPadding = padding;
            notifyDataSetChanged();
        }
    }

    @Override
    public final void patch_jamRefreshNow() {
        // Called through JamPlayback.NowUi; rebinds all items, which re-runs artwork selection.
        notifyDataSetChanged();
    }
}
