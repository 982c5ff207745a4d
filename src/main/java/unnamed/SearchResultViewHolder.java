/*
 * Presents one taste-builder item as a tappable tile with a title, a circular avatar and a check
 * icon showing whether the item is selected. bind fills the views from the item's renderer record,
 * loads the thumbnail and makes this holder the click listener; onClick passes the tap to the
 * item's own listener, then redraws the selection state and logs the click. setAdapter unbinds by
 * clearing the image and dropping the item and callbacks, after which clicks do nothing. The
 * content description is rewritten on every bind and click, so accessibility text follows the
 * selection.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.CircularImageView;

public final class SearchResultViewHolder implements View.OnClickListener, ItemPresenter {
   private final Resources resources;
   private final ItemContainer viewHolder;
   private final SpanSizeProvider iconResolver;
   private final TextView titleView;
   private final CircularImageView avatarView;
   private final ImageView iconView;
   private final ImageViewHolder imageLoader;
   private TasteBuilderItem item;
   private PresenterContext itemCallbacks;

   public SearchResultViewHolder(Context context, SpanSizeProvider iconResolver, ImageLoader imageLoader) {
      // Calling getClass on a null context or image loader throws NullPointerException, so both
      // must be non-null.
      context.getClass();
      imageLoader.getClass();
      this.resources = context.getResources();
      this.viewHolder = new DefaultItemContainer(context, null);
      this.iconResolver = iconResolver;
      View inflatedView = View.inflate(context, 2131625006, null);
      this.titleView = inflatedView.findViewById(2131430806);
      this.avatarView = inflatedView.findViewById(2131430735);
      this.iconView = inflatedView.findViewById(2131428851);
      this.imageLoader = new ImageViewHolder(imageLoader, this.avatarView, false);
      this.viewHolder.setView(inflatedView);
      inflatedView.setAccessibilityDelegate(new ContentDescriptionDelegate());
   }

   // Shows the check icon and dims or restores the avatar depending on the selection state.
   private final void updateDescription(boolean selected, CharSequence text) {
      // The avatar alpha comes from one of two integer resources, chosen by selected.
      ImageView iconView = this.iconView;
      if (selected) {
         iconView.setVisibility(View.VISIBLE);
         ViewUtils.setImageAlphaChecked(avatarView, this.resources.getInteger(2131492971));
      } else {
         iconView.setVisibility(View.GONE);
         ViewUtils.setImageAlphaChecked(avatarView, this.resources.getInteger(2131492970));
      }

      // The description is rewritten only when there is text and an item is bound; it uses the
      // bound item's selected flag, not the parameter, to choose between the two string resources.
      if (text != null) {
         TasteBuilderItem currentItem = this.item;
         if (currentItem != null) {
            View view = getView2();
            boolean isSelected = currentItem.selected;
            Resources resources = this.resources;
            view.setContentDescription(isSelected ? resources.getString(2132017364, text) : resources.getString(2132017365, text));
         }
      }
   }

   @Override
   public final View getView2() {
      return ((DefaultItemContainer) this.viewHolder).container;
   }

   /**
    * Unbinds the holder: the image is cleared and the item and callbacks are dropped, so onClick
    * ignores taps until the next bind.
    */
   @Override
   public final void setAdapter(ItemAdapter recycler) {
      this.imageLoader.clearImage();
      this.itemCallbacks = null;
      this.item = null;
   }

   /**
    * A null item leaves the holder unchanged.
    */
   @Override
   public final void bind(PresenterContext presenterContext, Object obj) {
      TasteBuilderItem tasteBuilderItem = (TasteBuilderItem) obj;
      if (tasteBuilderItem != null) {
         this.item = tasteBuilderItem;
         this.itemCallbacks = presenterContext;
         LayersInteractionLogger loggingContext = presenterContext.logger;
         if (loggingContext != null) {
            CacheRecord record = tasteBuilderItem.renderer;
            loggingContext.onSessionStart(new VisualElementWrapper(record.data, null), null);
         }

         CacheRecord cacheRecord = tasteBuilderItem.renderer;
         FormattedText text = (cacheRecord.timestamp != null ? cacheRecord.timestamp : FormattedText.DEFAULT_INSTANCE);
         Spanned spanned = TextFormatter.format(null, text, null, false);
         UiUtil.setTextOrHide(this.titleView, spanned);
         // Besides the payload kind, loading also needs bit 4 of version and bit 1 of the
         // payload's bitField; a missing thumbnail falls back to the default instance.
         if ((cacheRecord.version & 4) != 0) {
            // The thumbnail is only loaded when the detail holds the expected payload kind.
            CacheDetail detail = cacheRecord.detail != null ? cacheRecord.detail : CacheDetail.defaultInstance;
            ThumbnailDetail payload = (detail.b == 93269998 ? (ThumbnailDetail) detail.c : ThumbnailDetail.DEFAULT_INSTANCE);
            if ((payload.bitField & 1) != 0) {
               ImageViewHolder iholder = this.imageLoader;
               CacheDetail detail2 = cacheRecord.detail != null ? cacheRecord.detail : CacheDetail.defaultInstance;
               ArtworkThumbnail thumbnail = (detail2.b == 93269998 ? (ThumbnailDetail) detail2.c : ThumbnailDetail.DEFAULT_INSTANCE).payload;
               iholder.loadRequest(thumbnail != null ? thumbnail : ArtworkThumbnail.DEFAULT_INSTANCE, null);
            }
         }

         this.getView2().setOnClickListener(this);
         ImageView iconView = this.iconView;
         if (iconView != null) {
            iconView.setImageResource(this.iconResolver.getSpanSize(IconType.CHECK));
         }

         // The formatted title doubles as the text of the accessibility description.
         this.updateDescription(tasteBuilderItem.selected, spanned);
         this.viewHolder.createView(presenterContext);
         TasteBuilderAdapter parentGroup = tasteBuilderItem.parentGroup;
         // A grouped item is removed from its group, then submitSelections(false) runs when the
         // count of groups matching the selector is at most the settings' count; with 2 matching
         // groups and a count of 3 it runs.
         if (parentGroup != null) {
            parentGroup.removeItem(tasteBuilderItem);
            TaskHolder2 listener = parentGroup.listener;
            Object owningAdapter = listener.target;
            Object settings = listener.source;
            int selectedCount = (int)((TasteBuilderAdapter)owningAdapter).groups.stream().filter(new PredicateSelector(17)).count();
            if (selectedCount <= ((DocumentSettings)settings).count) {
               ((TasteBuilderFragment)listener.action).submitSelections(false);
            }
         }
      }
   }

   @Override
   public final void onClick(View view) {
      TasteBuilderItem currentItem = this.item;
      if (currentItem != null) {
         currentItem.clickListener.onClick(view);
         // The item is read again after its listener runs, so the description shows the selection
         // as the listener left it.
         TasteBuilderItem tasteBuilderItem = this.item;
         boolean selected = tasteBuilderItem.selected;
         CacheRecord cacheRecord = tasteBuilderItem.renderer;
         FormattedText text = (cacheRecord.timestamp != null ? cacheRecord.timestamp : FormattedText.DEFAULT_INSTANCE);
         this.updateDescription(selected, TextFormatter.format(null, text, null, false));
         // Announces the change with accessibility event type 32, TYPE_WINDOW_STATE_CHANGED.
         this.getView2().sendAccessibilityEvent(32);
         LoggingContextHolder itemCallbacks = this.itemCallbacks;
         if (itemCallbacks != null) {
            LayersInteractionLogger loggingContext = itemCallbacks.logger;
            if (loggingContext != null) {
               TasteBuilderItem item = this.item;
               if (item != null) {
                  CacheRecord renderer = item.renderer;
                  // A click is logged only when a logger is present and bit 0x40 is set in the
                  // renderer's version.
                  if ((renderer.version & 0x40) != 0) {
                     loggingContext.onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(renderer.data, null), null);
                  }
               }
            }
         }
      }
   }
}
