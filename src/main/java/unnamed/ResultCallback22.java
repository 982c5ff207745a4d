/*
 * Receives an asynchronous result in one of two modes, chosen by the dispatch id and the
 * constructor used. Id 0 passes a non-null GenerationResult to the media-gen peer's handleCommand
 * unless the editing request was cancelled. Any other id handles a results query: on a valid
 * response it refreshes the results fragment, and on an invalid one it reports an error. Null
 * results are ignored in both modes.
 */
package unnamed;

import java.util.Optional;

import java.util.Collection;
import java.util.List;

public final class ResultCallback22 implements BitmapCallback {
    private final int dispatchId;
    /**
     * The object fields change roles with the constructor: source is the options or the peer,
     * payload is the results payload or the editing request, and target is the results fragment or
     * the edit prompt.
     */
    public final Object source;
    public final Object payload;
    /**
     * In results mode, chooses between replacing items with the payload and clearing the whole
     * view state; in media-gen mode it is passed on to handleCommand.
     */
    public final boolean resetInput;
    public final Object target;

    public ResultCallback22(ResultsFragment resultsFragment, boolean resetInput, ResultsPayload resultsPayload, ResultsOptions options, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = resultsFragment;
        this.resetInput = resetInput;
        this.payload = resultsPayload;
        this.source = options;
    }

    public ResultCallback22(MediaGenImageEditorPeer mediaGenImageEditorPeer, EditingRequest editingRequest, EditPrompt editPrompt, boolean z, int dispatchId) {
        this.dispatchId = dispatchId;
        this.source = mediaGenImageEditorPeer;
        this.payload = editingRequest;
        this.target = editPrompt;
        this.resetInput = z;
    }

    @Override // unnamed.BitmapCallback
    public final void onResult(Object obj) {
        switch (this.dispatchId) {
            case 0:
                GenerationResult imageEditResponse = (GenerationResult) obj;
                EditingRequest editingRequest = (EditingRequest) this.payload;
                // Checking cancellation first discards results that arrive after the request was
                // cancelled.
                if (!editingRequest.isCancelled.get() && imageEditResponse != null) {
                    ((MediaGenImageEditorPeer) this.source).handleCommand((EditPrompt) this.target, imageEditResponse, editingRequest, Optional.empty(), this.resetInput);
                    return;
                }
                return;
            default:
                NestedConfigMessage queryResponse = (NestedConfigMessage) obj;
                if (queryResponse != null) {
                    if (ResultsFragment.isValidResponse(queryResponse)) {
                        // With resetInput the count is zeroed and the items become the payload
                        // collection, while the other state lists are kept.
                        if (this.resetInput) {
                            ResultsFragment resultsFragment = (ResultsFragment) this.target;
                            ResultsViewState resultsViewState = resultsFragment.resultsState;
                            if (resultsViewState != null) {
                                Object items = this.payload;
                                ((HandlerRegistry) resultsViewState.registry).setCount(0);
                                resultsFragment.resultsState.items.clear();
                                resultsFragment.resultsState.items.addAll((Collection) items);
                            }
                        } else {
                            // Without resetInput all state is emptied: count, selection, pending,
                            // cache, headers, items and footers.
                            ResultsViewState resultsViewState2 = ((ResultsFragment) this.target).resultsState;
                            if (resultsViewState2 != null) {
                                ((HandlerRegistry) resultsViewState2.registry).setCount(0);
                                resultsViewState2.selected = Optional.empty();
                                ((List) resultsViewState2.pending).clear();
                                resultsViewState2.cache.clear();
                                ((List) resultsViewState2.headers).clear();
                                resultsViewState2.items.clear();
                                ((List) resultsViewState2.footers).clear();
                            }
                        }
                        // The response is applied and bound before the UI is refreshed and
                        // invalidated, so the refresh reads the new data.
                        ResultsFragment resultsFragment2 = (ResultsFragment) this.target;
                        resultsFragment2.applyResponse(queryResponse);
                        resultsFragment2.bindResponse(queryResponse);
                        resultsFragment2.refreshUi();
                        resultsFragment2.refreshState();
                        resultsFragment2.invalidateUi();
                        // Only the non-reset path also clears the selection, resets paging and
                        // shows the no-results view when one exists.
                        if (!this.resetInput) {
                            resultsFragment2.clearSelection();
                            resultsFragment2.resetPaging();
                            NoResultsView noResultsView = resultsFragment2.noResults;
                            if (noResultsView != null) {
                                noResultsView.show();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    ((ResultsFragment) this.target).reportError(new Throwable(), Optional.of(this.source));
                    return;
                }
                return;
        }
    }
}
