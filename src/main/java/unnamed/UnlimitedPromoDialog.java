/*
 * Shows a promo dialog when the cast audio route is unsupported, and dismisses it on sign-out. The
 * constructor prepares three image sets, each at three sizes. show creates the dialog builder once
 * and reuses it afterwards. It shows the dialog, builds header and content artwork from the image
 * sets, fills whichever views the builder exposes, and records an interaction with two
 * visual-element containers. A positive click routes a command carrying a caption and, when an
 * interaction exists, its unique id and VE type 25082. A negative click logs a generic click on
 * 25083. Either click dismisses the dialog.
 */
package unnamed;
import com.google.protobuf.MessageAccess;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class UnlimitedPromoDialog implements DialogInterface.OnClickListener, LayersInteractionLoggerProvider {
   public final OfflineManager offlineManager;
   public final ImageRepresentation[] wideImages;
   public final ImageRepresentation[] headerImages;
   public final Context context;
   private final CommandRouter2 commandRouter;
   public final ImageLoader imageLoader;
   public final Resources resources;
   /**
    * Created on the first show and reused; until then handleSignOutEvent has nothing to dismiss.
    */
   private TrackDialogBuilder dialogBuilder;
   public final ImageRepresentation[] narrowImages;
   public final LayersInteractionLogger logger;

   public UnlimitedPromoDialog(Context context, CommandRouter2 commandRouter, ImageLoader imageLoader, LayersInteractionLogger logger, OfflineManager offlineManager) {
      // These getClass calls fail fast with NullPointerException on null arguments.
      context.getClass();
      this.context = context;
      this.commandRouter = commandRouter;
      imageLoader.getClass();
      this.imageLoader = imageLoader;
      offlineManager.getClass();
      this.offlineManager = offlineManager;
      this.resources = context.getResources();

      // Each set lists one image at three sizes scaled 1x, 2x and 3x of the first, for example
      // 180x56, 360x112 and 540x168.
      headerImages = new ImageRepresentation[]{
         UiHelpers2.createThumbnail(this.resources.getString(R.string.unlimited_header_200_url), 180, 56),
         UiHelpers2.createThumbnail(this.resources.getString(R.string.unlimited_header_400_url), 360, 112),
         UiHelpers2.createThumbnail(this.resources.getString(R.string.unlimited_header_600_url), 540, 168)
      };

      // The narrow set is used when isWideLayout is false for the context, and the wide set when
      // it is true.
      narrowImages = new ImageRepresentation[]{
         UiHelpers2.createThumbnail(this.resources.getString(R.string.unlimited_phone_unlimited_200_url), 416, 88),
         UiHelpers2.createThumbnail(this.resources.getString(R.string.unlimited_phone_unlimited_400_url), 832, 176),
         UiHelpers2.createThumbnail(this.resources.getString(R.string.unlimited_phone_unlimited_600_url), 1248, 264)
      };

      wideImages = new ImageRepresentation[]{
         UiHelpers2.createThumbnail(this.resources.getString(R.string.unlimited_tablet_unlimited_200_url), 548, 88),
         UiHelpers2.createThumbnail(this.resources.getString(R.string.unlimited_tablet_unlimited_400_url), 1096, 176),
         UiHelpers2.createThumbnail(this.resources.getString(R.string.unlimited_tablet_unlimited_600_url), 1644, 264)
      };

      this.logger = logger;
   }

   public final void show() {
      TrackDialogBuilder builder = this.dialogBuilder;
      if (builder == null) {
         // The builder is given this dialog host, which it exposes as host below.
         builder = new TrackDialogBuilder(this);
         this.dialogBuilder = builder;
      }

      builder.dialog.show();

      UnlimitedPromoDialog host = builder.host;
      // copyOnWrite and ensureThumbnailsMutable must both run before addAll writes into the
      // thumbnail list c.
      GeneratedMessageLite.Builder headerBuilder = (GeneratedMessageLite.Builder) ArtworkThumbnail.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(headerBuilder);
      ((ArtworkThumbnail) BuilderAccess.instance(headerBuilder)).ensureThumbnailsMutable();
      MessageAccess.addAll(Arrays.asList(host.headerImages), ((ArtworkThumbnail) BuilderAccess.instance(headerBuilder)).c);
      ArtworkThumbnail headerArt = (ArtworkThumbnail) headerBuilder.build();

      GeneratedMessageLite.Builder artBuilder = (GeneratedMessageLite.Builder) ArtworkThumbnail.DEFAULT_INSTANCE.newBuilderForType();
      BuilderAccess.copyOnWrite(artBuilder);
      ((ArtworkThumbnail) BuilderAccess.instance(artBuilder)).ensureThumbnailsMutable();
      MessageAccess.addAll(Arrays.asList(SideloadedPlaylistHelper.isWideLayout(host.context) ? host.wideImages : host.narrowImages), ((ArtworkThumbnail) BuilderAccess.instance(artBuilder)).c);
      ArtworkThumbnail contentArt = (ArtworkThumbnail) artBuilder.build();

      ImageView secondaryThumbnail = builder.secondaryThumbnail;
      // Each view may be null. Only present views get an image and are made visible, since 0 is
      // View.VISIBLE.
      if (secondaryThumbnail != null) {
         builder.secondaryThumbnailLoader.loadImage(headerArt, null);
         secondaryThumbnail.setVisibility(0);
      }

      ImageView primaryThumbnail = builder.primaryThumbnail;
      if (primaryThumbnail != null) {
         builder.primaryThumbnailLoader.loadImage(contentArt, null);
         primaryThumbnail.setVisibility(0);
      }

      TextView titleView = builder.titleView;
      if (titleView != null) {
         // setTextOrHide fills the title from resources.
         UiUtil.setTextOrHide(titleView, host.resources.getString(R.string.unlimited_sharing_disabled_title_music));
      }

      TextView subtitleView = builder.subtitleView;
      if (subtitleView != null) {
         UiUtil.setTextOrHide(subtitleView, host.resources.getString(R.string.unlimited_sharing_disabled_body_long));
      }

      // A single interaction for VE 23528 holds the 25082 and 25083 containers, the same types
      // that onClick later reports.
      LayersInteractionLogger logger = host.logger;
      logger.createInteraction(VeTypeRegistry.createDefaultVeType(23528), null, null);
      logger.addVisualElementContainer(new ByteArrayRequest(VeTypeRegistry.createVeType(25082)));
      logger.addVisualElementContainer(new ByteArrayRequest(VeTypeRegistry.createVeType(25083)));
   }

   @Override
   public final LayersInteractionLogger getLayersInteractionLogger() {
      return this.logger;
   }

   @EventSubscriber
   void handleCastAudioRouteUnsupportedEvent(CastAudioRouteEvent event) {
      this.show();
   }

   @EventSubscriber
   public void handleSignOutEvent(Flags3 event) {
      TrackDialogBuilder builder = this.dialogBuilder;
      if (builder != null) {
         AlertDialog dialog = builder.dialog;
         // Only a dialog that is currently showing is dismissed.
         if (dialog.isShowing()) {
            dialog.dismiss();
         }
      }
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // -1 is DialogInterface.BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE. Any other button is
      // ignored and leaves the dialog open.
      if (which == -1) {
         GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
         GeneratedMessageLite.Builder captionBuilder = CaptionText.DEFAULT_INSTANCE.newBuilderForType();
         BuilderAccess.copyOnWrite(captionBuilder);
         CaptionText captionInstance = (CaptionText) BuilderAccess.instance(captionBuilder);
         captionInstance.bitField0_ |= 1;
         // Uses the same string that UnlimitedUpsellLauncher passes to
         // CommandBuilder.createEndpoint.
         captionInstance.text = "SPunlimited";
         CaptionText caption = (CaptionText) captionBuilder.build();
         builder.setExtension(CaptionProto.captionExtension, caption);

         // Without a current interaction, the command is routed with only the caption extension.
         VisibilityState2 interaction = this.logger.getCurrentInteraction();
         if (interaction != null) {
            GeneratedMessageLite.Builder messageBuilder = ExtensionMessage.defaultInstance.newBuilderForType();

            BuilderAccess.copyOnWrite(messageBuilder);
            ExtensionMessage instance1 = (ExtensionMessage) BuilderAccess.instance(messageBuilder);
            String uniqueId = interaction.uniqueId;
            // Null check on the interaction's uniqueId before it is stored.
            uniqueId.getClass();
            instance1.bitField0_ |= 1;
            instance1.uniqueId = uniqueId;

            BuilderAccess.copyOnWrite(messageBuilder);
            ExtensionMessage instance2 = (ExtensionMessage) BuilderAccess.instance(messageBuilder);
            // Presence bit 2 marks veType as set, tying the click to the 25082 container.
            instance2.bitField0_ |= 2;
            instance2.veType = 25082;

            ExtensionMessage message = (ExtensionMessage) messageBuilder.build();
            builder.setExtension(ExtensionType.messageExtension, message);
         }

         // The command is routed before the dialog is dismissed.
         this.commandRouter.route((CommandProto) builder.build(), null);
         dialog.dismiss();
      } else if (which == -2) {
         this.logger.logGesture(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new ByteArrayRequest(VeTypeRegistry.createVeType(25083)), null);
         dialog.dismiss();
      }
   }
}
