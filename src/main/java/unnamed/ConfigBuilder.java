/*
 * Collects a presenter config, view pool, binder factory and event flowable and assembles them
 * into a RecyclerViewSectionListControllerConfig. Setters and direct field writes record progress
 * in initFlags, which build checks before constructing anything.
 */
package unnamed;

import io.reactivex.Flowable;

/**
 * Builder for {@link RecyclerViewSectionListControllerConfig}; {@link #initFlags} records which
 * properties have been set.
 */
public final class ConfigBuilder {

  private PresenterConfig commonConfig;
  private ViewPool viewPool;
  public BinderFactory binderFactory;
  public Flowable eventFlowable;
  public byte initFlags;

  public final RecyclerViewSectionListControllerConfig build() {
    // ~initFlags & 3 is nonzero when bit 1 or bit 2 is clear; for example initFlags 1 gives 2, so
    // the message ends with " viewPool".
    if ((~this.initFlags & 3) != 0) {
      StringBuilder errorMessage = (new StringBuilder());
      if ((this.initFlags & 1) == 0) {
        errorMessage.append(" commonConfig");
      }
      if ((this.initFlags & 2) == 0) {
        errorMessage.append(" viewPool");
      }

      String message = "Missing required properties:";
      String missing = errorMessage.toString();
      message = message + missing;
      throw new IllegalStateException(message);
    } else {
      PresenterConfig commonConfig = this.commonConfig;
      ViewPool viewPool = this.viewPool;
      BinderFactory binderFactory = this.binderFactory;
      Flowable eventFlowable = this.eventFlowable;
      // binderFactory is used only when the caller also sets bit 4 of initFlags directly, since no
      // setter here does; otherwise the controller default applies.
      BinderFactory resolvedBinderFactory =
          (~this.initFlags & 4) != 0
              ? RecyclerViewSectionListController.DEFAULT_BINDER_FACTORY
              : binderFactory;
      return new RecyclerViewSectionListControllerConfig(
          commonConfig, viewPool, resolvedBinderFactory, eventFlowable);
    }
  }

  public final void setCommonConfig(PresenterConfig commonConfig) {
    this.commonConfig = commonConfig;
    initFlags |= 1;
  }

  public final void setViewPool(ViewPool viewPool) {
    if (viewPool == null) {
      throw new NullPointerException("Null viewPool");
    } else {
      this.viewPool = viewPool;
      initFlags |= 2;
    }
  }
}
