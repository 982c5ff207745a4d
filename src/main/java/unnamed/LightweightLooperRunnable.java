/*
 * Runs a task chosen by caseId: 15 throws a RuntimeException saying the looper was quit, 7 only
 * reads LocalMediaTree.DEFAULT_DURATION, and any other id does nothing.
 */
package unnamed;

import java.time.Duration;

public final class LightweightLooperRunnable implements Runnable {
  private final int caseId;

  public LightweightLooperRunnable(int n) {
    this.caseId = n;
  }

  public void run() {
    switch (this.caseId) {
      case 15: {
        throw new RuntimeException("Someone quit the @LightweightExecutor looper");
      }
      case 7: {
        Duration duration = LocalMediaTree.DEFAULT_DURATION;
      }
    }
  }
}
