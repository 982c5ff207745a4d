/*
 * Shows one clickable image for an image message. The constructor inflates the ImageView and gives
 * its click listener this presenter and the router. bind loads or clears the artwork, sets a
 * content description and stores the click command. setAdapter passes the view to the adapter's
 * recycleView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ClickableImagePresenter implements ItemPresenter {
    private final ImageLoader imageLoader;
    private final ImageView imageView;
    private final ImageOptions imageOptions;
    /**
     * Null when the last bound message lacked bit 8 of width, so a reused view does not keep an
     * earlier command.
     */
    public CommandProto clickCommand;

    public ClickableImagePresenter(Context context, ImageLoader imageLoader, CommandRouter commandRouter, ViewGroup parent) {
        this.imageLoader = imageLoader;
        this.imageView = (ImageView) LayoutInflater.from(context).inflate(2131624091, parent, false);
        this.imageView.setOnClickListener(new ActionClickListener(this, commandRouter, 16));
        this.imageOptions = ImageOptions.builder().build();
    }

    @Override
    public final View getView2() {
        return imageView;
    }

    @Override
    public final void setAdapter(RecyclerAdapter recyclerAdapter) {
        recyclerAdapter.recycleView(imageView);
    }

    @Override
    public final void bind(ItemBundle itemBundle, Object item) {
        ImageMessage message = (ImageMessage) item;

        // Artwork loads only when bit 2 of width is set. Otherwise the view is cleared so a reused
        // view does not show an earlier image.
        if ((message.width & 2) != 0) {
            ImageView imageView = this.imageView;
            ArtworkThumbnail dimensions = message.dimensions;
            if (dimensions == null) dimensions = ArtworkThumbnail.DEFAULT_INSTANCE;
            imageLoader.loadModelWithOptions(imageView, dimensions, imageOptions);
        } else {
            imageLoader.clearImage(this.imageView);
        }

        ImageView imageView = this.imageView;
        Context context = imageView.getContext();
        TextContent labelContent = message.title;
        if (labelContent == null) labelContent = TextContent.DEFAULT_INSTANCE;
        // The title, or its default instance when missing, is formatted and inserted into a string
        // resource to form the description.
        CharSequence labelText = TextFormatter.format(null, labelContent, null, false);
        imageView.setContentDescription(context.getString(2132017210, labelText));

        CommandProto command = null;
        if ((message.width & 8) != 0) {
            command = message.command;
            if (command == null) command = CommandProto.DEFAULT_INSTANCE;
        }
        clickCommand = command;
    }
}
