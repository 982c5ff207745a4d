/*
 * Receives content committed by an input method for a view, with kind choosing the route. Kind 0
 * forwards the payload and flags to the rich content event handler of a RichInputEditText. Any
 * other kind turns the payload into ClipData and hands it to the view's content-receiving path.
 * Before that, it asks for read permission on the content when the flags request it.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

public final class ContentReceiverListener implements ContentCommitListener {
  public final View view;

  /**
   * 0 needs view to be a RichInputEditText, and every other value takes the ClipData path.
   */
  private final int kind;

  public ContentReceiverListener(View view, int kind) {
    super();
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final boolean onReceiveContent(MediaUtil2 payload, int flags, Bundle optExtras) {
    switch (this.kind) {
      case 0:
        {
          RichInputEditText editText = (RichInputEditText) view;
          EventHandlerRef handler = editText.richContentHandler;
          // Without a handler the content is refused by returning false, and nothing is
          // dispatched.
          if (handler == null) {
            Log.e(
                "TextInputSpec",
                "Rich content event handler is null - this should never happen (we shouldn't have"
                    + " set up this listener in that case)");
            return false;
          }
          PayloadBuilder e = new PayloadBuilder(0);
          e.view = editText;
          e.content = payload;
          e.flags = flags;
          // The dispatcher's result is cast to Boolean and returned as whether the content was
          // accepted.
          return (Boolean) handler.dispatchInfo.getDispatcher().dispatchEvent(handler, e);
        }
      default:
        {
          Bundle extras;
          // Flag 1 asks for read permission on the content before it is handed on.
          if ((flags & 1) != 0) {
            // If the permission request throws, the content is refused and no ClipData is built.
            try {
              payload.requestPermission();
            } catch (Exception ex) {
              Log.w(
                  "InputConnectionCompat",
                  "Can't insert content from IME; requestPermission() failed",
                  ex);
              return false;
            }
            InputContentInfo contentInfo = ((FrameworkContentInfo) payload.impl).inputContentInfo;
            if (optExtras == null) {
              extras = new Bundle();
            } else {
              // The incoming extras are copied before the content info is added, so the caller's
              // Bundle is left as it was.
              extras = new Bundle(optExtras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
          } else {
            // Without the permission flag the caller's extras pass through as they are, and they
            // may be null.
            extras = optExtras;
          }
          ClipData clipData =
              new ClipData(payload.getDescription(), new ClipData.Item(payload.getContentUri()));
          ContentPayloadBuilder builder;
          // Devices on API 31 and above use the platform-backed builder, and older ones use the
          // legacy builder.
          if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformPayloadBuilder(clipData, 2);
          } else {
            builder = new LegacyPayloadBuilder(clipData, 2);
          }
          builder.setLinkUri(payload.getLinkUri());
          builder.setExtras(extras);
          // Returns true only when performReceiveContent gives back null.
          return ViewSupport.performReceiveContent(this.view, builder.build()) == null;
        }
    }
  }
}
