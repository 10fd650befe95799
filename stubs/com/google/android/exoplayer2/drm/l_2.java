// Stands in for com.google.android.exoplayer2.drm.OfflineLicenseHelper (R8 short name drm.l): b makes a Widevine one, a downloads the licence of a format.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.n_2;
import com.google.android.exoplayer2.upstream.DataSource;

public final class l_2 {
    public final OfflineLicenseHelper helper;

    public l_2(OfflineLicenseHelper helper) {
        this.helper = helper;
    }

    public static l_2 b(String defaultLicenseUrl, DataSource.Factory dataSourceFactory, c_2.a_2 eventDispatcher) {
        return new l_2(OfflineLicenseHelper.newWidevineInstance(defaultLicenseUrl, dataSourceFactory, eventDispatcher.dispatcher));
    }

    public synchronized byte[] a(n_2 format) throws DrmSession.DrmSessionException {
        return helper.downloadLicense(format.format);
    }
}
