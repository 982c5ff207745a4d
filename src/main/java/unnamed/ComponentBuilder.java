/*
 * Collects the inputs for one playback segment through setters and then builds it in getState(),
 * choosing between two component types by the case id given at construction. Setters may be called
 * in any order before getState(), and each getState() call builds a new component from the current
 * field values.
 */
package unnamed;

import java.util.Objects;

final class ComponentBuilder implements SegmentBuilder {

  /**
   * Nonzero selects MediaComponentImpl and needs parent to be a MediaComponent; zero selects
   * FeatureComponent and needs a ServiceComponent, otherwise the cast in getState() throws
   * ClassCastException.
   */
  private final int caseId;
  private final AppComponent rootComponent;
  private final Object parent;
  private String title;
  /**
   * Boxed, like flag, so a value that was never set stays null and can be caught by
   * Validators.require; setPriority and setMuted box their primitive arguments.
   */
  private Integer priority;
  private LifecycleListener policy;
  private Timeline handler;
  private Boolean flag;
  private ActionLoggerInstance icon;
  private PrimitiveHost link;
  private PoToken config;
  private ClientInfo owner;
  private PlaybackStartDescriptor source;
  private PlaybackStartParameters target;

  public ComponentBuilder(AppComponent rootComponent, Object parent, int caseId) {
    this.caseId = caseId;
    this.rootComponent = rootComponent;
    this.parent = parent;
  }

  @Override
  public final PlaybackSegment getState() {
    if (caseId != 0) {
      // Only these six fields go through Validators.require; icon, link, config, source and target
      // are not checked and may reach the constructor as null.
      Validators.require(title, String.class);
      Validators.require(priority, Integer.class);
      Validators.require(policy, LifecycleListener.class);
      Validators.require(handler, Timeline.class);
      Validators.require(flag, Boolean.class);
      Validators.require(owner, ClientInfo.class);
      return new MediaComponentImpl(
          rootComponent,
          (MediaComponent) parent,
          title,
          source,
          target,
          priority,
          policy,
          handler,
          flag,
          icon,
          config,
          owner,
          link);
    } else {
      Validators.require(title, String.class);
      Validators.require(priority, Integer.class);
      Validators.require(policy, LifecycleListener.class);
      Validators.require(handler, Timeline.class);
      Validators.require(flag, Boolean.class);
      Validators.require(owner, ClientInfo.class);
      return new FeatureComponent(
          rootComponent,
          (ServiceComponent) parent,
          title,
          source,
          target,
          priority,
          policy,
          handler,
          flag,
          icon,
          config,
          owner,
          link);
    }
  }

  @Override
  public final void setVideoId(String title) {
    // Rejects null when set, with NullPointerException, as setTimeline does; the other setters
    // store null without complaint.
    this.title = Objects.requireNonNull(title);
  }

  @Override
  public final void setLifecycle(LifecycleListener policy) {
    this.policy = policy;
  }

  @Override
  public final void setMuted(boolean flag) {
    this.flag = flag;
  }

  @Override
  public final void setActionLogger(ActionLoggerInstance icon) {
    this.icon = icon;
  }

  @Override
  public final void setClientInfo(ClientInfo owner) {
    this.owner = owner;
  }

  @Override
  public final void setPlaybackDescriptor(PlaybackStartDescriptor source) {
    this.source = source;
  }

  @Override
  public final void setPlaybackParameters(PlaybackStartParameters target) {
    this.target = target;
  }

  @Override
  public final void setTimeline(Timeline handler) {
    this.handler = Objects.requireNonNull(handler);
  }

  @Override
  public final void setPoToken(PoToken config) {
    this.config = config;
  }

  @Override
  public final void setPriority(int priority) {
    this.priority = priority;
  }

  @Override
  public final void setPrimitiveHost(PrimitiveHost link) {
    this.link = link;
  }
}
