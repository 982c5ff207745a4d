/*
 * Builds one static BlockConfig when the class loads. Its node list holds a single map node, whose
 * key is a fixed number and whose value is a list containing one item node with a fixed id.
 */
package unnamed;

public final class MediaHubConfigs {

    public static final BlockConfig config;

    static {
        BlockConfigBuilder builder = new BlockConfigBuilder();
        int initMarker = ConfigNode.INIT_MARKER;
        NodeList nodeList = new NodeList();
        ListNode listNode = new ListNode();
        ItemNode item = new ItemNode();
        item.setId(74157380);
        item.finish();
        listNode.add(item);
        MapNode mapNode = new MapNode();
        mapNode.setKey(642663627);
        mapNode.setValue(listNode);
        nodeList.add(mapNode);
        builder.setNodes(nodeList);
        config = builder.build();
    }

}
