/*
 * Presents one of several small section parts behind one class, chosen by viewType, with generic
 * fields that hold different objects in each mode. Each constructor fills the fields for the modes
 * whose casts match it. The ImageLoader one serves mode 2 (thumbnail and title header) and the
 * ModelWrapper one mode 3 (label line plus one button). The CommandRouter2 one serves values other
 * than 0 to 3 (accumulated text), and the two SpanSizeProvider ones serve modes 0 (icon with
 * title) and 1 (two texts and an optional icon). bind, getView2 and setAdapter branch on the same
 * viewType, so a wrong constructor and mode pairing fails with a ClassCastException, and
 * setAdapter clears what bind added.
 */
package unnamed;
import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ShelfItemPresenter implements ViewPresenter {
    /**
     * Like the other Object-typed fields, it holds a different object per constructor, for example
     * an ImageViewHolder, a TextView, an ImageView or a click listener, and each branch casts it
     * back to the type its constructor stored.
     */
    private final Object imageLoader;
    /**
     * Fixed at construction; selects the branch in bind, getView2 and setAdapter.
     */
    private final int viewType;
    private final Object primaryView;
    private final View titleView;
    private final Object subtitleView;
    private final Object containerView;
    private final Object binder;

    /**
     * Builds the mode 2 views: the inflated group holds the chevron image and the title, a frame
     * wraps the group, and the click listener is built on that frame.
     */
    public ShelfItemPresenter(Context context, CommandRouter2 commandRouter, ImageLoader imageLoader, int viewType) {
        this.viewType = viewType;
        this.containerView = (ViewGroup) View.inflate(context, 2131624004, null);
        this.primaryView = (ImageView) ((ViewGroup) containerView).findViewById(R.id.loading_shelf_header_chevron);
        this.imageLoader = new ImageViewHolder(imageLoader, (ImageView) primaryView, false);
        this.titleView = (TextView) ((ViewGroup) containerView).findViewById(R.id.loading_shelf_header_title);
        this.binder = new FrameViewHolder(context);
        ((FrameHolder) binder).setView((View) containerView);
        this.subtitleView = new InteractionLogClickListener(commandRouter, (FrameHolder) binder, null);
    }

    @Override
    public final void bind(PresentContext bindContext, Object obj) {
        int i = this.viewType;
        boolean z = true;
        View view = null;
        Drawable drawable = null;
        // The nested checks act as a switch on viewType: 0 is handled at the bottom, then 1, 2 and
        // 3 further up, and any other value in the innermost block.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Appends the formatted text to the SpannableStringBuilder, and also to
                        // the plain StringBuilder when accessibility is on, then shows the whole
                        // builder, so text from successive binds accumulates until setAdapter
                        // clears both builders.
                        Object context = this.containerView;
                        TextRunRenderer textRun = (TextRunRenderer) obj;
                        boolean accessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled((Context) context);
                        FormattedText text;
                        // Bit 1 marks the text as set; without it null is formatted, and with it a
                        // missing message becomes the default instance.
                        if ((textRun.bitField0 & 1) != 0) {
                            text = textRun.text;
                            if (text == null) {
                                text = FormattedText.DEFAULT_INSTANCE;
                            }
                        } else {
                            text = null;
                        }
                        Spanned spanned = LinkTextFormatter.format(null, text, (CommandRouter2) this.subtitleView, false);
                        Object builder = this.primaryView;
                        ((SpannableStringBuilder) builder).append(spanned);
                        if (accessibilityEnabled) {
                            ((StringBuilder) this.binder).append(spanned);
                        }
                        UiUtil.setTextOrHide((TextView) this.imageLoader, (CharSequence) builder);
                        return;
                    }
                    LinkListRenderer linkList = (LinkListRenderer) obj;
                    if (!linkList.trackingParams.isEmpty()) {
                        bindContext.interactionLogger.logImpression(new VisualElementWrapper(linkList.trackingParams, null));
                    }
                    // The flag is true only when the mapped label style equals 2.
                    int labelStyle = SharedHelpers.mapLabelStyle(linkList.labelStyle);
                    bindContext.put("displayIconLinkLabel", labelStyle != 0 && labelStyle == 2);
                    Iterable texts = TextFormatter.formatAll(linkList.texts);
                    View labelView = this.titleView;
                    View rootView = getView2();
                    int compatFlags = ViewCompatHelper.flags;
                    int layoutDirection = rootView.getLayoutDirection();
                    // Labels are joined with a bullet separator: A, B, C give "A • B • C" left to
                    // right and "C • B • A" right to left, and no labels give an empty string.
                    Iterator iterator = texts.iterator();
                    String joined;
                    if (!iterator.hasNext()) {
                        joined = "";
                    } else {
                        StringBuilder builder = new StringBuilder();
                        builder.append(iterator.next());
                        while (iterator.hasNext()) {
                            // right-to-left layouts put each further label in front
                            if (layoutDirection == 1) {
                                builder.insert(0, (CharSequence) " \u2022 ");
                                builder.insert(0, iterator.next());
                                continue;
                            }
                            builder.append((CharSequence) " \u2022 ");
                            builder.append(iterator.next());
                        }
                        joined = builder.toString();
                    }
                    UiUtil.setTextOrHide((TextView) labelView, joined);
                    // Collects the buttons of entries with bit 1 set, replacing a missing button
                    // with the default instance.
                    List list = new ArrayList<>();
                    for (LinkListEntry entry : (Iterable<LinkListEntry>) linkList.entries) {
                        if ((entry.bitField0 & 1) != 0) {
                            ButtonRenderer button = entry.button;
                            if (button == null) {
                                button = ButtonRenderer.DEFAULT_INSTANCE;
                            }
                            list.add(button);
                        }
                    }
                    CommandProto command;
                    // Only a lone button supplies the click command; with zero or several buttons
                    // the listener is configured with a null command.
                    if (list.size() == 1) {
                        command = ((ButtonRenderer) list.get(0)).command;
                        if (command == null) {
                            command = CommandProto.DEFAULT_INSTANCE;
                        }
                        UiHelpers3.checkSingleItem(list);
                    } else {
                        command = null;
                    }
                    Object actionController = this.imageLoader;
                    LayersInteractionLogger logger = bindContext.interactionLogger;
                    Map map = bindContext.asMap();
                    ((InteractionLogClickListener) actionController).configure(logger, command, map, null);
                    // A lone button also gets its own item view, appended to the inner
                    // LinearLayout; in mode 3, setAdapter removes and recycles these children.
                    if (list.size() == 1) {
                        Object recycler = this.binder;
                        view = UiHelpers3.createItemView((ButtonRenderer) list.get(0), (ViewRecycler) recycler, null, bindContext);
                    }
                    if (view != null) {
                        ((LinearLayout) this.containerView).addView(view);
                    }
                    ((FrameHolder) this.subtitleView).createView(bindContext);
                    return;
                }
                ImageLoaderResult result = (ImageLoaderResult) obj;
                ImageView imageView = (ImageView) this.primaryView;
                // Both children start hidden on each bind, so a reused view shows only what this
                // result provides.
                imageView.setVisibility(View.GONE);
                TextView textView = (TextView) this.titleView;
                textView.setVisibility(View.GONE);
                // The image shows only when the first thumbnail passes hasThumbnails; further
                // thumbnails are ignored.
                if (result.thumbnails.size() > 0 && UiHelpers.hasThumbnails((ArtworkThumbnail) result.thumbnails.get(0))) {
                    imageView.setVisibility(View.VISIBLE);
                    ((ImageViewHolder) this.imageLoader).setImage((ArtworkThumbnail) result.thumbnails.get(0), null);
                }
                FormattedText title;
                if ((result.bitField0 & 1) != 0) {
                    title = result.title;
                    if (title == null) {
                        title = FormattedText.DEFAULT_INSTANCE;
                    }
                } else {
                    title = null;
                }
                UiUtil.setTextOrHide(textView, TextFormatter.format(null, title, null, false));
                ((InteractionLogClickListener) this.subtitleView).configure(bindContext.interactionLogger, result.command == null ? CommandProto.DEFAULT_INSTANCE : result.command, LoggingParams.fromModel(result, true), null);
                // Looks for any child of the group that is not GONE: z stays true when one is
                // found and becomes false once the index passes the last child, so an all-hidden
                // header hides the whole view.
                int childIndex = 0;
                while (true) {
                    ViewGroup container = (ViewGroup) this.containerView;
                    if (childIndex >= container.getChildCount()) {
                        z = false;
                        break;
                    }
                    if (container.getChildAt(childIndex).getVisibility() != View.GONE) {
                        break;
                    }
                    childIndex++;
                }
                // Visibility is logged only when the view will be shown and bit 16 is set.
                if (z && (result.bitField0 & 16) != 0) {
                    bindContext.interactionLogger.logVisibilityUpdate(new VisualElementWrapper(result.trackingParams, null), null);
                }
                CommonUtils.setVisibleOrGone(getView2(), z);
                ((FrameHolder) binder).createView(bindContext);
                return;
            }
            // The two formatted texts go to the two TextViews; the icon shows only when the query
            // message, or its default when null, has bit 1 of its width field set, and an unknown
            // icon number maps to UNKNOWN.
            SearchRequest searchRequest = (SearchRequest) obj;
            FormattedText filterA = searchRequest.filterA;
            if (filterA == null) {
                filterA = FormattedText.DEFAULT_INSTANCE;
            }
            UiUtil.setTextOrHide((TextView) this.subtitleView, TextFormatter.format(null, filterA, null, false));
            TextView textView2 = (TextView) this.imageLoader;
            FormattedText filterB = searchRequest.filterB;
            if (filterB == null) {
                filterB = FormattedText.DEFAULT_INSTANCE;
            }
            UiUtil.setTextOrHide(textView2, TextFormatter.format(null, filterB, null, false));
            View iconView = this.titleView;
            if (((searchRequest.query == null ? Dimensions3.defaultInstance : searchRequest.query).width & 1) != 0) {
                Context context = (Context) containerView;
                SpanSizeProvider iconLinkSpan = (SpanSizeProvider) binder;
                IconType iconType = IconType.forNumber((searchRequest.query == null ? Dimensions3.defaultInstance : searchRequest.query).iconType);
                Drawable icon = AppCompatResources.getDrawable(context, iconLinkSpan.getIconResource(iconType == null ? IconType.UNKNOWN : iconType));
                ImageView iconImageView = (ImageView) iconView;
                iconImageView.setImageDrawable(icon);
                iconImageView.setVisibility(View.VISIBLE);
                return;
            }
            ((ImageView) iconView).setVisibility(View.GONE);
            return;
        }
        // Sets the title, then builds the icon drawable and places it in one of two ImageView
        // slots.
        OrderingIconRenderer extra = (OrderingIconRenderer) obj;
        FormattedText title = extra.title;
        if (title == null) {
            title = FormattedText.DEFAULT_INSTANCE;
        }
        UiUtil.setTextOrHide((TextView) this.subtitleView, TextFormatter.format(null, title, null, false));
        // The bundle flag chooses the icon slot; it defaults to false, which puts the icon in
        // titleView.
        boolean booleanValue = ((Boolean) bindContext.getOrDefault("customIndexOrderingIconStart", (Object) Boolean.FALSE)).booleanValue();
        IconType iconType = IconType.forNumber((extra.icon == null ? Dimensions3.defaultInstance : extra.icon).iconType);
        int iconRes = ((SpanSizeProvider) binder).getIconResource(iconType == null ? IconType.UNKNOWN : iconType);
        // Only a positive resource id yields a drawable; otherwise drawable stays null and
        // setDrawableOrHide makes the chosen slot INVISIBLE.
        if (iconRes > 0) {
            Context context = (Context) containerView;
            DrawableBuilder iconDrawableBuilder = new DrawableBuilder(context, iconRes);
            // The mapped color number turns 0 into 1 and is then lowered by one. A mapped 2
            // becomes 1 and takes the resource in the middle branch, a mapped 4 becomes 3 and
            // takes the theme attribute, and any other value, 0 and 1 included, takes the
            // remaining color resource.
            int colorStyle = EnumNumberHelpers.mapInt1(extra.iconColor);
            if (colorStyle == 0) {
                colorStyle = 1;
            }
            colorStyle--;
            iconDrawableBuilder.setColor(colorStyle != 1
                    ? colorStyle != 3 ? context.getColor(2131103687) : ThemeColors.resolveColorAttr(context, 2130971034)
                    : context.getColor(2131103682));
            drawable = iconDrawableBuilder.build();
        }
        // The unused slot is set GONE (8), so only the chosen slot can show the icon.
        if (booleanValue) {
            ((ImageView) titleView).setVisibility(8);
            setDrawableOrHide((ImageView) imageLoader, drawable);
        } else {
            setDrawableOrHide((ImageView) titleView, drawable);
            ((ImageView) imageLoader).setVisibility(8);
        }
        // The accessibility description goes on the mode's root view, with the default instance
        // when the message is missing.
        UiHelpers3.setAccessibilityDescription((View) primaryView, extra.accessibility == null ? AccessibilityData.DEFAULT_INSTANCE : extra.accessibility);
    }

    @Override
    public final View getView2() {
        // Returns the root view for the mode: primaryView for 0 and 1, the frame container held in
        // binder for 2 and in subtitleView for 3, and titleView for any other value.
        int i = viewType;
        return i != 0 && i != 1 ? i != 2 ? i != 3 ? (View) titleView : ((FrameViewHolder) subtitleView).container : ((FrameViewHolder) binder).container : (View) primaryView;
    }

    @Override
    public final void setAdapter(PooledViewRecycler recycler) {
        int i = viewType;
        if (i != 0 && i != 1) {
            if (i == 2) {
                ((ImageViewHolder) imageLoader).clear();
                ((ViewGroup) containerView).setVisibility(0);
                ((InteractionLogClickListener) subtitleView).reset();
            } else if (i != 3) {
                ((SpannableStringBuilder) primaryView).clear();
                ((StringBuilder) binder).setLength(0);
            } else {
                LinearLayout linearLayout = (LinearLayout) containerView;
                int childCount = linearLayout.getChildCount();
                while (true) {
                    // Removing from the last index down keeps the remaining indices valid while
                    // children are taken out.
                    childCount--;
                    if (childCount >= 0) {
                        View childAt = linearLayout.getChildAt(childCount);
                        linearLayout.removeView(childAt);
                        recycler.recycleView(childAt);
                    } else {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Builds mode 3: primaryView is the inflated LinearLayout, containerView the inner
     * LinearLayout that receives button views, and titleView the label; the frame wraps
     * primaryView and the click listener is built on that frame.
     */
    public ShelfItemPresenter(Context context, CommandRouter2 commandRouter, ModelWrapper modelWrapper, int n) {
        viewType = n;
        subtitleView = new FrameViewHolder(context);
        binder = modelWrapper.model;
        primaryView = (LinearLayout) View.inflate(context, 2131624621, null);
        containerView = (LinearLayout) ((LinearLayout) primaryView).findViewById(2131428857);
        titleView = (TextView) ((LinearLayout) primaryView).findViewById(R.id.section_list_carousel_header);
        ((FrameHolder) subtitleView).setView((View) primaryView);
        imageLoader = new InteractionLogClickListener(commandRouter, (FrameHolder) subtitleView, null);
    }

    /**
     * Builds the accumulating-text mode: containerView keeps the Context and subtitleView the
     * command router, which bind casts back to those types, and the two builders start empty.
     */
    public ShelfItemPresenter(Context context, CommandRouter2 commandRouter, int n) {
        viewType = n;
        containerView = context;
        subtitleView = commandRouter;
        titleView = View.inflate(context, 2131624403, null);
        imageLoader = (TextView) titleView.findViewById(R.id.text0);
        primaryView = new SpannableStringBuilder();
        binder = new StringBuilder();
    }

    /**
     * Builds mode 1 from one layout inflated without a parent: an ImageView for the icon and two
     * TextViews, with containerView keeping the Context for loading icon drawables.
     */
    public ShelfItemPresenter(Context context, SpanSizeProvider spanSizeProvider, int n) {
        viewType = n;
        primaryView = LayoutInflater.from(context).inflate(2131624007, null, false);
        titleView = (ImageView) ((View) primaryView).findViewById(2131428851);
        subtitleView = (TextView) ((View) primaryView).findViewById(2131427581);
        imageLoader = (TextView) ((View) primaryView).findViewById(2131427580);
        containerView = context;
        binder = spanSizeProvider;
    }


    /**
     * Builds mode 0, inflating against the given parent without attaching it, so the parent's
     * layout params apply; titleView and imageLoader are the two icon slots bind chooses between.
     */
    public ShelfItemPresenter(Context context, SpanSizeProvider spanSizeProvider, ViewGroup viewGroup, int n) {
        viewType = n;
        containerView = context;
        binder = spanSizeProvider;
        primaryView = LayoutInflater.from(context).inflate(2131624601, viewGroup, false);
        titleView = (ImageView) ((View) primaryView).findViewById(2131428851);
        imageLoader = (ImageView) ((View) primaryView).findViewById(2131428864);
        subtitleView = (TextView) ((View) primaryView).findViewById(R.id.text);
    }

    /**
     * Shows the drawable, or makes the view INVISIBLE (4) when it is null, so the empty slot still
     * keeps its space, unlike GONE.
     */
    private static void setDrawableOrHide(ImageView imageView, Drawable drawable) {
        if (drawable != null) {
            imageView.setVisibility(0);
            imageView.setImageDrawable(drawable);
            return;
        }
        imageView.setVisibility(4);
    }
}
