/*
 * Continuation holder backed by a PanelState6 built from the endpoint. Every kind yields the same
 * continuation and the same default tracking params, and request data is always null. The extra
 * byte[] and char[] arguments are ignored, so all three constructors build the same object.
 */
package unnamed;

public final class SideloadedSearchSource implements ContinuationHolder {
	private final int kind;
	private final PanelState6 dataSource;

	public SideloadedSearchSource(Endpoint3 endpoint, int i, byte[] marker) {
        kind = i;
        dataSource = new PanelState6(endpoint);
	}
	public SideloadedSearchSource(Endpoint3 endpoint, int i) {
        kind = i;
        dataSource = new PanelState6(endpoint);
	}
	public SideloadedSearchSource(Endpoint3 endpoint, int i, char[] marker) {
        kind = i;
        dataSource = new PanelState6(endpoint);
	}

	@Override
	public final InnerTubeRequestData getRequestData() {
		return null;
	}

	@Override
	public final Object getContinuation() {
		// Both branches return the same object, so kind has no effect here.
		if (kind == 0) {
			return dataSource;
		}
		{
			return dataSource;
		}
	}

	@Override
	public final void setContinuation(Object obj) {
	}

	@Override
	public final byte[] getRequestTrackingParams() {
		switch (kind) {
		case 0:
			return TrackingParams.DEFAULT;

		case 1:
			return TrackingParams.DEFAULT;
		}
		return TrackingParams.DEFAULT;
	}
}
