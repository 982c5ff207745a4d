/*
 * Runs when the positive button of ConfirmUrlCommand's dialog is clicked. It parses the endpoint
 * text as a Uri and asks the owner's requestSender for the playlist's tracks. It then attaches a
 * result handler and a dispatcher carrying the original params and tag to the future, on the
 * owner's executor. The dialog and the which argument are not read.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

public final class UrlConfirmClickListener implements DialogInterface.OnClickListener {
   public final ConfirmUrlCommand owner;
   public final Object tag;
   public final TitledText endpoint;
   public final Map params;

   public UrlConfirmClickListener(ConfirmUrlCommand owner, Object tag, TitledText endpoint, Map params) {
      this.owner = owner;
      this.tag = tag;
      this.endpoint = endpoint;
      this.params = params;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Uri.parse builds a Uri without validating the text, so malformed text still reaches the
      // request.
      Uri uri = Uri.parse(this.endpoint.text);
      ConfirmUrlCommand owner = this.owner;
      ListenableFuture future = owner.requestSender.getPlaylistTracks(uri);
      ConfirmUrlResultHandler resultHandler = new ConfirmUrlResultHandler(owner, 6);
      Map params = this.params;
      Object tag = this.tag;
      // The params and tag captured at dialog time are handed on here, so the result sees the same
      // values execute received.
      CallbackDispatcher4 callbackDispatcher = new CallbackDispatcher4(owner, params, tag, 6, null);
      LightweightLooperRunnable looperRunnable = new LightweightLooperRunnable(3);
      FutureCallbacks.addCallback(future, owner.executor, resultHandler, callbackDispatcher, looperRunnable);
   }
}
