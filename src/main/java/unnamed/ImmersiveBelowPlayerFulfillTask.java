/*
 * Fulfills an immersive below-player slot from two futures in the slot context, an item list and
 * an item section, which run hands to an OfflineTreeBuilder with case 9. buildSlot later resolves
 * the command, UI map and section futures and chooses the layout. A non-null section gives the
 * legacy layout; otherwise a non-empty item list gives the immersive layout; with neither, it
 * returns null.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Fulfills a slot of the type {@link SlotType#SLOT_TYPE_BELOW_PLAYER_IMMERSIVE}.
 */
@Deprecated
@FulfillsSlot(
        slotType = SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE,
        keys = {
                VideoIdKey.class,
                ImmersiveItemsKey.class,
                ImmersiveCommandKey.class,
                ImmersiveMapKey.class
        })
public final class ImmersiveBelowPlayerFulfillTask extends BaseFulfillTask{

    public ImmersiveBelowPlayerFulfillTask(TaskRunner taskRunner,

                                           Executor ioExecutor,
                                           Executor mainExecutor,
                                           AdLayoutBuilder layoutHelper,
                                           AdSlot slotContext) {
        super(taskRunner);
        this.ioExecutor = ioExecutor;
        this.mainExecutor = mainExecutor;
        this.layoutHelper = layoutHelper;
        this.slotContext = slotContext;
    }

    @Override
    public void run() {

        ListenableFuture itemsFuture = (ListenableFuture) slotContext.get(ImmersiveItemsKey.class);
        ListenableFuture sectionFuture = (ListenableFuture) slotContext.get(ImmersiveSectionKey.class);

        OfflineTreeBuilder function =
                new OfflineTreeBuilder(
                        this,
                        itemsFuture,
                        sectionFuture,
                        9,
                        null);

        // Runs directly only when both futures are done, so the get calls in buildSlot do not
        // block.
        if(sectionFuture.isDone() && itemsFuture.isDone()) {
            // Direct submission passes no executors; ioExecutor and mainExecutor are used only on
            // the asynchronous path below.
            runner.submit(function);
        } else {
            runner.submitAsync(
                    function,
                    ioExecutor, mainExecutor, null);
        }
    }




    // Read only by the asynchronous submitAsync call in run.
    private final Executor ioExecutor;
    private final Executor mainExecutor;
    // The one builder buildSlot delegates to, for both the legacy and the immersive layout.
    private final AdLayoutBuilder layoutHelper;
    private final AdSlot slotContext;

    // Every layout call passes the same slot, layout id, slot holder, build uid and ad count
    // metadata; only the content argument differs, either a section or a list.
    public AdOpportunity buildSlot(
            AdSlot slot,
            AdSlotHolder slotHolder,
            ListenableFuture itemsFuture,
            ListenableFuture sectionFuture,
            ListenableFuture commandProtoFuture,
            ListenableFuture uiMapFuture,
            String layoutId,
            String buildUid,
            AdCountMetadata adCountMetadata) {

        ItemSection section;

        List sectionContents = null;

        CommandProto commandProto = null;

        Map uiMap = null;

        // The command and UI map are optional: a failed, interrupted or cancelled lookup is
        // swallowed and leaves the value null for the builders.
        try {
            commandProto = (CommandProto) commandProtoFuture.get();
        } catch (InterruptedException | ExecutionException | CancellationException e) {
            // A failed lookup leaves the command unset.
        }

        // A default instance counts as no command.
        if(commandProto != null ){
            // Objects.equals compares by value, so any command equal to the default instance is
            // dropped, not just that exact object.
            if(true == Objects.equals(commandProto, CommandProto.DEFAULT_INSTANCE)){
                commandProto = null;
            }
        }

        try {
            uiMap = (Map) uiMapFuture.get();
        } catch (InterruptedException | ExecutionException | CancellationException e) {
            // A failed lookup leaves the map unset.
        }

        // The section is required: interrupts and execution failures are rethrown wrapped in
        // RuntimeException, and a CancellationException escapes unwrapped because this catch omits
        // it.
        try {
            section = (ItemSection) sectionFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new RuntimeException(e);
        }

        // The section takes precedence, so itemsFuture is read only when no section came back.
        if(section == null) {
            try {
                sectionContents = (List) itemsFuture.get();
            } catch (InterruptedException | ExecutionException e) {
                throw new RuntimeException(e);
            }

            // A null or empty item list falls through to the final return null, leaving the slot
            // without a layout.
            if(sectionContents != null && !sectionContents.isEmpty()) {
                return layoutHelper.buildImmersiveLayout(
                        slot, layoutId, slotHolder, sectionContents, commandProto, uiMap, buildUid, adCountMetadata);
            }
        } else {
            return layoutHelper.buildLegacyLayout(
                    slot, layoutId, slotHolder, section, commandProto, uiMap, buildUid, adCountMetadata);
        }

        return null;
    }


}
