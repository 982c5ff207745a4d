/*
 * Turns one Registration into a runtime InstanceProxy on demand. The constructor keeps the
 * registration and a case number. Both a and b cast the registration's value to the type that case
 * expects, ask it for a handle, client, session or similar object, and wrap the result in the
 * matching proxy class. Some cases pass the BlockClientFactory through to the value, others ignore
 * it, and two add a fixed default config. a and b hold the same switch, so any new or changed case
 * must be made in both.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.JavaRuntime;

/**
 * Creates the instance proxy for one registered value; caseId selects the value's type and the proxy built from it.
 */
public final class ProxyFactory implements JavaRuntime.InstanceProxyFactory
{
    /**
     * Chooses the proxy kind. Values 0 to 16 have their own cases, and any other value falls to
     * default, which builds a client subscription proxy.
     */
    private final int caseId;

    /**
     * The Registration passed to the constructor, stored as Object and cast back in every case.
     * Its value must match the type the case casts to, or a and b fail with ClassCastException.
     */
    final Object source;

    /**
     * The pairing of case number and value type is not checked here; a mismatch shows up only when
     * a or b runs.
     */
    public ProxyFactory(Registration registration1, int case_id)
    {
        caseId = case_id;
        source = registration1;
    }

    @Override
    public final InstanceProxy a(BlockClientFactory blockclientfactory)
    {
        switch (caseId)
        {
        // Reached for a caseId outside 0–16, for example 17 or -1. It uses the same
        // SubscriptionProvider cast as case 12, but calls createClientSubscription with the
        // factory.
        default:
            Registration registration1 = (Registration)source;
            return new ClientSubscriptionInstanceProxy(((SubscriptionProvider)registration1.value).createClientSubscription(blockclientfactory));

        // Cases 6 and 7 read the same ValueHolder7 type but take different handles: 6 takes the
        // data-store handle and 7 takes getHandle.
        case 6: 
            Registration registration2 = (Registration)source;
            return new DataStoreInstanceProxy(((ValueHolder7)registration2.value).getDataStoreHandle());

        case 5: 
            Registration registration3 = (Registration)source;
            // Pairs the built value with the shared ClientConfigHolder.DEFAULT_CONFIG; case 15
            // likewise adds MediaHubConfigs.DEFAULT.
            return new PairInstanceProxy(((RegistryCell)registration3.value).buildPair(), ClientConfigHolder.DEFAULT_CONFIG);

        case 8: 
            Registration registration4 = (Registration)source;
            return new SuppliersInstanceProxy(((RegistryCell3)registration4.value).createSuppliers());

        case 10: 
            Registration registration5 = (Registration)source;
            return new ConfigInstanceProxy(((RegistryCell7)registration5.value).buildConfig());

        case 9: 
            Registration registration6 = (Registration)source;
            return new HtmlTextInstanceProxy(((RegistryCell6)registration6.value).getHtmlText());

        case 11: 
            Registration registration7 = (Registration)source;
            // Cases 11 and 13 share RegistryCell8: 11 creates a session without the factory, and
            // 13 builds a wrapper from it.
            return new ServiceBlockProxy(((RegistryCell8)registration7.value).createSession());

        case 3: 
            Registration registration8 = (Registration)source;
            // Cases 3 and 16 share Clock3 and both pass the factory: 3 for a client and 16 for a
            // session.
            return new ClockInstanceProxy(((Clock3)registration8.value).createClockClient(blockclientfactory));

        case 0: 
            Registration registration9 = (Registration)source;
            // Case 0 hands the factory to provide and wraps whatever comes back.
            return new ProvidedInstanceProxy(((InstanceSourceProvider)registration9.value).provide(blockclientfactory));

        case 2: 
            Registration registration10 = (Registration)source;
            return new MamHolderInstanceProxy(((AccountHelper)registration10.value).createMamHolder());

        case 1: 
            Registration registration11 = (Registration)source;
            return new ActionInstanceProxy(((StateHolder4)registration11.value).createSelection());

        case 7: 
            Registration registration12 = (Registration)source;
            return new TimerBlockProxy(((ValueHolder7)registration12.value).getHandle());

        case 4: 
            Registration registration13 = (Registration)source;
            return new ServiceHelperInstanceProxy(((RegistryCell2)registration13.value).createServiceHelper());

        case 12: 
            Registration registration14 = (Registration)source;
            return new SubscriptionHandlerInstanceProxy(((SubscriptionProvider)registration14.value).getSubscriptionHandler());

        case 13: 
            Registration registration15 = (Registration)source;
            return new WrapperInstanceProxy(((RegistryCell8)registration15.value).buildWrapper(blockclientfactory));

        case 14: 
            Registration registration16 = (Registration)source;
            return new HandleInstanceProxy(((RegistryCell4)registration16.value).createHandle());

        case 15: 
            Registration registration17 = (Registration)source;
            return new MediaHubDeviceProxy(((RegistryCell5)registration17.value).createDevice(blockclientfactory), MediaHubConfigs.DEFAULT);

        case 16: 
            Registration registration18 = (Registration)source;
            return new ClockSessionInstanceProxy(((Clock3)registration18.value).createClockSession(blockclientfactory));
        }
    }

    @Override
    public final InstanceProxy b(BlockClientFactory blockclientfactory)
    {
        switch (caseId)
        {
        // As in a, any caseId outside 0–16 lands here.
        default:
            Registration registration1 = (Registration)source;
            return new ClientSubscriptionInstanceProxy(((SubscriptionProvider)registration1.value).createClientSubscription(blockclientfactory));

        case 6: 
            Registration registration2 = (Registration)source;
            return new DataStoreInstanceProxy(((ValueHolder7)registration2.value).getDataStoreHandle());

        case 5: 
            Registration registration3 = (Registration)source;
            return new PairInstanceProxy(((RegistryCell)registration3.value).buildPair(), ClientConfigHolder.DEFAULT_CONFIG);

        case 8: 
            Registration registration4 = (Registration)source;
            return new SuppliersInstanceProxy(((RegistryCell3)registration4.value).createSuppliers());

        case 10: 
            Registration registration5 = (Registration)source;
            return new ConfigInstanceProxy(((RegistryCell7)registration5.value).buildConfig());

        case 9: 
            Registration registration6 = (Registration)source;
            return new HtmlTextInstanceProxy(((RegistryCell6)registration6.value).getHtmlText());

        case 11: 
            Registration registration7 = (Registration)source;
            return new ServiceBlockProxy(((RegistryCell8)registration7.value).createSession());

        case 3: 
            Registration registration8 = (Registration)source;
            return new ClockInstanceProxy(((Clock3)registration8.value).createClockClient(blockclientfactory));

        case 0: 
            Registration registration9 = (Registration)source;
            return new ProvidedInstanceProxy(((InstanceSourceProvider)registration9.value).provide(blockclientfactory));

        case 2: 
            Registration registration10 = (Registration)source;
            return new MamHolderInstanceProxy(((AccountHelper)registration10.value).createMamHolder());

        case 1: 
            Registration registration11 = (Registration)source;
            return new ActionInstanceProxy(((StateHolder4)registration11.value).createSelection());

        case 7: 
            Registration registration12 = (Registration)source;
            return new TimerBlockProxy(((ValueHolder7)registration12.value).getHandle());

        case 4: 
            Registration registration13 = (Registration)source;
            return new ServiceHelperInstanceProxy(((RegistryCell2)registration13.value).createServiceHelper());

        case 12: 
            Registration registration14 = (Registration)source;
            return new SubscriptionHandlerInstanceProxy(((SubscriptionProvider)registration14.value).getSubscriptionHandler());

        case 13: 
            Registration registration15 = (Registration)source;
            return new WrapperInstanceProxy(((RegistryCell8)registration15.value).buildWrapper(blockclientfactory));

        case 14: 
            Registration registration16 = (Registration)source;
            return new HandleInstanceProxy(((RegistryCell4)registration16.value).createHandle());

        case 15: 
            Registration registration17 = (Registration)source;
            return new MediaHubDeviceProxy(((RegistryCell5)registration17.value).createDevice(blockclientfactory), MediaHubConfigs.DEFAULT);

        case 16: 
            Registration registration18 = (Registration)source;
            return new ClockSessionInstanceProxy(((Clock3)registration18.value).createClockSession(blockclientfactory));
        }
    }
}
