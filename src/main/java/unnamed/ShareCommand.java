/*
 * Handles share commands by choosing between a system share chooser and in-app share surfaces.
 * OpenSystemShareSheetPatch.useInAppShareSheet decides, given the connection state and the
 * command's ShareClientParams. On the system path, the serialized share entity is decoded to
 * ShareLinkInfo, and the lowest set priority bit picks a watch, playlist or channel URI for
 * shareUrl. If decoding fails or no bit is set, the provided share dialog is started instead. On
 * the in-app path, the params type decides between showing UnifiedSharePanelFragment with the
 * command bytes and routing the params header command.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.landadex.extension.music.patches.OpenSystemShareSheetPatch;
import app.landadex.extension.shared.patches.SanitizeSharingLinksPatch;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class ShareCommand extends CommandHandler3 {
   private final Activity activity;
   private final NetworkStateMonitor sessionSource;
   private final CommandRouter2 commandRouter;
   private final Provider shareDialogProvider;
   private final Provider panelProvider;

   public ShareCommand(
      Activity activity,
      NetworkStateMonitor sessionSource,
      CommandRouter2 commandRouter,
      Provider shareDialogProvider,
      Provider panelProvider
   ) {
      super();
      this.activity = activity;
      this.sessionSource = sessionSource;
      this.commandRouter = commandRouter;
      this.shareDialogProvider = shareDialogProvider;
      this.panelProvider = panelProvider;
   }

   /**
    * Puts the URI string, after SanitizeSharingLinksPatch.sanitize, into the text extra of a send
    * intent and starts a chooser titled by a string resource.
    */
   private final void shareUrl(Uri uri) {
      Intent intent = CommonUtils3.newSendTextIntent();
      intent.putExtra("android.intent.extra.TEXT", SanitizeSharingLinksPatch.sanitize(uri.toString()));
      RunnableWrapper.startActivity(
         this.activity, Intent.createChooser(intent, this.activity.getText(2132018614))
      );
   }

   @Override
   public final void execute(CommandProto command, Map extras) {
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ShareClientParams.shareClientParams);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      // The extension is read without a presence check, so a command lacking it uses the default
      // ShareClientParams.
      Object raw = ExtensionAccess.getField(command, extension);
      Object value;
      if (raw == null) {
         value = extension.getDefaultValue();
      } else {
         value = ExtensionAccess.fromFieldSetType(extension, raw);
      }

      NetworkStateMonitor sessionSource = this.sessionSource;
      ShareClientParams params = (ShareClientParams)value;
      if (!OpenSystemShareSheetPatch.useInAppShareSheet(sessionSource.isConnected(), params)) {
         String serialized = OpenSystemShareSheetPatch.getSerializedShareEntity(params.title, params);
         ShareLinkInfo defaultInfo = ShareLinkInfo.defaultInstance;
         ShareLinkInfo decoded = (ShareLinkInfo)StreamingUtils.decodeUrlProto(
            serialized, ShareLinkInfo.defaultInstance.getParserForType()
         );
         if (decoded != null) {
            // Bits are tested in the order 1, 2, 4, so only the lowest set bit counts. For
            // example, priority 6 shares a playlist, not a channel.
            if ((decoded.priority & 1) != 0) {
               Uri watchUri = MusicVideoUtils.getWatchShareUri(decoded.name);
               this.shareUrl(watchUri);
               return;
            }

            if ((decoded.priority & 2) != 0) {
               Uri uri = MusicVideoUtils.getPlaylistShareUri(decoded.label);
               this.shareUrl(uri);
               return;
            }

            if ((decoded.priority & 4) != 0) {
               String channelName = decoded.description;
               // Builds an https URI on a fixed host with path channel/description and the query
               // feature=share.
               Uri channelUri = new Uri.Builder().scheme("https").authority("music.youtube.com")
                  .appendPath("channel")
                  .appendPath(channelName)
                  .appendQueryParameter("feature", "share")
                  .build();
               this.shareUrl(channelUri);
               return;
            }
         }

         ((Lifecycle3)this.shareDialogProvider.get()).start();
      } else {
         Activity currentActivity = this.activity;
         // If the activity cannot commit fragments, nothing is shown at all.
         if (MusicUtils2.canCommitFragment(currentActivity)) {
            int internalContextType;
            // A mapInt5 result of 0 is treated as 2, so after subtracting one the switch sees 1,
            // the panel case. A result of 3 reaches case 2, 6 reaches case 5, and other values do
            // nothing.
            if ((internalContextType = EnumNumberHelpers.mapInt5(params.type)) == 0) {
               internalContextType = 2;
            }

            switch (internalContextType - 1) {
               case 1:
                  // The panel needs a FragmentActivity for its fragment manager, and any other
                  // activity falls out with no share shown.
                  if (currentActivity instanceof FragmentActivity) {
                     FragmentActivity hostActivity = (FragmentActivity)currentActivity;
                     AppHelpers helpers = (AppHelpers)this.panelProvider.get();
                     UnifiedSharePanelFragment fragment = new UnifiedSharePanelFragment();
                     Bundle args = new Bundle();
                     // The whole command is serialized into the fragment arguments under
                     // navigation_endpoint.
                     byte[] cmdBytes = command.toByteArray();
                     args.putByteArray("navigation_endpoint", cmdBytes);
                     fragment.setArguments(args);
                     fragment.show(hostActivity.getSupportFragmentManager(), "UnifiedSharePanelFragment");
                     return;
                  }
                  break;
               case 2:
               case 5:
                  // Cases 2 and 5 route the header command with the original extras only when bit
                  // 16 of version is set, and otherwise nothing happens.
                  if ((params.version & 16) != 0) {
                     CommandRouter2 router = this.commandRouter;
                     CommandProto header = params.header;
                     if (header == null) {
                        header = CommandProto.DEFAULT_INSTANCE;
                     }

                     router.route(header, extras);
                     return;
                  }
                  break;
            }
         }
      }
   }
}
