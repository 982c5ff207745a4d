/*
 * Creates a PlaybackController per call, putting six component-supplied services ahead of the five
 * per-playback arguments. classId decides how owner is read. With 0 it is a SwitchingProvider4,
 * whose singleton component and activity component supply the services. Any other value treats it
 * as a SwitchProvider, with its app component and a ServiceComponent delegate. Both branches pass
 * the same values in the same order and differ only in where the player service and source set
 * come from.
 */
package unnamed;

import java.util.Set;

final class PlaybackControllerCreator implements PlaybackControllerFactory {
  /**
   * Must agree with owner's runtime type: 0 requires a SwitchingProvider4 and anything else a
   * SwitchProvider, or the cast in create throws ClassCastException.
   */
  private final int classId;
  final Object owner;

  public PlaybackControllerCreator(Object obj, int i) {
    this.classId = i;
    this.owner = obj;
  }

  @Override
  public final PlaybackController create(PlaybackStartDescriptor playbackStartDescriptor, PlaybackStartParameters playbackStartParameters, String str, int i, EmptyMessage27 emptyMessage27) {
    AppComponent appComponent;
    AppComponent appComponent2;
    ServiceComponent serviceComponent;
    SwitchProvider switchProvider;
    SwitchingProvider4 switchingProvider4;

    switch (this.classId) {
      case 0:
        switchingProvider4 = (SwitchingProvider4) this.owner;
        appComponent2 = switchingProvider4.singletonComponent;
        return new PlaybackController((Clock5) appComponent2.clock.get(), (PlayerService) switchingProvider4.activityComponent.playerServiceProvider.get(), (PlaybackSessionFactory) appComponent2.playbackSessionFactory.get(), switchingProvider4.activityComponent.buildSourceSet(), (Set) appComponent2.componentSet.get(), (ExperimentFlags) appComponent2.experimentFlags.get(), playbackStartDescriptor, playbackStartParameters, str, i, emptyMessage27);
      default:
        switchProvider = (SwitchProvider) this.owner;
        appComponent = switchProvider.component;
        serviceComponent = (ServiceComponent) switchProvider.delegate;
        return new PlaybackController((Clock5) appComponent.clock.get(), (PlayerService) serviceComponent.playerService.get(), (PlaybackSessionFactory) appComponent.playbackSessionFactory.get(), serviceComponent.buildSourceSet(), (Set) appComponent.componentSet.get(), (ExperimentFlags) appComponent.experimentFlags.get(), playbackStartDescriptor, playbackStartParameters, str, i, emptyMessage27);
    }
  }
}
