/*
 * Builds a card with an optional icon, a title, a subtitle and an action button from a
 * MusicFormGroupProto whose content carries a SHORTS_UPLOAD extension. The layout is inflated once
 * in the constructor, and bind fills the same views again for each item. bind reads the upload
 * request first and then decides each part of the card from a presence bit. It hands the logger to
 * the bundle and to the visual element container, binds the button through a shared
 * ButtonPresenter, and finishes by dispatching the request's commands through the CommandRouter
 * field.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeButton;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

public final class ActionCardPresenter implements ViewPresenter {
    private final Context context;
    private final CommandRouter imageLoader;
    private final InteractionLogger2 commandRouter;
    private final SpanSizeProvider iconResolver;
    private final View rootView;
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final YouTubeButton actionButton;
    private final ButtonPresenter buttonPresenter;

    /**
     * Each dependency is null-checked through getClass(), which throws NullPointerException on
     * null, before any field is set. The card layout is inflated here with no parent, and its four
     * child views are looked up once and reused on every bind.
     */
    public ActionCardPresenter(Context context, CommandRouter glideImageLoader, InteractionLogger2 interactionLogger2, SpanSizeProvider iconShapeResolver, ShelfPresenter3 shelfPresenterFactory) {
        context.getClass();
        glideImageLoader.getClass();
        interactionLogger2.getClass();
        iconShapeResolver.getClass();
        shelfPresenterFactory.getClass();
        this.context = context;
        this.imageLoader = glideImageLoader;
        this.commandRouter = interactionLogger2;
        this.iconResolver = iconShapeResolver;
        this.rootView = LayoutInflater.from(this.context).inflate(2131624609, null);
        this.iconView = (ImageView) this.rootView.findViewById(2131428851);
        this.titleView = (TextView) this.rootView.findViewById(2131430806);
        this.subtitleView = (TextView) this.rootView.findViewById(2131429269);
        this.actionButton = (YouTubeButton) this.rootView.findViewById(2131430961);
        // The button presenter is built around actionButton, with null for its three other
        // collaborators and false for its flag. consumeClick is cleared before the presenter is
        // stored.
        ButtonPresenter create = shelfPresenterFactory.createButtonPresenter(this.actionButton, null, null, null, false);
        create.consumeClick = false;
        this.buttonPresenter = create;
    }

    @Override
    public final View getView() {
        View view = this.rootView;
        view.getClass();
        return view;
    }

    @Override
    public final void setAdapter(ItemAdapter itemAdapter) {
        itemAdapter.getClass();
        this.buttonPresenter.setAdapter(itemAdapter);
    }

    @Override
    public final void bind(ItemBundle itemBundle, Object obj) {
        MusicFormGroupProto musicFormGroupProto = (MusicFormGroupProto) obj;
        itemBundle.getClass();
        musicFormGroupProto.getClass();
        InteractionLogger2 interactionLogger2 = this.commandRouter;
        // The logger held in the commandRouter field is put into the bundle before any child view
        // or the button is bound. The same instance later receives the visual element container.
        itemBundle.putLogger(interactionLogger2);
        ExtendableMessage content = musicFormGroupProto.content;
        if (content == null) {
            content = ExtensionContainer.DEFAULT_INSTANCE;
        }
        // A null content is replaced by the container's default instance. A missing SHORTS_UPLOAD
        // value is replaced by the extension's default. This way the cast and the bit checks below
        // always have a message to read.
        GeneratedExtension uploadExtension = ExtensionAccess.checkIsLite(ShortsUploadExtensions.SHORTS_UPLOAD);
        ExtensionAccess.verifyExtensionContainingType(content, uploadExtension);
        Object value = ExtensionAccess.getField(content, uploadExtension);
        Object request;
        if (value == null) {
            request = uploadExtension.getDefaultValue();
        } else {
            request = ExtensionAccess.singularFromFieldSetType(uploadExtension, value);
        }
        request.getClass();
        ShortsUploadRequest shortsUploadRequest = (ShortsUploadRequest) request;
        if ((musicFormGroupProto.b & 1) != 0) {
            Context context = this.context;
            SpanSizeProvider iconShapeResolver = this.iconResolver;
            Dimensions3 dimensions = musicFormGroupProto.slot;
            // The icon type comes from the slot's height number. A number that forNumber does not
            // recognize gives null and falls back to UNKNOWN. The resolver then turns the type
            // into the span size handed to the drawable builder.
            IconType forNumber = IconType.forNumber((dimensions == null ? Dimensions3.defaultInstance : dimensions).height);
            int spanSize = iconShapeResolver.getSpanSize(forNumber == null ? IconType.UNKNOWN : forNumber);
            AccessibilityTouchHelper builder = new AccessibilityTouchHelper(context, spanSize);
            builder.setColor(context.getColor(2131102433));
            Drawable drawable = builder.build();
            ImageView imageView = this.iconView;
            imageView.setImageDrawable(drawable);
            imageView.setVisibility(0);
        } else {
            this.iconView.setVisibility(8);
        }
        TextView textView = this.titleView;
        // The formatted firstTimestamp is passed to setTextOrHide. The view is set to GONE here
        // only when bit 32 is clear.
        if ((shortsUploadRequest.count & 32) != 0) {
            TextMessage textMessage = shortsUploadRequest.firstTimestamp;
            UiUtil.setTextOrHide(textView, TextFormatter.format(null, textMessage == null ? TextMessage.DEFAULT_INSTANCE : textMessage, null, false));
        } else {
            textView.setVisibility(8);
        }
        TextView textView2 = this.subtitleView;
        if ((shortsUploadRequest.count & 64) != 0) {
            TextMessage textMessage2 = shortsUploadRequest.secondTimestamp;
            UiUtil.setTextOrHide(textView2, TextFormatter.format(null, textMessage2 == null ? TextMessage.DEFAULT_INSTANCE : textMessage2, null, false));
        } else {
            textView2.setVisibility(8);
        }
        // For example, count = 288 (256 + 32) shows the title and binds the button, while 288 & 64
        // = 0 hides the subtitle.
        if ((shortsUploadRequest.count & 256) != 0) {
            ButtonPresenter buttonPresenter = this.buttonPresenter;
            LargeRendererRequestRendererWrapper rendererContainer = shortsUploadRequest.firstMeta;
            LargeRendererRequest largeRendererRequest = (rendererContainer == null ? LargeRendererRequestRendererWrapper.DEFAULT_INSTANCE : rendererContainer).renderer;
            buttonPresenter.bind(itemBundle, largeRendererRequest == null ? LargeRendererRequest.DEFAULT_INSTANCE : largeRendererRequest);
        } else {
            this.actionButton.setVisibility(8);
        }
        if ((shortsUploadRequest.count & 2048) != 0) {
            interactionLogger2.addVisualElementContainer(new VisualElementWrapper(shortsUploadRequest.settings, null));
        }
        // Commands are dispatched last, after every view is bound, and this happens whatever bits
        // are set.
        this.imageLoader.dispatch(shortsUploadRequest.commands);
    }
}
