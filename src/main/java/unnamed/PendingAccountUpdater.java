/*
 * Recomputes each account's delivery mode and sends the changed accounts to a registration client,
 * as a suspendable body. One pass over the map builds a new map with every key and a list holding
 * only the changed accounts. The client update may suspend, and label 1 marks the resume. A
 * failure from the update is returned as it is; any other result yields AuthSuccess with the new
 * map.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PendingAccountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    Object result;
    int label;
    final Map accounts;
    final DeliveryModeResolver deliveryPolicy;
    final RegistrationClientFactory accountClientFactory;
    final NotificationTransport mode;

    public PendingAccountUpdater(Map map, DeliveryModeResolver deliveryPolicy, RegistrationClientFactory accountClientFactory, NotificationTransport mode, Continuation continuation) {
        accounts = map;
        this.deliveryPolicy = deliveryPolicy;
        this.accountClientFactory = accountClientFactory;
        this.mode = mode;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        return new PendingAccountUpdater(accounts, deliveryPolicy, accountClientFactory, mode, continuation);
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object resultMap;
        // Label 1: the update result arrives, and the map is restored from result.
        if (label != 0) {
            resultMap = this.result;
            ResultKt.throwOnFailure(suspendResult);
        } else {
            ResultKt.throwOnFailure(suspendResult);
            List updatedAccounts = new ArrayList();
            Map updatedMap = new HashMap();
            resultMap = updatedMap;
            // Accounts whose delivery mode changed are collected for the client update.
            for (Map.Entry entry : (Set<Map.Entry>) accounts.entrySet()) {
                GnpAccount account = (GnpAccount) entry.getValue();
                // Example: stored mode 1 and resolved mode 2 give a rebuilt account with mode 2 in
                // both the map and the list. A resolved mode of 1 keeps the original object, in
                // the map only.
                int preferredMode = deliveryPolicy.resolve(account);
                if (account.deliveryMode != preferredMode) {
                    GnpAccountBuilder builder = new GnpAccountBuilder(account);
                    builder.setDeliveryMode(preferredMode);
                    account = builder.build();
                    updatedAccounts.add(account);
                }
                // Every key is kept, so the new map has as many entries as the input.
                updatedMap.put(entry.getKey(), account);
            }
            RegistrationClientFactory factory = this.accountClientFactory;
            NotificationTransport registrationMode = this.mode;
            // The client comes from the factory's delegate and is created for the given mode.
            RegistrationClient client = ((RegistrationClientFactory) factory.delegate).create(registrationMode);
            this.result = resultMap;
            label = 1;
            // The update runs even when the list is empty.
            suspendResult = client.updateAccounts(updatedAccounts, this);
            if (suspendResult == suspended) {
                return suspended;
            }
        }
        Object authResult = (AuthResult) suspendResult;
        // Only an AuthFailure passes through; any other result is replaced by success carrying the
        // new map.
        if (!(authResult instanceof AuthFailure)) {
            authResult = new AuthSuccess(resultMap);
        }
        return authResult;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return ((PendingAccountUpdater) continuation).invokeSuspend(unit);
    }
}
