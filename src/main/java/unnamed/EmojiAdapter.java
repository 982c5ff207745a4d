/*
 * RecyclerView adapter that shows one emoji image for each string in emojis. Each new holder gets
 * its own EmojiClickListener bound to owner. Binding points that listener at the row's emoji
 * string, loads the row's thumbnail through the image loader and sets a label from the session
 * source. Recycling clears the image. Both owner and emojis must be assigned before the list first
 * lays out.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public final class EmojiAdapter extends RecyclerView.Adapter {
    /**
     * Read only when a holder is created, so replacing it later does not reach listeners already
     * attached to existing rows.
     */
    public EmojiInputController owner;
    public List emojis;
    private final SessionController2 source;
    private final ImageLoader imageLoader;

    public EmojiAdapter(ImageLoader imageLoader, SessionController2 sessionController2) {
        this.source = sessionController2;
        this.imageLoader = imageLoader;
    }

    @Override
    public final int getItemCount() {
        return this.emojis.size();
    }

    @Override
    public final void onViewRecycled(android.support.v7.widget.RecyclerView.ViewHolder viewHolder) {
        EmojiViewHolder emojiViewHolder = (EmojiViewHolder) viewHolder;
        int i = EmojiViewHolder.defaultType;
        ImageView imageView = emojiViewHolder.iconView;
        if (imageView != null) {
            this.imageLoader.clearImage(imageView);
        }
    }

    @Override
    public final android.support.v7.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new EmojiViewHolder(new EmojiClickListener(this.owner), LayoutInflater.from(viewGroup.getContext()).inflate(2131624199, viewGroup, false), this.source);
    }

    @Override
    public final void onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder viewHolder, int i) {
        EmojiViewHolder emojiViewHolder = (EmojiViewHolder) viewHolder;
        // A position at or past the end of the list leaves the holder as it was instead of
        // throwing.
        if (this.emojis.size() > i) {
            int i2 = EmojiViewHolder.defaultType;
            ImageView imageView = emojiViewHolder.iconView;
            ArtworkThumbnail thumbnail = this.source.getDescriptor((String) this.emojis.get(i));
            ImageLoader imageLoader = this.imageLoader;
            imageLoader.loadModel(imageView, thumbnail);
            String str = (String) this.emojis.get(i);
            // Stores the string the click listener will insert, so a rebound holder inserts its
            // new emoji rather than the old one.
            emojiViewHolder.listener.emojiText = str;
            imageView.setContentDescription(emojiViewHolder.emojiSource.getLabel(str));
        }
    }
}
