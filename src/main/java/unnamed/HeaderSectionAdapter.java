/*
 * Sets up a BaseItemList for ProtoBundle items. The constructor passes the superclass the bundle's
 * items, a size chosen by resolveSize, and a ConfigProvider around a Config from buildConfig.
 * onSetup then passes a new ValueSelector to setListener. Both helpers are static because they run
 * inside the super(...) argument list, before the instance exists.
 */
package unnamed;

public final class HeaderSectionAdapter extends BaseItemList {
    public HeaderSectionAdapter(ComponentRegistry componentRegistry, EventBus eventBus, ComplexRequestMessage complexRequestMessage, ProtoBundle protoBundle, SingletonHolder singletonHolder, StatefulPresenter statefulPresenter, TreeNode treeNode, ExperimentFlags experimentFlags) {
        super(componentRegistry, eventBus, complexRequestMessage, protoBundle.items, resolveSize(protoBundle), statefulPresenter, new ConfigProvider(buildConfig(complexRequestMessage, protoBundle)), treeNode, experimentFlags);
    }

    /**
     * Examples: offset 4 gives 4; offset 0 with size 7 gives 7; offset 0 with size 0 gives 0 from
     * the ternary, which the check below turns into 3.
     */
    private static int resolveSize(ProtoBundle protoBundle) {
        // Prefers a positive offset, then the size, and falls back to 3 when neither is set.
        int resolvedSize = (protoBundle == null || protoBundle.offset <= 0) ? protoBundle != null ? protoBundle.size : 3 : protoBundle.offset;
        if (resolvedSize == 0) {
            resolvedSize = 3;
        }
        return resolvedSize;
    }

    private static Config buildConfig(ComplexRequestMessage complexRequestMessage, ProtoBundle protoBundle) {
        ConfigBuilder configBuilder = Config.newBuilder();
        CommandProto commandProto = complexRequestMessage.command;
        if (commandProto == null) {
            commandProto = CommandProto.DEFAULT_INSTANCE;
        }
        configBuilder.setCommand(commandProto);
        ItemsMessage leader;
        // Bit 16 of count marks the leader as present. When the bit is clear the formatter gets
        // null for it, and when it is set but the field is null the default instance is used.
        if ((protoBundle.count & 16) != 0) {
            leader = protoBundle.leader;
            if (leader == null) {
                leader = ItemsMessage.DEFAULT_INSTANCE;
            }
        } else {
            leader = null;
        }
        configBuilder.setConfig(TextFormatter.format(null, leader, null, false));
        Config configurationParameters = configBuilder.build();
        return configurationParameters;
    }

    @Override
    protected final Class getItemClass() {
        return ProtoBundle.class;
    }

    @Override
    protected final void onSetup() {
        setListener(new ValueSelector());
    }
}
