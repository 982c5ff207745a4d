/*
 * A java.util.function.Consumer whose caseId selects one of eight side-effecting actions on each
 * element, using two captured objects, target and source, cast per case. Each case writes its
 * result elsewhere: into a list, a JSON-backed writer, a processor, a map, a page controller or a
 * client manager. OfflineVideoManager uses case 0 to build one entity lookup per video id. andThen
 * behaves identically for every caseId.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import com.google.android.apps.youtube.proto.streaming.CuepointListOuterClass$CuepointContext;
import com.google.android.libraries.blocks.runtime.BaseClient;

import java.util.Objects;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.json.JSONObject;

public final class SwitchConsumer implements Consumer {
    private final int caseId;
    public final Object target;
    public final Object source;

    /**
     * Takes target before source; the second constructor takes them in the opposite order.
     */
    public SwitchConsumer(Object target, Object source, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                // Uses the same type number 76 as the other video-key lookups, and adds one lookup
                // entry to the target list for each id consumed.
                String key = EntityKeys.build(76, (String) obj);
                TransferEntry entry = StreamBridge.toEntry(((EntityQueries) this.source).getTypeFuture(key).ofType(EntityRecord.class));
                ((List) this.target).add(entry);
                break;
            }
            case 1: {
                String key = (String) obj;
                // A key absent from the JSON object is written as an empty string instead of null.
                String value = ((JSONObject) this.target).optString(key, "");
                ((BundleWriter) this.source).put(key, value);
                break;
            }
            case 2: {
                CuepointListOuterClass$CuepointContext context = (CuepointListOuterClass$CuepointContext) obj;
                context.getClass();
                CuepointWrapper wrapper = new CuepointWrapper(context);
                String label = (String) this.target;
                SubtitleEvent event = new SubtitleEvent(wrapper, label);
                ((BehaviorProcessor) this.source).onNext(event);
                break;
            }
            case 3: {
                ScrollEvent event = (ScrollEvent) obj;
                Object clock = this.source;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Converts the clock's microseconds to milliseconds by integer division; for
                // example 2,500,999 microseconds gives 2500.
                long millis = ((Clock5) clock).getMicros() / 1000L;
                ScrollStats stats = new ScrollStats(event, millis);
                ((ReadOnlyListBuilder) this.target).add(stats);
                break;
            }
            case 4: {
                PageSpec spec = (PageSpec) obj;
                // The spec is applied only when its pageId differs from target; Objects.equals
                // also treats two nulls as equal.
                if (!Objects.equals(spec.pageId, this.target)) {
                    Object controller = this.source;
                    PageCallback callback = new PageCallback(0);
                    UiHelpers.applySpec(((SuspenseController) controller).pageController, spec, callback, true);
                }
                break;
            }
            case 5: {
                String value = (String) obj;
                Object key = this.target;
                SuspenseController controller = (SuspenseController) this.source;
                controller.pageController.onPageChanged((String) key, value, controller);
                return;
            }
            case 6: {
                String key = (String) obj;
                Object value = this.source;
                ((Map) ((ObjectHolder) this.target).value).put(key, value);
                return;
            }
            default: {
                BlockClientManager manager = (BlockClientManager) obj;
                Object name = this.target;
                // Every caseId above 6 lands here and binds the source client under the target
                // name.
                manager.bind((BaseClient) this.source, (String) name);
                return;
            }
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        switch (this.caseId) {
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
     * The byte[] argument is never read; only the swapped order of source and target differs from
     * the first constructor.
     */
    public SwitchConsumer(Object source, Object target, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.source = source;
        this.target = target;
    }
}
