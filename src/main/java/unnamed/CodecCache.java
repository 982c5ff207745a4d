package unnamed;

import android.util.LruCache;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.util.concurrent.Futures;

/**
 * An {@link LruCache} of codec sessions that releases a session's codec when its entry is removed.
 */
final class CodecCache extends LruCache<String, SessionController2> {

  final CodecReuseFactory owner;

  /**
   * LruCache's default sizeOf counts each entry as 1 and it is not overridden here, so maxSize is
   * the number of sessions kept.
   */
  public CodecCache(CodecReuseFactory active, int maxSize) {
    super(maxSize);
    owner = active;
  }

  /**
   * LruCache calls this on eviction, on remove(), on evictAll() and when put() replaces a value.
   * The old session's codec is released in every case.
   */
  @Override
  protected void entryRemoved(
      boolean evicted, String key, SessionController2 oldSession, SessionController2 newSession) {
    releaseCodec(key, oldSession);
  }

  protected final void releaseCodec(String codecName, SessionController2 flag) {
    try {
      Object active = flag.host;
      // Release the codec on the owner's executor and wait up to the configured timeout.
      TaskRunner4 runner = new TaskRunner4(active, 6);
      // Blocks until the release task finishes or the timeout passes. On a timeout the wait ends,
      // but the task is not cancelled here.
      Futures.submit(runner, owner.executor).get(owner.flags.codecReleaseTimeoutMs(), TimeUnit.MILLISECONDS);
    } catch (InterruptedException e) {
      Logger6.logErrorWithCause(
          LogTag.CODEC_REUSE,
          e,
          "Interrupted while releasing codec %s.",
          codecName);
      // Restore the interrupt flag so code further up the stack still sees the interruption.
      Thread.currentThread().interrupt();
      owner.logger.report(e);
    } catch (ExecutionException | TimeoutException e) {
      Logger6.logErrorWithCause(
          LogTag.CODEC_REUSE,
          e,
          "Failed while releasing codec %s.",
          codecName);
      owner.logger.report(e);
    }
  }
}
