/*
 * Holds seven ComponentFactory instances created at class initialization, including an
 * ImageRegistry. eventFactoryD is another IndexConfigConverter, separate from the ones held by
 * other registries.
 */
package unnamed;

final class EventRegistry2 extends EventRegistry2Base {
    static final ComponentFactory eventFactoryA = new ImageRegistry();
    static final ComponentFactory eventFactoryB = new EmptyMessageConverter3();
    static final ComponentFactory eventFactoryC = new TimestampConverter();
    static final ComponentFactory eventFactoryD = new IndexConfigConverter();
    static final ComponentFactory eventFactoryE = new EmptyMessageConverter();
    static final ComponentFactory eventFactoryF = new EmptyMessageConverter4();
    static final ComponentFactory eventFactoryG = new EmptyMessageConverter2();

    public EventRegistry2() {}
}
