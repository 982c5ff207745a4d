package unnamed;

public final class SimpleRendererViewModel extends BaseEndpoint {
    public SimpleRendererViewModel(EndpointDependencies dependencies, EndpointConfig config) {
        super(dependencies);
        // config is only null-checked here; it is neither stored nor passed to the superclass.
        config.getClass();
    }
}
