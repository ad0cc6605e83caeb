/*
 * Reports a download's start, its progress, its finish with the resulting file, or an error.
 */
package com.bz365.project.pdf;

import java.io.File;

public interface DownloadListener {
    void onError(String reason);
    void onStart();
    void onFinish(File file);
    void onProgress(int progress);
}
