/*
 * Binds a StreamBatch into a text block. onBindItem picks one of several style variants from
 * mapInt15(total) and applies that variant's padding, width limits, text appearance and color. It
 * then joins the batch's entries into one text with a blank line between them and records
 * showLineSeparator in the PresentContext before handing it to the parent binder. The inflated
 * root is given to the parent binder in the constructor, and getView2 returns the parent binder's
 * view. The text view's original padding is captured at construction so recycle can restore it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

public final class StyledTextBinder extends BasePresenter {
    private final CommandRouter2 linkResolver;
    private final ViewHolderBase parentBinder;
    private final FeatureFlags experimentFlags;
    private final TypographyStyler textStyleApplier;
    private final Context context;
    private final ViewGroup rootView;
    private final YouTubeTextView textView;
    private final CharSequence separator;
    private final Resources resources;
    /**
     * Start, top, end and bottom padding of the text view as inflated, in the order
     * setPaddingRelative takes them.
     */
    private final int[] textViewPadding;

    public StyledTextBinder(Context context0, CommandRouter2 commandRouter0, ViewHolderBase abstractViewHolder0, FeatureFlags experimentsConfig0, TypographyStyler typographyStyler0, ExperimentFlags booleanFlagAccessor0) {
        super();
        // Fail fast on null arguments.
        context0.getClass();
        this.context = context0;
        commandRouter0.getClass();
        this.linkResolver = commandRouter0;
        this.parentBinder = abstractViewHolder0;
        this.experimentFlags = experimentsConfig0;
        this.textStyleApplier = typographyStyler0;
        this.rootView = (ViewGroup)LayoutInflater.from(context0).inflate(2131624953, null);
        this.textView = (YouTubeTextView)this.rootView.findViewById(2131430806);
        this.textViewPadding = new int[]{this.textView.getPaddingStart(), this.textView.getPaddingTop(), this.textView.getPaddingEnd(), this.textView.getPaddingBottom()};
        // A link color from a theme attribute is applied only when the flag is on and the
        // attribute resolves to a non-zero color; otherwise the text view keeps its default link
        // color.
        if(booleanFlagAccessor0.getBooleanFlagSafe(193, 45863182L, false)) {
            int color = CommonUtils3.getColorAttr(context0, 2130971114);
            if(color != 0) {
                this.textView.setLinkTextColor(color);
            }
        }

        // Two line separators, so joined entries are parted by a blank line.
        this.separator = TextUtils.concat(new CharSequence[]{System.getProperty("line.separator"), System.getProperty("line.separator")});
        this.resources = context0.getResources();
        // The root becomes the parent binder's content once, here; each bind only restyles and
        // refills it.
        abstractViewHolder0.setContent(this.rootView);
    }

    @Override
    public View getView2() {
        return this.parentBinder.view;
    }

    @Override
    public void recycle(PresenterRecycler recycler0) {
        // Only variant 4 sets a background and text view padding. Resetting both here stops a
        // recycled view from keeping that rounded fill and inner padding.
        this.textView.setBackground(null);
        this.textView.setPaddingRelative(this.textViewPadding[0], this.textViewPadding[1], this.textViewPadding[2], this.textViewPadding[3]);
    }

    @Override
    protected void onBindItem(PresentContext context0, Object object0) {
        TextView textView0;
        StreamBatch rawStream0 = (StreamBatch)object0;
        ConstrainedLayoutParams layoutParams = (ConstrainedLayoutParams)this.textView.getLayoutParams();
        // The mapped value is shifted down by one after 0 is treated as 1. So 0 and 1 both land on
        // case 0 and use default, 3 selects case 2, and 5 selects case 4. A value of 6 (case 5)
        // also uses default.
        switch((EnumNumberHelpers.mapInt15(rawStream0.total) == 0 ? 1 : EnumNumberHelpers.mapInt15(rawStream0.total)) - 1) {
            case 1: {
                this.rootView.setPaddingRelative(this.resources.getDimensionPixelSize(2131169192), this.resources.getDimensionPixelSize(2131169192), this.resources.getDimensionPixelSize(2131169192), this.resources.getDimensionPixelSize(2131169192));
                // Variants 1 and 2 give the text view width 0 with a maxWidth cap; the other
                // variants use match-parent (-1) width with maxWidth 0.
                layoutParams.width = 0;
                layoutParams.maxWidth = this.resources.getDimensionPixelSize(2131169181);
                // Here and in the other variants, the text color is set after setTextAppearance,
                // because the appearance can carry its own color and would otherwise replace it.
                this.textView.setTextAppearance(2132084153);
                this.textView.setTypeface(FontType.ROBOTO_MEDIUM.getTypeface(this.context, 0));
                this.textView.setTextColor(CommonUtils3.getColorStateListAttr(this.context, 0x1010036));
                break;
            }
            case 2: {
                this.rootView.setPaddingRelative(this.resources.getDimensionPixelSize(2131169190), this.resources.getDimensionPixelSize(2131169193), 0, 0);
                layoutParams.width = 0;
                layoutParams.maxWidth = this.resources.getDimensionPixelSize(2131169290);
                // With the typography styler enabled, role and size attributes replace the fixed
                // text appearance and typeface; the color is set afterwards in both paths.
                if(this.experimentFlags.useTypographyStyler()) {
                    this.textStyleApplier.apply(YouTubeFontAttributes.createWithRoleAndSize(2, 2), this.context, this.textView);
                    this.textView.setTextColor(CommonUtils3.getColorStateListAttr(this.context, 0x1010036));
                    break;
                }
                this.textView.setTextAppearance(2132084155);
                this.textView.setTextColor(CommonUtils3.getColorStateListAttr(this.context, 0x1010036));
                this.textView.setTypeface(FontType.YTSANS_MEDIUM.getTypeface(this.context, 0));
                break;
            }
            case 3: {
                this.rootView.setPaddingRelative(this.resources.getDimensionPixelSize(2131169187), this.resources.getDimensionPixelSize(2131169191), this.resources.getDimensionPixelSize(2131169186), this.resources.getDimensionPixelSize(2131169188));
                layoutParams.width = -1;
                layoutParams.maxWidth = 0;
                this.textView.setTextAppearance(2132084114);
                this.textView.setTextColor(CommonUtils3.getColorStateListAttr(this.context, 2130971056));
                break;
            }
            case 4: {
                // Unlike the other variants, this pads the text view itself rather than the root
                // and gives it a rounded fill from a theme color and corner radius; recycle clears
                // both.
                this.textView.setPaddingRelative(this.resources.getDimensionPixelSize(2131169178), this.resources.getDimensionPixelSize(2131169178), this.resources.getDimensionPixelSize(2131169178), this.resources.getDimensionPixelSize(2131169178));
                layoutParams.width = -1;
                layoutParams.maxWidth = 0;
                this.textView.setTextAppearance(2132084131);
                this.textView.setTextColor(CommonUtils3.getColorStateListAttr(this.context, 2130971056));
                GradientDrawable gradientDrawable0 = new GradientDrawable();
                gradientDrawable0.setColor(CommonUtils3.getColorAttr(this.context, 2130970989));
                gradientDrawable0.setCornerRadius(((float)this.context.getResources().getDimensionPixelSize(2131169177)));
                this.textView.setBackground(gradientDrawable0);
                break;
            }
            case 6: {
                this.rootView.setPaddingRelative(this.resources.getDimensionPixelSize(2131169182), this.resources.getDimensionPixelSize(2131169184), this.resources.getDimensionPixelSize(2131169182), this.resources.getDimensionPixelSize(2131169183));
                layoutParams.width = -1;
                layoutParams.maxWidth = 0;
                if(this.experimentFlags.useTypographyStyler()) {
                    this.textStyleApplier.apply(YouTubeFontAttributes.createWithRoleAndSize(2, 3), this.context, this.textView);
                    this.textView.setTextColor(CommonUtils3.getColorStateListAttr(this.context, 2130971054));
                    break;
                }
                this.textView.setTextAppearance(2132084144);
                this.textView.setTextColor(CommonUtils3.getColorStateListAttr(this.context, 2130971054));
                this.textView.setTypeface(FontType.YTSANS_MEDIUM.getTypeface(this.context, 0));
                break;
            }
            case 7: {
                this.rootView.setPaddingRelative(this.resources.getDimensionPixelSize(2131169182), this.resources.getDimensionPixelSize(2131169185), this.resources.getDimensionPixelSize(2131169182), this.resources.getDimensionPixelSize(2131169185));
                layoutParams.width = -1;
                layoutParams.maxWidth = 0;
                this.textView.setTextAppearance(2132084131);
                this.textView.setTextColor(CommonUtils3.getColorStateListAttr(this.context, 2130971056));
                break;
            }
            case 8: {
                this.rootView.setPaddingRelative(this.resources.getDimensionPixelSize(2131169179), this.resources.getDimensionPixelSize(2131169180), this.resources.getDimensionPixelSize(2131169179), this.resources.getDimensionPixelSize(2131169180));
                layoutParams.width = -1;
                layoutParams.maxWidth = 0;
                this.textView.setTextAppearance(2132084131);
                this.textView.setTextColor(CommonUtils3.getColorStateListAttr(this.context, 2130971056));
                break;
            }
            default: {
                this.rootView.setPaddingRelative(this.resources.getDimensionPixelSize(2131169190), this.resources.getDimensionPixelSize(2131169191), this.resources.getDimensionPixelSize(2131169189), this.resources.getDimensionPixelSize(2131169188));
                layoutParams.width = -1;
                layoutParams.maxWidth = 0;
                this.textView.setTextAppearance(2132084153);
                this.textView.setTypeface(FontType.ROBOTO_MEDIUM.getTypeface(this.context, 0));
                this.textView.setTextColor(CommonUtils3.getColorStateListAttr(this.context, 0x1010036));
            }
        }

        // When the batch has no entries, the text view is left as the previous bind set it. Each
        // entry becomes a Spanned with command spans routed through linkResolver, and the results
        // are joined with the blank-line separator.
        if(rawStream0.entries.size() != 0) {
            textView0 = this.textView;
            CharSequence charSequence0 = this.separator;
            FormattedText[] texts = (FormattedText[])rawStream0.entries.toArray(new FormattedText[0]);
            CommandRouter2 commandRouter0 = this.linkResolver;
            Spanned[] arr_spanned = new Spanned[texts.length];
            for(int i = 0; i < arr_spanned.length; ++i) {
                arr_spanned[i] = CommandSpans.createSpanned(null, texts[i], commandRouter0, false);
            }
            UiUtil.setTextOrHide(textView0, TextFormatter.join(charSequence0, arr_spanned));
        }

        // This switch uses the unshifted value, so 7, 8 and 9 correspond to cases 6, 7 and 8
        // above. Those three turn the line separator off; every other value turns it on.
        switch(EnumNumberHelpers.mapInt15(rawStream0.total)) {
            case 7: 
            case 8: {
                context0.put("showLineSeparator", false);
                break;
            }
            case 9: {
                context0.put("showLineSeparator", false);
                break;
            }
            default: {
                context0.put("showLineSeparator", true);
            }
        }

        // Called last, so the parent binder sees the showLineSeparator value put just above.
        this.parentBinder.applyContext(context0);
    }

    @Override
    protected byte[] serialize(Object object0) {
        // Metadata of the batch, as bytes.
        return ((StreamBatch)object0).metadata.toByteArray();
    }
}
