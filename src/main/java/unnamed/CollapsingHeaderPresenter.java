/*
 * Presents a collapsing page header: a title, an optional collapsed subtitle and toolbar, all
 * inside a header container that is inflated on demand. Binding stores the ThumbnailRecord, sizes
 * and pads the title, and registers a global-layout listener. AppBarLayout offset callbacks then
 * decide whether the subtitle shows, using the title's window position and the height from the
 * helper. Page-selection callbacks push the container down by the given height. The static helpers
 * merge a FormattedText's runs into one run and test whether formatted text fits on one line of a
 * TextView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class CollapsingHeaderPresenter extends BasePresenter implements AppBarLayout.OnOffsetChangedListener, PageSelectedListener {
    public final Context context;
    public final View rootView;
    public final boolean hasSubtitle;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Built once per presenter and attached to the title's ViewTreeObserver on each bind.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new GlobalLayoutDispatcher(this, 9);
    /**
     * Last bound item; replaced by each onBindItem call.
     */
    public ThumbnailRecord model;
    private final SideloadedPlaylistHelper heightProvider;
    private final ViewGroup container;
    /**
     * Stays null when the layout has no subtitle view.
     */
    private NoResultsView subtitleFader;
    private View contentView;
    /**
     * Looked up only when a subtitle view exists, so otherwise it stays null.
     */
    protected Toolbar toolbar;

    public CollapsingHeaderPresenter(Context context, SideloadedPlaylistHelper heightProvider, View rootView) {
        this.context = context;
        this.heightProvider = heightProvider;
        this.rootView = rootView;
        // Reuses a header already in the root layout; only when the lookup returns null is the
        // layout inflated into the header container.
        this.contentView = rootView.findViewById(R.id.collapsing_header_container);
        this.container = (ViewGroup) rootView.findViewById(R.id.header_container);
        this.container.setVisibility(View.VISIBLE);

        if (this.contentView == null) {
            View.inflate(context, R.layout.collapsing_header_container, this.container);
            // Looked up again after inflation because the first lookup returned null.
            this.contentView = rootView.findViewById(R.id.collapsing_header_container);
        }

        this.subtitleView = (TextView) rootView.findViewById(R.id.collapsed_header_subtitle_text);
        // The rest of the class branches on this flag instead of checking subtitleView for null
        // again.
        this.hasSubtitle = subtitleView != null;

        if (this.hasSubtitle) {
            this.subtitleFader = new NoResultsView(subtitleView);
            this.subtitleView.setVisibility(View.VISIBLE);
            this.toolbar = (Toolbar) rootView.findViewById(R.id.collapsing_header_toolbar);
            this.toolbar.setBackground(new ColorDrawable(context.getColor(R.color.header_collapsed_background_color)));
        }

        this.titleView = (TextView) rootView.findViewById(R.id.collapsing_header_text);
        this.contentView.setBackground(new ColorDrawable(context.getColor(R.color.half_transparent_color)));
    }

    /**
     * Concatenates the text of every run, inserting the separator only where neither side already
     * has it. With '|' and runs "A", "B|", "C" the result is "A|B|C". The merged text goes into a
     * copy of the first run, which keeps that run's other fields, and the result holds that one
     * run. Empty input is returned unchanged, and a single run gives a copy of itself.
     */
    public static FormattedText joinTextRuns(FormattedText textRuns, char separator) {
        if (textRuns.items.size() == 0) {
            return textRuns;
        }
        TextRun firstRun = (TextRun) textRuns.items.get(0);
        String text = firstRun.name;

        for (int i = 1; i < textRuns.items.size(); i++) {
            String nextText = ((TextRun) textRuns.items.get(i)).name;
            // Checking both sides stops a doubled separator where one run already ends or the next
            // already starts with it.
            if (!text.endsWith(String.valueOf(separator))
                    && !nextText.startsWith(String.valueOf(separator))) {
                nextText = separator + nextText;
            }
            text = String.valueOf(text).concat(String.valueOf(nextText));
        }

        GeneratedMessageLite.ExtendableBuilder textBuilder = (GeneratedMessageLite.ExtendableBuilder) firstRun.toBuilder();
        BuilderAccess.copyOnWrite(textBuilder);
        TextRun instance = (TextRun) BuilderAccess.instance(textBuilder);
        // getClass() throws NullPointerException if text is null, before it is stored in the
        // message.
        text.getClass();
        // Sets the presence bit together with the field so the built message keeps name as set.
        instance.bitField |= 1;
        instance.name = text;
        TextRun mergedRun = (TextRun) textBuilder.build();

        // Starts from an empty FormattedText so only the merged run ends up in the result.
        GeneratedMessageLite.ExtendableBuilder resultBuilder = (GeneratedMessageLite.ExtendableBuilder) FormattedText.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(resultBuilder);
        FormattedText result = (FormattedText) BuilderAccess.instance(resultBuilder);
        result.ensureRunsIsMutable();
        result.items.add(mergedRun);
        return (FormattedText) resultBuilder.build();
    }

    /**
     * Measures the formatted text with the view's own Paint. It returns true only when the text is
     * strictly narrower than the view's current width, so a view with width 0 always gives false.
     */
    public static boolean fitsOnOneLine(FormattedText textRuns, TextView textView) {
        String text = TextFormatter.format(null,
                textRuns, null, false).toString();
        Paint paint = textView.getPaint();
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width() < textView.getWidth();
    }

    @Override
    public final View getView2() {
        return container;
    }

    /**
     * Resets the content view's horizontal padding to 0 on both sides.
     */
    @Override
    public final void setAdapter(PresenterAdapter adapter) {
        UiHelpers3.setHorizontalPadding(contentView, 0, 0);
    }

    /**
     * Stores the record, then sizes the title to at most two lines: 3 runs give 2 lines, 1 run
     * gives 1, and a missing renderer counts as 0 runs. The title's top padding is the
     * left-padding dimension plus the scrim height, so the text clears the scrim.
     */
    @Override
    protected final void onBindItem(PresentContext bindContext, Object collapsingHeader) {
        model = (ThumbnailRecord) collapsingHeader;
        TextView titleTextView = this.titleView;
        ViewTreeObserver viewTreeObserver = titleTextView.getViewTreeObserver();
        // A ViewTreeObserver that is no longer alive throws when a listener is added, hence the
        // check.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(this.layoutListener);
        }
        FormattedText thumbnails = model.thumbnailRenderer;
        if (thumbnails == null) {
            thumbnails = FormattedText.DEFAULT_INSTANCE;
        }
        titleTextView.setLines(Math.min(thumbnails.items.size(), 2));

        int margin = context.getResources().getDimensionPixelSize(R.dimen.single_column_thumbnail_left_padding);
        int scrimHeight = context.getResources().getDimensionPixelSize(R.dimen.header_title_scrim_height);
        titleTextView.setPadding(0, margin + scrimHeight, 0, 0);
        UiHelpers3.applyPagePadding(this.contentView, bindContext);
    }

    /**
     * Casts to ThumbnailRecord, so any other item type throws ClassCastException.
     */
    @Override
    protected final byte[] serialize(Object obj) {
        return ((ThumbnailRecord) obj).d.toByteArray();
    }

    /**
     * Pads the container's top by the given height; requestLayout makes the new padding take
     * effect.
     */
    @Override
    public final void onPageSelected(int pageHeight) {
        container.setPadding(0, pageHeight, 0, 0);
        container.requestLayout();
    }

    /**
     * Offset 0 means the app bar is fully expanded, so the subtitle is made invisible (4 is
     * View.INVISIBLE).
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {
            subtitleView.setVisibility(4);
        } else if (appBarLayout.getTotalScrollRange() + offset <= 0) {
            subtitleFader.show();
        } else {
            TextView titleTextView = this.titleView;
            int[] location = new int[2];
            titleTextView.getLocationInWindow(location);
            TypedValue typedValue = new TypedValue();
            // Read as a float through TypedValue because this resource holds a ratio, not a pixel
            // size.
            context.getResources().getValue(R.dimen.cinematic_title_top_inset, typedValue, true);
            float ratio = typedValue.getFloat();
            float titleInset = titleTextView.getHeight() * ratio;
            int titleBottom = location[1] + (int) titleInset;
            int headerHeight = heightProvider.getPrimaryValue();

            if (titleBottom < headerHeight) {
                subtitleFader.show();
            } else {
                subtitleFader.hide();
            }
        }
    }
}
