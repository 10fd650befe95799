/*
 * Re-exposes AppStatics.VALUE and ApiKeys.KEY as constants of this class.
 */
package app.util;

import app.config.AppStatics;

public final class AppConstants {
    public static final String DEFAULT_VALUE = AppStatics.VALUE;
    public static final String YOUTUBE_API_KEY = ApiKeys.KEY;
}
