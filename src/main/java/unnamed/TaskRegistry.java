/*
 * Holds ten ComponentFactory instances created at class initialization. Four of them
 * (CommandRegistry, SearchRegistry, LibraryRegistry, AccountRegistry) are registries, so
 * initializing this class also initializes each of those and their own fields.
 */
package unnamed;

public final class TaskRegistry extends TaskRegistryBase {
    static final ComponentFactory taskFactoryA = new TimeRangeConverter();
    static final ComponentFactory taskFactoryB = new CommandRegistry();
    static final ComponentFactory taskFactoryC = new TaskConverter();
    static final ComponentFactory taskFactoryD = new ExporterStateConverter();
    static final ComponentFactory taskFactoryE = new TaskEntryConverter();
    static final ComponentFactory taskFactoryF = new SearchRegistry();
    static final ComponentFactory taskFactoryG = new ConverterFieldX();
    static final ComponentFactory taskFactoryH = new LibraryRegistry();
    static final ComponentFactory taskFactoryI = new ConverterFieldW();
    static final ComponentFactory taskFactoryJ = new AccountRegistry();
}
