/*
 * Row presenter for search suggestions held in proto envelopes, built on ActionRowViewHolder. It
 * takes the title text, icon spec and serialized bytes from the envelope, and installs a
 * long-click listener on each bind. Its hideHandler is read by ActionCallback5 case 0 when a
 * suggestion is deleted, to route the hide commands.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;

public final class SuggestionPresenter extends ActionRowViewHolder {
    private final Context context;
    public final DialogController actions;
    public final CommandRouter2 hideHandler;

    public SuggestionPresenter(Context context, SpanSizeProvider spanSizeProvider, ThemeProvider themeProvider,
            DialogController actions, CommandRouter2 hideHandler, FeatureFlags featureFlags) {
        super(context, spanSizeProvider, themeProvider);
        this.context = context;
        this.actions = actions;
        this.hideHandler = hideHandler;
    }

    public static final Spanned getDescriptionText(ProtoEnvelope protoEnvelope) {
        protoEnvelope.getClass();
        FormattedText body = protoEnvelope.body;
        FormattedText text = body == null ? FormattedText.DEFAULT_INSTANCE : body;
        // Formats the body only when bit 2 of flags is set; otherwise format receives null.
        Spanned spanned = TextFormatter.format(null, (protoEnvelope.flags & 2) == 0 ? null : text, null, false);
        spanned.getClass();
        return spanned;
    }

    @Override
    public final void setAdapter(ItemAdapter itemAdapter) {
        itemAdapter.getClass();
        super.setAdapter(itemAdapter);
        // Clears the long-click listener from a reused row; onBindItem installs a fresh one.
        this.root.setOnLongClickListener(null);
    }

    @Override
    public final void onBindItem(ItemBundle itemBundle, Object object) {
        ProtoEnvelope envelope = (ProtoEnvelope) object;
        itemBundle.getClass();
        envelope.getClass();
        super.onBindItem(itemBundle, envelope);
        // A new ThumbnailCallback with case 1, bound to this presenter, is created on every bind.
        ThumbnailCallback thumbnailCallback = new ThumbnailCallback(this, 1);
        this.root.setOnLongClickListener(thumbnailCallback);
    }

    @Override
    public final byte[] serialize(Object object) {
        ProtoEnvelope envelope = (ProtoEnvelope) object;
        envelope.getClass();
        return envelope.extra.toByteArray();
    }

    @Override
    public final Spanned getTitleText(Object object) {
        // The row title is the envelope's description text, taken from its body.
        return getDescriptionText((ProtoEnvelope) object);
    }

    @Override
    public final Dimensions3 getIconSpec(Object object) {
        ProtoEnvelope envelope = (ProtoEnvelope) object;
        envelope.getClass();
        Dimensions3 header = envelope.header;
        if (header == null) {
            // A missing header gives the default Dimensions3, so callers never receive null.
            header = Dimensions3.defaultInstance;
        }
        header.getClass();
        return header;
    }

    public final FormattedText getText(int resId) {
        // Looks up a string resource and wraps it as FormattedText.
        FormattedText text = TextFormatter.format(this.context.getString(resId));
        text.getClass();
        return text;
    }
}
