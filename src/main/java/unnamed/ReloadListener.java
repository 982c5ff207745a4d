/*
 * Handles continuation responses for a section list controller. Every response clears the
 * controller's interaction logger, and only reload continuations then open a new interaction under
 * a default visual element type built from the stored type id.
 */
package unnamed;

public final class ReloadListener implements ResponseListener {
	public final SectionListController controller;
	public final int veTypeId;

	public ReloadListener(SectionListController controller, int veTypeId) {
		this.controller = controller;
		this.veTypeId = veTypeId;
	}

	@Override
	public final void onResponse(ContinuationData continuationData, CommandProto commandProto) {
		LayersInteractionLogger layersInteractionLogger = this.controller.interactionLogger;
		layersInteractionLogger.reset();
		if (continuationData.type() == ContinuationType.RELOAD) {
			layersInteractionLogger.createInteraction(VeTypeRegistry.createDefaultVeType(this.veTypeId), commandProto, null);
		}
	}
}
