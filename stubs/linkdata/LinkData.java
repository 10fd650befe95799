// Stands in for Firebase Dynamic Links' DynamicLinkData (firebase-dynamic-links is not served): the deep link of one dynamic link.
package linkdata;

public class LinkData {
    public final String deepLink;

    public LinkData(String deepLink) {
        this.deepLink = deepLink;
    }
}
