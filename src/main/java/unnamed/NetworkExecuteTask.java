/*
 * Runs one network request: it opens the request's HttpDataSource, passes the response code and
 * headers to the forwarding callbacks, then streams the body to the request's listener in 16 KiB
 * chunks until end of input. A flag chooses between reading straight into a direct ByteBuffer and
 * reading into a byte array that is then copied in. Progress events go to the EventListener3 held
 * in the request state. An IOException, OnesieException or RuntimeException completes the listener
 * with true and reports the error. The data source is closed whether the loop ends or fails.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.HttpResponse;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

final class NetworkExecuteTask implements Runnable {
  private final PlayerFlags2 config;
  private final DataSpec dataSpec;
  final OnesieNetworkRequest request;

  public NetworkExecuteTask(
      OnesieNetworkRequest request,
      DataSpec dataSpec,
      PlayerFlags2 playerFlags) {
    this.request = request;
    this.dataSpec = dataSpec;
    this.config = playerFlags;
  }

  /**
   * Completes the listener with true on the failure paths. An OnesieException from the listener is
   * dropped, so the caller still reports the original error next.
   */
  private final void finishQuietly() {
    try {
      this.request.listener.onComplete(true);
    } catch (OnesieException unused) {}
  }

  @Override
  public final void run() {
    final TraceScope unused_tracingScopeWrapper_ =
        AndroidUtils.getOptionalItem(
            TraceEvent2.ONESIE_NETWORK_EXECUTE);
    try {
      EventListener3 eventListener;
      try {
        eventListener = (EventListener3) this.request.state.extra;
        eventListener.onRequestStart();
        final HttpDataSource readableSource = this.request.dataSource;
        readableSource.open(dataSpec);
        // When this flag is true, the data source must be a ForwardingReadableSource, because the
        // loop casts to it to read without an intermediate array.
        final boolean optimizedNetworkForwarding_ = this.config.networkFlags.getBooleanFlagFromProvider(218, 45656527L);
        final int bufferSize_ = 16 * 1024;
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(bufferSize_);
        OnesieListener sl = this.request.listener;
        final int responseCode = readableSource.getResponseCode();
        Map responseHeaders = readableSource.getResponseHeaders();
        // Delivered under the BufferedRangeUtil class lock, the same monitor
        // OnesieFetchController.cancel holds while it cancels the fetch.
        synchronized (BufferedRangeUtil.class) {
          ((ForwardNetworkFetchCallbacks) sl).callbacks.onHttpResponse(
              new HttpResponse(responseCode, PlaybackUtils.toHttpHeaders(responseHeaders)));
        }
        byte[] temp = null;
        while (true) {
          int bytesRead;
          if (optimizedNetworkForwarding_) {
            bytesRead = ((ForwardingReadableSource) this.request.dataSource).readIntoBuffer(byteBuffer);
          } else {
            if (temp == null) {
              temp = new byte[bufferSize_];
            }
            bytesRead = this.request.dataSource.read(temp, 0, bufferSize_);
          }
          final OnesieNetworkRequest onr = this.request;
          // A result of -1 marks end of input: the listener completes with false, unlike the true
          // used on the error paths, and the loop stops.
          if (bytesRead == -1) {
            onr.listener.onComplete(false);
            break;
          }
          StateHolder7 onrState = onr.state;
          // Notifies once when the first bytes arrive and once when the total passes 100000 bytes.
          if (onrState.color < 100000) {
            // With 16384-byte reads, six reads bring the count to 98304 and the seventh to 114688,
            // which fires the threshold once; later reads skip the block.
            if (onrState.color == 0 && bytesRead > 0) ((EventListener3) onrState.extra).onFirstBytes();
            if ((onrState.color += bytesRead) > 100000) ((EventListener3) onrState.extra).onBytesThresholdReached();
          }
          // Both paths leave the buffer flipped for onData and reuse it for the next read, so the
          // listener must consume or copy the bytes before it returns.
          if (optimizedNetworkForwarding_) {
            byteBuffer.flip();
            this.request.listener.onData(byteBuffer);
            byteBuffer.clear();
          } else {
            byteBuffer.clear();
            if (temp == null) throw new NullPointerException();
            byteBuffer.put(temp, 0, bytesRead);
            byteBuffer.flip();
            this.request.listener.onData(byteBuffer);
          }
        }
      } catch (IOException e) {
        this.finishQuietly();
        this.request.state.reportError(new OnesieException("IO error " + e.getMessage(), e));
      } catch (OnesieException e2) {
        this.finishQuietly();
        this.request.state.reportError(e2);
      } catch (RuntimeException e3) {
        this.finishQuietly();
        this.request.state.reportError(e3);
      } finally {
        try {
          this.request.dataSource.close();
        } catch (IOException unused) {}
      }
    } catch (Throwable throwable) {
      try {
        unused_tracingScopeWrapper_.close();
      } catch (Throwable throwable2) {
        throwable.addSuppressed(throwable2);
      }
      throw throwable;
    }
    unused_tracingScopeWrapper_.close();
  }
}
