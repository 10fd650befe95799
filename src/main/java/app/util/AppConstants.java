package app.util;

import constants.AppStatics;

public final class AppConstants {
    public static final String DEFAULT_VALUE = AppStatics.VALUE;
}
