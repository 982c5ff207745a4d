package unnamed;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

/** Host interface that provides NodeTreeProcessors. */
public interface TreeProcessorHost extends AutoCloseable {
    /**
     * Creates a NodeTreeProcessor for the given ElementsConfig
     */
    public NodeTreeProcessor createNodeTreeProcessor(ElementsConfig elementsConfig);
    /**
     * Returns the NodeTreeProcessor that this TreeProcessorHost holds
     */
    public NodeTreeProcessor getNodeTreeProcessor();
    /** Gets the logger used by this service host */
    public ElementsLogger2 getLogger();
}
