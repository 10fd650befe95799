// Stands in for Fetch's Request (com.tonyodev.fetch2.Request, R8 short name fi.q): a URL to save to a file, in a group.
package fi;

public class q {
    public final String url;
    public final String file;
    public final int id;
    public int x;

    public q(String url, String file) {
        this.url = url;
        this.file = file;
        this.id = (url.hashCode() * 31) + file.hashCode();
    }
}
