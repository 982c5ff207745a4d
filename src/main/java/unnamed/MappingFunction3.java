/*
 * A java.util.function.Function whose mapping is chosen by the case id given at construction;
 * apply casts the input and the captured argument to whatever that case needs. Most cases forward
 * to one method, either on the input with argument as its parameter or on argument with the input
 * as its parameter. Examples are playlist lookups, request submission, sizing, action decisions
 * and fragment handlers. andThen and compose just delegate to the interface defaults.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Intent;
import android.os.Bundle;

import java.util.Optional;

import java.util.List;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;

import androidx.mediarouter.media.MediaRouter;

public final class MappingFunction3 implements Function {
    /**
     * Branch selector; ids above 19 fall through to the default string-equality case.
     */
    private final int caseId;
    /**
     * Captured operand whose type depends on the case: a predicate seed, resolver, bundle, id,
     * manager, list, fragment, Kotlin function or string.
     */
    public final Object argument;

    @Override
    public final Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public final Object apply(Object value) {
        switch (this.caseId) {
            case 0:
                Record3 record = (Record3) value;
                // Wraps the incoming record together with the captured argument, passing null as
                // the third constructor argument.
                return new SessionHolder2((Object) record, this.argument, (short[]) null);
            case 1:
                // Returns an Optional holding the first record the argument-based predicate
                // accepts, or an empty Optional when none match.
                return (((RecordList4) value).records).stream()
                        .filter(new FilterPredicate9(this.argument, 18))
                        .findFirst();
            case 2:
                MediaRouter.RouteInfo route = (MediaRouter.RouteInfo) value;
                Bundle extras = route.getExtras();
                // A route without extras yields empty. Otherwise the resolver's result is used,
                // and when that is empty the route-based supplier passed to or() is consulted.
                return extras == null ? Optional.empty() :
                        Optional.ofNullable(((MdxConnectCommandResolver) this.argument).deviceResolver.resolve(extras))
                                .or(new ConsumerAdapter2(route, 8));
            case 3:
                // Wraps the single intent in a one-element list and pairs it with the captured
                // bundle.
                return UiHelper.newActivityPayload(ImmutableList.of((Intent) value), (Bundle) this.argument);
            case 4:
                return OfflineStreamSet.fromProgress((String) this.argument, (StreamGroup) value);
            case 5:
                return ((DefaultOfflinePlaylistsStore) value).find((String) this.argument);
            case 6:
                DefaultOfflinePlaylistsStore store = (DefaultOfflinePlaylistsStore) value;
                String id = (String) this.argument;
                // True when the store finds an entry for the captured id, and false when find
                // returns null.
                return !(store.find(id) == null);
            case 7:
                OfflineRequestBuilder builder1 = (OfflineRequestBuilder) value;
                OfflineRequestManager mgr1 = (OfflineRequestManager) this.argument;
                // Cases 7 and 8 are identical: the builder is submitted to the store obtained from
                // the manager's provider, on the manager's executor.
                return ((OfflineRequestStore) mgr1.primaryStore.get()).submit(builder1, mgr1.executor);
            case 8:
                OfflineRequestBuilder builder2 = (OfflineRequestBuilder) value;
                OfflineRequestManager mgr2 = (OfflineRequestManager) this.argument;
                return ((OfflineRequestStore) mgr2.primaryStore.get()).submit(builder2, mgr2.executor);
            case 9:
                return ((ContentSizerFactory) value).createFor((List) this.argument);
            case 10:
                return ((WebLoginHelper) value).loadItemsAsync((List) this.argument);
            case 11:
                ActionFollowUp actionListener = (ActionFollowUp) value;
                QueueEntry queueInfo = (QueueEntry) this.argument;
                return actionListener.decideAction(queueInfo);
            case 12:
                Boolean flag = (Boolean) value;
                // Short-circuits, so a false flag returns false without querying camera
                // availability.
                return flag.booleanValue() && ((CameraSession) this.argument).availability.isAvailable();
            case 13:
                // getClass() throws NullPointerException for a null input before the Kotlin
                // function is invoked; case 19 does the same.
                value.getClass();
                return ((Function1) this.argument).invoke(value);
            case 14:
                CommandProto command = (CommandProto) value;
                ReelWatchFragment fragment1 = (ReelWatchFragment) this.argument;
                return fragment1.handleCommand(command);
            case 15:
                ReelPageModel pageModel = (ReelPageModel) value;
                ReelWatchFragment fragment2 = (ReelWatchFragment) this.argument;
                return fragment2.handlePage(pageModel);
            case 16:
                ReelPageData data3 = (ReelPageData) value;
                ReelWatchFragment fragment3 = (ReelWatchFragment) this.argument;
                // Passes the page model and config separately, while cases 17 and 18 pass the
                // whole data object.
                return fragment3.handlePageWithCommand(data3.pageModel, data3.pageConfig);
            case 17:
                ReelPageData data4 = (ReelPageData) value;
                ReelWatchFragment fragment4 = (ReelWatchFragment) this.argument;
                return fragment4.handleData(data4);
            case 18:
                ReelPageData data5 = (ReelPageData) value;
                ReelWatchFragment fragment5 = (ReelWatchFragment) this.argument;
                return fragment5.handleData(data5);
            case 19:
                value.getClass();
                return ((Function1) this.argument).invoke(value);
            default:
                // Compares the captured string with the input: a null input gives false, while a
                // null argument throws.
                String input = (String) value;
                return ((String) this.argument).equals(input);
        }
    }

    @Override
    public final Function compose(Function before) {
        return Function.super.compose(before);
    }

    public MappingFunction3(Object argument, int caseId) {
        this.caseId = caseId;
        this.argument = argument;
    }
}
