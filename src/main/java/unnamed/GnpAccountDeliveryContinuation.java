/*
 * Builds a registration request for a list of accounts as a suspendable coroutine body, re-entered
 * through invokeSuspend each time a called step suspends. It first checks the client id, then asks
 * a delivery-address creator for an address on that creator's coroutine context; on failure it
 * logs and returns that failure. On success it fills an ItemCollection builder with the client id,
 * a request header, the reason's number and an optional title, counts the attempt on a metric,
 * then builds one account registration per account and appends it. The label field records the
 * resume point, and the untyped fields hold locals across each suspension; the final result is
 * AuthSuccess wrapping the built collection.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.text.TextUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.kotlin.DslList;
import com.google.common.collect.ImmutableSet;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.protobuf.BuilderAccess;

final class GnpAccountDeliveryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These nine untyped fields keep locals alive while the body is suspended, and the resume
     * branches read them back.
     */
    Object clientState;
    Object component;
    Object mode;
    Object accountsByRegistration;
    Object eventBuilder;
    Object logBuilder;
    Object iterator;
    Object headerBuilder;
    Object sourceInfo;
    /**
     * Resume point: 0 is the start, 1 follows the address request, 2 follows client metadata, and
     * any other value (3 is the one set) follows an account registration.
     */
    int label;
    /**
     * These are the captured inputs; they are fixed for the run and copied by create.
     */
    final RegistrationRequestBuilder account;
    final NotificationTransport registrationMode;
    final List gnpAccounts;
    final RegistrationReason request;
    final String deliveryAddress;
    final Map accounts;

    public GnpAccountDeliveryContinuation(RegistrationRequestBuilder account, NotificationTransport registrationMode, List gnpAccounts, 
                                           RegistrationReason request, String deliveryAddress, Map accounts, Continuation continuation) {
        this.account = account;
        this.registrationMode = registrationMode;
        this.gnpAccounts = gnpAccounts;
        this.request = request;
        this.deliveryAddress = deliveryAddress;
        this.accounts = accounts;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        return new GnpAccountDeliveryContinuation(account, registrationMode, gnpAccounts, request, 
                                                  deliveryAddress, accounts, continuation);
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        // A callee returns this marker when it suspends; returning it passes the suspension up to
        // the caller.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Object iteratorField;
        Object logBuilderField;
        Object builderField;
        Object mapOfAccounts;
        Object modeField;
        Object componentField;
        Object clientStateField;

        l1: {
            Iterable listOfGnpAccounts;
            boolean inAppDelivery;
            l2: {
                Object addressResult;
                if (state != 0) {
                    if (state != 1) {
                        // Label 3, or any value above 2, resumes after buildAccountRegistration:
                        // the saved locals are restored and the returned registration is appended
                        // before the loop goes on.
                        if (state != 2) {
                            // Resumed after one account registration was built.
                            Object savedHeaderBuilder = this.headerBuilder;
                            iteratorField = this.iterator;
                            logBuilderField = this.logBuilder;
                            builderField = this.eventBuilder;
                            mapOfAccounts = this.accountsByRegistration;
                            modeField = this.mode;
                            componentField = this.component;
                            clientStateField = this.clientState;
                            // Rethrows if the awaited call failed, before its result is used.
                            ResultKt.throwOnFailure(suspendResult);
                            AccountRegistration registration = (AccountRegistration) suspendResult;
                            GeneratedMessageLite.Builder registrationBuilder = (GeneratedMessageLite.Builder) ((RegistrationRequestDsl) savedHeaderBuilder).builder;
                            // copyOnWrite comes before each write so that the builder edits its
                            // own instance, not a shared one.
                            BuilderAccess.copyOnWrite(registrationBuilder);
                            ItemCollection instance = (ItemCollection) BuilderAccess.instance(registrationBuilder);
                            instance.ensureAccountsIsMutable();
                            instance.accounts.add(registration);
                            // Leaving l1 skips all setup and re-enters the loop with the restored
                            // iterator.
                            break l1;
                        }
                        // Resumed after the client metadata was fetched.
                        RegistrationRequestDsl savedDsl = (RegistrationRequestDsl) this.iterator;
                        logBuilderField = savedDsl;
                        builderField = this.logBuilder;
                        mapOfAccounts = (Map) this.eventBuilder;
                        listOfGnpAccounts = (List) this.accountsByRegistration;
                        modeField = this.mode;
                        componentField = this.component;
                        clientStateField = this.clientState;
                        ResultKt.throwOnFailure(suspendResult);
                        ClientMetadata clientMetadata = (ClientMetadata) suspendResult;
                        // Null metadata leaves the request without it and keeps the in-app flag
                        // false. Non-null metadata is stored, sets presence bit 8 and turns the
                        // flag true.
                        if (clientMetadata != null) {
                            GeneratedMessageLite.Builder metadataBuilder = (GeneratedMessageLite.Builder) savedDsl.builder;
                            BuilderAccess.copyOnWrite(metadataBuilder);
                            ItemCollection instance = (ItemCollection) BuilderAccess.instance(metadataBuilder);
                            instance.clientMetadata = clientMetadata;
                            instance.count |= 8;
                            inAppDelivery = true;
                            break l2;
                        }
                        inAppDelivery = false;
                        break l2;
                    }
                    // Label 1: the delivery-address result arrives here and falls through to the
                    // shared handling below.
                    clientStateField = this.clientState;
                    ResultKt.throwOnFailure(suspendResult);
                    addressResult = suspendResult;
                } else {
                    ResultKt.throwOnFailure(suspendResult);
                    // Fails fast, before any work, when the configured client id is null or empty.
                    if (TextUtils.isEmpty(account.gnpConfig.context)) {
                        throw new IllegalStateException("Chime client id was not provided, see go.example/inapp-android-integration for instructions.");
                    }
                    Optional config = account.fetchOverride;
                    NotificationTransport mode = registrationMode;
                    Provider tracker = account.fetchFlag;
                    DeliveryAddressCreator clientRepository = account.deliveryAddressCreator;
                    List gnpAccountsList = gnpAccounts;
                    clientStateField = GnpClient.createClientState(config, mode, tracker);
                    boolean requiresLinkedAccount = mode.isFcmEnabled();
                    boolean hasChimeClientId = mode.isFetchEnabled();
                    // True when no account in the list is anonymous.
                    boolean useLatestDeliveryMethod = true;
                    // A List is always a Collection, so this skips the loop only for an empty
                    // list, and an empty list keeps the flag true.
                    if (!(gnpAccountsList instanceof Collection) || !gnpAccountsList.isEmpty()) {
                        for (Object obj : gnpAccountsList) {
                            if (((AccountRepresentation) obj).isAnonymous()) {
                                useLatestDeliveryMethod = false;
                                break;
                            }
                        }
                    }
                    // The options carry the FCM flag, the fetch flag and whether every account is
                    // non-anonymous.
                    DeliveryAddressRequest options = new DeliveryAddressRequest(requiresLinkedAccount, hasChimeClientId, useLatestDeliveryMethod);
                    // clientState and label are saved before the call so that a resume at label 1
                    // can restore them.
                    this.clientState = clientStateField;
                    this.label = 1;
                    // Runs the address task on the creator's own context. The result either comes
                    // back now or arrives later through label 1.
                    addressResult = BuildersKt.withContext((CoroutineContext) clientRepository.coroutineContext, new CreateDeliveryAddressTask(clientRepository, options, null), this);
                    if (addressResult == suspended) {
                        return suspended;
                    }
                }
                AuthResult registrationResult = (AuthResult) addressResult;
                // Only AuthSuccess goes on. Any other result is logged as a warning and returned,
                // which ends the run.
                if (registrationResult instanceof AuthSuccess) {
                    HeaderInfo deliveryAddressInfo = (HeaderInfo) ((AuthSuccess) registrationResult).value;
                    RegistrationRequestBuilder currentAccount = account;
                    componentField = currentAccount;
                    RegistrationReason requestValue = request;
                    String deliveryAddressId = deliveryAddress;
                    NotificationTransport registrationModeValue = registrationMode;
                    modeField = registrationModeValue;
                    listOfGnpAccounts = gnpAccounts;
                    mapOfAccounts = accounts;
                    // This is a fresh builder. Each field set below also sets its bit in count: 1
                    // for name, 2 for timing, 4 for priority and 16 for title, so all four give a
                    // count of 23.
                    GeneratedMessageLite.Builder builder = ItemCollection.DEFAULT_INSTANCE.newBuilderForType();
                    RegistrationRequestDsl logBuilder = new RegistrationRequestDsl(builder, null);
                    builderField = logBuilder;
                    GoogleLogger logger = RegistrationRequestBuilder.logger;
                    String chimeClientId = currentAccount.gnpConfig.context;
                    GeneratedMessageLite.Builder headerBuilderHolder = (GeneratedMessageLite.Builder) logBuilder.builder;
                    BuilderAccess.copyOnWrite(headerBuilderHolder);
                    ItemCollection itemCollectionInstance = (ItemCollection) BuilderAccess.instance(headerBuilderHolder);
                    itemCollectionInstance.count |= 1;
                    itemCollectionInstance.name = chimeClientId;
                    GeneratedMessageLite.Builder timingBuilder = RequestHeader.DEFAULT_INSTANCE.newBuilderForType();
                    // The header gets type 4 and the delivery-address info taken from the success
                    // value.
                    RequestHeaderDsl.setType(4, timingBuilder);
                    RequestHeaderDsl.setHeaderInfo(deliveryAddressInfo, timingBuilder);
                    GeneratedMessageLite timingBuilt = timingBuilder.build();
                    RequestHeader requestHeader = (RequestHeader) timingBuilt;
                    BuilderAccess.copyOnWrite(headerBuilderHolder);
                    ItemCollection instanceWithTiming = (ItemCollection) BuilderAccess.instance(headerBuilderHolder);
                    instanceWithTiming.timing = requestHeader;
                    instanceWithTiming.count |= 2;
                    // Throws NullPointerException if request is null, before its number is read.
                    requestValue.getClass();
                    BuilderAccess.copyOnWrite(headerBuilderHolder);
                    ItemCollection instanceWithPriority = (ItemCollection) BuilderAccess.instance(headerBuilderHolder);
                    instanceWithPriority.priority = requestValue.number;
                    instanceWithPriority.count |= 4;
                    // The title is set only for a non-null, non-empty address string; otherwise
                    // bit 16 stays clear.
                    if (deliveryAddressId != null && deliveryAddressId.length() != 0) {
                        BuilderAccess.copyOnWrite(headerBuilderHolder);
                        ItemCollection instanceWithTitle = (ItemCollection) BuilderAccess.instance(headerBuilderHolder);
                        instanceWithTitle.count |= 16;
                        instanceWithTitle.title = deliveryAddressId;
                    }
                    registrationModeValue.isFcmEnabled();
                    logBuilderField = builderField;
                    // No metadata is fetched on this path, so the in-app flag stays false.
                    inAppDelivery = false;
                } else {
                    SharedHelpers.logErrorWithThrowable(RegistrationRequestBuilder.logger.atWarning(), "Failed creating delivery address", registrationResult.getCause());
                    return (AuthFailure) registrationResult;
                }
            }
            // Both paths meet here. The counter goes up once per run, with the package name, the
            // client id, false, the in-app flag and the mode name in slots 0 to 4.
            GoogleLogger loggerInstance = RegistrationRequestBuilder.logger;
            RegistrationRequestBuilder currentAccount = (RegistrationRequestBuilder) componentField;
            RegistrationMetrics logger = currentAccount.metrics;
            String packageName = currentAccount.appContext.getPackageName();
            Object[] context = new Object[5];
            context[0] = packageName;
            String chimeClientId = currentAccount.gnpConfig.context;
            Supplier poolExhaustedSupplier = logger.registrationCounter;
            context[4] = ((NotificationTransport) modeField).name();
            CounterMetric logEvent = (CounterMetric) poolExhaustedSupplier.get();
            Boolean inAppDeliveryFlag = inAppDelivery;
            context[1] = chimeClientId;
            context[2] = Boolean.FALSE;
            context[3] = inAppDeliveryFlag;
            logEvent.incrementBy(1L, context);
            // Iteration follows the list order, and the map must hold an entry for every account
            // in the list.
            iteratorField = listOfGnpAccounts.iterator();
        }

        while (true) {
            if (((Iterator) iteratorField).hasNext()) {
                // Each account is the key into the map; a missing entry throws
                // IllegalStateException instead of being skipped.
                Object gnpAccountObj = ((Map) mapOfAccounts).get((AccountRepresentation) ((Iterator) iteratorField).next());
                if (gnpAccountObj == null) {
                    throw new IllegalStateException("GnpAccount not found in accounts map");
                }
                GnpAccount gnpAccountValue = (GnpAccount) gnpAccountObj;
                DslList headerBuilderInner = ((RegistrationRequestDsl) logBuilderField).accountList();
                ImmutableSet accountId = gnpAccountValue.identifiers;
                // Null identifiers become an empty set.
                if (accountId == null) {
                    accountId = ImmutableSet.of();
                }
                // Every local goes into a field and label becomes 3 before the call, so a
                // suspension can resume in the label-3 branch.
                this.clientState = clientStateField;
                this.component = componentField;
                this.mode = modeField;
                this.accountsByRegistration = mapOfAccounts;
                this.eventBuilder = builderField;
                this.logBuilder = logBuilderField;
                this.iterator = iteratorField;
                this.headerBuilder = logBuilderField;
                this.sourceInfo = headerBuilderInner;
                this.label = 3;
                GoogleLogger logger = RegistrationRequestBuilder.logger;
                PlaybackHelper2 clientStateValue = (PlaybackHelper2) clientStateField;
                Object mapped = ((RegistrationRequestBuilder) componentField).buildAccountRegistration(gnpAccountValue, accountId, clientStateValue, (NotificationTransport) modeField, this);
                // A direct result is appended at once and the loop continues; the suspend marker
                // is returned to the caller instead.
                if (mapped != suspended) {
                    AccountRegistration registration = (AccountRegistration) mapped;
                    GeneratedMessageLite.Builder registrationBuilder = (GeneratedMessageLite.Builder) ((RegistrationRequestDsl) logBuilderField).builder;
                    BuilderAccess.copyOnWrite(registrationBuilder);
                    ItemCollection instance = (ItemCollection) BuilderAccess.instance(registrationBuilder);
                    instance.ensureAccountsIsMutable();
                    instance.accounts.add(registration);
                } else {
                    return suspended;
                }
            } else {
                // With no accounts left, the builder is built into the result; an empty account
                // list gives a collection with no accounts.
                ItemCollection resultCollection = ((RegistrationRequestDsl) builderField).build();
                return new AuthSuccess(resultCollection);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Starts a run on a fresh instance from create, driven with Unit as the first resume
        // value.
        Continuation continuation = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return ((GnpAccountDeliveryContinuation) continuation).invokeSuspend(unit);
    }
}
