/*
 * Holds one ComponentFactory, a TransmuxingDecisionConverter2 created at class initialization.
 */
package unnamed;

final class StringRegistry extends StringRegistryBase {
    static final ComponentFactory stringFactory = new TransmuxingDecisionConverter2();

    public StringRegistry() {}
}
