/*
 * Holds a DownloadCoordinator and a lazily resolved RequestQueue, and builds ProtoRequest objects
 * bound to that queue. The queue comes either from a Dagger Lazy or from a queue wrapped in an
 * InstanceProvider. noOpHandler is the shared do-nothing ResultHandler5 that ProtoCall uses when
 * no handler is given.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import dagger.Lazy;

public class RequestFactory7 {
    public static final ResultHandler5 noOpHandler = new NoOpConsumer();
    public final DownloadCoordinator registry;
    private final Lazy storeProvider;

    public RequestFactory7(final RequestFactory6 requestFactory6, final DownloadCoordinator registry, final RequestQueue requestQueue) {
        this(registry, requestQueue);
        // Builds a request for ActionRequest with the given factory, so a null factory fails here
        // through the ProtoRequest null checks.
        createRequest(ActionRequest.DEFAULT_INSTANCE, requestFactory6, new InnertubeContextSetter(12), new ResponseFieldExtractor(7));
    }

	public final RequestQueue getStore() {
        // Resolves the provider on every call. Instances made by the protected constructor have no
        // provider, so this throws NullPointerException for them.
        return (RequestQueue)this.storeProvider.get();
    }

    public final ProtoRequest createRequest(final MessageLite type, final RequestFactory6 requestFactory6, final Combiner combiner, final Mapper mapper) {
        return new ProtoRequest(requestFactory6, this.getStore(), type, combiner, mapper);
    }

    public RequestFactory7(final DownloadCoordinator registry, final RequestQueue requestQueue) {
        registry.getClass();
        this.registry = registry;
        this.storeProvider = new InstanceProvider(requestQueue, 2);
    }

	public RequestFactory7(final DownloadCoordinator registry, Lazy store) {
        registry.getClass();
        this.registry = registry;
        store.getClass();
        this.storeProvider = store;
    }

    protected RequestFactory7() {
        this.registry = new DownloadCoordinator(new ComponentFactory7(2));
        this.storeProvider = null;
    }

    /**
     * The array parameter only selects this overload; it is not read.
     */
    public RequestFactory7(final RequestFactory6 requestFactory6, final DownloadCoordinator registry, final RequestQueue requestQueue, final byte[] array) {
        this(registry, requestQueue);
        createRequest(LinkedEntry.defaultInstance, requestFactory6, new ClientContextSetter(2), new ResponseFieldExtractor(18));
    }

    public RequestFactory7(final RequestFactory6 requestFactory6, final DownloadCoordinator registry, final RequestQueue requestQueue, final char[] c) {
        this(registry, requestQueue);
        createRequest(PrototypeMessage.DEFAULT_INSTANCE, requestFactory6, new ClientContextSetter(4), new ResponseFieldExtractor(20));
    }
}
