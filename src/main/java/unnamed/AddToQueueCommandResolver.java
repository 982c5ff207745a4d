/*
 * Turns the current playback queue into an add-to-queue request, but only when the queue manager
 * reports a non-empty queue. The command must carry the add-to-queue extension, or checkArgument
 * throws. Section 0 of the queue state is read in one of two ways. For a non-local current queue,
 * the item ids go to the action dispatcher, with an optional click log. For a local one, the
 * renderer names go to the queue editor. When the manager reports neither, nothing happens.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;
import com.google.protobuf.GeneratedMessageLite;

public final class AddToQueueCommandResolver extends CommandHandler3
	{
	/**
	 * Yields the PlaybackQueueState whose section 0 supplies the items in both branches.
	 */
	private final Provider playerQueueSupplier;
    /**
     * Cast to QueueOperationsManager on each use; its answers decide whether anything runs and
     * which branch is taken.
     */
    private final Provider settingsSupplier;
    private final ActionDispatcher playlistAddHandler;
    private final QueueEditor queueEditor;

    public AddToQueueCommandResolver(
    		Provider queueSupplier, 
    		Provider settingsSupplier, 
    		ActionDispatcher playlistAddHandler, 
    		QueueEditor queueEditor) { 
        this.playerQueueSupplier = queueSupplier;
        this.settingsSupplier = settingsSupplier;
        this.playlistAddHandler = playlistAddHandler;
        this.queueEditor = queueEditor;
        }
    
    // Collects the items of the current queue and hands them on, by item id or by video renderer name.
    @Override
    public final void execute(CommandProto command, Map args) {
    	GeneratedMessageLite.GeneratedExtension info = ExtensionAccess.checkIsLite(AddToQueueExtension.extension);
    	ExtensionAccess.verifyExtensionContainingType(command, info);
        Preconditions.checkArgument(ExtensionAccess.hasField(command, info));
        if (!((QueueOperationsManager) this.settingsSupplier.get()).isQueueEmpty()) {
        	// The non-local branch checks this for null before logging, so a missing logger only
        	// skips the click log; both branches still pass it on.
        	InteractionLogger layersInteractionLogger = (InteractionLogger) AndroidUtils.getValueOfType(args, "com.google.android.libraries.youtube.logging.interaction_logger", InteractionLogger.class);
        	List playerQueue;
            if (((QueueOperationsManager) this.settingsSupplier.get()).isCurrentNonLocal()) {
            	ClientData clientData = command.clientData;
                playerQueue = ((PlaybackQueueState) playerQueueSupplier.get()).getSectionItems(0);
                List videoIds = new ArrayList<>(playerQueue.size());
                int f = 0;

                while (true) {
                    if (f >= playerQueue.size()) {
                        break;
                    }
                    // One id is copied per item, in queue order, with no filtering.
                    videoIds.add(((PlayableItem) playerQueue.get(f)).getItemId());
                    f++;
                }
                // The click is logged only when both the command's client data and a logger are
                // present; the add still happens without them.
                if (clientData != null && layersInteractionLogger != null) {
                    layersInteractionLogger.logGesture(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(clientData, null), null);
                }
                this.playlistAddHandler.addToQueue(videoIds, clientData, layersInteractionLogger, null);
            } else if (((QueueOperationsManager) this.settingsSupplier.get()).isCurrentLocal()) {
                playerQueue = ((PlaybackQueueState) this.playerQueueSupplier.get()).getSectionItems(0);
                List arrayList = new ArrayList<>(playerQueue.size());
                for (int f = 0;f < playerQueue.size(); f++) {
                    ScopedRecord videoRenderer = MusicVideoUtils.getVideoRenderer(((PlayableItem) playerQueue.get(f)).getRenderer());
                    // Items with no video renderer, or whose renderer has bit 1 of version clear,
                    // are skipped, so the list can be shorter than the queue; for example, three
                    // items with one lacking the bit give two names.
                    if (videoRenderer != null && (videoRenderer.version & 1) != 0) {
                        arrayList.add(videoRenderer.primaryName);
                    }
                }
                this.queueEditor.refreshItems(arrayList, layersInteractionLogger);
            }
        }

    }

}
