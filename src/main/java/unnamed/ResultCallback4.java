/*
 * Continuation listener whose behavior is chosen by an integer given at construction, with the
 * target cast to the type each case expects. Case 0 hands a response's renderer items to a browse
 * fragment and records them, case 1 adds them as visual elements of a detail page, case 2 routes
 * the page to the player router, and case 3 passes group and entry commands to a comment holder's
 * consumer. Any other value treats the target as a playback page view that runs case 2 and then
 * dispatches page commands or chunk timing.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Optional;

import java.util.List;

public final class ResultCallback4 implements StateListener2 {
  /**
   * Selects the case, and it must agree with the runtime type of target or that case's casts fail.
   */
  private final int $cid;
  final Object target;

  public ResultCallback4(PanelDependencies target, int i) {
    this.$cid = i;
    this.target = target;
  }

  @Override
  public final void onStateChanged(ContinuationHolder holder, ContinuationType type) {
    // Each case ignores holders of types it doesn't handle.
    int i = this.$cid;
    if (i == 0) {
      if (holder instanceof ResponseWrapper) {
        List sections = MusicRendererUtils.getRendererItems((ResponseWrapper) holder);

        // The target must be a DefaultBrowseFragment: the sections are handled first and then
        // appended to renderedSections.
        Object target = this.target;
        ((BrowseFragment) target).handleSectionUpdates(sections);
        ((DefaultBrowseFragment) target).renderedSections.addAll(sections);
        return;
      }
      return;
    }
    if (i == 1) {
      if (holder instanceof ResponseWrapper) {
        List entries = MusicRendererUtils.getRendererItems((ResponseWrapper) holder);

        AbstractDetailPageFragment abstractDetailPageFragment = (AbstractDetailPageFragment) this.target;
        abstractDetailPageFragment.addVisualElements(entries);
        return;
      }
      return;
    }
    if (i == 2) {
      if (holder instanceof ResponseWrapper) {
        PageSpec page = ((ResponseWrapper) holder).response;
        // A response without a page is skipped.
        if (page != null) {
          ((PanelDependencies) this.target).playerRouter.route(page);
        }
      }
    } else if (i != 3) {
      PlaybackPageView view = (PlaybackPageView) this.target;
      PanelDependencies dependencies = view.host;
      // Runs the case-2 behavior first by wrapping the view's host in a new case-2 callback and
      // passing the holder and type through unchanged.
      Optional listeners = Optional.of(new ResultCallback4(dependencies, 2));
      DispatchingConsumer7 dispatchingConsumer = new DispatchingConsumer7(holder, type, 15, null);
      listeners.isPresent();
      ((StateListener2) listeners.get())
          .onStateChanged(
              (ContinuationHolder) dispatchingConsumer.first,
              (ContinuationType) dispatchingConsumer.second);

      if (holder instanceof ResponseWrapper) {
        PageSpec page = ((ResponseWrapper) holder).response;
        CommandRouter router = view.themeProvider;

        // Groups come before entries in the dispatched list.
        ImmutableList.Builder builder = ImmutableList.builder();

        builder.addAll(page.groups);
        builder.addAll(page.entries);

        router.dispatchAll(builder.build());
        return;
      }
      if (holder instanceof ChunkPayload) {
        ChunkPayload response = (ChunkPayload) holder;
        // Chunk timing is dispatched only under an experiment flag and when bit 8 of the chunk
        // response is set. A null timing dispatches the default command.
        if (((ExperimentFlags) view.resultsCallback.getExperimentFlags())
            .getBooleanFlagSafe(29, 45768258L, false)) {
          ChunkResponse chunkResponse = response.response;
          if ((chunkResponse.bitField & 8) != 0) {
            CommandRouter router = view.themeProvider;
            CommandProto timing = chunkResponse.timing;
            router.dispatch(timing == null ? CommandProto.DEFAULT_INSTANCE : timing);
          }
        }
      }
    } else if (holder instanceof ResponseWrapper) {
      // Case 3 builds the same groups-then-entries list but passes it to the holder's consumer
      // instead of a router.
      PageSpec page = ((ResponseWrapper) holder).response;
      Object target = this.target;
      ImmutableList.Builder builder = ImmutableList.builder();

      builder.addAll(page.groups);
      builder.addAll(page.entries);

      ImmutableList commands = builder.build();
      ((CommentEntityHolder) target).consumer.accept(commands);
    }
  }

  /**
   * Unlike the first constructor, this one accepts a target of any type.
   */
  public ResultCallback4(Object target, int i) {
    this.$cid = i;
    this.target = target;
  }
}
