/*
 * Shows a two-part text containing a link in a YouTubeTextView wrapped by a FrameViewHolder. bind
 * logs the model's tracking params, applies page padding to the container and formats both texts.
 * It passes the texts, the link command and the interaction id to the inherited createLinkedText,
 * then hands the bundle to the wrapper.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

public final class LinkPresenter extends AbstractLinkHolder {
    private final View rootView;
    private final YouTubeTextView textView;
    private final ItemWrapper wrapper;

    public LinkPresenter(Context context, CommandRouter commandRouter) {
        super(context, commandRouter);
        View view = View.inflate(context, 2131624188, null);
        this.rootView = view;
        View findViewById = rootView.findViewById(R.id.button);
        this.textView = (YouTubeTextView) findViewById;

        FrameViewHolder frameLayout = new FrameViewHolder(context);
        frameLayout.setView(rootView);
        wrapper = frameLayout;
    }

    @Override
    public final View getView2() {
        FrameLayout container = ((FrameViewHolder) wrapper).container;
        return container;
    }

    @Override
    public final void bind(ItemBundle viewModel, Object item) {
        ThumbnailSet2 model = (ThumbnailSet2) item;

        InteractionLogger2 interactionLogger = viewModel.interactionLogger;
        // A tracking request is logged on every bind.
        interactionLogger.logEvent(new ByteArrayRequest(model.trackingParams, null), null);

        // Apply padding
        FrameViewHolder v = (FrameViewHolder) wrapper;
        UiHelpers3.applyPagePadding(v.container, viewModel);

        // Extract and set text
        TextContent topText = model.primaryText != null ? model.primaryText : TextContent.DEFAULT_INSTANCE;
        // Each text is formatted only when its bit in b is set (1 for primary, 2 for secondary);
        // otherwise null is formatted. Testing == 1 and != 0 give the same result for bit 1.
        Spanned topString = TextFormatter.format(null, (model.b & 1) == 1 ? topText : null, null, false);

        TextContent bottomText = model.secondaryText != null ? model.secondaryText : TextContent.DEFAULT_INSTANCE;
        Spanned bottomString = TextFormatter.format(null, (model.b & 2) != 0 ? bottomText : null, null, false);

        // A missing link command becomes DEFAULT_INSTANCE, so createLinkedText always receives a
        // command.
        CommandProto onLinkPressCommand = model.linkCommand != null ? model.linkCommand : CommandProto.DEFAULT_INSTANCE;
        CharSequence formattedLinkText = createLinkedText(topString, bottomString, onLinkPressCommand, viewModel.interactionLogger.getInteractionId());
        textView.setText(formattedLinkText);
        // The wrapper gets the bundle only after the text is set.
        wrapper.createView(viewModel);
    }
}
