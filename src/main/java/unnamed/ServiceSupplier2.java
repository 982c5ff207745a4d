/*
 * Implements a Supplier that dispatches on an integer case id fixed at construction and applies
 * the chosen case to one source object, also fixed at construction. Cases either return the source
 * as-is, wrap a Context in a new helper object, read a JSON string from SharedPreferences, resolve
 * a value through a provider or fragment field, or instantiate a class by reflection. Two paths
 * create a counter-style event with three string fields, record it once per call and return it.
 * Each get() call re-runs its case, so constructing cases yield a new instance every time.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.multiplatform.elements.ElementsServices;

/**
 * Supplier whose result is chosen by the case id given at construction.
 */
public final class ServiceSupplier2
implements Supplier {
    private final int ServiceSupplier2$switching_field;
    /**
     * Single input shared by all cases; its required type varies by id, for example a Class for 9,
     * a Context for 0, 2, 4, 5, 6 and 15, and SharedPreferences for 13 and 14.
     */
    public final Object ServiceSupplier2$source;

    public ServiceSupplier2(Object object, int n) {
        ServiceSupplier2$switching_field = n;
        ServiceSupplier2$source = object;
    }

    @Override
    public final Object get() {
        switch (ServiceSupplier2$switching_field) {
            case 9: {
                // Instantiates the source class through its public no-argument constructor; any
                // reflective failure, including a missing constructor or an exception thrown by
                // the constructor, is rethrown as an IllegalStateException that carries it as the
                // cause.
                Class clazz = (Class)ServiceSupplier2$source;
                try {
                    return (ComponentBase)clazz.getConstructor(new Class[0]).newInstance(new Object[0]);
                }
                catch (Exception exception) {
                    throw new IllegalStateException(exception);
                }
            }
            case 2: {
                int n = EventConstants.ID;
                ConfigBuilder configBuilder2 = new ConfigBuilder();
                // Builds a new ConfigHolder each call from a ContextModule wrapping the source and
                // a fresh, empty ConfigBuilder.
                return new ConfigHolder(new ContextModule((Context)ServiceSupplier2$source), configBuilder2);
            }
            case 4: {
                int n = EventConstants.ID;
                return new ContextStore((Context)ServiceSupplier2$source);
            }
            case 6: {
                int n = EventConstants.ID;
                return new ContextBinder((Context)ServiceSupplier2$source);
            }
            case 1: {
                int n = EventConstants.ID;
                return ServiceSupplier2$source;
            }
            case 0: {
                int n = EventConstants.ID;
                // Ids 0 and 6 behave identically and each returns a new ContextBinder on every
                // call.
                return new ContextBinder((Context)ServiceSupplier2$source);
            }
            case 5: {
                int n = EventConstants.ID;
                return ContextUtil.getInstance((Context)ServiceSupplier2$source);
            }
            case 10: {
                return (ElementsServices)((AbstractDetailPageFragment)ServiceSupplier2$source).scrollObserver.get();
            }
            case 11: {
                AbstractDetailPageFragment abstractDetailPageFragment = (AbstractDetailPageFragment)ServiceSupplier2$source;
                return ((SectionListDependencies)abstractDetailPageFragment.visibilityObserver.get()).createController(abstractDetailPageFragment.interactionLogger);
            }
            case 12: {
                // Resolves the provider on each call, then queries the resulting Container with a
                // ContainerQuery built from 13, and casts the answer to ContainerService.
                return (ContainerService)((Container)((Provider4)ServiceSupplier2$source).get()).a(new ContainerQuery(13));
            }
            case 13: {
                // Missing keys yield the literal "{}" in both preference cases, so the caller
                // always receives a parseable JSON object string.
                return ((SharedPreferences)ServiceSupplier2$source).getString("flag_configuration", "{}");
            }
            case 14: {
                return ((SharedPreferences)ServiceSupplier2$source).getString("app_settings_json", "{}");
            }
            case 15: {
                return new SharedHelper((Context)ServiceSupplier2$source);
            }
            case 16: {
                ModuleTag tag = ActivityStateHolder.TAG;
                return new ActivityPresenter((Activity)ServiceSupplier2$source);
            }
            case 17: {
                return CommandRouter.getExtensionId((CommandProto)ServiceSupplier2$source);
            }
            case 18: {
                int n = LayoutInfoProvider.DEFAULT_LAYOUT_TYPE;
                return ServiceSupplier2$source;
            }
            case 3: {
                int n = EventConstants.ID;
                return ServiceSupplier2$source;
            }
            case 7: {
                int n = EventConstants.ID;
                return ServiceSupplier2$source;
            }
            case 8: {
                int n = EventConstants.ID;
                return ServiceSupplier2$source;
            }
            case 19: {
                // Declares three String-typed fields for the event, creates the event from the
                // manager's backgroundExecutor cast to StreamzClient, and records it once before
                // returning it, so every get() call counts one start.
                StreamzField[] streamzFieldArray = new StreamzField[]{new StreamzField("host_name", String.class), new StreamzField("host_version", String.class), new StreamzField("use_case", String.class)};
                AdBreakManager adBreakManager = (AdBreakManager)ServiceSupplier2$source;
                Object object = ((StreamzClient)((Object)adBreakManager.backgroundExecutor)).createEvent("/client_streamz/youtube/parent_tools_mobile/parent_tools_started", streamzFieldArray);
                ((StreamzEvent)object).record();
                return object;
            }
        }
        // Fallback for any id outside 0 to 19: the same three-field event pattern as id 19, but
        // under a separate event path marking a page load.
        StreamzField[] streamzFieldArray = new StreamzField[]{new StreamzField("host_name", String.class), new StreamzField("host_version", String.class), new StreamzField("use_case", String.class)};
        AdBreakManager adBreakManager = (AdBreakManager)ServiceSupplier2$source;
        Object object = ((StreamzClient)((Object)adBreakManager.backgroundExecutor)).createEvent("/client_streamz/youtube/parent_tools_mobile/web_app_loaded", streamzFieldArray);
        ((StreamzEvent)object).record();
        return object;
    }
}
