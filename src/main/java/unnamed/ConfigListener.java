package unnamed;

public final class ConfigListener implements ResultCallback15 {
    @Override
    public final void onResult(JobResult result) {
        result.complete();
    }
}
