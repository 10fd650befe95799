package app.config;

import android.content.Context;

import com.google.gson.Gson;
import com.tornevo.core.Appx;

public class AppConfig {
    public static boolean CARD_SLIDER = false;
    public static boolean NEW_UI = false;
    public static boolean STATE_ENABLED = false;
    public static boolean DISTRICT_ENABLED = false;
    public static boolean STRONG_PASSWORD = false;
    public static boolean OTP_SIGN_IN = false;
    public static boolean EXAMPUR_STYLE_COURSES = false;
    public static boolean DOUBTS = false;
    public static boolean AUTO_NEXT_QUIZ = false;
    public static boolean QUIZ_NAVIGATION = true;
    public static boolean QUIZ_MARKS = false;
    public static boolean PURCHASE_CHECK = true;
    public static boolean CONTENT_LOCK = true;
    public static boolean MY_TEST_SERIES = true;
    public static boolean DEMO_BUTTON = false;
    public static boolean TOP_SCORERS = true;
    public static boolean SOLUTIONS_TAB = true;
    public static boolean SHARE_LINK = false;
    public static boolean FACULTY = false;
    public static boolean EMI_DISABLED = true;
    public static boolean DATE_AND_TIME = true;
    public static boolean COURSE_EXPLORE = false;
    public static boolean PDF_API = false;
    public static boolean ALTERNATE_COURSE_LAYOUT = false;
    public static boolean VIEW_COURSE_BUTTON = true;
    public static boolean PURCHASE_OPTION = true;
    public static boolean SELECT_TITLES = false;
    public static boolean TEST_SERIES_ENQUIRY = false;
    public static boolean TEST_SERIES = true;
    public static boolean TEST_SERIES_DETAIL = false;
    public static boolean RANDOM_POPUP = false;
    public static boolean PDF = true;
    public static boolean OFFLINE_PLAYBACK = true;
    public static boolean LIVE_CHAT = true;
    public static boolean FOLDER_COURSES = false;
    public static boolean DIRECT_OPEN = false;
    public static boolean DATE_FILTER = false;
    public static boolean COURSE_ENQUIRY = false;
    public static boolean COURSE_DETAILS = true;
    public static String RECORDED_TAB_TITLE = "Recorded";
    public static String LIVE_TAB_TITLE = "Live";
    public static String TEST_TAB_TITLE = "Test Series";
    public static String STORE_TITLE = "Store";
    public static String EBOOK_TITLE = "E-Books";
    public static String WEB_STORE_TITLE = "Web Store";
    public static String COURSE_WEB_URL = "";
    public static String COURSE_FILTER = "";
    public static String PAID_FILTER_ONE = "";
    public static String PAID_FILTER_TWO = "";
    public static String PAID_FILTER_THREE = "";
    public static String PAID_FILTER_FOUR = "";
    public static String FOLDER_FILTER_ONE = "";
    public static String FOLDER_FILTER_TWO = "";
    public static String FOLDER_FILTER_THREE = "";
    public static String FOLDER_FILTER_FOUR = "";
    public static String FOLDER_FILTER_FIVE = "";
    public static String COURSE_FILTER_36 = "";
    public static String COURSE_FILTER_41 = "";
    public static String COURSE_FILTER_49 = "";
    public static String COURSE_FILTER_50 = "";
    public static String FOLDER_FILTER_53 = "";
    public static String FOLDER_FILTER_54 = "";
    public static String FOLDER_FILTER_56 = "";
    public static String FOLDER_FILTER_57 = "";
    public static String FOLDER_FILTER_59 = "";

    private static ConfigModel config;

    public static ConfigModel getConfig() {
        if (config == null) {
            refresh();
        }
        return config;
    }

    public static boolean isConfigLoaded() {
        return getConfig() != null;
    }

    public static boolean isCourseConfigLoaded() {
        return isConfigLoaded() && config.getCourse() != null;
    }

    public static void refresh() {
        Context context = Appx.appContext;
        if (context == null) {
            return;
        }
        String json = context.getSharedPreferences("sample_academy", Context.MODE_PRIVATE).getString("CONFIGURATION_MODEL", null);
        config = json == null ? null : new Gson().fromJson(json, ConfigModel.class);
    }

    public static boolean isCardSliderEnabled() {
        return CARD_SLIDER;
    }

    public static boolean isNewUi() {
        return NEW_UI;
    }

    public static boolean isStateEnabled() {
        return STATE_ENABLED;
    }

    public static boolean isDistrictRequired() {
        return DISTRICT_ENABLED;
    }

    public static boolean isAdvancedPasswordValidation() {
        return STRONG_PASSWORD;
    }

    public static boolean isOtpSignInEnabled() {
        return OTP_SIGN_IN;
    }

    public static boolean isExampurStyleCourse() {
        return EXAMPUR_STYLE_COURSES;
    }

    public static boolean isDoubtsEnabled() {
        return DOUBTS;
    }

    public static boolean isAutoNextQuiz() {
        return AUTO_NEXT_QUIZ;
    }

    public static boolean isQuizNavigationEnabled() {
        return QUIZ_NAVIGATION;
    }

    public static boolean isQuizMarksEnabled() {
        return QUIZ_MARKS;
    }

    public static boolean isPurchaseCheckEnabled() {
        return PURCHASE_CHECK;
    }

    public static boolean isContentLockEnabled() {
        return CONTENT_LOCK;
    }

    public static boolean isMyTestSeriesEnabled() {
        return MY_TEST_SERIES;
    }

    public static boolean showDemoButton() {
        return DEMO_BUTTON;
    }

    public static boolean isTopScorersEnabled() {
        return TOP_SCORERS;
    }

    public static boolean isSolutionsTabEnabled() {
        return SOLUTIONS_TAB;
    }

    public static boolean isShareLinkEnabled() {
        return SHARE_LINK;
    }

    public static boolean isFacultyEnabled() {
        return FACULTY;
    }

    public static boolean isEmiDisabled() {
        return EMI_DISABLED;
    }

    public static boolean isDateAndTimeVisible() {
        return DATE_AND_TIME;
    }

    public static boolean isCourseExploreEnabled() {
        return COURSE_EXPLORE;
    }

    public static boolean usePdfApi() {
        return PDF_API;
    }

    public static boolean useAlternateCourseLayout() {
        return ALTERNATE_COURSE_LAYOUT;
    }

    public static boolean showViewCourseButton() {
        return VIEW_COURSE_BUTTON;
    }

    public static boolean showPurchaseOption() {
        return PURCHASE_OPTION;
    }

    public static boolean shouldSelectTitles() {
        return SELECT_TITLES;
    }

    public static boolean isTestSeriesEnquiryEnabled() {
        return TEST_SERIES_ENQUIRY;
    }

    public static boolean isTestSeriesEnabled() {
        return TEST_SERIES;
    }

    public static boolean isTestSeriesDetailEnabled() {
        return TEST_SERIES_DETAIL;
    }

    public static boolean isRandomPopUpEnabled() {
        return RANDOM_POPUP;
    }

    public static boolean isPdfEnabled() {
        return PDF;
    }

    public static boolean isOfflinePlaybackEnabled() {
        return OFFLINE_PLAYBACK;
    }

    public static boolean isLiveChatEnabled() {
        return LIVE_CHAT;
    }

    public static boolean isFolderCoursesEnabled() {
        return FOLDER_COURSES;
    }

    public static boolean isDirectOpenEnabled() {
        return DIRECT_OPEN;
    }

    public static boolean isDateFilterEnabled() {
        return DATE_FILTER;
    }

    public static boolean isCourseEnquiryEnabled() {
        return COURSE_ENQUIRY;
    }

    public static boolean canOpenCourseDetails() {
        return COURSE_DETAILS;
    }

    public static String getRecordedTabTitle() {
        return RECORDED_TAB_TITLE;
    }

    public static String getLiveTabTitle() {
        return LIVE_TAB_TITLE;
    }

    public static String getTestTabTitle() {
        return TEST_TAB_TITLE;
    }

    public static String getStoreTitle() {
        return STORE_TITLE;
    }

    public static String getEbookTitle() {
        return EBOOK_TITLE;
    }

    public static String getWebStoreTitle() {
        return WEB_STORE_TITLE;
    }

    public static String getCourseWebUrl() {
        return COURSE_WEB_URL;
    }

    public static String getCourseFilter() {
        return COURSE_FILTER;
    }

    public static String getPaidFilterOne() {
        return PAID_FILTER_ONE;
    }

    public static String getPaidFilterTwo() {
        return PAID_FILTER_TWO;
    }

    public static String getPaidFilterThree() {
        return PAID_FILTER_THREE;
    }

    public static String getPaidFilterFour() {
        return PAID_FILTER_FOUR;
    }

    public static String getFolderFilterOne() {
        return FOLDER_FILTER_ONE;
    }

    public static String getFolderFilterTwo() {
        return FOLDER_FILTER_TWO;
    }

    public static String getFolderFilterThree() {
        return FOLDER_FILTER_THREE;
    }

    public static String getFolderFilterFour() {
        return FOLDER_FILTER_FOUR;
    }

    public static String getFolderFilterFive() {
        return FOLDER_FILTER_FIVE;
    }

    public static String courseFilterForItem36() {
        return COURSE_FILTER_36;
    }

    public static String courseFilterForItem41() {
        return COURSE_FILTER_41;
    }

    public static String courseFilterForItem49() {
        return COURSE_FILTER_49;
    }

    public static String courseFilterForItem50() {
        return COURSE_FILTER_50;
    }

    public static String folderFilterForItem53() {
        return FOLDER_FILTER_53;
    }

    public static String folderFilterForItem54() {
        return FOLDER_FILTER_54;
    }

    public static String folderFilterForItem56() {
        return FOLDER_FILTER_56;
    }

    public static String folderFilterForItem57() {
        return FOLDER_FILTER_57;
    }

    public static String folderFilterForItem59() {
        return FOLDER_FILTER_59;
    }
}
