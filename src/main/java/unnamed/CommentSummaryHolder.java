/*
 * Presents a chip from an AlertPayload by answering the ChipPresenter hooks, each of which casts
 * its argument to AlertPayload and reads one field, using the message types' default instances
 * where a field is null. Flag bits choose optional parts: bit 4 enables the icon resource and bit
 * 2 the formatted text. setPayload stores the payload for getVisualElement and loadThumbnail,
 * which read that stored value, so it has to run before them. recycle clears the thumbnail after
 * the base class recycles.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.view.View;

public class CommentSummaryHolder extends ChipPresenter {
   private AlertPayload alertPayload;
   private final SpanSizeProvider spanSizeProvider;
   private final ImageViewHolder thumbnailLoader;

   public CommentSummaryHolder(Context context, LayersInteractionLoggerProvider loggerProvider, CommandRouter2 commandRouter, SpanSizeProvider spanSizeProvider, ImageLoader imageLoader, ExperimentFlags featureFlags) {
      super(context, loggerProvider, commandRouter, featureFlags);
      this.spanSizeProvider = spanSizeProvider;
      // The thumbnail loader draws into the base class's contentView.
      this.thumbnailLoader = new ImageViewHolder(imageLoader, this.contentView, false);
   }

   @Override
   public final View getView() {
      return this.itemView;
   }

   @Override
   public final void recycle(PresentContext bindingContext) {
      super.recycle(bindingContext);
      this.thumbnailLoader.clearImage();
   }

   @Override
   protected final int getTextColor(Object payload) {
      return ((AlertPayload)payload).viewType;
   }

   @Override
   protected final int getGravity(Object payload) {
      return ((AlertPayload)payload).spanSize;
   }

   @Override
   protected final int getIconResource(Object model) {
      AlertPayload payload = (AlertPayload)model;
      int resource = 0;
      // Without flag bit 4 the result is 0; e.g. flags 6 contains bit 4, so the icon's height
      // field is mapped to an IconType (numbers it does not know become UNKNOWN) and the provider
      // turns that into a resource, while flags 2 gives 0.
      if((payload.flags & 4) != 0) {
         SpanSizeProvider provider = this.spanSizeProvider;
         Dimensions3 icon = payload.icon;
         if(icon == null) {
            icon = Dimensions3.defaultInstance;
         }

         IconType iconType = IconType.forNumber(icon.height);
         if(iconType == null) {
            iconType = IconType.UNKNOWN;
         }

         resource = provider.getSpanSize(iconType);
      }

      return resource;
   }

   @Override
   protected final int getLayoutId(Object payload) {
      return ((AlertPayload)payload).textColor;
   }

   @Override
   protected final long getDelayMs(Object payload) {
      // Seconds become milliseconds in long arithmetic, so 5 gives 5000; getDurationMs does the
      // same.
      return ((AlertPayload)payload).delaySeconds * 1000L;
   }

   @Override
   protected final long getDurationMs(Object payload) {
      return ((AlertPayload)payload).durationSeconds * 1000L;
   }

   @Override
   protected final Spanned getText(Object model) {
      AlertPayload payload = (AlertPayload)model;
      ToolbarMessage message;
      // Only with flag bit 2 is the payload text formatted; otherwise null is handed to the
      // formatter.
      if((payload.flags & 2) != 0) {
         message = payload.text;
         if(message == null) {
            message = ToolbarMessage.DEFAULT_INSTANCE;
         }
      } else {
         message = null;
      }

      return TextFormatter.format(null, message, null, false);
   }

   @Override
   protected final ElementInfo getVisualElement() {
      AlertPayload payload = this.alertPayload;
      // Returns null until setPayload has stored a payload; the logging data comes from that
      // stored payload.
      return payload != null ? new VisualElementWrapper(payload.loggingData, null) : null;
   }

   @Override
   protected final CommandProto getCommand(Object model) {
      CommandProto command = ((AlertPayload)model).command;
      return command == null ? CommandProto.DEFAULT_INSTANCE : command;
   }

   @Override
   protected final String getContentDescription(Object model) {
      // Unlike getText, this ignores flag bit 2; each missing level of message, accessibility and
      // label falls back to its default instance, and an empty label text yields null.
      ToolbarMessage message = ((AlertPayload)model).text;
      if(message == null) {
         message = ToolbarMessage.DEFAULT_INSTANCE;
      }

      ToolbarAccessibility accessibility = message.accessibility;
      if(accessibility == null) {
         accessibility = ToolbarAccessibility.DEFAULT_INSTANCE;
      }

      AccessibilityText label = accessibility.label;
      if(label == null) {
         label = AccessibilityText.DEFAULT_INSTANCE;
      }

      String text = label.text;
      return text.isEmpty() ? null : text;
   }

   @Override
   protected final void setPayload(Object model) {
      this.alertPayload = (AlertPayload)model;
   }

   @Override
   protected final void loadThumbnail(Object model) {
      // Reads the payload stored by setPayload, not the argument.
      ArtworkThumbnail thumbnail = this.alertPayload.thumbnail;
      ArtworkThumbnail request = thumbnail == null ? ArtworkThumbnail.DEFAULT_INSTANCE : thumbnail;
      this.thumbnailLoader.loadRequest(request, null);
   }
}
