// Stands in for Fetch's stored download row (com.tonyodev.fetch2 is not served; imported from package database).
package database;

import downloads.Download;

public class DownloadEntry implements Download {
    public int id;
    public int group;
    public int priority;
    public String url;
    public String file;
    public long timestamp;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getFile() {
        return file;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
