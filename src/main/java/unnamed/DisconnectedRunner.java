package unnamed;
import com.google.common.flogger.MetadataKey;

final class DisconnectedRunner implements ResultListener {
    private final Runnable action;

    public DisconnectedRunner(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onResult(ResultEvent result) {
        // The action runs only on a failed status; success does nothing.
        if (!((ResultImpl) result).getStatus().isSuccess()) {
            MetadataKey logTag = LogTags.TAG;
            this.action.run();
        }
    }
}
