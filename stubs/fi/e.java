// Stands in for Fetch (com.tonyodev.fetch2.Fetch, R8 short name fi.e): downloads URLs to files one after another on a background thread and tells its listeners.
package fi;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class e {
    private final Map<Integer, b_2> downloads = new LinkedHashMap<>();
    private final List<a_2> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public e o(q request, Object onEnqueued, Object onError) {
        b_2 download;
        synchronized (downloads) {
            b_2 existing = downloads.get(request.id);
            if (existing != null && existing.status != b_2.FAILED && existing.status != b_2.CANCELLED) {
                deliver(onError, d_2.UNKNOWN);
                return this;
            }
            download = new b_2(request);
            downloads.put(request.id, download);
        }
        deliver(onEnqueued, request);
        post(listener -> listener.x(download));
        start(download);
        return this;
    }

    public e k(a_2 listener) {
        listeners.add(listener);
        return this;
    }

    public e j(a_2 listener) {
        listeners.remove(listener);
        return this;
    }

    public e m(int group, oi.m_2 callback) {
        List<b_2> result = new ArrayList<>();
        synchronized (downloads) {
            for (b_2 download : downloads.values()) {
                if (download.getGroup() == group) {
                    result.add(download);
                }
            }
        }
        mainHandler.post(() -> callback.a(result));
        return this;
    }

    public e l(int id) {
        b_2 download = find(id);
        if (download != null && (download.status == b_2.QUEUED || download.status == b_2.DOWNLOADING)) {
            download.status = b_2.PAUSED;
            post(listener -> listener.q(download));
        }
        return this;
    }

    public e n(int id) {
        b_2 download = find(id);
        if (download != null && download.status == b_2.PAUSED) {
            post(listener -> listener.s(download));
            start(download);
        }
        return this;
    }

    public e p(int id) {
        b_2 download = find(id);
        if (download != null && (download.status == b_2.FAILED || download.status == b_2.CANCELLED)) {
            download.downloaded = 0L;
            download.error = d_2.NONE;
            start(download);
        }
        return this;
    }

    public e remove(int id) {
        b_2 download;
        synchronized (downloads) {
            download = downloads.remove(id);
        }
        if (download != null) {
            download.status = b_2.REMOVED;
            post(listener -> listener.m(download));
        }
        return this;
    }

    private b_2 find(int id) {
        synchronized (downloads) {
            return downloads.get(id);
        }
    }

    private void start(b_2 download) {
        download.status = b_2.QUEUED;
        post(listener -> listener.t(download, false));
        executor.execute(() -> run(download));
    }

    private void run(b_2 download) {
        if (download.status != b_2.QUEUED) {
            return;
        }
        download.status = b_2.DOWNLOADING;
        File file = new File(download.getFile());
        long existing = download.downloaded > 0L && file.exists() ? file.length() : 0L;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(download.getUrl()).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            if (existing > 0L) {
                connection.setRequestProperty("Range", "bytes=" + existing + "-");
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                fail(download, d_2.REQUEST_NOT_SUCCESSFUL, new IOException("HTTP " + code));
                return;
            }
            boolean append = existing > 0L && code == 206;
            long length = connection.getContentLengthLong();
            download.downloaded = append ? existing : 0L;
            download.total = length < 0L ? -1L : download.downloaded + length;
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                fail(download, d_2.WRITE_PERMISSION_DENIED, new IOException("Cannot create " + parent));
                return;
            }
            long startedAt = System.currentTimeMillis();
            long startBytes = download.downloaded;
            long lastReport = 0L;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (download.status != b_2.DOWNLOADING) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    download.downloaded += read;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= 500L) {
                        lastReport = now;
                        long elapsed = Math.max(1L, now - startedAt);
                        long speed = (download.downloaded - startBytes) * 1000L / elapsed;
                        long eta = download.total > 0L && speed > 0L ? (download.total - download.downloaded) * 1000L / speed : -1L;
                        post(listener -> listener.f(download, eta, speed));
                    }
                }
            }
            if (download.status != b_2.DOWNLOADING) {
                return;
            }
            download.total = download.downloaded;
            download.status = b_2.COMPLETED;
            post(listener -> listener.i(download));
        } catch (SocketTimeoutException ex) {
            fail(download, d_2.CONNECTION_TIMED_OUT, ex);
        } catch (SecurityException ex) {
            fail(download, d_2.WRITE_PERMISSION_DENIED, ex);
        } catch (IOException ex) {
            fail(download, d_2.UNKNOWN, ex);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void fail(b_2 download, d_2 error, Throwable throwable) {
        if (download.status != b_2.DOWNLOADING) {
            return;
        }
        download.status = b_2.FAILED;
        download.error = error;
        post(listener -> listener.e(download, error, throwable));
    }

    private void post(Consumer<a_2> call) {
        mainHandler.post(() -> {
            for (a_2 listener : listeners) {
                call.accept(listener);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object callback, Object result) {
        if (callback instanceof oi.m_2) {
            mainHandler.post(() -> ((oi.m_2) callback).a(result));
        } else if (callback instanceof Consumer) {
            mainHandler.post(() -> ((Consumer<Object>) callback).accept(result));
        }
    }
}
