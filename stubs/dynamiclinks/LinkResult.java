// Stands in for Firebase Dynamic Links' PendingDynamicLinkData (firebase-dynamic-links is not served): holds the link data it was given.
package dynamiclinks;

import linkdata.LinkData;

public class LinkResult {
    public final LinkData linkData;

    public LinkResult(LinkData linkData) {
        this.linkData = linkData;
    }
}
