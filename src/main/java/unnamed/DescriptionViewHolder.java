/*
 * Presents a SessionRecord as a description block: a title, a multi-line subtitle built from the
 * record's entries, and two link text views at the subtitle's start and end. Binding reads
 * presence bits on the record to decide which optional parts apply, sets background and text
 * colors, then hands the start and end renderer requests to their binders. The bound record is
 * kept until unbind so runCommand can attach it to header commands, and serialize exposes the
 * record's extra bytes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class DescriptionViewHolder extends BasePresenter {
    /**
     * Set on bind and cleared on unbind; runCommand passes it as the model for header commands, so
     * it is null outside a bind.
     */
    public SessionRecord boundItem;
    private final CommandRouter2 commandHandler;
    private final Context context;
    private final View rootView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextViewBinder titleLinkController;
    private final TextViewBinder subtitleLinkController;

    public DescriptionViewHolder(Context context, ViewGroup parent, CommandRouter2 commandRouter2, ImageLoaderFactory imageLoaderFactory, TypographyStyler typographyStyler) {
        this.context = context;
        this.commandHandler = commandRouter2;
        // The v2 layout is used only when the typography override is enabled; both layouts must
        // provide the four view ids looked up below.
        View inflate = LayoutInflater.from(context).inflate(true != typographyStyler.isOverrideEnabled() ? R.layout.lockup_description_item_view : R.layout.lockup_description_item_view_v2, parent, false);
        this.rootView = inflate;
        this.titleView = (TextView) inflate.findViewById(R.id.title_text_view);
        this.subtitleView = (TextView) inflate.findViewById(R.id.subtitle_text_view);
        // Despite the field name, this binder drives the subtitle end view and receives the
        // record's end renderer in onBindItem.
        TextViewBinder titleBinder = imageLoaderFactory.createBinder((TextView) inflate.findViewById(R.id.subtitle_end_text_view));
        this.titleLinkController = titleBinder;
        // Each binder gets its own click adapter on this holder, told apart by the variant code 5
        // or 6.
        titleBinder.clickListener = new CallbackAdapter6(this, 5);
        TextViewBinder subtitleBinder = imageLoaderFactory.createBinder((TextView) inflate.findViewById(R.id.subtitle_start_text_view));
        this.subtitleLinkController = subtitleBinder;
        subtitleBinder.clickListener = new CallbackAdapter6(this, 6);
    }

    @Override
    public final View getView2() {
        return this.rootView;
    }

    @Override
    public final void setAdapter(UnbindContext unbindContext) {
        // Unbinding only drops the record reference; the views are not reset here.
        this.boundItem = null;
    }

    @Override
    protected final void onBindItem(PresentContext presentContext, Object obj) {
        FormattedText header;
        SessionRecord sessionRecord = (SessionRecord) obj;
        this.boundItem = sessionRecord;
        // backgroundCase says what payload holds: 5 means a color string parsed by
        // Color.parseColor, which throws on a malformed value, and 8 means a theme attribute
        // number; any other case leaves the background as it was.
        int backgroundCase = sessionRecord.backgroundCase;
        if (backgroundCase == 5) {
            this.rootView.setBackgroundColor(Color.parseColor((String) sessionRecord.payload));
        } else if (backgroundCase == 8) {
            View view = this.rootView;
            Context context = this.context;
            Integer valueOf = Integer.valueOf(((Integer) sessionRecord.payload).intValue());
            // Unknown attribute numbers fall back to THEME_ATTRIBUTE_UNKNOWN so the resolver never
            // receives null.
            ThemeAttribute themeAttribute = ThemeAttribute.forNumber(valueOf);
            if (themeAttribute == null) {
                themeAttribute = ThemeAttribute.THEME_ATTRIBUTE_UNKNOWN;
            }
            view.setBackgroundColor(ThemeAttributeResolver.getThemeColorOrZero(context, themeAttribute));
        }
        TextView textView = this.titleView;
        // Bit 1 marks the header as present; a set bit with a null header uses the default
        // instance, while a clear bit passes null to the formatter.
        if ((sessionRecord.bits & 1) != 0) {
            header = sessionRecord.header;
            if (header == null) {
                header = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            header = null;
        }
        UiUtil.setTextOrHide(textView, TextFormatter.format(null, header, null, false));
        // Entries are formatted one by one and joined with the platform line separator, so entries
        // A and B become A, newline, B, one entry per line.
        String property = System.getProperty("line.separator");
        FormattedText[] entryTexts = (FormattedText[]) sessionRecord.entries.toArray(new FormattedText[0]);
        int length = entryTexts.length;
        Spanned[] spannedArr = new Spanned[length];
        for (int i3 = 0; i3 < length; i3++) {
            spannedArr[i3] = TextFormatter.format(null, entryTexts[i3], null, false);
        }
        CharSequence g = TextFormatter.join(property, spannedArr);
        TextView textView2 = this.subtitleView;
        UiUtil.setTextOrHide(textView2, g);
        // Bit 8 means count carries a theme attribute number; the resolved color is applied to
        // both title and subtitle, and without the bit their layout colors stay.
        if ((sessionRecord.bits & 8) != 0) {
            Context context2 = this.context;
            Integer valueOf2 = Integer.valueOf(sessionRecord.count);
            ThemeAttribute themeAttribute2 = ThemeAttribute.forNumber(valueOf2);
            if (themeAttribute2 == null) {
                themeAttribute2 = ThemeAttribute.THEME_ATTRIBUTE_UNKNOWN;
            }
            int themeColorOrZero = ThemeAttributeResolver.getThemeColorOrZero(context2, themeAttribute2);
            textView.setTextColor(themeColorOrZero);
            textView2.setTextColor(themeColorOrZero);
        }
        // With no header but at least one entry, the subtitle's margins are set to 0 on all sides
        // when its params are MarginLayoutParams.
        if ((sessionRecord.bits & 1) == 0 && sessionRecord.entries.size() > 0) {
            CommonUtils3.updateLayoutParamsIfPresent(textView2, new MarginParams(0, 0, 0, 0), ViewGroup.MarginLayoutParams.class);
        }
        // Bit 4 marks the end renderer; when it is clear, null is bound, and missing wrapper or
        // renderer messages fall back to default instances.
        LargeRendererRequest endRenderer = null;
        if ((sessionRecord.bits & 4) != 0) {
            LargeRendererRequestRendererWrapper endWrapper = sessionRecord.end;
            if (endWrapper == null) {
                endWrapper = LargeRendererRequestRendererWrapper.DEFAULT_INSTANCE;
            }
            endRenderer = endWrapper.renderer;
            if (endRenderer == null) {
                endRenderer = LargeRendererRequest.DEFAULT_INSTANCE;
            }
        }
        this.titleLinkController.bind(endRenderer, null, null);
        LargeRendererRequest largeRendererRequest = null;
        // Bit 2 does the same for the start renderer and the start view's binder.
        if ((sessionRecord.bits & 2) != 0) {
            LargeRendererRequestRendererWrapper startWrapper = sessionRecord.start;
            if (startWrapper == null) {
                startWrapper = LargeRendererRequestRendererWrapper.DEFAULT_INSTANCE;
            }
            largeRendererRequest = startWrapper.renderer;
            if (largeRendererRequest == null) {
                largeRendererRequest = LargeRendererRequest.DEFAULT_INSTANCE;
            }
        }
        this.subtitleLinkController.bind(largeRendererRequest, null, null);
    }

    @Override
    protected final byte[] serialize(Object obj) {
        // The serialized form of a bound item is the record's extra bytes, not the whole record.
        return ((SessionRecord) obj).extra.toByteArray();
    }

    /**
     * Null requests are ignored. The footer command (flag 4096) wins over the header command (flag
     * 2048) when both are set; only the header route passes the bound record as its model, and a
     * request with neither flag does nothing.
     */
    public final void runCommand(LargeRendererRequest largeRendererRequest) {
        if (largeRendererRequest != null) {
            if ((largeRendererRequest.requestFlags & 4096) != 0) {
                CommandRouter2 commandRouter2 = this.commandHandler;
                CommandProto commandProto = largeRendererRequest.requestFooter;
                if (commandProto == null) {
                    commandProto = CommandProto.DEFAULT_INSTANCE;
                }
                commandRouter2.route(commandProto, null);
            } else if ((largeRendererRequest.requestFlags & 2048) != 0) {
                CommandRouter2 commandRouter22 = this.commandHandler;
                CommandProto commandProto2 = largeRendererRequest.requestHeader;
                if (commandProto2 == null) {
                    commandProto2 = CommandProto.DEFAULT_INSTANCE;
                }
                commandRouter22.route(commandProto2, CommandParams.withModel(this.boundItem, true));
            }
        }
    }
}
