/*
 * Shares a video from a command's ShareText extension, which must be present. A non-empty title
 * becomes a watch share URI, sent with a subject and text built from string resources. Otherwise a
 * non-empty body is parsed, normalized and shared along with the footer. When both title and body
 * are empty, a toast is shown.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;
import com.google.protobuf.GeneratedMessageLite;

public final class ShareVideoCommand extends CommandHandler3 {
   private final Activity context;

   public ShareVideoCommand(Activity context) {
      super();
      this.context = context;
   }

   @Override
   public final void prepare(CommandProto command) {
      GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ShareText.shareTextExtension);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      Preconditions.checkArgument(ExtensionAccess.hasField(command, extension));
      extension = ExtensionAccess.checkIsLite(ShareText.shareTextExtension);
      ExtensionAccess.verifyExtensionContainingType(command, extension);
      Object raw = ExtensionAccess.getField(command, extension);
      Object value;
      if (raw == null) {
         value = extension.getDefaultValue();
      } else {
         value = ExtensionAccess.fromFieldSetType(extension, raw);
      }

      ShareText share = (ShareText)value;
      if (share.title.isEmpty()) {
         if (!share.body.isEmpty()) {
            String footer = share.footer;
            Uri videoUri = Uri.parse(share.body);
            int unusedValue = TextUtils2.ZERO;
            // For example, a 60-character footer becomes its first 49 characters plus one ellipsis
            // character, 50 in total, while a footer of 50 characters or fewer is kept whole.
            if (!TextUtils.isEmpty(footer) && footer.length() > 50) {
               footer = String.valueOf(footer.subSequence(0, 49)).concat("\u2026");
            }

            // When normalization yields null, no chooser is built and a log entry about the null
            // watch URI is written instead of starting an activity.
            videoUri = UriUtil.normalize(videoUri);
            Intent chooser = null;
            if (videoUri != null) {
               Activity activity = this.context;
               Intent shareIntent = CommonUtils3.createShareIntent(activity, footer, null, null, videoUri);
               chooser = Intent.createChooser(shareIntent, activity.getText(2132019488));
               int flags = Intent.FLAG_ACTIVITY_NEW_TASK | 262144;
               chooser.addFlags(flags);
            }

            if (chooser != null) {
               this.context.startActivity(chooser);
            } else {
               LogUtil2.log(5, "Share video error: null watch uri", null);
            }
         } else {
            Activity activity = this.context;
            UiUtil.showToast(activity, 2132019527, 0);
         }
      } else {
         Activity activity = this.context;
         String footer = share.footer;
         Uri watchUri = MusicVideoUtils.getWatchShareUri(share.title);
         String wrappedFooter = arg.a().b(footer);
         Intent intent = CommonUtils3.newSendTextIntent();
         // The wrapped footer fills the subject template and the first argument of the text
         // template, with the watch URI as the second.
         String subject = activity.getString(2132019525, new Object[]{wrappedFooter});
         Object[] textArgs = new Object[2];
         textArgs[1] = watchUri;
         textArgs[0] = wrappedFooter;
         String text = activity.getString(2132019526, textArgs);
         intent.putExtra("android.intent.extra.SUBJECT", subject);
         intent.putExtra("android.intent.extra.TEXT", text);
         Intent chooserIntent = Intent.createChooser(intent, activity.getText(2132019488));
         RunnableWrapper.startActivity(activity, chooserIntent);
      }
   }
}
