// Stand-in for the xeno effects library's asset downloader interface (outside code that no registry serves): the
// shape every implementer and caller in the tree agrees on.
package com.google.research.xeno.effect;

/**
 * Fetches an effect asset by its key. The callback gets the local path of the fetched file, or a
 * null path plus an error message.
 */
public interface AssetDownloader {
    void downloadAsset(String assetKey, DownloadCallback callback);

    interface DownloadCallback {
        void onCompletion(String filePath, String error);
    }
}
