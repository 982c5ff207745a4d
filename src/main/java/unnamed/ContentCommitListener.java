/*
 * Accepts rich content that an input method commits into a panel's text field. It checks the URI,
 * requests read permission when the IME asks for it, and starts an asynchronous load of the
 * content on the services executor. The loaded result is transformed and then handed back on the
 * panel's handler thread, either to a success callback or to a failure runnable. The method
 * returns before any content is read.
 */
package unnamed;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import java.util.concurrent.ExecutorService;

import lombok.val;

/**
 * Handles rich content committed by the IME into a panel's text field.
 */
public final class ContentCommitListener implements CommitCallback {

  public final PanelContainer panel;
  public final UpbMessageWrapper payload;

  public ContentCommitListener(PanelContainer panel, UpbMessageWrapper payload) {
    this.panel = panel;
    this.payload = payload;
  }

  @Override
  public final boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
    var panelArg = panel;
    Uri contentUri = inputContentInfo.getContentUri();

    boolean commitResult = false;
    // A null URI is logged and the commit is refused by returning false.
    if(contentUri == null)
    {
      panelArg.services.getLogger().log(LogType.LOG_TYPE_INTERNAL_ERROR, "Content URI is unexpectedly null. This should NEVER happen and represents a breach in contract from the IME (consider reporting a bug to the IME and/or review integration point).");
    }
    else {
      // Bit 1 of flags is InputConnectionCompat's read-permission grant bit, and without
      // requestPermission the URI may be unreadable during the later load. A failure returns
      // false, so no load is started.
      if((flags & 1) != 0) {
        try {
          inputContentInfo.requestPermission();
        } catch (RuntimeException e) {
          panelArg.services.getLogger().logException(LogType.LOG_TYPE_INTERNAL_ERROR, "InputContentInfoCompat#requestPermission() failed. This is usually due to developer error, but could also be due e.g. trying to access files after permission is revoked. Review the EditTextView implementation.", e);
          return commitResult;
        }
      }

      UpbMessageWrapper payloadArg = payload;
      Context applicationContext = panelArg.getContext().getApplicationContext();
      ExecutorService executor = panelArg.services.getExecutor();
      AsyncScheduler defaultScheduler = AsyncSchedulers.DEFAULT;
      AsyncValue uriLoading = OffsetUtils.loadContent(applicationContext, contentUri, new ExecutorAdapter(executor))
          .map(new DeferredAction5(panelArg, flags, inputContentInfo, 1));
      Handler handler = panelArg.handler;
      // Results are delivered on the panel's handler.
      uriLoading.observeOn(new ExecutorAdapter(handler::post))
          .subscribe(new Callback4(panelArg, payloadArg, inputContentInfo, 13), new SafeRunnable(panelArg, 17));
      // True only means the load was started. Load errors surface later through the failure
      // runnable, not through this return value.
      commitResult = true;
    }
    return commitResult;
  }
}
