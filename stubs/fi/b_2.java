// Stands in for Fetch's Download (com.tonyodev.fetch2.Download, R8 short name fi.b): the state of one download; downloads.Download is the same under the name the code imports.
package fi;

public class b_2 implements downloads.Download {
    public static final int QUEUED = 1;
    public static final int DOWNLOADING = 2;
    public static final int PAUSED = 3;
    public static final int COMPLETED = 4;
    public static final int CANCELLED = 5;
    public static final int FAILED = 6;
    public static final int REMOVED = 7;

    public final q request;
    public final long created;
    public volatile int status = QUEUED;
    public volatile long downloaded;
    public volatile long total = -1L;
    public volatile d_2 error = d_2.NONE;

    public b_2(q request) {
        this.request = request;
        this.created = System.currentTimeMillis();
    }

    @Override
    public int getId() {
        return request.id;
    }

    @Override
    public String getUrl() {
        return request.url;
    }

    @Override
    public String getFile() {
        return request.file;
    }

    public int getGroup() {
        return request.x;
    }

    public int getStatus() {
        return status;
    }

    public long getDownloaded() {
        return downloaded;
    }

    public long getTotal() {
        return total;
    }

    public int getProgress() {
        if (status == COMPLETED) {
            return 100;
        }
        if (total <= 0L) {
            return -1;
        }
        return (int) (downloaded * 100L / total);
    }

    public long J() {
        return downloaded;
    }

    public long H0() {
        return created;
    }

    @Override
    public long getTimestamp() {
        return created;
    }

    @Override
    public String toString() {
        return "Download(id=" + getId() + ", url='" + getUrl() + "', file='" + getFile() + "', group=" + getGroup()
                + ", status=" + status + ", downloaded=" + downloaded + ", total=" + total + ", error=" + error + ")";
    }
}
