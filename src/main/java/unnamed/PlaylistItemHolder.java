/*
 * Presents one playlist privacy option as a row. bind stores the option, shows its formatted
 * title, picks an icon and content description from its privacy value, and makes the whole row
 * clickable. createDialog builds a confirmation dialog whose positive button is tied to a given
 * option, with cancel and dismiss handled by shared listeners. The views are inflated once in the
 * constructor and reused for every bind, and item keeps the last bound option for later handlers.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.Executor;

public final class PlaylistItemHolder
        implements ItemPresenter {
    private final Context context;
    private final ImageView iconView;
    private final SpanSizeProvider iconResolver;
    public PrivacyOptionRenderer item;
    public final ImageFetcher dialogFactory;
    private final View root;
    public final CommandRouter2 navigator;
    private final TextView titleView;
    public final EventDispatcher resolver;
    public final Executor executor;

    public PlaylistItemHolder(EventDispatcher eventDispatcher, Executor executor, SpanSizeProvider spanSizeProvider, Context context, CommandRouter2 commandRouter2, ImageFetcher imageFetcher) {
        this.context = context;
        this.navigator = commandRouter2;
        this.resolver = eventDispatcher;
        this.executor = executor;
        this.iconResolver = spanSizeProvider;
        this.dialogFactory = imageFetcher;
        // Inflated without a parent; the row is attached by whoever takes it from getView2.
        this.root = View.inflate(context, 2131624736, null);
        this.titleView = (TextView)this.root.findViewById(2131430806);
        this.iconView = (ImageView)this.root.findViewById(2131429816);
    }

    public final AlertDialog createDialog(PrivacyOptionRenderer option, int messageId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle(2132017496);
        builder.setMessage(messageId);
        // The positive listener is given the option passed in rather than reading item, so the
        // dialog keeps the option it was created for even if the row is rebound.
        builder.setPositiveButton(2132019445, new DialogClickListener(this, option, 0));
        builder.setNegativeButton(android.R.string.cancel, new SharedClickListener(this, 5, null));
        builder.setOnCancelListener(new CancelListener2(this, 5));
        return builder.create();
    }

    @Override
    public final void bind(PresentContext presentationContext, Object model) {
        PrivacyOptionRenderer option = (PrivacyOptionRenderer)model;
        this.item = option;
        FormattedText metadata = option.metadata;
        FormattedText title = metadata == null ? FormattedText.DEFAULT_INSTANCE : metadata;
        UiUtil.setTextOrHide(this.titleView, TextFormatter.format(null, title, null, false));
        ImageView iconView = this.iconView;
        SpanSizeProvider iconResolver = this.iconResolver;
        // A mapped value of 0 is replaced by 1 before the PlaylistPrivacy lookup. The same mapping
        // is repeated for the content description, so the icon and the description come from the
        // same privacy value.
        int privacyValue = EnumNumberHelpers.mapInt3(option.sequenceNumber);
        iconView.setImageResource(iconResolver.getSpanSize(PlaylistPrivacy.fromValue(privacyValue == 0 ? 1 : privacyValue).privacyType));
        int mappedValue = EnumNumberHelpers.mapInt3(option.sequenceNumber);
        int descriptionValue = mappedValue == 0 ? 1 : mappedValue;
        Context context = this.context;
        iconView.setContentDescription(PlaylistPrivacy.fromValue(descriptionValue).getTitle(context));
        this.root.setOnClickListener(new ClickDispatcher(this, 12));
    }

    @Override
    public final View getView2() {
        return this.root;
    }

    @Override
    public final void setAdapter(ItemAdapter recycler) {
    }
}
