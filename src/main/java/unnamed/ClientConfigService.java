package unnamed;

/** Creates client streamz metrics by path and fields. */
public interface ClientConfigService {
    StreamzEvent createMetric(String name, StreamzField... fields);
}
