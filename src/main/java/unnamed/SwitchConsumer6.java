/*
 * Packs several small consumers into one class. The int given at construction picks which body
 * accept runs, and the two captured objects are cast to whatever that body needs. The bodies start
 * background key loads and gather their futures, pass a section-list controller's state to a
 * callback, fill a map with an endpoint tag, or hand a queue entry to a worker.
 */
package unnamed;

import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;


import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public final /* synthetic */ class SwitchConsumer6 implements Consumer {
    /**
     * Fixed at construction; any value other than 0 to 6 runs the default branch of accept.
     */
    private final /* synthetic */ int switching_field;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ SwitchConsumer6(Object obj, Object obj2, int i) {
        this.switching_field = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // java.util.function.Consumer
    public final /* synthetic */ void accept(Object obj) {
        ListenableFuture i;
        switch (this.switching_field) {
            // Cases 0 to 3 are identical: each key starts a background load and its future is
            // added to the captured set, so the caller can wait on all of them together.
            case 0:
                i = ((DownloadsLibrary) this.f$0).syncTrigger.loadKeyOnBackground((String) obj);
                ((Set) this.f$1).add(i);
                return;
            case 1:
                i = ((DownloadsLibrary) this.f$0).syncTrigger.loadKeyOnBackground((String) obj);
                ((Set) this.f$1).add(i);
                return;
            case 2:
                i = ((DownloadsLibrary) this.f$0).syncTrigger.loadKeyOnBackground((String) obj);
                ((Set) this.f$1).add(i);
                return;
            case 3:
                i = ((DownloadsLibrary) this.f$0).syncTrigger.loadKeyOnBackground((String) obj);
                ((Set) this.f$1).add(i);
                return;
            // The captured view is only used to look up its existing binder; the model, index and
            // extras come from the controller.
            case 4: {
                ResultCallback13 callback = (ResultCallback13) obj;
                IndexedSectionListController controller = (IndexedSectionListController) this.f$1;
                callback.onResult(controller.model, UiHelpers2.getExistingBinder((View) this.f$0), controller.index, controller.extras);
                return;
            }
            // Cases 5 and 6 match: the endpoint tag is always written, but the section list
            // controller is copied only when the context holds a non-null value, so that key is
            // never given null.
            case 5: {
                Map map = (Map) obj;
                map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", ((ChipCloudChipPresenter) this.f$0).endpointTag);
                Object orDefault = ((ContextValues) this.f$1).get("sectionListController");
                if (orDefault != null) {
                    map.put("sectionListController", orDefault);
                    return;
                }
                return;
            }
            case 6: {
                Map map = (Map) obj;
                map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", ((ChipCloudChipPresenter) this.f$0).endpointTag);
                Object orDefault = ((ContextValues) this.f$1).get("sectionListController");
                if (orDefault != null) {
                    map.put("sectionListController", orDefault);
                    return;
                }
                return;
            }
            // Here f$0 holds the queue and f$1 the worker that handles the entry.
            default:
                QueueEntry queueEntry = (QueueEntry) obj;
                Object obj2 = this.f$0;
                ((OrchestrationWorker) this.f$1).handleActionableItemFromQueue(queueEntry, (OrchestrationQueue) obj2);
                return;
        }
    }

    /**
     * Every branch returns the interface default, so chaining behaves the same whatever the switch
     * value.
     */
    public final /* synthetic */ Consumer andThen(Consumer consumer) {
        switch (this.switching_field) {
            case 0:
                return Consumer.super.andThen(consumer);
            case 1:
                return Consumer.super.andThen(consumer);
            case 2:
                return Consumer.super.andThen(consumer);
            case 3:
                return Consumer.super.andThen(consumer);
            case 4:
                return Consumer.super.andThen(consumer);
            case 5:
                return Consumer.super.andThen(consumer);
            case 6:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    /**
     * Takes the captured objects in reverse order, storing the first argument in f$1 and the
     * second in f$0; the byte array is unused and only keeps this signature apart from the first
     * constructor.
     */
    public /* synthetic */ SwitchConsumer6(Object obj2, Object obj, int i, byte[] bArr) {
        this.switching_field = i;
        this.f$1 = obj2;
        this.f$0 = obj;
    }
}
