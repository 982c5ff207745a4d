/*
 * Builds an image request from the given styles and target size, then attaches a target that fills
 * the padded drawable holder. The target's requester is recorded in a set. A failed build is
 * logged and ends the call, and a missing requester is logged instead of stored.
 */
package unnamed;

import android.content.Context;


import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Set;

public final class ImageLoader2 implements Renderer2 {
  /**
   * Backed by a ConcurrentHashMap so requesters can be added from several threads; nothing in this
   * class removes entries.
   */
  public final Set pendingRequests =
      Collections.newSetFromMap(new ConcurrentHashMap());

  @Override
  public final void render(
      Context context,
      ImageStyle request,
      ImageStyle fallbackRequest,
      ImageStyle imageStyle,
      ExtensionHolder9 extensionHolder,
      int width,
      int height,
      PaddedDrawable2 drawableHolder,
      ElementsLogger2 listener) {
    GlideRequestWrapper glideRequest;
    try {
      glideRequest = ImageUtils.buildGlideRequest(context, request, fallbackRequest, imageStyle, extensionHolder, width, height);
    } catch (ElementsException2 e) {
      // Logging the cause and nulling the request turns a build failure into the early return
      // below instead of an exception.
      listener.logWithCause(LogType.LOG_TYPE_INTERNAL_ERROR, "Error creating image request.", e);
      glideRequest = null;
    }

    if (glideRequest == null) {
      return;
    }

    ImageTarget target = new ImageTarget(request, drawableHolder, width, height, ImageUtils.scaleTypeFor(request.getScaleMode()), listener);
    glideRequest.requestBuilder.q(target);
    // The requester is read from the target only after the request builder has received it; a null
    // one is reported to the listener and not stored.
    Requester requester = target.requester;
    if (requester == null) {
      listener.log(LogType.LOG_TYPE_INTERNAL_ERROR, "Unexpected null requester");
    } else {
      this.pendingRequests.add(requester);
    }
  }
}
