/*
 * A single java.util.function.Function class that packs twelve unrelated mappings, chosen by
 * caseIndex and closing over the two captured objects first and second. Several cases build a
 * player or block client from a BlockClientFactory input. Two wrap a LoadRequest in a task, and
 * two route a watch stream through a scheduler. The last two create or use a ContinuationManager.
 * andThen and compose delegate to the interface defaults for every index.
 */
package unnamed;
import io.reactivex.Observable;

import com.google.android.libraries.blocks.Container;

import java.util.Optional;

import java.util.function.Function;

public final class IndexedFunction implements Function {
    private final int caseIndex;
    public final Object first;
    public final Object second;

    /**
     * Stores first and second in parameter order, whereas the byte[]-tagged overload takes them
     * reversed.
     */
    public IndexedFunction(Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Function andThen(Function function) {
        Function result;
        switch (caseIndex) {
            case 0: result = Function.super.andThen(function); break;
            case 1: result = Function.super.andThen(function); break;
            case 2: result = Function.super.andThen(function); break;
            case 3: result = Function.super.andThen(function); break;
            case 4: result = Function.super.andThen(function); break;
            case 5: result = Function.super.andThen(function); break;
            case 6: result = Function.super.andThen(function); break;
            case 7: result = Function.super.andThen(function); break;
            case 8: result = Function.super.andThen(function); break;
            case 9: result = Function.super.andThen(function); break;
            case 10: result = Function.super.andThen(function); break;
            default: result = Function.super.andThen(function); break;
        }
        return result;
    }

    @Override
    public final Object apply(Object input) {
        Object output;
        switch (caseIndex) {
            case 0: {
                // Ignores the factory input and builds a StreamingFormatBuilder from the captured
                // controller and the session's config.
                BlockClientFactory factory = (BlockClientFactory) input;
                Object second = this.second;
                Object first = this.first;
                PlayerConfig config = ((PlayerSession) second).getConfigStore();
                output = new StreamingFormatBuilder((VideoController) first, config);
                break;
            }
            case 1: {
                String key = (String) input;
                // Looks the key up in second first and falls back to first only when that yields
                // null; the Optional is empty when neither map has the key.
                EntityModelBuilder resolved = (EntityModelBuilder) ((LookupMap) this.second).get(key);
                output = Optional.ofNullable(resolved == null ? (EntityModelBuilder) ((LookupMap) this.first).get(key) : resolved);
                break;
            }
            case 2: {
                BlockClientFactory factory = (BlockClientFactory) input;
                Object first = this.first;
                Object second = this.second;
                CueRangeManager cueRanges = ((VideoController) first).getCueRangeManager();
                PlayerConfig config = ((PlayerSession) second).getConfigStore();
                // The new RequestAnimator is also registered on the controller's event source
                // through IndexedConsumer cases 7 and 8, so it receives events from then on.
                output = new RequestAnimator(cueRanges, config);
                ((VideoController) first).getEventSource().register(new IndexedConsumer(output, 7), new IndexedConsumer(output, 8));
                break;
            }
            case 3: {
                BlockClientFactory factory = (BlockClientFactory) input;
                int flag = OptionalBlockClient.UNSET_FLAG;
                Object first = this.first;
                Object second = this.second;
                // Here second is the factory and first the session, so the captured factory is
                // used and the input is ignored.
                output = new BlockSessionClient((BlockClientFactory) second, (PlayerSession) first);
                break;
            }
            case 4: {
                BlockClientFactory factory = (BlockClientFactory) input;
                Object first = this.first;
                Object second = this.second;
                // Unlike case 3, this uses the input factory, with second as the session and first
                // as an Optional.
                output = new OptionalBlockClient(factory, (PlayerSession) second, (Optional) first);
                break;
            }
            case 5: {
                // Takes the session from a captured BlockSessionClient and the video from a
                // captured VideoHolder.
                PlayerSession session = ((BlockSessionClient) first).session;
                BlockClientFactory factory = (BlockClientFactory) input;
                VideoController video = ((VideoHolder) second).video;
                output = new VideoStateReporter(factory, video, session);
                break;
            }
            case 6: {
                LoadRequest request = (LoadRequest) input;
                Object second = this.second;
                Object first = this.first;
                // Builds a task of index 10 with the request placed between the two captured
                // objects, then wraps it.
                return RunnableWrapper.wrap(new IndexedTask(first, (Object) request, second, 10, (short[]) null));
            }
            case 7: {
                LoadRequest request = (LoadRequest) input;
                Object second = this.second;
                Object first = this.first;
                // Differs from case 6 only in the task index, 9 instead of 10.
                return RunnableWrapper.wrap(new IndexedTask(first, (Object) request, second, 9, (short[]) null));
            }
            case 8: {
                AbstractWatchStream request = (AbstractWatchStream) input;
                // Direct stream requests get the captured observable as is. Other requests first
                // have it moved onto the captured cache's loader scheduler via observeOn.
                boolean isDirect = request instanceof DirectStreamRequest;
                Object first = this.first;
                if (isDirect) {
                    return request.wrapStream((Observable) first);
                }
                TaskScheduler scheduler = (TaskScheduler) ((PlayerResponseCache) this.second).loader;
                return request.wrapStream(((Observable) first).observeOn(scheduler));
            }
            case 9: {
                // Same scheduling choice as case 8, but the stream goes to mapStream instead of
                // wrapStream.
                AbstractWatchStream request = (AbstractWatchStream) input;
                boolean isDirect = request instanceof DirectStreamRequest;
                Object first = this.first;
                if (isDirect) {
                    return request.mapStream((Observable) first);
                }
                TaskScheduler scheduler = (TaskScheduler) ((PlayerResponseCache) this.second).loader;
                return request.mapStream(((Observable) first).observeOn(scheduler));
            }
            case 10: {
                BlockClientFactory factory = (BlockClientFactory) input;
                Object first = this.first;
                SectionListController section = (SectionListController) first;
                ItemInsertionController itemController;
                // Read the controller under the section's lock when access is synchronized.
                if (section.threadSafe) {
                    synchronized (first) {
						itemController = ((SectionListController) first).itemInsertionController;
					}
                } else {
					itemController = section.itemInsertionController;
				}
                Object second = this.second;
                ContinuationManager continuationManager;
                // A thread-safe section without an item controller gets a new StreamLoader and no
                // controller. Otherwise the controller read above is passed and the loader is
                // null. Both branches read the same flag with default false.
                if (section.threadSafe && itemController == null) {
                    StreamLoader loader = new StreamLoader(first, null);
                    boolean enabled = section.flags.getBoolean(283, 45691342L, false);
                    Container container = (Container) second;
                    // The same captured object serves as section, subscriptions and result
                    // listener, so it must implement all three.
                    PanelSubscriptions subscriptions = (PanelSubscriptions) first;
                    continuationManager = new ContinuationManager(container, subscriptions, (ResultListener) first, null, loader, enabled);
                } else {
                    boolean enabled = section.flags.getBoolean(283, 45691342L, false);
                    Container container = (Container) second;
                    PanelSubscriptions subscriptions = (PanelSubscriptions) first;
                    continuationManager = new ContinuationManager(container, subscriptions, (ResultListener) first, itemController, null, enabled);
                }
                // The manager is stored on the section before being returned, replacing any
                // earlier scroll session.
                section.scrollSession = continuationManager;
                return section.scrollSession;
            }
            default: {
                BlockClientFactory factory = (BlockClientFactory) input;
                Object first = this.first;
                // Indexes 11 and above all land here, creating an observer on the captured
                // ContinuationManager for the captured item controller.
                return ((ContinuationManager) this.second).createObserver((ItemInsertionController) first);
            }
        }
        return output;
    }

    /**
     * Like andThen, compose gives the default composition for every index; the switch does not
     * change behaviour.
     */
    public final Function compose(Function function) {
        Function result;
        switch (caseIndex) {
            case 0: result = Function.super.compose(function); break;
            case 1: result = Function.super.compose(function); break;
            case 2: result = Function.super.compose(function); break;
            case 3: result = Function.super.compose(function); break;
            case 4: result = Function.super.compose(function); break;
            case 5: result = Function.super.compose(function); break;
            case 6: result = Function.super.compose(function); break;
            case 7: result = Function.super.compose(function); break;
            case 8: result = Function.super.compose(function); break;
            case 9: result = Function.super.compose(function); break;
            case 10: result = Function.super.compose(function); break;
            default: result = Function.super.compose(function); break;
        }
        return result;
    }

    /**
     * Overload taking second before first; the byte[] argument only distinguishes the signature
     * and is ignored.
     */
    public IndexedFunction(Object second, Object first, int caseIndex, byte[] overloadTag) {
        this.caseIndex = caseIndex;
        this.second = second;
        this.first = first;
    }
}
