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
