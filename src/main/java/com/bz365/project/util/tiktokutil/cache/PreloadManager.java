package com.bz365.project.util.tiktokutil.cache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Downloads the videos of the feed pages next to the one playing, so they start at once from a
 * local file. Pages register their URL as they are bound; while the pager scrolls, downloads
 * outside the next pages in the scroll direction stop, and they go on when it settles.
 */
public class PreloadManager {

    /** How many pages ahead of the current one are preloaded. */
    private static final int PRELOAD_LENGTH = 2;

    private static PreloadManager instance;

    private final Context context;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Map<String, PreloadTask> tasks = new LinkedHashMap<>();
    private boolean paused;

    private PreloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PreloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PreloadManager.class) {
                if (instance == null) {
                    instance = new PreloadManager(context);
                }
            }
        }
        return instance;
    }

    /** Registers the video of a page and starts its download unless the pager is scrolling. */
    public synchronized void addPreloadTask(String url, int position) {
        if (url == null || url.isEmpty() || tasks.containsKey(url)) {
            return;
        }
        PreloadTask task = new PreloadTask(url, position);
        tasks.put(url, task);
        if (!paused) {
            task.start();
        }
    }

    /** Stops and forgets the download of a page that was recycled. */
    public synchronized void removePreloadTask(String url) {
        PreloadTask task = tasks.remove(url);
        if (task != null) {
            task.cancel();
        }
    }

    public synchronized void removeAllPreloadTask() {
        for (PreloadTask task : tasks.values()) {
            task.cancel();
        }
        tasks.clear();
    }

    /** While scrolling: only the pages just ahead of position keep downloading. */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        paused = true;
        for (PreloadTask task : tasks.values()) {
            if (!isAhead(task.position, position, isReverseScroll)) {
                task.cancel();
            }
        }
    }

    /** Once settled: the pages just ahead of position download again. */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        paused = false;
        for (PreloadTask task : tasks.values()) {
            if (isAhead(task.position, position, isReverseScroll)) {
                task.start();
            }
        }
    }

    private static boolean isAhead(int taskPosition, int position, boolean isReverseScroll) {
        int distance = isReverseScroll ? position - taskPosition : taskPosition - position;
        return distance >= 1 && distance <= PRELOAD_LENGTH;
    }

    /** The local file of a completely preloaded video, else the network URL itself. */
    public String getPlayUrl(String url) {
        File file = ProxyVideoCacheManager.getCacheFile(context, url);
        return file.exists() ? file.getAbsolutePath() : url;
    }

    /** The download of one video into the cache folder; a cancelled one can be started again. */
    private class PreloadTask implements Runnable {
        final String url;
        final int position;
        private Future<?> future;
        private volatile boolean cancelled;

        PreloadTask(String url, int position) {
            this.url = url;
            this.position = position;
        }

        void start() {
            if ((future != null && !future.isDone()) || ProxyVideoCacheManager.getCacheFile(context, url).exists()) {
                return;
            }
            cancelled = false;
            future = executor.submit(this);
        }

        void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            File target = ProxyVideoCacheManager.getCacheFile(context, url);
            File partial = new File(target.getPath() + ".part");
            HttpURLConnection connection = null;
            try {
                target.getParentFile().mkdirs();
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return;
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                    byte[] buffer = new byte[16 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (cancelled) {
                            break;
                        }
                        out.write(buffer, 0, read);
                    }
                }
                if (!cancelled) {
                    partial.renameTo(target);
                }
            } catch (Exception e) {
                // a failed preload only means the page streams from the network
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                partial.delete();
            }
        }
    }
}
