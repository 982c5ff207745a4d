// Stand-in for MediaPipe's GL sync token (com.google.mediapipe.framework), which no registry serves: only the two members the code calls.
package com.google.mediapipe.framework;

/** A GL fence that a consumer leaves when it is done with a texture. */
public interface GlSyncToken {
  /** Makes the current context's GPU queue wait until the fence is passed. */
  void waitOnGpu();

  /** Frees the fence. */
  void release();
}
