/*
 * Forwards DrmSessionManager calls to a replaceable delegate that starts as DRM_UNSUPPORTED, so a
 * SampleQueue can be built before the real manager is known. MediaTrackBuffer later swaps the
 * delegate through the public field. prepare and release do nothing, so the delegate's lifecycle
 * is not driven from here.
 */
package unnamed;
import androidx.core.util.Consumer;

import android.os.Looper;

import java.util.ArrayList;
import java.util.function.Supplier;

import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class PlaceholderDrmSessionManager implements DrmSessionManager {
   /**
    * Provides the Consumer that MediaTrackBuffer uses to report a refused manager replacement.
    */
   public final Supplier drmSessionSupplier;
   private final Consumer errorConsumer;
   /**
    * Mutable and not volatile; every forwarding call reads whatever delegate is current.
    */
   public DrmSessionManager delegate;

   public PlaceholderDrmSessionManager(Supplier drmSessionSupplier, Consumer errorConsumer) {
      this.delegate = DrmSessionManager.DRM_UNSUPPORTED;
      this.drmSessionSupplier = drmSessionSupplier;
      this.errorConsumer = errorConsumer;
   }

   @Override
   public final void prepare() {
   }

   @Override
   public final int getCryptoType(Format format) {
      return this.delegate.getCryptoType(format);
   }

   @Override
   public final void release() {
   }

   @Override
   public final void setPlayer(Looper playbackLooper, PlayerId playerId) {
      this.delegate.setPlayer(playbackLooper, playerId);
   }

   // Reports when a session for DRM-protected content is requested before a real manager is set.
   @Override
   public final DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
      // Formats without drmInitData are not reported, even while the placeholder is still
      // unsupported.
      if (format.drmInitData != null && this.delegate.equals(DrmSessionManager.DRM_UNSUPPORTED)) {
         ArrayList errorDetails = new ArrayList();
         PlaybackUtils.addErrorDetail("c", "DrmSessionFetchUsingPlaceholder", errorDetails);
         PlaybackUtils.reportQoeError(this.errorConsumer, "player.exception", errorDetails);
      }

      // The request is still forwarded after reporting, so it gets the unsupported manager's
      // result.
      return this.delegate.acquireSession(eventDispatcher, format);
   }

   @Override
   public final DrmSessionManager.DrmSessionReference preacquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
      return this.delegate.preacquireSession(eventDispatcher, format);
   }
}
