/*
 * Presents one alternate-account row. The constructor inflates the layout once, wires the
 * checkbox, content area and try-add button to the shared navigator, and prebuilds two subtitle
 * texts, each ending in an ActionLinkSpan link. onBindItem fills the title, subtitles and checkbox
 * label from an AlternateAccountItem, picks one prebuilt link text by showFirstLink, and leaves
 * both buttons shown. setAdapter hides the buttons and sets the default account icon, and
 * serialize returns the item's tracking parameters as bytes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Iterator;

public final class RowViewHolder extends BindablePresenter {
    private final TextView titleView;
    private final TextView subtitleView;
    private final CheckBox checkBox;
    private final TextView bodyView;
    private final CommandRouter2 commandRouter;
    private final ImageView iconView;
    private final TextView buttonView;
    private final TextView actionView;
    /**
     * Public because ActionLinkSpan reads it to navigate when a link is tapped.
     */
    public final AuthNavigator callbacks;
    private final View rootView;
    /**
     * Built once and reused on every bind, since they depend only on string resources.
     */
    private final Spanned firstLinkText;
    private final Spanned secondLinkText;
    private final Resources resources;

    public RowViewHolder(Context context, CommandRouter2 commandRouter2, AuthNavigator navigator, ViewGroup viewGroup) {
        this.resources = context.getResources();
        this.callbacks = navigator;
        this.commandRouter = commandRouter2;
        this.rootView = LayoutInflater.from(context).inflate(R.layout.settings_alternate_account_manager_list_item, viewGroup, false);
        this.titleView = (TextView) this.rootView.findViewById(R.id.title);
        this.checkBox = (CheckBox) this.rootView.findViewById(R.id.checkbox);
        // Indexes 5, 6 and 7 select which handler each listener runs; all three share the same
        // navigator.
        this.checkBox.setOnCheckedChangeListener(new SwitchCheckListener(navigator, 5));
        this.rootView.findViewById(R.id.content_container).setOnClickListener(new ParentToolsClickListener(navigator, 6));
        this.subtitleView = (TextView) this.rootView.findViewById(R.id.subtitle);
        this.bodyView = (TextView) this.rootView.findViewById(R.id.body);
        this.iconView = (ImageView) this.rootView.findViewById(R.id.icon);
        this.buttonView = (TextView) this.rootView.findViewById(R.id.enable_account_button);
        this.actionView = (TextView) this.rootView.findViewById(R.id.try_add_account_button);
        this.actionView.setOnClickListener(new ParentToolsClickListener(navigator, 7));
        // buildLinkText reads resources, so resources must be assigned before these two calls.
        this.firstLinkText = buildLinkText(R.string.promotion_row_first_link_subtitle);
        this.secondLinkText = buildLinkText(R.string.promotion_row_second_link_subtitle);
    }

    /**
     * Spans the last link.length() characters of the formatted subtitle, with flag 33
     * (SPAN_EXCLUSIVE_EXCLUSIVE). Example: a 15-character result ending in a 4-character link gets
     * a span from 11 to 15.
     */
    private final Spanned buildLinkText(int i) {
        String string = this.resources.getString(i);
        String string2 = this.resources.getString(R.string.promotion_row_subtitle, string);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(string2);
        // The link text is placed at the end of the formatted subtitle.
        spannableStringBuilder.setSpan(new ActionLinkSpan(this, i), spannableStringBuilder.length() - string.length(), spannableStringBuilder.length(), 33);
        return spannableStringBuilder;
    }

    private final void hideViews() {
        CommonUtils.setVisibleOrGone(this.buttonView, false);
        CommonUtils.setVisibleOrGone(this.actionView, false);
    }

    @Override
    public final View getView2() {
        return this.rootView;
    }

    @Override
    public final void setAdapter(PresenterAdapter presenterAdapter) {
        hideViews();
        this.iconView.setImageResource(R.drawable.quantum_ic_account_circle_gm_blue_24);
    }

    @Override
    protected final void onBindItem(PresentContext bindContext, Object obj) {
        Spanned spanned;
        AlternateAccountItem item = (AlternateAccountItem) obj;
        FormattedText title = item.title;
        // A missing title is replaced by the default instance before formatting, so the formatter
        // never receives null.
        if (title == null) {
            title = FormattedText.DEFAULT_INSTANCE;
        }
        UiUtil.setTextOrHide(this.titleView, TextFormatter.format(null, title, null, false));
        TextView textView = this.subtitleView;
        // With no subtitles the text is null; otherwise a platform line separator goes before
        // every line but the first, so three subtitles give line, separator, line, separator,
        // line.
        if (item.subtitles.size() == 0) {
            spanned = null;
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            Iterator it = item.subtitles.iterator();
            boolean z = true;
            while (it.hasNext()) {
                FormattedText line = (FormattedText) it.next();
                if (!z) {
                    spannableStringBuilder.append(System.getProperty("line.separator"));
                }
                spannableStringBuilder.append(CommandSpans.createSpanned(null, line, this.commandRouter, true));
                z = false;
            }
            spanned = spannableStringBuilder;
        }
        UiUtil.setTextOrHide(textView, spanned);
        CheckBox checkBox2 = this.checkBox;
        FormattedText checkboxLabel;
        // Bit 32 of presenceBits decides whether checkboxLabel is used at all; if the bit is set
        // but the field is null, the default instance stands in, and if it is clear the label is
        // null.
        if ((item.presenceBits & 32) != 0) {
            checkboxLabel = item.checkboxLabel;
            if (checkboxLabel == null) {
                checkboxLabel = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            checkboxLabel = null;
        }
        UiUtil.setTextOrHide(checkBox2, CommandSpans.createSpanned(null, checkboxLabel, this.commandRouter, false));
        int i = item.itemState;
        if (item.showFirstLink) {
            this.bodyView.setText(this.firstLinkText);
        } else {
            this.bodyView.setText(this.secondLinkText);
        }
        // Hiding first and then showing both buttons means every bind ends with both visible,
        // whatever an earlier bind or setAdapter left.
        hideViews();
        this.buttonView.setText(this.resources.getString(R.string.enable_android_auth));
        CommonUtils.setVisibleOrGone(this.buttonView, true);
        CommonUtils.setVisibleOrGone(this.actionView, true);
    }

    @Override
    protected final byte[] serialize(Object obj) {
        // Supplies the item's tracking parameters as raw bytes.
        return ((AlternateAccountItem) obj).trackingParams.toByteArray();
    }
}
