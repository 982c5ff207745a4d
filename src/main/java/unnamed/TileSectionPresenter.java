/*
 * Renders one tile record into a single FrameLayout, choosing among three lazily created view
 * holders: a plain layout when the record has no route set, and two route layouts picked by
 * orientation. onBindItem reads the record's presence bits to fill the chosen holder's label,
 * leading and trailing images, touch targets, title, accessibility node, joined tags and badge,
 * then makes that holder's root the container's only child. An accessibility template built once
 * in the constructor is copied on each bind. Holders reach the shared context, image loader,
 * binder factory, command router and container through their parent field.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.common.primitives.Ints;

// Presenter for tile sections - picks a view holder per layout variant and binds it
public final class TileSectionPresenter extends BasePresenter {
    public final ImageLoader imageLoader;
    public final CommandRouter2 commandHandler;
    public final Context context;
    public final FrameLayout container;
    public final ImageLoaderFactory textBinder;
    /**
     * Holders are cached per variant, 0 for the plain layout and 1 or 2 for the route layouts;
     * each is created on first need and reused for every later bind of that kind.
     */
    TileViewHolder defaultHolder;
    TileViewHolder landscapeHolder;
    TileViewHolder portraitHolder;
    /**
     * Template built once from the provider; each bind copies it into a new AccessibilityState
     * instead of changing it.
     */
    private final AccessibilityNode imageOptions;
    /**
     * Read from a theme attribute in the constructor and passed to the accessibility builder as
     * its heading level.
     */
    final int padding;

    public TileSectionPresenter(Context context, ImageLoader imageLoader, CommandRouter2 commandHandler,
                                ImageLoaderFactory textBinder, ImageHolder accessibilityProvider) {
        super();
        Objects.requireNonNull(imageLoader);
        this.imageLoader = imageLoader;
        Objects.requireNonNull(commandHandler);
        this.commandHandler = commandHandler;
        this.context = context;
        this.textBinder = textBinder;
        this.container = new FrameLayout(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the container fills the list width and
        // takes the tile's height.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(-1, -2);
        this.container.setLayoutParams(params);
        this.padding = CommonUtils3.getColorAttr(context, 2130970964);
        // The provider's value is cast to the builder type and configured in place; the node it
        // builds becomes the per-bind template.
        AccessibilityState builder = (AccessibilityState) accessibilityProvider.value;
        builder.setStateFlags(-1);
        builder.setHeadingLevel(this.padding);
        builder.applyDefaults();
        this.imageOptions = builder.build();
    }

    @Override
    public final View getView2() {
        return this.container;
    }

    @Override
    public final void setAdapter(ItemAdapter adapter) {
    }

    // Main binding method - renders tile section based on layout mode
    @Override
    protected final void onBindItem(PresentContext bindContext, Object data) {
        CompositeRecord3 item = (CompositeRecord3) data;

        // Check if this is a route-based layout
        RouteOptions routeOptions = null;
        // A null route is replaced by the default instance before bit 1 is tested; routeOptions
        // stays null, and the plain variant is chosen, unless that bit is set.
        if (((item.route == null ? RouteSet.defaultInstance : item.route).bits & 1) != 0) {
            RouteSet rs = item.route;
            routeOptions = (rs == null ? RouteSet.defaultInstance : rs).routes;
            if (routeOptions == null) {
                routeOptions = RouteOptions.DEFAULT_INSTANCE;
            }
        }

        // Select appropriate view holder based on layout type
        TileViewHolder holder;
        if (routeOptions != null) {
            // Route layout - choose by orientation
            int orientation = this.context.getResources().getConfiguration().orientation;
            // A true result from isModeOne for the configuration orientation picks variant 2;
            // every other orientation value picks variant 1.
            if (ElementsUtils.isModeOne(orientation)) {
                // Variant 2
                holder = this.landscapeHolder;
                if (holder == null) {
                    holder = new TileViewHolder(this, 2);
                    this.landscapeHolder = holder;
                }
            } else {
                // Variant 1
                holder = this.portraitHolder;
                if (holder == null) {
                    holder = new TileViewHolder(this, 1);
                    this.portraitHolder = holder;
                }
            }
        } else {
            // Default single-image layout (variant 0)
            holder = this.defaultHolder;
            if (holder == null) {
                holder = new TileViewHolder(this, 0);
                this.defaultHolder = holder;
            }
        }

        // Bind label text with logger
        LayersInteractionLogger logger = bindContext.logger;
        TextViewBinder labelBinder = holder.labelBinder;
        labelBinder.updateCompoundPadding();

        // Get text request if present
        LargeRendererRequest textRequest = null;
        // Bit 256 marks the action wrapper; without it the label binder receives null.
        if ((item.b & 256) != 0) {
            ActionWrapper actionWrapper = item.range;
            if (actionWrapper == null) {
                actionWrapper = ActionWrapper.DEFAULT_INSTANCE;
            }
            textRequest = actionWrapper.request;
            if (textRequest == null) {
                textRequest = LargeRendererRequest.DEFAULT_INSTANCE;
            }
        }
        labelBinder.bind(textRequest, logger, null);

        // Bind images - route variants vs default variant
        int rowType = holder.variant;
        ArtworkThumbnail primaryImage = null;

        // rowType comes from the chosen holder rather than a new route check, and both route
        // variants share this branch.
        if (rowType != 0) {
            // Route variant - extract images from route
            RouteSet rs = item.route;
            RouteOptions routes = (rs == null ? RouteSet.defaultInstance : rs).routes;
            if (routes == null) {
                routes = RouteOptions.DEFAULT_INSTANCE;
            }

            // Pick artwork depending on screen size
            Context ctx = holder.parent.context;
            ArtworkHolder artworkHolder = null;
            // Large screens take the second artwork and others the first; pickImage then chooses
            // one of its two thumbnails, switching on whether the holder is variant 2.
            if (DisplayUtils.isLargeScreen(ctx)) {
                artworkHolder = routes.second;
                if (artworkHolder == null) {
                    artworkHolder = ArtworkHolder.DEFAULT_INSTANCE;
                }
            } else {
                artworkHolder = routes.first;
                if (artworkHolder == null) {
                    artworkHolder = ArtworkHolder.DEFAULT_INSTANCE;
                }
            }
            boolean isLargeVariant = (rowType == 2);
            primaryImage = TileViewHolder.pickImage(artworkHolder, isLargeVariant);
        } else {
            // Default variant - get from primary thumbnail
            ArtworkThumbnail icon = null;
            // In the plain variant the leading image is the primary thumbnail when bit 1 is set;
            // otherwise it stays null and bindImage clears the view.
            if ((item.b & 1) != 0) {
                icon = item.primary;
                if (icon == null) {
                    icon = ArtworkThumbnail.DEFAULT_INSTANCE;
                }
            }
            primaryImage = icon;
        }
        holder.bindImage(holder.iconView, primaryImage);

        // Bind secondary/trailing image
        ArtworkThumbnail secondaryImage = null;
        if (rowType != 0) {
            // Route variant - get third artwork
            RouteSet rs = item.route;
            RouteOptions routes = (rs == null ? RouteSet.defaultInstance : rs).routes;
            if (routes == null) {
                routes = RouteOptions.DEFAULT_INSTANCE;
            }
            ArtworkHolder artworkHolder = null;
            // The third artwork is used only when bit 4 of the route options is set; otherwise
            // pickImage gets null, returns null, and the trailing image is cleared.
            if ((routes.b & 4) != 0) {
                artworkHolder = routes.third;
                if (artworkHolder == null) {
                    artworkHolder = ArtworkHolder.DEFAULT_INSTANCE;
                }
            }
            boolean isLargeVariant = (rowType == 2);
            secondaryImage = TileViewHolder.pickImage(artworkHolder, isLargeVariant);
        } else {
            // Default variant - get from secondary
            ArtworkThumbnail sec = null;
            if ((item.b & 2) != 0) {
                sec = item.secondary;
                if (sec == null) {
                    sec = ArtworkThumbnail.DEFAULT_INSTANCE;
                }
            }
            secondaryImage = sec;
        }

        ImageView trailingIcon = holder.trailingIcon;
        holder.bindImage(trailingIcon, secondaryImage);

        // Set content description for accessibility
        trailingIcon.setContentDescription(null);
        // The description was reset just above so a reused holder does not keep one from an
        // earlier record; it is set again only when the thumbnail has bit 8 and its image has bit
        // 1.
        if (secondaryImage != null && (secondaryImage.b & 8) != 0) {
            ArtworkImage artworkImage = secondaryImage.image_;
            if (artworkImage == null) {
                artworkImage = ArtworkImage.DEFAULT_INSTANCE;
            }
            if ((artworkImage.bits & 1) != 0) {
                ArtworkImage accessImage = secondaryImage.image_;
                if (accessImage == null) {
                    accessImage = ArtworkImage.DEFAULT_INSTANCE;
                }
                AccessibilityText accessText = accessImage.text;
                if (accessText == null) {
                    accessText = AccessibilityText.DEFAULT_INSTANCE;
                }
                trailingIcon.setContentDescription(accessText.text);
            }
        }

        // Handle route variant divider and touch targets
        if (rowType != 0) {
            RouteSet rs = item.route;
            RouteOptions routes = (rs == null ? RouteSet.defaultInstance : rs).routes;
            if (routes == null) {
                routes = RouteOptions.DEFAULT_INSTANCE;
            }

            int tileCount = routes.values.size();
            // No values hides the divider. One value fills both slots of a two-entry array, so
            // [48] becomes {48, 48}. Two or more are copied in order into a new int array by
            // Ints.toArray.
            if (tileCount == 0) {
                // No values - hide divider
                View dividerView = holder.divider;
                CommonUtils.setVisibleOrGone(dividerView, false);
            } else {
                if (tileCount == 1) {
                    // Single value used for both entries
                    if (holder.sizeArray == null) {
                        // Allocated on the first single-value bind and reused afterwards, so
                        // repeated binds create no new array.
                        holder.sizeArray = new int[2];
                    }
                    int[] sizes = holder.sizeArray;
                    int size = routes.values.getInt(0);
                    sizes[0] = size;
                    sizes[1] = size;
                    holder.touchTarget.setTouchTargets(holder.sizeArray);
                } else {
                    // Multiple values
                    int[] array = Ints.toArray(routes.values);
                    holder.touchTarget.setTouchTargets(array);
                }
                View dividerView = holder.divider;
                CommonUtils.setVisibleOrGone(dividerView, true);
            }
        }

        // Bind title with accessibility state
        AccessibilityNode imageOptions = this.imageOptions;
        TextView titleView = holder.titleView;
        StyledText title = null;
        // The label is used as the title only when bit 16 is set; otherwise createSpanned receives
        // null along with the parent's command router.
        if ((item.b & 16) != 0) {
            title = item.label;
            if (title == null) {
                title = StyledText.DEFAULT_INSTANCE;
            }
        }
        TileSectionPresenter parent = holder.parent;
        CommandRouter2 handler = parent.commandHandler;
        UiUtil.setTextOrHide(titleView, CommandSpans.createSpanned(null, title, handler, false));

        ThrottleConfig choice = null;
        if ((item.b & 4) != 0) {
            ValueWrapper5 wrapper = item.choice;
            if (wrapper == null) {
                wrapper = ValueWrapper5.defaultInstance;
            }
            // The value is cast to ThrottleConfig only when the wrapper's case field equals the
            // checked constant; bit 4 set with any other case gives the default instance, and bit
            // 4 unset leaves choice null.
            choice = wrapper.b == 118483990 ? (ThrottleConfig) wrapper.c : ThrottleConfig.DEFAULT_INSTANCE;
        }
        AccessibilityState nodeBuilder = new AccessibilityState(imageOptions);
        nodeBuilder.view = titleView;
        // The presenter's container goes into the node only when bit 1, the primary thumbnail bit,
        // is unset; a record with a primary thumbnail gets null.
        nodeBuilder.container = (item.b & 1) != 0 ? null : parent.container;
        AccessibilityNode node = nodeBuilder.build();
        node.apply(choice);

        // Bind tags/subtitle
        TextView subtitle = holder.subtitle;
        // Each tag becomes a span, with " • " between neighbours: tags A, B and C show as "A • B •
        // C". With no tags the parts list stays empty and setTextOrHide gets null.
        StyledText[] tags = (StyledText[]) item.tags.toArray(new StyledText[0]);
        if (tags != null) {
            List<CharSequence> parts = new ArrayList<>();
            boolean first = true;
            int i = 0;
            while (i < tags.length) {
                StyledText tag = tags[i];
                if (!first) {
                    parts.add(" • ");
                }
                CharSequence span = CommandSpans.createSpanned(null, tag, handler, false);
                parts.add(span);
                first = false;
                i++;
            }
            if (!parts.isEmpty()) {
                CharSequence joined = TextUtils.concat(parts.toArray(new CharSequence[0]));
                UiUtil.setTextOrHide(subtitle, joined);
            } else {
                UiUtil.setTextOrHide(subtitle, null);
            }
        } else {
            UiUtil.setTextOrHide(subtitle, null);
        }

        // Bind status/badge
        TextView badge = holder.badge;
        StatusMessage statusMsg = null;
        if ((item.b & 128) != 0) {
            StatusWrapper wrapper = item.geometry;
            if (wrapper == null) {
                wrapper = StatusWrapper.DEFAULT_INSTANCE;
            }
            statusMsg = wrapper.message;
            if (statusMsg == null) {
                statusMsg = StatusMessage.defaultInstance;
            }
        }
        // The badge view may be missing from the inflated layout, hence the null check; when bit
        // 128 is unset the badge is hidden with 8, View.GONE.
        if (badge != null) {
            if (statusMsg != null) {
                StyledText text = statusMsg.text;
                if (text == null) {
                    text = StyledText.DEFAULT_INSTANCE;
                }
                UiUtil.setTextOrHide(badge, TextFormatter.format(null, text, null, false));
            } else {
                badge.setVisibility(8);
            }
        }

        // Add root view to container
        FrameLayout frameLayout = this.container;
        // Removing all children first leaves only the current holder's root, so a change of
        // variant between binds replaces the visible layout.
        frameLayout.removeAllViews();
        View root = holder.root;
        frameLayout.addView(root);
    }

    // Serialize item data
    @Override
    protected final byte[] serialize(Object data) {
        CompositeRecord3 item = (CompositeRecord3) data;
        // The serialized form is only the record's extra bytes, not the whole record.
        return item.extra.toByteArray();
    }
}
