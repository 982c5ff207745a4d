/*
 * Fulfills a below-player slot from a UI-properties future stored in the slot context under
 * BelowPlayerFutureKey. run wraps that future, with case 18, in a MultiStageFunction owned by this
 * task, then submits it directly or asynchronously on the two executors, depending on the future's
 * state.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

@Deprecated
@FulfillsSlot(
    slotType = SlotType.SLOT_TYPE_BELOW_PLAYER,
    keys = {
      VideoIdKey.class,
      BelowPlayerFutureKey.class,
      PlayerResponseKey.class,
      BelowPlayerKeyB.class,
      BelowPlayerKeyC.class,
      BelowPlayerKeyD.class,
      LayoutIdKey.class
    })
public final class BelowPlayerFulfillTask extends BaseFulfillTask {

  public BelowPlayerFulfillTask(
      TaskRunner taskRunner,

      Executor backgroundExecutor,
      Executor uiExecutor,
      AdLayoutBuilder layoutHelper,
      AdSlot slotContext) {
    super(taskRunner);
    this.backgroundExecutor = backgroundExecutor;
    this.uiExecutor = uiExecutor;
    this.layoutHelper = layoutHelper;
    this.slotContext = slotContext;
  }

  @Override
  public void run() {
    ListenableFuture uiProperties =
            (ListenableFuture) slotContext.get(BelowPlayerFutureKey.class);

    MultiStageFunction function =
            new MultiStageFunction(this, uiProperties, 18, null);

    // isDone is also true for a failed or cancelled future, so those take the direct runner.submit
    // path as well.
    boolean ok = uiProperties.isDone();
    if(ok) {
      runner.submit(function);
    } else {
      runner.submitAsync(function, this.backgroundExecutor, this.uiExecutor, null);
    }
  }

  private final Executor backgroundExecutor;
  private final Executor uiExecutor;
  public final AdLayoutBuilder layoutHelper;
  public final AdSlot slotContext;
}
