/*
 * A single Function1 that dispatches on caseId to one of twenty-one small callbacks. Each callback
 * casts the argument and the shared delegate to the types it expects. Most cases either pass the
 * argument to the delegate (a state holder, a future completer, Rx subjects, lists, handlers,
 * network callbacks) or call the argument with the delegate, and return Unit. Cases 8, 9 and 15
 * instead return a Boolean match, a polled item and a String key. Any caseId outside 0 to 19 runs
 * the same navigation-event dispatch as 16, 17 and 19.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import io.reactivex.subjects.Subject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.android.libraries.youtube.media.interfaces.BandaidConnectionOpener;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Optional;
import com.google.protobuf.BuilderAccess;

public final class SwitchAdapter implements Function1 {
    /**
     * Fixed per instance. A caseId paired with a delegate of the wrong type fails only when invoke
     * runs, with ClassCastException.
     */
    private final int caseId;
    public final Object delegate;

    public SwitchAdapter(Object delegate, int caseId) {
        this.caseId = caseId;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        int initialValue;
        int defaultState;
        if (i == 0) {
            PlaybackConfig playbackConfig = (PlaybackConfig) obj;
            Object obj2 = this.delegate;
            ((StateHolder2) obj2).state = playbackConfig;
            return Unit.INSTANCE;
        } else if (i == 1) {
            Throwable th = (Throwable) obj;
            Object obj3 = this.delegate;
            ((CallbackToFutureAdapter.Completer) obj3).setException(th);
            return Unit.INSTANCE;
        } else if (i == 2) {
            Optional aglyVar = (Optional) obj;
            Object obj4 = this.delegate;
            ((Subject) obj4).onNext(aglyVar);
            return Unit.INSTANCE;
        } else if (i == 3) {
            EntityUpdate entityUpdate = (EntityUpdate) obj;
            Object obj5 = this.delegate;
            ((Subject) obj5).onNext(entityUpdate);
            return Unit.INSTANCE;
        } else if (i == 4) {
            GeneratedMessageLite.ExtendableBuilder aiolVar = (GeneratedMessageLite.ExtendableBuilder) obj;
            Object obj6 = this.delegate;
            GeneratedMessageLite.GeneratedExtension aiopVar = ToggleState.toggleExtension;
            // toBuilder works on a copy, so the delegate message is left unchanged. The copy gets
            // bit 1 of c set and d set to true, and is stored as the toggle extension on the
            // builder passed in.
            GeneratedMessageLite.Builder builder = ((GeneratedMessageLite) obj6).toBuilder();
            BuilderAccess.copyOnWrite(builder);
            ToggleState instance = (ToggleState) BuilderAccess.instance(builder);
            instance.c |= 1;
            instance.d = true;
            aiolVar.setExtension(aiopVar, (ToggleState) builder.build());
            return Unit.INSTANCE;
        } else if (i == 5) {
            Object obj7 = (InlinedResponse) obj;
            // getClass() acts as a null check: a null argument throws NullPointerException before
            // the list is touched.
            obj7.getClass();
            ((List) this.delegate).add(obj7);
            return Unit.INSTANCE;
        } else if (i == 6) {
            Object obj8 = (String) obj;
            obj8.getClass();
            Object obj9 = this.delegate;
            // The list is created on the first string, so the ref stays null until one arrives.
            if (((Ref.ObjectRef) obj9).element == null) {
                ((Ref.ObjectRef) obj9).element = new ArrayList();
            }
            ((List) ((Ref.ObjectRef) obj9).element).add(obj8);
            return Unit.INSTANCE;
        } else if (i == 7) {
            ItemList20 itemList20 = (ItemList20) obj;
            Object obj10 = this.delegate;
            ((MediaHubControllerImpl) obj10).itemListHandler.handle(itemList20);
            return Unit.INSTANCE;
        } else if (i == 8) {
            DiscoveryListenerEntry entry = (DiscoveryListenerEntry) obj;
            Object obj11 = this.delegate;
            initialValue = DialDiscoveryController.INITIAL_VALUE;
            entry.getClass();
            // True only when entry.callback equals the delegate; Intrinsics.areEqual also accepts
            // two nulls.
            return Intrinsics.areEqual(entry.callback, obj11);
        } else if (i == 9) {
            ((Long) obj).getClass();
            Object obj12 = this.delegate;
            // The Long is only null-checked; the result is whatever poll returns, not Unit.
            return ((BandaidConnectionManager) obj12).listener.poll();
        } else if (i == 10) {
            Boolean bool = (Boolean) obj;
            Object obj13 = this.delegate;
            defaultState = BandaidConnectionManager.DEFAULT_STATE;
            boolean booleanValue = bool.booleanValue();
            ((BandaidConnectionOpener) obj13).onNetworkActiveStateChanged(booleanValue);
            return Unit.INSTANCE;
        } else if (i == 11) {
            Integer num = (Integer) obj;
            Object obj14 = this.delegate;
            defaultState = BandaidConnectionManager.DEFAULT_STATE;
            int intValue = num.intValue();
            ((BandaidConnectionOpener) obj14).onNetworkChange(intValue);
            return Unit.INSTANCE;
        } else if (i == 12) {
            ExecutionOptions executionOptions = (ExecutionOptions) obj;
            executionOptions.getClass();
            ((ResponseListener4) this.delegate).onSucceeded(executionOptions);
            return Unit.INSTANCE;
        } else if (i == 13) {
            // Cases 13 and 14 ignore the value and only trigger a refresh.
            Integer num2 = (Integer) obj;
            ((NetworkStatusRefresher) this.delegate).refresh();
            return Unit.INSTANCE;
        } else if (i == 14) {
            Boolean bool2 = (Boolean) obj;
            ((NetworkStatusRefresher) this.delegate).refresh();
            return Unit.INSTANCE;
        } else if (i == 15) {
            // Maps the argument through the delegate function and returns its entry key; a null
            // key throws NullPointerException.
            String str = ((KeyedEntry) ((Function1) this.delegate).invoke(obj)).details().key;
            str.getClass();
            return str;
        } else if (i == 16) {
            NavigationEventListener navigationEventListener = (NavigationEventListener) obj;
            navigationEventListener.onEvent((NavigationEvent2) this.delegate);
            return Unit.INSTANCE;
        } else if (i == 17) {
            NavigationEventListener navigationEventListener2 = (NavigationEventListener) obj;
            navigationEventListener2.onEvent((NavigationEvent2) this.delegate);
            return Unit.INSTANCE;
        } else if (i == 18) {
            FragmentNavigator fragmentNavigator = (FragmentNavigator) obj;
            fragmentNavigator.getClass();
            Object obj15 = this.delegate;
            // Navigates to the backstack named in the delegate PopResult, passing false.
            fragmentNavigator.navigateTo(((PopResult) obj15).backstackName, false);
            return Unit.INSTANCE;
        } else if (i == 19) {
            NavigationEventListener navigationEventListener3 = (NavigationEventListener) obj;
            navigationEventListener3.onEvent((NavigationEvent2) this.delegate);
            return Unit.INSTANCE;
        } else {
            NavigationEventListener navigationEventListener4 = (NavigationEventListener) obj;
            navigationEventListener4.onEvent((NavigationEvent2) this.delegate);
            return Unit.INSTANCE;
        }
    }
}
