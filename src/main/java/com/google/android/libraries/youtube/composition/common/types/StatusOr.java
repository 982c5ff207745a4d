package com.google.android.libraries.youtube.composition.common.types;

import io.grpc.Status;

/** Contains an entity and a status, mimics absl::StatusOr class. */
public final class StatusOr {
  private final Status status;
  private final Object value;

  private StatusOr(Status status, Object value) {
    this.status = status;
    this.value = value;
  }

  /** Creates a `StatusOr` without a value. */
  public static StatusOr fromStatus(Status status) {
    return new StatusOr(status, /* value= */ null);
  }

  /**
   * Creates a `StatusOr` with a value.
   *
   * <p>`Status` will be marked OK.
   */
  public static StatusOr fromValue(Object value) {
    return new StatusOr(Status.OK, value);
  }

  /**
   * True exactly when a value is held. The status is not consulted, so fromValue(null) reports
   * false and fromStatus never reports true.
   */
  public boolean ok() {
    return value != null;
  }
}
