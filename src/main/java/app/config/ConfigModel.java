package app.config;

public class ConfigModel {
    private BasicConfig basic = new BasicConfig();
    private CourseConfig course = new CourseConfig();
    private QuizConfig quiz = new QuizConfig();
    private SocialConfig social = new SocialConfig();
    private TestConfig test = new TestConfig();
    private JobAlertsConfig jobAlerts = new JobAlertsConfig();
    private StudyMaterialConfig studyMaterial = new StudyMaterialConfig();

    public BasicConfig getBasic() {
        return basic;
    }

    public CourseConfig getCourse() {
        return course;
    }

    public QuizConfig getQuiz() {
        return quiz;
    }

    public SocialConfig getSocial() {
        return social;
    }

    public TestConfig getTest() {
        return test;
    }

    public JobAlertsConfig getJobAlerts() {
        return jobAlerts;
    }

    public StudyMaterialConfig getStudyMaterial() {
        return studyMaterial;
    }

    public static class BasicConfig {
        private String ENABLE_TRENDING;
        private String HIDE_TIME_FROM_FEED;
        private String MY_COURSE_IN_MY_ZONE;
        private String OTP_MANUAL_ENTRY_ENABLED;
        private String PDF_IN_DOWNLOADS;
        private String RECENT_CLASSES_IN_MY_ZONE;
        private String SEPARATE_PURCHASES_IN_MY_PURCHASES;
        private String SHOW_EXPIRY_DATE_IN_MY_PURCHASES;
        private String SHOW_PURCHASE_DATE_IN_MY_PURCHASES;
        private String SLIDER_DELAY;
        private String TIMETABLE_IN_MY_ZONE;
        private String VIDEOS_IN_DOWNLOADS;
        private String WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT;

        public String getENABLE_TRENDING() {
            return ENABLE_TRENDING;
        }

        public String getHIDE_TIME_FROM_FEED() {
            return HIDE_TIME_FROM_FEED;
        }

        public String getMY_COURSE_IN_MY_ZONE() {
            return MY_COURSE_IN_MY_ZONE;
        }

        public String getOTP_MANUAL_ENTRY_ENABLED() {
            return OTP_MANUAL_ENTRY_ENABLED;
        }

        public String getPDF_IN_DOWNLOADS() {
            return PDF_IN_DOWNLOADS;
        }

        public String getRECENT_CLASSES_IN_MY_ZONE() {
            return RECENT_CLASSES_IN_MY_ZONE;
        }

        public String getSEPARATE_PURCHASES_IN_MY_PURCHASES() {
            return SEPARATE_PURCHASES_IN_MY_PURCHASES;
        }

        public String getSHOW_EXPIRY_DATE_IN_MY_PURCHASES() {
            return SHOW_EXPIRY_DATE_IN_MY_PURCHASES;
        }

        public String getSHOW_PURCHASE_DATE_IN_MY_PURCHASES() {
            return SHOW_PURCHASE_DATE_IN_MY_PURCHASES;
        }

        public String getSLIDER_DELAY() {
            return SLIDER_DELAY;
        }

        public String getTIMETABLE_IN_MY_ZONE() {
            return TIMETABLE_IN_MY_ZONE;
        }

        public String getVIDEOS_IN_DOWNLOADS() {
            return VIDEOS_IN_DOWNLOADS;
        }

        public String getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT() {
            return WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT;
        }
    }

    public static class CourseConfig {
        private String ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
        private String CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;
        private String COURSE_DEMO_PDF_ENABLED;
        private String COURSE_WEB_TAB;
        private String DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
        private String DYNAMIC_COURSES;
        private String ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED;
        private String EXPIRY_DATE_ENABLED;
        private String QUIZ_IN_PURCHASED_COURSE;
        private String SHOW_FEED_IN_COURSE;
        private String SHOW_LIVE_IN_FREE_COURSES;
        private String SHOW_REQUEST_FORM_IN_MY_COURSES;
        private String TELEGRAM_TAB_IN_MY_COURSE;
        private String VIDEO_QUIZ_ENABLED;

        public String getALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT() {
            return ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
        }

        public String getCIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES() {
            return CIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES;
        }

        public String getCOURSE_DEMO_PDF_ENABLED() {
            return COURSE_DEMO_PDF_ENABLED;
        }

        public String getCOURSE_WEB_TAB() {
            return COURSE_WEB_TAB;
        }

        public String getDOUBTS_IN_PURCHASED_COURSE_FRAGMENT() {
            return DOUBTS_IN_PURCHASED_COURSE_FRAGMENT;
        }

        public String getDYNAMIC_COURSES() {
            return DYNAMIC_COURSES;
        }

        public String getENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED() {
            return ENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED;
        }

        public String getEXPIRY_DATE_ENABLED() {
            return EXPIRY_DATE_ENABLED;
        }

        public String getQUIZ_IN_PURCHASED_COURSE() {
            return QUIZ_IN_PURCHASED_COURSE;
        }

        public String getSHOW_FEED_IN_COURSE() {
            return SHOW_FEED_IN_COURSE;
        }

        public String getSHOW_LIVE_IN_FREE_COURSES() {
            return SHOW_LIVE_IN_FREE_COURSES;
        }

        public String getSHOW_REQUEST_FORM_IN_MY_COURSES() {
            return SHOW_REQUEST_FORM_IN_MY_COURSES;
        }

        public String getTELEGRAM_TAB_IN_MY_COURSE() {
            return TELEGRAM_TAB_IN_MY_COURSE;
        }

        public String getVIDEO_QUIZ_ENABLED() {
            return VIDEO_QUIZ_ENABLED;
        }
    }

    public static class QuizConfig {
        private String MANDATORY_QUIZ_SELECTION;
        private String QUIZ_RANK_ENABLED;
        private String QUIZ_SHOW_ACCURACY;
        private String QUIZ_SOLUTIONS_ENABLED;
        private String QUIZ_TOP_SCORER;
        private String SHOW_CLEAR_ATTEMPT;
        private String SHOW_QUIZ_SKIP_BUTTON;

        public String getMANDATORY_QUIZ_SELECTION() {
            return MANDATORY_QUIZ_SELECTION;
        }

        public String getQUIZ_RANK_ENABLED() {
            return QUIZ_RANK_ENABLED;
        }

        public String getQUIZ_SHOW_ACCURACY() {
            return QUIZ_SHOW_ACCURACY;
        }

        public String getQUIZ_SOLUTIONS_ENABLED() {
            return QUIZ_SOLUTIONS_ENABLED;
        }

        public String getQUIZ_TOP_SCORER() {
            return QUIZ_TOP_SCORER;
        }

        public String getSHOW_CLEAR_ATTEMPT() {
            return SHOW_CLEAR_ATTEMPT;
        }

        public String getSHOW_QUIZ_SKIP_BUTTON() {
            return SHOW_QUIZ_SKIP_BUTTON;
        }
    }

    public static class SocialConfig {
        private String BOOKS_DYNAMIC_LINK_SHARING;
        private String CALL_US_IN_HELP_FRAGMENT;
        private String TELEGRAM_SUPPORT_IN_HELP_FRAGMENT;
        private String WHATSAPP_SUPPORT_IN_HELP_FRAGMENT;

        public String getBOOKS_DYNAMIC_LINK_SHARING() {
            return BOOKS_DYNAMIC_LINK_SHARING;
        }

        public String getCALL_US_IN_HELP_FRAGMENT() {
            return CALL_US_IN_HELP_FRAGMENT;
        }

        public String getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT() {
            return TELEGRAM_SUPPORT_IN_HELP_FRAGMENT;
        }

        public String getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT() {
            return WHATSAPP_SUPPORT_IN_HELP_FRAGMENT;
        }
    }

    public static class TestConfig {
        private String APP_DETAILS_IN_RESULT;
        private String PHOTO_IN_TOP_SCORERS;
        private String PREVIOUS_YEAR_IN_TEST_SERIES;
        private String SHOW_TEST_RESULT_SHARE;
        private String TELEGRAM_IN_TEST_SERIES;

        public String getAPP_DETAILS_IN_RESULT() {
            return APP_DETAILS_IN_RESULT;
        }

        public String getPHOTO_IN_TOP_SCORERS() {
            return PHOTO_IN_TOP_SCORERS;
        }

        public String getPREVIOUS_YEAR_IN_TEST_SERIES() {
            return PREVIOUS_YEAR_IN_TEST_SERIES;
        }

        public String getSHOW_TEST_RESULT_SHARE() {
            return SHOW_TEST_RESULT_SHARE;
        }

        public String getTELEGRAM_IN_TEST_SERIES() {
            return TELEGRAM_IN_TEST_SERIES;
        }
    }

    public static class JobAlertsConfig {
        private String JOB_ALERT_REVERSE_TAB;
        private String SHOW_JOB_ALERT_ADMIT_CARD;
        private String SHOW_JOB_ALERT_RESULT;
        private String SHOW_JOB_ALERT_VACANCY;

        public String getJOB_ALERT_REVERSE_TAB() {
            return JOB_ALERT_REVERSE_TAB;
        }

        public String getSHOW_JOB_ALERT_ADMIT_CARD() {
            return SHOW_JOB_ALERT_ADMIT_CARD;
        }

        public String getSHOW_JOB_ALERT_RESULT() {
            return SHOW_JOB_ALERT_RESULT;
        }

        public String getSHOW_JOB_ALERT_VACANCY() {
            return SHOW_JOB_ALERT_VACANCY;
        }
    }

    public static class StudyMaterialConfig {
        private String GRID_LAYOUT_IN_STORE;

        public String getGRID_LAYOUT_IN_STORE() {
            return GRID_LAYOUT_IN_STORE;
        }
    }
}
