package app.config;

public final class FeatureConfig {

    public static boolean useExampurStyleCourses() {
        return AppConfig.isExampurStyleCourse();
    }

    public static String getCourseFilterForTile36() {
        return AppConfig.courseFilterForItem36();
    }

    public static String getCourseFilterForTile41() {
        return AppConfig.courseFilterForItem41();
    }

    public static String getCourseFilterForTile49() {
        return AppConfig.courseFilterForItem49();
    }

    public static String getCourseFilterForTile50() {
        return AppConfig.courseFilterForItem50();
    }

    public static String getFolderFilterForTile53() {
        return AppConfig.folderFilterForItem53();
    }

    public static String getFolderFilterForTile54() {
        return AppConfig.folderFilterForItem54();
    }

    public static String getFolderFilterForTile56() {
        return AppConfig.folderFilterForItem56();
    }

    public static String getFolderFilterForTile57() {
        return AppConfig.folderFilterForItem57();
    }

    public static String getFolderFilterForTile59() {
        return AppConfig.folderFilterForItem59();
    }
}
