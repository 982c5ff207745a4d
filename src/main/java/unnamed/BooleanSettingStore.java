/*
 * Adapts a settings source to AsyncLoader. read returns readSettings' future; write sets
 * musicQueueEnabled on a fresh settings update and returns the future from commit.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class BooleanSettingStore implements AsyncLoader {
    final ShelfPresenter3 source;

    public BooleanSettingStore(ShelfPresenter3 shelfPresenter3) {
        this.source = shelfPresenter3;
    }

    @Override
    public final ListenableFuture read() {
        return source.readSettings();
    }

    @Override
    public final ListenableFuture write(Object obj) {
        // A non-Boolean argument throws ClassCastException; null passes the cast and is stored as
        // is.
        Boolean musicQueueEnabled = (Boolean) obj;
        ShelfPresenter3 shelfPresenter3 = source;
        SyncRequest2 musicQueueEnabled2 = shelfPresenter3.newSettingsUpdate();
        musicQueueEnabled2.musicQueueEnabled = musicQueueEnabled;
        return musicQueueEnabled2.commit();
    }
}
