/*
 * Turns a list of string keys into icon cells. SessionController2 resolves each key to an image
 * and a label: the image is loaded into the cell's ImageView, and the label becomes its content
 * description. Every cell gets a LoggingClickListener built from a visual-element proto, and every
 * bind also registers such an element with the interaction logger. Clicks reach the shared
 * itemClickCallback. executeCurrentCommand hands currentItem to the router when one has been set.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;
import android.support.v7.widget.RecyclerView.Adapter;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class ItemAdapter3 extends Adapter {
    public ClickCallback clickListener;
    public CommandProto currentItem;
    /**
     * Each element is cast to String when bound, and getItemCount dereferences the list, so it
     * must be non-null before the RecyclerView asks for the count.
     */
    public List items;
    private final ImageLoader imageLoader;
    private final LayersInteractionLogger logger;
    private final CommandRouter2 renderer;
    private final SessionController2 resources;
    private final ClickCallback itemClickCallback;
    /**
     * Overwritten on each onCreateViewHolder, so it refers only to the most recently inflated
     * cell.
     */
    private View itemView;
    
    public ItemAdapter3(final VisibilityListener5 logger, final ImageLoader imageLoader, final SessionController2 resources, final CommandRouter2 renderer) {
        this.clickListener = null;
        // One callback instance, built around this adapter, is shared by the click listener of
        // every cell.
        this.itemClickCallback = new CallbackWrapper2(this, 2);
        this.logger = logger;
        this.resources = resources;
        this.imageLoader = imageLoader;
        this.renderer = renderer;
    }
    
    /**
     * Builds a VisualElementProto whose extras is a RouteRequest and whose target is a TimingProto
     * with value 1, then wraps it. The RouteRequest gets routeId bits 0x1 and 0x4, a fixed
     * startIndex, and the argument in serializedSize. Each copyOnWrite before instance() lets the
     * builder's message be changed in place.
     */
    private static final VisualElementWrapper buildLogParams(final int startIndex) {
        final GeneratedMessageLite.Builder protoBuilder = (GeneratedMessageLite.Builder)VisualElementProto.DEFAULT_INSTANCE.newBuilderForType();
        final GeneratedMessageLite.Builder protoBuilder2 = (GeneratedMessageLite.Builder)RouteRequest.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(protoBuilder2);
        final RouteRequest routeRequest = (RouteRequest)BuilderAccess.instance(protoBuilder2);
        routeRequest.routeId |= 0x1;
        routeRequest.startIndex = 62072;
        BuilderAccess.copyOnWrite(protoBuilder2);
        final RouteRequest routeRequest2 = (RouteRequest)BuilderAccess.instance(protoBuilder2);
        routeRequest2.routeId |= 0x4;
        routeRequest2.serializedSize = startIndex;
        BuilderAccess.copyOnWrite(protoBuilder);
        final VisualElementProto visualElementProto = (VisualElementProto)BuilderAccess.instance(protoBuilder);
        // getClass() throws NullPointerException on a null message before it is stored; the 0x8
        // bit set below marks extras as present.
        final RouteRequest routeRequest3 = (RouteRequest)protoBuilder2.build();
        routeRequest3.getClass();
        visualElementProto.extras = routeRequest3;
        visualElementProto.bitField0 |= 0x8;
        final GeneratedMessageLite.Builder builder = TimingProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        final TimingProto timingProto = (TimingProto)BuilderAccess.instance(builder);
        timingProto.flags |= 0x1;
        timingProto.value = 1L;
        BuilderAccess.copyOnWrite(protoBuilder);
        final VisualElementProto visualElementProto2 = (VisualElementProto)BuilderAccess.instance(protoBuilder);
        final TimingProto timingProto2 = (TimingProto)builder.build();
        // Same null check as above; bit 0x2 marks target as present.
        timingProto2.getClass();
        visualElementProto2.target = timingProto2;
        visualElementProto2.bitField0 |= 0x2;
        return new VisualElementWrapper((VisualElementProto)protoBuilder.build());
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup group, final int i) {
        // Inflates without attaching (false) because RecyclerView adds the cell to the parent
        // itself.
        this.itemView = LayoutInflater.from(group.getContext()).inflate(2131624202, group, false);
        // RecyclerView passes the view type as the second argument here, so that value reaches
        // buildLogParams.
        return new IconItemViewHolder(new LoggingClickListener(this.itemClickCallback, buildLogParams(i), this.logger), this.itemView, this.resources);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        final IconItemViewHolder itemViewHolder = (IconItemViewHolder)viewHolder;
        // Skips image and label when the position is past the list end; the logging call below
        // still runs in that case.
        if (this.items.size() > i) {
            final int viewType = IconItemViewHolder.VIEW_TYPE;
            final View iconView = itemViewHolder.iconView;
            final ImageModel image = this.resources.getImage((String)this.items.get(i));
            final ImageLoader imageLoader = this.imageLoader;
            final ImageView imageView = (ImageView)iconView;
            imageLoader.loadImage(imageView, image);
            final String key = (String)this.items.get(i);
            // The label comes from the holder's extra cast to SessionController2, which only the
            // three-argument holder constructor stores.
            imageView.setContentDescription(((SessionController2)itemViewHolder.extra).getLabel(key));
        }
        // A fresh visual element is registered on every bind, so a cell that is rebound after
        // scrolling is registered again.
        this.logger.addVisualElementContainer(buildLogParams(i));
    }

    @Override
    public final void onViewRecycled(final RecyclerView.ViewHolder viewHolder) {
        final IconItemViewHolder itemViewHolder = (IconItemViewHolder)viewHolder;
        final int viewType = IconItemViewHolder.VIEW_TYPE;
        final View iconView = itemViewHolder.iconView;
        // Clears the loaded image so a recycled cell does not show the old icon while the next one
        // loads.
        if (iconView != null) {
            this.imageLoader.clearImage((ImageView)iconView);
        }
    }

    /**
     * Does nothing when no command has been set.
     */
    public final void executeCurrentCommand() {
        final CommandProto currentItem = this.currentItem;
        if (currentItem != null) {
            this.renderer.execute(currentItem);
        }
    }
}
