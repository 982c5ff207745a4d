/*
 * Holds an effect's fixed config, replaceable settings and two cached commands.
 */
package unnamed;

public final class EffectWrapper {
    public final ProtoEntry config;
    public EffectSettings settings;
    public CommandProto firstCache;
    public CommandProto secondCache;

    public EffectWrapper(ProtoEntry info, EffectSettings list) {
        config = info;
        settings = list;
    }

    /**
     * Both caches are cleared so that no command built from the old settings is reused.
     */
    public final void setSettings(EffectSettings list) {
        settings = list;
        firstCache = null;
        secondCache = null;
    }
}
