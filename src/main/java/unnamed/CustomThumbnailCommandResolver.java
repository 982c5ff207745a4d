/*
 * Opens the custom thumbnail creation flow for a command in one of two ways, chosen by a client
 * flag. With the flag on, the command's upload-status extension is read and handed to a new
 * fragment, which is added over a container view inside the current activity. Otherwise the whole
 * command is packed into an Intent and a separate creation activity is started. The fragment
 * manager is captured once, in the constructor, from the same activity whose container view is
 * used.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.youtube.music.playlist.customthumbnail.CustomThumbnailCreationActivity;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class CustomThumbnailCommandResolver extends CommandHandler3 {
   private final FragmentActivity activity;
   private final WebLoginHelper navigationParams;
   private final FragmentManager fragmentManager;
   private final AccountId thumbnailParams;
   private final ExperimentFlags clientFlags;

   public CustomThumbnailCommandResolver(FragmentActivity activity, WebLoginHelper navigationParams,
                                         AccountId thumbnailParams, ExperimentFlags clientFlags) {
      this.activity = activity;
      this.navigationParams = navigationParams;
      this.fragmentManager = activity.getSupportFragmentManager();
      this.thumbnailParams = thumbnailParams;
      this.clientFlags = clientFlags;
   }

   @Override
   public final void prepare(CommandProto command) {
      // The flag decides between showing the fragment inside this activity and launching a
      // separate activity.
      if (this.clientFlags.getBooleanFlagSafe(16, 45680787L, false)) {
         GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ShortsUploadStatus.descriptorExtension);
         ExtensionAccess.verifyExtensionContainingType(command, extension);
         Object value = ExtensionAccess.getField(command, extension);
         // A null field value is replaced by the extension's default message, so the fragment gets
         // a status object rather than null.
         Object status = value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value);
         CustomThumbnailCreationFragment fragment = CustomThumbnailCreationPeer.newFragment(this.thumbnailParams,
                 (ShortsUploadStatus) status);
         // The container is made visible first (0 is View.VISIBLE); otherwise the fragment would
         // be added to a hidden view.
         this.activity.findViewById(R.id.selection_peer_fragment_container).setVisibility(0);
         FragmentManager fragmentManager = this.fragmentManager;
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         transaction.add(R.id.selection_peer_fragment_container, fragment, "custom_thumbnail_creation_fragment");
         // Putting the transaction on the back stack lets Back remove the fragment instead of
         // leaving the activity.
         transaction.addToBackStack(null);
         transaction.commit();
         // Runs the commit at once, so the fragment is attached by the time prepare returns.
         fragmentManager.executePendingTransactions();
      } else {
         FragmentActivity activity = this.activity;
         WebLoginHelper navigationParams = this.navigationParams;
         // The Intent's context comes from the helper's secondary field; the activity held by this
         // class is only used to launch it.
         Intent intent = new Intent((Context) navigationParams.secondary, CustomThumbnailCreationActivity.class);
         // The full command travels under the "navigation_endpoint" key, so the creation activity
         // reads its own parameters from it.
         Preconditions.putCommandExtra(intent, "navigation_endpoint", command);
         NavigationIntents.attachParams(intent, (AccountId) navigationParams.primary);
         RunnableWrapper.startActivity(activity, intent);
      }
   }
}
