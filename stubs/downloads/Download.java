// Stands in for Fetch's Download (com.tonyodev.fetch2.Download) under the name the code imports (downloads.Download); fi.b_2 is the same download under R8's name.
package downloads;

public interface Download {
    int getId();

    String getUrl();

    String getFile();

    long getTimestamp();
}
