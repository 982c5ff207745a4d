package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.time.Duration;

import java.util.UUID;

/** A pending task with its id, total work and optional debug label. */
public final class PendingTask {
  private static final Duration DEFAULT_TIMEOUT = DurationUtils.durationOf(1);

  // Not-null unique identifier.
  public final String taskId;

  private final Duration currentProgress;

  private final Duration totalWork;

  private final boolean cancellable;

  private final boolean cancelRequested;

  private final String statusMessage;

  private final String debugLabel;

  /**
   * Set bits of {@code defaults} replace arguments: 1 a random id, 4 the default total work
   * (without it there is no total work), 0x40 no debug label.
   */
  public PendingTask(String taskId, String debugLabel, int defaults) {
    // With bit 1 set, the taskId argument is discarded and replaced by a random UUID.
    if ((defaults & 1) != 0) {
      taskId = UUID.randomUUID().toString();
    }
    Duration totalWork = (defaults & 4) != 0 ? DEFAULT_TIMEOUT : null;
    this.taskId = taskId;
    this.currentProgress = null;
    this.totalWork = totalWork;
    this.cancellable = false;
    this.cancelRequested = false;
    this.statusMessage = null;
    this.debugLabel = (defaults & 0x40) != 0 ? null : debugLabel;
    // totalWork, when present, must be positive. DEFAULT_TIMEOUT therefore has to stay above
    // zero, or every default task throws here.
    if (this.totalWork != null && this.totalWork.compareTo(Duration.ZERO) <= 0) {
      throw new IllegalArgumentException("totalWork must be positive");
    }
  }

  public PendingTask() {
    // 127 is 0x7F, which sets bits 1, 4 and 0x40. The task gets a random id, the default total
    // work and no debug label, and both null arguments are ignored.
    this(null, null, 127);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PendingTask)) {
      return false;
    }
    PendingTask other = (PendingTask) o;
    return Intrinsics.areEqual(taskId, other.taskId)
        && Intrinsics.areEqual(currentProgress, other.currentProgress)
        && Intrinsics.areEqual(totalWork, other.totalWork)
        && cancellable == other.cancellable
        && cancelRequested == other.cancelRequested
        && Intrinsics.areEqual(statusMessage, other.statusMessage)
        && Intrinsics.areEqual(debugLabel, other.debugLabel);
  }

  @Override
  public final int hashCode() {
    // taskId is dereferenced directly, so it must not be null. equals and hashCode compare the
    // same seven fields; keep the two in step.
    int result = taskId.hashCode();
    result = result * 31 + (currentProgress == null ? 0 : currentProgress.hashCode());
    result = result * 31 + (totalWork == null ? 0 : totalWork.hashCode());
    result = result * 31 + Boolean.hashCode(cancellable);
    result = result * 31 + Boolean.hashCode(cancelRequested);
    result = result * 31 + (statusMessage == null ? 0 : statusMessage.hashCode());
    return result * 31 + (debugLabel == null ? 0 : debugLabel.hashCode());
  }

  @Override
  public final String toString() {
    return "PendingTask(id=" + taskId
        + ", currentProgress=" + currentProgress
        + ", totalWork=" + totalWork
        + ", cancellable=" + cancellable
        + ", cancelRequested=" + cancelRequested
        + ", statusMessage=" + statusMessage
        + ", debugLabel=" + debugLabel + ")";
  }
}
