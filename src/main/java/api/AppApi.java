/*
 * Declares, as a Retrofit service interface, the HTTP endpoints this app calls for courses, tests,
 * quizzes, doubts, study material, accounts and payments. Retrofit builds the implementation: each
 * method turns its annotations and arguments into one request, and the type argument of b_2 names
 * the model the response maps to. Fixed paths are relative and resolve against the base URL of
 * whichever Retrofit instance creates the service, while methods with an @Url argument take their
 * address at run time. Arguments reach the server in four ways: @Query and @QueryMap as URL
 * parameters, @Field and @FieldMap as a form-encoded body, @Body through the instance's converter,
 * and @Path or @Header into the path or headers. The interface keeps no state and requires no call
 * order of its own.
 */
package api;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.AllTopicYoutubeResponse;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.model.BharatXResponseModel;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.CounsellingResponseModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CourseLiveDoubtSubjectResponseModel;
import com.tornevo.core.model.CourseLiveDoubtTopicResponseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DemoRequestResponseModel;
import com.tornevo.core.model.DeviceTokenResponse;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.DynamicTilesModel;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.FAQResponseModel;
import com.tornevo.core.model.FacultyResponseModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.FeedResponseModel;
import com.tornevo.core.model.FolderCourseContentsResponseModel;
import com.tornevo.core.model.FolderCourseResponseModel;
import com.tornevo.core.model.FolderLevelCourseResponseModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.model.InstantDoubtsAnswerResponse;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.InstantDoubtsUpdateViewResponseModel;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.InstructorSearchResponseModel;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.JobNotificationResponse;
import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.ModelLiveClassesResponse;
import com.tornevo.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.tornevo.core.model.MpdDrmLinksResponse;
import com.tornevo.core.model.MyCourseStudyResponse;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.model.NewBlogsResponseModel;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.NoteCategoryResponseModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.OfflineCenterCourseResponse;
import com.tornevo.core.model.OfflineCentersResponse;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.model.ParentFolderLevelCourseResponseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PincodeResponseModel;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.PostWatchVideoResponse;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.ShortsResponseModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StoreSearchResponseModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryResponse;
import com.tornevo.core.model.StudyPassContentResponse;
import com.tornevo.core.model.StudyPassResponse;
import com.tornevo.core.model.SubCategoryResponseModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.TeacherCourseResponseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.model.UserSessionModel;
import com.tornevo.core.model.VideoDoubtUserResponseModel;
import com.tornevo.core.model.VideoRestrictionResponseModel;
import com.tornevo.core.model.VimeoVideoRequestResponse;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.tornevo.core.model.ZoomResponseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kl.b_2;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import ue.m_2;
import ue.r_2;

public interface AppApi {
    /**
     * Both arguments are primitive ints, so Retrofit appends them on every call, for example
     * get/userhelp?start=0&user_id=42, and neither can be left out by passing null.
     */
    @GET("get/userhelp")
    b_2<UserHelpResponseModel> getUserHelp(@Query("start") int start, @Query("user_id") int user_id);

    @GET("get/courselistnewv2")
    b_2<FolderCourseResponseModel> getCourseListNew(@Query("start") String start, @Query("exam_id") String exam_id);

    /**
     * start is a String here, where some other list endpoints take an int. Retrofit sends the text
     * exactly as given, so the caller controls its format.
     */
    @GET("get/teacherlistv2")
    b_2<StudyPassResponse> getTeacherList(@Query("start") String start);

    /**
     * Both filters are optional in the request line: a null subcategory sends only category, and
     * the server receives no subcategory key at all.
     */
    @GET("get/getallproductbycatandsubcat")
    b_2<NewBookResponseModel> getProductsByCategory(@Query("category") String category, @Query("subcategory") String subcategory);

    @POST("post/social_login")
    @retrofit2.http.FormUrlEncoded
    b_2<SocialSignInResponse> socialLogin(@Field("name") String name, @Field("uid") String uid, @Field("mydeviceid") String mydeviceid, @Field("devicetoken") String devicetoken, @Field("phone") String phone, @Field("email") String email);

    @GET
    b_2<AttemptTestModel> getTestAttempt(@Url String url, @Query("test_id") int test_id, @Query("user_id") String user_id);

    /**
     * Every value is a String, so the caller formats numbers itself, for example watch_time "125"
     * and current_position "3600". A null value omits that field.
     */
    @POST("post/update_video_views_watch_time")
    @retrofit2.http.FormUrlEncoded
    b_2<CustomResponse> updateVideoWatchTime(@Field("user_id") String user_id, @Field("course_id") String course_id, @Field("video_id") String video_id, @Field("ytFlag") String ytFlag, @Field("watch_time") String watch_time, @Field("current_position") String current_position, @Field("folder_wise_course") String folder_wise_course);

    /**
     * The request model goes through the converter as the POST body, with no form encoding. A null
     * body makes Retrofit throw IllegalArgumentException before any request is made.
     */
    @POST("Test_Series/end_test_attemptv4")
    b_2<TestAttemptServerResponseModel> endTestAttempt(@Body UpdateTestAttemptRequestModel updateTestAttemptRequestModel);

    /**
     * api and quota are sent as two form fields. The response model ApiQuotaModel is the only
     * thing tying this call to getRandomApiKeys, which reads from the same youtube/ prefix.
     */
    @POST("youtube/update_apiquota")
    @retrofit2.http.FormUrlEncoded
    b_2<ApiQuotaModel> updateApiQuota(@Field("api") String api, @Field("quota") String quota);

    /**
     * requestDemo and requestDemoVerification share userid, itemid and itemtype. The verification
     * call adds only democode, so both must be given the same three identifiers to refer to one
     * item.
     */
    @POST("post/request_demo")
    @retrofit2.http.FormUrlEncoded
    b_2<StatusResponseModel> requestDemo(@Field("userid") String userid, @Field("itemid") String itemid, @Field("itemtype") String itemtype, @Field("phone") String phone);

    /**
     * No query parameters are added here. Anything the server needs must already be encoded into
     * url, and a relative url resolves against the base URL.
     */
    @GET
    b_2<r_2> getRawByUrl(@Url String url);

    /**
     * start is an int and always sent. A null language drops that parameter.
     */
    @GET("get/current_affairs_byte")
    b_2<CurrentAffairBytesResponseModel> getCurrentAffairsBytes(@Query("start") int start, @Query("language") String language);

    /**
     * Each map entry becomes one form field, in the map's iteration order. A null key or value
     * makes Retrofit throw IllegalArgumentException, and an empty map sends an empty form body.
     */
    @POST("post/userSignup")
    @retrofit2.http.FormUrlEncoded
    b_2<SignUpResponse> userSignUp(@retrofit2.http.FieldMap Map<String, String> hashMap);

    @GET("get/quizquestion")
    b_2<QuizQuestionsResponse> getQuizQuestions(@Query("start") int start, @Query("quizid") int quizid);

    /**
     * The address comes from the caller. courseid is an int and is appended to it on every call,
     * matching the parameter name of the fixed-path getTeacherByCourse.
     */
    @GET
    b_2<TeacherCourseResponseModel> getTeacherCourses(@Url String url, @Query("courseid") int courseid);

    @GET("get/studymaterial_unique_categories")
    b_2<StudyMaterialUniqueCategoryResponse> getStudyMaterialUniqueCategories();

    @GET("get/notes_unique_categories")
    b_2<NoteCategoryResponseModel> getNotesUniqueCategories();

    /**
     * parent_id and question_id are both required by the signature but may be null, in which case
     * that field is left out of the form.
     */
    @POST("post/doubtnut_view_answer")
    @retrofit2.http.FormUrlEncoded
    b_2<InstantDoubtsAnswerResponse> viewDoubtnutAnswer(@Field("parent_id") String parent_id, @Field("question_id") String question_id);

    @GET("get/course_by_teacher_id")
    b_2<CourseResponseModel> getCoursesByTeacher(@Query("teacher_id") String teacher_id);

    /**
     * The map supplies every query parameter of this request. Entries are appended in iteration
     * order, and a null key or value throws IllegalArgumentException instead of being skipped.
     */
    @GET("get/youtubeclassbyexamandtypev2")
    b_2<YoutubeClassResponse> getYoutubeClassByExamAndType(@QueryMap Map<String, String> options);

    /**
     * userid is a String and uniqueexam may be null to omit it, while start, an int, is always
     * present.
     */
    @GET("get/quiztitles")
    b_2<QuizTitlesResponseModel> getQuizTitles(@Query("start") int start, @Query("userid") String userid, @Query("uniqueexam") String uniqueexam);

    @GET("get/getposts")
    b_2<FeedResponseModel> getFeedPosts(@QueryMap Map<String, String> options);

    /**
     * A single userid parameter. A null value produces a bare get/get_all_purchases with no query
     * string.
     */
    @GET("get/get_all_purchases")
    b_2<MyPurchaseResponse> getAllPurchases(@Query("userid") String userid);

    @GET("get/telegram")
    b_2<TelegramResponse> getTelegramLink(@Query("course_id") String course_id, @Query("item_type") String item_type);

    /**
     * Sends only the comment id. Which user may remove it is not expressed in this signature.
     */
    @POST("doubt/remove_doubt_comment")
    @retrofit2.http.FormUrlEncoded
    b_2<CustomResponse> removeDoubtComment(@Field("comment_id") String comment_id);

    /**
     * ytflag is an int here and is always sent. Field names go out exactly as written, so this
     * lowercase ytflag and the ytFlag of updateVideoWatchTime are different keys.
     */
    @POST("post/update_video_views")
    @retrofit2.http.FormUrlEncoded
    b_2<StatusResponseModel> updateVideoViews(@Field("video_id") String video_id, @Field("ytflag") int ytflag, @Field("folder_wise_course") String folder_wise_course);

    /**
     * Same response model and start parameter as getTestSeries, but the caller picks the address,
     * so one parsing path serves several list URLs.
     */
    @GET
    b_2<TestSeriesResponseModel> getTestSeriesByUrl(@Url String url, @Query("start") int start);

    /**
     * Shares the path post/createorderv2 with createOrder but sends a different field set:
     * upsell_items, upsell_prices and installment_no instead of is_extended. itemid and itemtype
     * are ints and always sent; a null coupon_code or refer_credits leaves that field out.
     */
    @POST("post/createorderv2")
    @retrofit2.http.FormUrlEncoded
    b_2<RazorPayOrderModel> createRazorPayOrder(@Field("userid") String userid, @Field("itemid") int itemid, @Field("itemtype") int itemtype, @Field("coupon_code") String coupon_code, @Field("refer_credits") String refer_credits, @Field("is_studymaterial_selected") String is_studymaterial_selected, @Field("is_book_selected") String is_book_selected, @Field("upsell_items") String upsell_items, @Field("upsell_prices") String upsell_prices, @Field("installment_no") String installment_no, @Field("pricing_plan_id") String pricing_plan_id);

    /**
     * courseid is a String here, while getTeacherByCourse and getTestTitlesByCourse take an int
     * for the same parameter name.
     */
    @GET("get/quiztitlesbycourse")
    b_2<QuizTitlesResponseModel> getQuizTitlesByCourse(@Query("courseid") String courseid, @Query("userid") String userid);

    /**
     * Takes no arguments, so the request carries no query string. getCourseCategories returns the
     * same model from a different path.
     */
    @GET("get/coursecategories_by_id")
    b_2<CourseCategoriesModel> getCourseCategoriesById();

    @GET("get/quizuniqueexams")
    b_2<QuizExamsResponse> getQuizUniqueExams();

    /**
     * The whole filter set comes from the map. An empty map sends the path with no parameters, and
     * a null entry throws IllegalArgumentException.
     */
    @GET("get/livecourseclassbycoursesubtopconceptapiv3")
    b_2<AllRecordResponse> getLiveCourseClassBySubTopConcept(@QueryMap Map<String, String> options);

    @GET("get/freeclassmaterialexamslist")
    b_2<YoutubeClassExamListResponse> getFreeClassMaterialExams();

    @GET("get/recent_classesv2")
    b_2<AllRecordResponse> getRecentClasses(@QueryMap Map<String, String> options);

    /**
     * Sends userid and app_category as form fields. getAppCategories reads the list this value
     * belongs to.
     */
    @POST("post/update_user_app_category")
    @retrofit2.http.FormUrlEncoded
    b_2<AppCategoryPostResponseModel> updateUserAppCategory(@Field("userid") String userid, @Field("app_category") String app_category);

    @GET("get/studymaterialbytype")
    b_2<MaterialResponse> getStudyMaterialByType(@QueryMap Map<String, String> options);

    /**
     * The address and every query parameter come from the caller. The options entries are appended
     * to whatever query string url already carries.
     */
    @GET
    b_2<MyCourseStudyResponse> getMyCourseStudy(@Url String url, @QueryMap Map<String, String> options);

    /**
     * All six fields are Strings and each is omitted when null, so for example a help request
     * without a photo sends five fields.
     */
    @POST("post/help")
    @retrofit2.http.FormUrlEncoded
    b_2<HelpResponseModel> postHelp(@Field("email") String email, @Field("reason") String reason, @Field("phone") String phone, @Field("issue") String issue, @Field("username") String username, @Field("photo") String photo);

    @GET("get/getallproductsubcatbycat")
    b_2<SubCategoryResponseModel> getProductSubCategories(@Query("category") String category);

    /**
     * test_id is a primitive int and always appears, for example
     * get/get_top_test_scorers?test_id=15.
     */
    @GET("get/get_top_test_scorers")
    b_2<TopScorersResponseModel> getTopTestScorers(@Query("test_id") int test_id);

    @GET("get/parent_folder_contents")
    b_2<FolderCourseContentsResponseModel> getParentFolderContents(@QueryMap Map<String, String> options);

    /**
     * One String start parameter; null omits it.
     */
    @GET("get/examspecialv2")
    b_2<EPSpecialResponse> getExamSpecial(@Query("start") String start);

    /**
     * The path "search" has no get/ prefix, so it resolves directly under the base URL of the
     * Retrofit instance used. A null pageToken drops that parameter, which makes the request the
     * same as searchYoutubeSimple's. maxResults is an int and always sent.
     */
    @GET("search")
    b_2<YoutubeDataApiModel> searchYoutube(@Query("part") String part, @Query("key") String key, @Query("channelId") String channelId, @Query("order") String order, @Query("pageToken") String pageToken, @Query("maxResults") int maxResults);

    @GET("get/product_by_teacher_id")
    b_2<ProductResponse> getProductsByTeacher(@Query("teacher_id") String teacher_id);

    /**
     * Same parameter style as getFolderContents but a different path and response model, so the
     * two are not interchangeable.
     */
    @GET("get/folder_contentsv2")
    b_2<AllRecordResponse> getFolderContentsV2(@QueryMap Map<String, String> options);

    @POST("post/changename")
    @retrofit2.http.FormUrlEncoded
    b_2<UpdateNameResponse> changeName(@Field("userid") String userid, @Field("name") String name);

    /**
     * The configuration model is serialized as the POST body by the converter; a null model throws
     * before sending.
     */
    @POST("post/post_configuration")
    b_2<StatusResponseModel> postConfiguration(@Body ConfigurationModel configurationModel);

    @GET("get/coursecategories")
    b_2<CourseCategoriesModel> getCourseCategories();

    /**
     * rawPayload is handed to Retrofit as the body unchanged, and the converter turns it into the
     * request body. postLiveDoubt, postTeacherRating and bulkUpdateVideoViews take the same type.
     */
    @POST("post/livedoubttimerend_post")
    b_2<CustomResponse> postLiveDoubtTimerEnd(@Body r_2 rawPayload);

    /**
     * Fixed-path counterpart of getTestAttempt, with the same test_id and user_id parameters.
     */
    @GET("Test_Series/check_test_attempts")
    b_2<AttemptTestModel> checkTestAttempts(@Query("test_id") int test_id, @Query("user_id") String user_id);

    /**
     * Declares no parameters, so Retrofit sends a POST with an empty body.
     */
    @POST("post/disableUserAccount")
    b_2<CustomResponse> disableUserAccount();

    /**
     * userid is an int here, so it is always sent; start is a String and can be omitted with null.
     */
    @GET("get/slider")
    b_2<SliderResponse> getSlider(@Query("start") String start, @Query("userid") int userid);

    @GET("get/search_teacher")
    b_2<InstructorSearchResponseModel> searchTeachers(@Query("term") String term);

    /**
     * Shares get/mycoursev2 with getMyCoursesByExam, which adds exam_id. With only userid, no
     * exam_id key is sent.
     */
    @GET("get/mycoursev2")
    b_2<CourseResponseModel> getMyCourses(@Query("userid") String userid);

    /**
     * The verb is POST despite the get/ prefix in the path; the prefix is only part of the URL
     * text. searchStore posts the same body type to the same path but reads the response as a
     * different model.
     */
    @POST("get/search")
    b_2<SearchResponseModel> searchPost(@Body SearchRequestModel searchRequestModel);

    /**
     * A null current_folder_id gives a request with no query string.
     */
    @GET("get/parent_folder_courses")
    b_2<ParentFolderLevelCourseResponseModel> getParentFolderCourses(@Query("current_folder_id") String current_folder_id);

    @GET("get/audio_class")
    b_2<AudioResponseModel> getAudioClasses(@Query("start") int start);

    /**
     * start is always sent; a null userid omits that parameter.
     */
    @GET("get/app_categories")
    b_2<AppCategoryResponseModel> getAppCategories(@Query("start") int start, @Query("userid") String userid);

    @GET("get/gdcourse_by_teacher_id")
    b_2<GoogleDriveCourseListResponse> getGoogleDriveCoursesByTeacher(@Query("teacher_id") String teacher_id);

    @GET("get/sociallinkurl")
    b_2<CustomResponse> getSocialLinkUrl();

    @GET("get/getallproductcategory")
    b_2<CategorizedBookResponseModel> getCategorizedBooks();

    /**
     * Only subject_id is sent. getLiveDoubtSubjects supplies subjects per exam_id.
     */
    @GET("get/livedoubt_topic_by_exam_sub")
    b_2<CourseLiveDoubtTopicResponseModel> getLiveDoubtTopics(@Query("subject_id") String subject_id);

    /**
     * The three values are Strings, so durations such as engage_time arrive in whatever text form
     * the caller chose.
     */
    @POST("post/doubtnut_update_views")
    @retrofit2.http.FormUrlEncoded
    b_2<InstantDoubtsUpdateViewResponseModel> updateDoubtnutViews(@Field("view_id") String view_id, @Field("engage_time") String engage_time, @Field("video_time") String video_time);

    /**
     * start, courseid and userid are ints and always present. folder_wise_course is the only one
     * that can be left out, with null.
     */
    @GET("get/test_titlebycourseidv2")
    b_2<TestTitleResponseModel> getTestTitlesByCourse(@Query("start") int start, @Query("courseid") int courseid, @Query("userid") int userid, @Query("folder_wise_course") String folder_wise_course);

    /**
     * Adds an item by type and id. A null item_type or item_id omits that field instead of failing
     * locally.
     */
    @POST("post/add_freecourse_in_purchases")
    @retrofit2.http.FormUrlEncoded
    b_2<CustomResponse> addFreeCourseToPurchases(@Field("item_type") String item_type, @Field("item_id") String item_id);

    /**
     * The query string is part of the annotation, so each request is exactly
     * get/live_course_classv2?start=-1 and the caller cannot change the start value.
     */
    @GET("get/live_course_classv2?start=-1")
    b_2<ModelLiveClassesResponse> getLiveCourseClasses();

    @GET("get/test_series_free")
    b_2<TestSeriesResponseModel> getFreeTestSeries(@Query("start") int start);

    /**
     * The token model goes out as the body; the reply is read as LiveInteractiveResponseModel.
     */
    @POST("post/generate_browserstream_token")
    b_2<LiveInteractiveResponseModel> generateBrowserStreamToken(@Body LiveInteractiveGenerateTokenModel liveInteractiveGenerateTokenModel);

    @GET("get/notes_list")
    b_2<MaterialResponse> getNotesList(@Query("start") int start, @Query("category") String category);

    /**
     * Carries the fixed header "authorize: false" together with an X-Partner-Id header set per
     * call. A null partnerId or id is skipped by Retrofit rather than sent empty.
     */
    @GET
    @Headers({"authorize: false"})
    b_2<r_2> fetchPartnerData(@Url String url, @Header("X-Partner-Id") String partnerId, @Query("id") String id);

    @GET("get/purchasedlivecourseclassbytypev2")
    b_2<TimeTableResponse> getPurchasedLiveClasses(@QueryMap Map<String, String> options);

    @GET("get/freeclassmaterialbyexamsubtopapiv2")
    b_2<AllRecordYoutubeClassResponse> getFreeClassMaterialByExamSubTopic(@QueryMap Map<String, String> options);

    /**
     * The request model becomes the POST body; a null model throws IllegalArgumentException.
     */
    @POST("post/item_access_requests")
    b_2<StatusResponseModel> addItemAccessRequest(@Body ItemAccessRequestModel itemAccessRequestModel);

    /**
     * Takes a caller-supplied address and appends userid, an int that is always present.
     */
    @GET
    b_2<TestSeriesResponseModel> getTestSeriesForUser(@Url String url, @Query("userid") int userid);

    /**
     * The response is read straight into a List, with no wrapper model, and the request carries
     * the "authorize: false" header that only four methods here declare.
     */
    @GET
    @Headers({"authorize: false"})
    b_2<List<TestQuestionSolutionModel>> getTestQuestionSolutions(@Url String url);

    /**
     * id is an int and always sent; folder_wise_course is omitted when null. getTestSeriesByIdUrl
     * sends the same two parameters to a caller-chosen address.
     */
    @GET("Test_Series/test_series_by_id")
    b_2<TestSeriesByIdResponseModel> getTestSeriesById(@Query("id") int id, @Query("folder_wise_course") String folder_wise_course);

    @GET("get/google_drive_course_list")
    b_2<GoogleDriveCourseListResponse> getGoogleDriveCourseList();

    /**
     * All parameters come from the map, and a null key or value throws before any request is sent.
     */
    @GET("get/get_mpd_drm_links")
    b_2<MpdDrmLinksResponse> getMpdDrmLinks(@QueryMap Map<String, String> options);

    /**
     * A single pincode parameter. Its format is left to the caller.
     */
    @GET("get/verify_pincode")
    b_2<PincodeResponseModel> verifyPincode(@Query("pincode") String pincode);

    @GET("get/youtubeclassbyexamsubtopconceptapiv2")
    b_2<AllRecordYoutubeClassResponse> getYoutubeClassExamSubTopic(@QueryMap Map<String, String> options);

    /**
     * Same body model as reattemptTest, but posted to an address chosen by the caller instead of
     * Test_Series/reattempt_test.
     */
    @POST
    b_2<StatusResponseModel> postReattemptTest(@Url String url, @Body ReattemptTestModel reattemptTestModel);

    @GET("get/freeclassmaterialtopicapi")
    b_2<AllTopicYoutubeResponse> getFreeClassMaterialTopics(@QueryMap Map<String, String> options);

    /**
     * The report model becomes the POST body, so no form fields are involved.
     */
    @POST("Test_Series/report_question")
    b_2<StatusResponseModel> reportQuestion(@Body ReportQuestionRequestModel reportQuestionRequestModel);

    /**
     * Both start and category are ints, so a value of zero is still sent, for example
     * start=0&category=0.
     */
    @GET("get/job_notifications")
    b_2<JobNotificationResponse> getJobNotifications(@Query("start") int start, @Query("category") int category);

    @GET("get/featuredcourselistnewv2")
    b_2<FolderCourseResponseModel> getFeaturedCourses();

    /**
     * start is a String. getDoubtListByUrl sends these same three parameters to a caller-chosen
     * address.
     */
    @GET("doubt/get_doubt_list")
    b_2<DoubtListResponseModel> getDoubtList(@Query("start") String start, @Query("user_id") String user_id, @Query("course_id") String course_id);

    /**
     * The declared parameter type is HashMap, so callers must pass a HashMap and not any other
     * Map. Null keys or values throw IllegalArgumentException, and each entry becomes one form
     * field.
     */
    @POST("post/update_profilev3")
    @retrofit2.http.FormUrlEncoded
    b_2<StatusResponseModel> updateProfile(@retrofit2.http.FieldMap HashMap<String, String> hashMap);

    /**
     * start is a String and is omitted when null.
     */
    @GET("get/currentaffairs")
    b_2<CaResponse> getCurrentAffairs(@Query("start") String start);

    /**
     * The address and query map both come from the caller. getLiveUpcomingCourseClasses has the
     * same signature and response model.
     */
    @GET
    b_2<LiveUpcomingResponse> getLiveUpcomingCourses(@Url String url, @QueryMap Map<String, String> options);

    @GET("get/productlist")
    b_2<ProductResponse> getProductList();

    /**
     * A POST to a get/ path; the calculator model becomes the body, and the reply uses the same
     * SearchResponseModel as searchPost.
     */
    @POST("get/eligible_items")
    b_2<SearchResponseModel> getEligibleItems(@Body EligibilityCalculatorModel eligibilityCalculatorModel);

    /**
     * Same path as getMyCourses. exam_id is an int, so it is always added, for example
     * userid=9&exam_id=3.
     */
    @GET("get/mycoursev2")
    b_2<CourseResponseModel> getMyCoursesByExam(@Query("userid") String userid, @Query("exam_id") int exam_id);

    @GET("get/freecourselist")
    b_2<CourseResponseModel> getFreeCourseList();

    /**
     * image and audio are separate optional Strings. A text-only comment passes null for both and
     * sends four fields.
     */
    @POST("doubt/add_doubt_comment")
    @retrofit2.http.FormUrlEncoded
    b_2<CustomResponse> addDoubtComment(@Field("doubt_id") String doubt_id, @Field("comment") String comment, @Field("user_id") String user_id, @Field("user_name") String user_name, @Field("image") String image, @Field("audio") String audio);

    /**
     * All parameters come from the map; an empty map sends the bare path.
     */
    @GET("get/upcomingcourse_class_by_courseidv2")
    b_2<LiveMyCourseResponse> getUpcomingCoursesByCourse(@QueryMap Map<String, String> options);

    /**
     * The same three String parameters as getDoubtList, appended to a caller-chosen address.
     */
    @GET
    b_2<DoubtListResponseModel> getDoubtListByUrl(@Url String url, @Query("start") String start, @Query("user_id") String user_id, @Query("course_id") String course_id);

    @GET("get/livedoubt_examsubtopic")
    b_2<CourseLiveDoubtExamResponseModel> getLiveDoubtExamSubtopics();

    /**
     * Parameters come only from the map, and the response is read as
     * FolderCourseContentsResponseModel, the same model as getParentFolderContents.
     */
    @GET("get/folder_contents")
    b_2<FolderCourseContentsResponseModel> getFolderContents(@QueryMap Map<String, String> options);

    /**
     * The payload is passed as the body as given, through the converter.
     */
    @POST("post/teacher_rating")
    b_2<CustomResponse> postTeacherRating(@Body r_2 rawPayload);

    /**
     * start is always present. exam can be dropped with null.
     */
    @GET("get/live_class")
    b_2<NavigationLiveClassModel> getLiveClass(@Query("start") int start, @Query("exam") String exam);

    /**
     * Reads the response as a bare List and sends the fixed "authorize: false" header, like
     * getTestQuestionSolutions and getTestPaper.
     */
    @GET
    @Headers({"authorize: false"})
    b_2<List<QuestionResponseModel>> getQuestions(@Url String url);

    /**
     * Both identifiers are Strings here, while other test endpoints take test_id as an int.
     */
    @GET("get/getsubjectivetestattempt")
    b_2<TestSubjectiveResponseResultModel> getSubjectiveTestAttempt(@Query("userid") String userid, @Query("test_id") String test_id);

    /**
     * One optional String start.
     */
    @GET("get/blogsv2")
    b_2<NewBlogsResponseModel> getBlogs(@Query("start") String start);

    /**
     * Needs only a full or relative address, with no parameters of its own, and carries the
     * "authorize: false" header.
     */
    @GET
    @Headers({"authorize: false"})
    b_2<TestPaperModel> getTestPaper(@Url String url);

    /**
     * Caller-addressed version of getTestSeriesById, with the same id and folder_wise_course
     * parameters.
     */
    @GET
    b_2<TestSeriesByIdResponseModel> getTestSeriesByIdUrl(@Url String url, @Query("id") int id, @Query("folder_wise_course") String folder_wise_course);

    /**
     * start is always sent; a null category omits it.
     */
    @GET("get/notes2_list")
    b_2<PDFNotesDynamicListResponseModel> getNotes2List(@Query("start") int start, @Query("category") String category);

    /**
     * Same signature as getLiveUpcomingCourses, so the two differ only in the address each caller
     * passes.
     */
    @GET
    b_2<LiveUpcomingResponse> getLiveUpcomingCourseClasses(@Url String url, @QueryMap Map<String, String> options);

    /**
     * userid is an int and is always present.
     */
    @GET("get/purchasedtest_series")
    b_2<TestSeriesResponseModel> getPurchasedTestSeries(@Query("userid") int userid);

    /**
     * Adds democode to the three identifiers that requestDemo also sends.
     */
    @POST("post/request_demo_verification")
    @retrofit2.http.FormUrlEncoded
    b_2<StatusResponseModel> requestDemoVerification(@Field("userid") String userid, @Field("itemid") String itemid, @Field("itemtype") String itemtype, @Field("democode") String democode);

    @GET("get/examslist")
    b_2<YoutubeClassExamListResponse> getExams();

    /**
     * start is an int and always present.
     */
    @GET("get/quiz_test_series")
    b_2<QuizTestSeriesResponseModel> getQuizTestSeries(@Query("start") int start);

    /**
     * The payload is passed to the converter as the body without changes.
     */
    @POST("post/livedoubt_post")
    b_2<CustomResponse> postLiveDoubt(@Body r_2 rawPayload);

    /**
     * Sends useremail and otp as URL parameters of a GET, so both appear in the request line.
     * verifyOtpWithDevice adds device_id to the same path.
     */
    @GET("get/otpverify")
    b_2<OTPSignInResponse> verifyOtp(@Query("useremail") String useremail, @Query("otp") String otp);

    /**
     * Six String fields, each left out of the form when null.
     */
    @POST("post/emi_request")
    @retrofit2.http.FormUrlEncoded
    b_2<StatusResponseModel> requestEmi(@Field("userid") String userid, @Field("itemid") String itemid, @Field("itemtype") String itemtype, @Field("email") String email, @Field("phone") String phone, @Field("name") String name);

    /**
     * testtitleid is a boxed Integer, so null removes the parameter instead of sending zero.
     */
    @GET("get/get_test_termsv2")
    b_2<TestTermsResponse> getTestTerms(@Query("testtitleid") Integer testtitleid);

    @GET("get/shorts")
    b_2<ShortsResponseModel> getShorts(@Query("start") String start);

    /**
     * The address comes from the caller. start is appended, or dropped when null.
     */
    @GET
    b_2<DoubtExamResponseModel> getDoubtExamsByUrl(@Url String url, @Query("start") String start);

    @GET("get/course_multiple_categories")
    b_2<CourseCategoriesModel> getMultipleCourseCategories();

    /**
     * Same response model as getAllTopicsLiveClass; here the caller picks both the address and
     * every parameter.
     */
    @GET
    b_2<AllTopicResponse> getAllTopicsByUrl(@Url String url, @QueryMap Map<String, String> options);

    @GET("get/allconceptfrmlivecourseclass")
    b_2<AllConceptsResponse> getAllConceptsFromLiveClass(@QueryMap Map<String, String> options);

    /**
     * Fixed-path counterpart of postReattemptTest, with the same body model.
     */
    @POST("Test_Series/reattempt_test")
    b_2<StatusResponseModel> reattemptTest(@Body ReattemptTestModel reattemptTestModel);

    @GET("get/zoomclasses")
    b_2<ZoomResponseModel> getZoomClasses(@Query("start") int start);

    /**
     * Same parameters and response model as getSlider at a different path. userid is an int and
     * always sent.
     */
    @GET("get/studypass_slider")
    b_2<SliderResponse> getStudyPassSlider(@Query("start") String start, @Query("userid") int userid);

    @GET("get/product_by_id")
    b_2<ProductByIdResponse> getProductById(@Query("product_id") String product_id);

    /**
     * The response model is UpdateNameResponse, the same one used by changeName, changeSecurity
     * and changePasswordWithOtp.
     */
    @GET("get/checkemailforresetpassword")
    b_2<UpdateNameResponse> checkEmailForReset(@Query("useremail") String useremail);

    /**
     * A boxed Integer, so a null userid sends the path with no query string.
     */
    @GET("get/get_user_dt")
    b_2<GeneralResponse> getUserDetails(@Query("userid") Integer userid);

    @GET("get/gdcoursecategories_by_id")
    b_2<CourseCategoriesModel> getGdCourseCategories();

    /**
     * Map entries become form fields. A null key or value makes Retrofit throw before sending.
     */
    @POST("post/offline_test")
    @retrofit2.http.FormUrlEncoded
    b_2<GenericModel> postOfflineTest(@retrofit2.http.FieldMap Map<String, String> hashMap);

    @GET("get/exam_notes")
    b_2<CaResponse> getExamNotes(@Query("start") String start);

    /**
     * All filters come from the map, and entries appear in the map's iteration order.
     */
    @GET("get/course_class_freecontentv2")
    b_2<AllRecordResponse> getCourseFreeContent(@QueryMap Map<String, String> options);

    /**
     * A single exam_id; a null value omits it.
     */
    @GET("get/livedoubt_sub_by_exam")
    b_2<CourseLiveDoubtSubjectResponseModel> getLiveDoubtSubjects(@Query("exam_id") String exam_id);

    /**
     * canViewVideo and watchVideo take the same five values. This one sends them as GET query
     * parameters, and watchVideo sends them as a POST form.
     */
    @GET("get/canviewvideo")
    b_2<VideoRestrictionResponseModel> canViewVideo(@Query("user_id") String user_id, @Query("course_id") String course_id, @Query("live_course_id") String live_course_id, @Query("ytFlag") String ytFlag, @Query("folder_wise_course") String folder_wise_course);

    /**
     * Same parameters as the fixed-path getRecordedUpcomingClasses, sent to a caller-chosen
     * address.
     */
    @GET
    b_2<RecordedUpcomingResponseModel> getRecordedUpcomingCourses(@Url String url, @Query("start") String start, @Query("courseid") String courseid);

    /**
     * amount is a boxed Long, so null drops the field, and a value such as 49900 is sent as the
     * text 49900. item_type and item_id are ints and are always present.
     */
    @POST("post/create_transaction")
    @retrofit2.http.FormUrlEncoded
    b_2<BharatXResponseModel> createTransaction(@Field("amount") Long l, @Field("email") String email, @Field("name") String name, @Field("phone") String phone, @Field("item_type") int item_type, @Field("item_id") int item_id, @Field("teacher_id") String teacher_id, @Field("coupon_code") String coupon_code, @Field("client") String client);

    /**
     * Same form-map behaviour as updateProfile, but posted to post/update_profile rather than
     * post/update_profilev3.
     */
    @POST("post/update_profile")
    @retrofit2.http.FormUrlEncoded
    b_2<StatusResponseModel> updateProfileV2(@retrofit2.http.FieldMap HashMap<String, String> hashMap);

    /**
     * All four int parameters are always sent, so a subject_id of 0 is sent as subject_id=0 rather
     * than left out.
     */
    @GET("get/test_titleV2")
    b_2<TestTitleResponseModel> getTestTitleV2(@Query("start") int start, @Query("testseriesid") int testseriesid, @Query("userid") int userid, @Query("subject_id") int subject_id);

    /**
     * Caller-addressed version of getTelegramLink with the same two parameters.
     */
    @GET
    b_2<TelegramResponse> getTelegramByUrl(@Url String url, @Query("course_id") String courseId, @Query("item_type") String item_type);

    /**
     * Same field set as createRazorPayOrder minus refer_credits, posted to a different path.
     */
    @POST("post/createOrderForStudyPass")
    @retrofit2.http.FormUrlEncoded
    b_2<RazorPayOrderModel> createStudyPassOrder(@Field("userid") String userid, @Field("itemid") int itemid, @Field("itemtype") int itemtype, @Field("coupon_code") String coupon_code, @Field("is_studymaterial_selected") String is_studymaterial_selected, @Field("is_book_selected") String is_book_selected, @Field("upsell_items") String upsell_items, @Field("upsell_prices") String upsell_prices, @Field("installment_no") String installment_no, @Field("pricing_plan_id") String pricing_plan_id);

    /**
     * All parameters come from the map; a null entry throws IllegalArgumentException.
     */
    @GET("get/youtubeclassstudyapi")
    b_2<YoutubeClassStudyResponse> getYoutubeClassStudy(@QueryMap Map<String, String> options);

    /**
     * The form model becomes the POST body, and the reply is read as GenericModel, like
     * postOfflineTest.
     */
    @POST("post/revisionclass")
    b_2<GenericModel> postRevisionClass(@Body RequestFormPostModel requestFormPostModel);

    /**
     * Caller-addressed version of getDoubtComments, with the same start and doubt_id parameters.
     */
    @GET
    b_2<DoubtCommentResponseModel> getDoubtCommentsByUrl(@Url String url, @Query("start") String start, @Query("doubt_id") String doubt_id);

    /**
     * The four values travel as form fields in the body rather than in the URL. A null devicetoken
     * or mydeviceid is left out.
     */
    @POST("post/userLogin")
    @retrofit2.http.FormUrlEncoded
    b_2<SignInResponse> userLogin(@Field("email") String email, @Field("password") String password, @Field("devicetoken") String devicetoken, @Field("mydeviceid") String mydeviceid);

    /**
     * All parameters come from the caller's map.
     */
    @GET("get/instructors")
    b_2<FacultyResponseModel> getInstructors(@QueryMap Map<String, String> options);

    /**
     * start is an int and always present. The three String parameters are each dropped when null.
     */
    @GET("get/test_seriesbycourseid")
    b_2<CourseTestSeriesResponseModel> getTestSeriesByCourse(@Query("start") int start, @Query("userid") String userid, @Query("courseid") String courseid, @Query("folder_wise_course") String folder_wise_course);

    /**
     * One String id; null gives a bare path.
     */
    @GET("get/coursenew_by_idv2")
    b_2<FolderCourseResponseModel> getCourseNewById(@Query("id") String id);

    /**
     * No parameters. The reply is read as ConfigurationResponseModel, while postConfiguration
     * sends a ConfigurationModel body.
     */
    @GET("get/configuration")
    b_2<ConfigurationResponseModel> getConfiguration();

    @GET("get/teacherlist")
    b_2<InstructorResponseModel> getTeachers(@Query("start") String start);

    /**
     * Unlike checkTestAttempts, both ids are Strings here, and the reply uses the same model as
     * endTestAttempt.
     */
    @GET("Test_Series/test_attempt_with_urls")
    b_2<TestAttemptServerResponseModel> getTestAttemptWithUrls(@Query("test_id") String test_id, @Query("user_id") String user_id);

    @GET("get/courselistsubscription")
    b_2<CourseResponseModel> getSubscribedCourses();

    /**
     * The subjective test model is posted as the body; getSubjectiveTestAttempt reads back by
     * userid and test_id.
     */
    @POST("post/postsubjectivetest")
    b_2<StatusResponseModel> postSubjectiveTest(@Body TestSubjectivePostRequestModel testSubjectivePostRequestModel);

    /**
     * Caller-addressed version of getTestTerms. A null num omits testtitleid.
     */
    @GET
    b_2<TestTermsResponse> getTestTermsByUrl(@Url String url, @Query("testtitleid") Integer num);

    /**
     * All three password values are sent as separate form fields. Any check that newpassword
     * equals confirmpassword is not part of this declaration.
     */
    @POST("post/changesecurity")
    @retrofit2.http.FormUrlEncoded
    b_2<UpdateNameResponse> changeSecurity(@Field("userid") String userid, @Field("newpassword") String newpassword, @Field("currentpassword") String currentpassword, @Field("confirmpassword") String confirmpassword);

    /**
     * Same parameter and model as getSubCategoriesByExam, at the gd-prefixed path.
     */
    @GET("get/gdcoursesubcategories_by_exam")
    b_2<CourseSubCategoryResponse> getGdSubCategoriesByExam(@Query("exam") String exam);

    @GET("get/test_series_live")
    b_2<TestSeriesResponseModel> getLiveTestSeries(@Query("start") int start);

    /**
     * Both arguments are Strings and each is omitted when null.
     */
    @GET("get/quiztitlebyid")
    b_2<QuizTitleByIdResponse> getQuizTitleById(@Query("quiz_title_id") String quiz_title_id, @Query("userid") String userid);

    @GET("get/testseries_subjects")
    b_2<TestSeriesSubjectResponseModel> getTestSeriesSubjects(@Query("testseries_id") String testseries_id);

    /**
     * Same signature and model as getTestSeriesByUrl and getTestSeriesPaged; the three differ only
     * in method name.
     */
    @GET
    b_2<TestSeriesResponseModel> getTestSeriesPage(@Url String url, @Query("start") int start);

    /**
     * Caller-addressed version of getTestTitlesByCourse. The three ints are always sent.
     */
    @GET
    b_2<TestTitleResponseModel> getTestTitlesByUrl(@Url String url, @Query("start") int start, @Query("courseid") int courseid, @Query("userid") int userid, @Query("folder_wise_course") String folder_wise_course);

    /**
     * Only doubt_id is sent as a form field.
     */
    @POST("doubt/remove_doubt")
    @retrofit2.http.FormUrlEncoded
    b_2<CustomResponse> removeDoubt(@Field("doubt_id") String doubt_id);

    @GET("doubt/get_doubt_comments")
    b_2<DoubtCommentResponseModel> getDoubtComments(@Query("start") String start, @Query("doubt_id") String doubt_id);

    /**
     * zoomcategory takes a value from the list that getZoomCategories returns, by parameter name;
     * null omits it.
     */
    @GET("get/zoomcategory_courselist")
    b_2<OfflineCenterCourseResponse> getOfflineCenterCourses(@Query("zoomcategory") String zoomcategory);

    /**
     * Caller-addressed version of getTestSeriesSubjects.
     */
    @GET
    b_2<TestSeriesSubjectResponseModel> getTestSeriesSubjectsByUrl(@Url String url, @Query("testseries_id") String testseries_id);

    /**
     * Same path and parameter as getCoursesByTeacher, but the reply is read as
     * TeacherPaidCourseResponseModel. Which one applies depends only on which method is called.
     */
    @GET("get/course_by_teacher_id")
    b_2<TeacherPaidCourseResponseModel> getTeacherPaidCourses(@Query("teacher_id") String teacher_id);

    /**
     * Caller-addressed version of getTestTitleV2; all four ints are always appended.
     */
    @GET
    b_2<TestTitleResponseModel> getTestTitlesV3(@Url String url, @Query("start") int start, @Query("testseriesid") int testseriesid, @Query("userid") int userid, @Query("subject_id") int subject_id);

    /**
     * Sends the device token for a user id. A null token omits the field.
     */
    @POST("post/updatedevicetoken")
    @retrofit2.http.FormUrlEncoded
    b_2<DeviceTokenResponse> updateDeviceToken(@Field("userid") String userid, @Field("devicetoken") String devicetoken);

    /**
     * Parameters come only from the map.
     */
    @GET("get/course_contents_by_live_status")
    b_2<LiveUpcomingResponse> getCourseContentsByLiveStatus(@QueryMap Map<String, String> options);

    /**
     * duration is a String, so its unit and format are fixed by the caller.
     */
    @POST("post/user_sessions")
    @retrofit2.http.FormUrlEncoded
    b_2<UserSessionModel> postUserSession(@Field("user_id") String user_id, @Field("duration") String duration);

    /**
     * Despite its method name, the path is live_upcoming_course_classv2; the free-course path is
     * used by getLiveUpcomingFreeCourses.
     */
    @GET("get/live_upcoming_course_classv2")
    b_2<LiveUpcomingResponse> getLiveUpcomingFreeCourseClassesV2(@QueryMap Map<String, String> options);

    /**
     * One of three methods on get/courselist. This one sends endpoint and reads
     * TeacherPaidCourseResponseModel, while getAllCourses and getCoursesByExamId read
     * CourseResponseModel.
     */
    @GET("get/courselist")
    b_2<TeacherPaidCourseResponseModel> getCourseList(@Query("endpoint") String endpoint);

    @GET
    b_2<TestSeriesResponseModel> getTestSeriesPaged(@Url String url, @Query("start") int start);

    /**
     * Sends one image_url field and reads InstantDoubtsResponse; viewDoubtnutAnswer and
     * updateDoubtnutViews use the same post/doubtnut_ prefix.
     */
    @POST("post/doubtnut_ask")
    @retrofit2.http.FormUrlEncoded
    b_2<InstantDoubtsResponse> askDoubtnut(@Field("image_url") String image_url);

    /**
     * The whole request is the caller's address, with no parameters added.
     */
    @GET
    b_2<StudyPassContentResponse> getStudyPassContent(@Url String url);

    @GET("get/faqs")
    b_2<FAQResponseModel> getFaqs(@QueryMap Map<String, String> options);

    /**
     * quiz_id is an int and always sent, parallel to getTopTestScorers.
     */
    @GET("get/get_top_quiz_scorers")
    b_2<TopScorersResponseModel> getTopQuizScorers(@Query("quiz_id") int quiz_id);

    /**
     * start is always present; a null userid is dropped.
     */
    @GET("get/popupslider")
    b_2<PopUpResponseModel> getPopupSlider(@Query("start") int start, @Query("userid") String userid);

    /**
     * start is a String here and is omitted when null.
     */
    @GET("youtube/get_random_apikeys")
    b_2<YoutubeApiModel> getRandomApiKeys(@Query("start") String start);

    /**
     * start is an int; user_id is a String and may be omitted.
     */
    @GET("get/getcombo")
    b_2<ComboResponseModel> getCombo(@Query("start") int start, @Query("user_id") String user_id);

    @GET("get/test_series")
    b_2<TestSeriesResponseModel> getTestSeries(@Query("start") int start);

    /**
     * The reply model differs from getLiveUpcomingFreeCourseClassesV2 although both take a plain
     * options map.
     */
    @GET("get/live_upcoming_free_course_classv2")
    b_2<YoutubeLiveAndUpcomingResponseModel> getLiveUpcomingFreeCourses(@QueryMap Map<String, String> options);

    /**
     * A POST whose reply is a time-remaining model. courseid and time are boxed Integers, so null
     * drops either field.
     */
    @POST("post/classtimetable")
    @retrofit2.http.FormUrlEncoded
    b_2<ModelPostTimeRemainingLiveClassResponse> getClassTimetable(@Field("userid") String userid, @Field("courseid") Integer courseid, @Field("time") Integer time);

    /**
     * useremail, newpassword and otp are sent together in one form body.
     */
    @POST("post/changepasswordwithotpv3")
    @retrofit2.http.FormUrlEncoded
    b_2<UpdateNameResponse> changePasswordWithOtp(@Field("useremail") String useremail, @Field("newpassword") String newpassword, @Field("otp") String otp);

    /**
     * Same POST path and body as searchPost; only the reply model differs, so the caller chooses
     * the interpretation by choosing the method.
     */
    @POST("get/search")
    b_2<StoreSearchResponseModel> searchStore(@Body SearchRequestModel searchRequestModel);

    /**
     * Parameters come only from the map.
     */
    @GET("get/live_upcoming_recorded_course_classv2")
    b_2<LiveUpcomingRecordedResponse> getLiveUpcomingRecordedCourses(@QueryMap Map<String, String> options);

    /**
     * A single optional userid.
     */
    @GET("get/mydemocourse")
    b_2<DemoRequestResponseModel> getMyDemoCourses(@Query("userid") String userid);

    /**
     * courseid is an int and always present, matching getTeacherCourses by parameter name.
     */
    @GET("get/getteacherbycourse")
    b_2<TeacherCourseResponseModel> getTeacherByCourse(@Query("courseid") int courseid);

    @GET
    b_2<CourseCategoriesModel> getCourseCategoriesByUrl(@Url String url);

    /**
     * marks is a double, which Retrofit writes with String.valueOf: 72.5 is sent as 72.5 and 80 as
     * 80.0. test_id is always present.
     */
    @GET
    b_2<RankResponse> getTestRankByUrl(@Url String url, @Query("test_id") int test_id, @Query("user_id") String user_id, @Query("marks") double marks, @Query("test_series_id") String test_series_id);

    @GET("get/youtubeclasstopicapi")
    b_2<AllTopicYoutubeResponse> getYoutubeClassTopics(@QueryMap Map<String, String> options);

    /**
     * Both parameters are Strings, each omitted when null.
     */
    @GET("get/recorded_upcoming_course_classv2")
    b_2<RecordedUpcomingResponseModel> getRecordedUpcomingClasses(@Query("start") String start, @Query("courseid") String courseid);

    /**
     * answer is a single String field, so several answers must be packed into one string by the
     * caller.
     */
    @POST("post/quizattempt")
    @retrofit2.http.FormUrlEncoded
    b_2<QuizSolutionResponseModel> submitQuizAttempt(@Field("userid") String userid, @Field("quizid") String quizid, @Field("answer") String answer);

    /**
     * Same path as getCourseDetails, but every parameter comes from a map and the reply is read as
     * SliderCourseResponse.
     */
    @GET("get/course_by_id")
    b_2<SliderCourseResponse> getCourseById(@QueryMap Map<String, String> options);

    /**
     * A null parent_id gives a bare path.
     */
    @GET("get/folder_courses")
    b_2<FolderLevelCourseResponseModel> getFolderCourses(@Query("parent_id") String parent_id);

    /**
     * Nine String fields, each omitted when null, so a doubt with no image or audio sends seven.
     */
    @POST("doubt/add_doubt")
    @retrofit2.http.FormUrlEncoded
    b_2<CustomResponse> addDoubt(@Field("doubt") String doubt, @Field("exam_id") String exam_id, @Field("user_id") String user_id, @Field("user_name") String user_name, @Field("course_id") String course_id, @Field("teacher_id") String teacher_id, @Field("image") String image, @Field("teacher_name") String teacher_name, @Field("audio") String audio);

    /**
     * itemid and itemtype are ints and always present; remarks may be omitted.
     */
    @POST("post/insertleadsdata")
    @retrofit2.http.FormUrlEncoded
    b_2<PaymentResponse> insertLeads(@Field("userid") String userid, @Field("itemid") int itemid, @Field("itemtype") int itemtype, @Field("remarks") String remarks);

    /**
     * Takes no parameters; the same path serves getCourseList and getCoursesByExamId.
     */
    @GET("get/courselist")
    b_2<CourseResponseModel> getAllCourses();

    /**
     * The caller picks the address; video_id is appended or dropped when null.
     * getVideoQualitiesLive uses a fixed path.
     */
    @GET
    b_2<QualityResponseModel> getVideoQualities(@Url String url, @Query("video_id") String video_id);

    /**
     * Sends only id and reads CourseResponseModel, unlike getCourseById on the same path.
     */
    @GET("get/course_by_id")
    b_2<CourseResponseModel> getCourseDetails(@Query("id") String id);

    /**
     * Both identifiers are Strings; null omits either.
     */
    @GET("get/test_title_by_id")
    b_2<TestTitleByIdResponseModel> getTestTitleById(@Query("id") String id, @Query("userid") String userid);

    /**
     * test_title_id is an int and always present.
     */
    @GET("Test_Series/test_section")
    b_2<TestSectionResponseModel> getTestSection(@Query("test_title_id") int test_title_id);

    /**
     * The path has no get/ or post/ prefix and ends in .php, resolving directly under the base
     * URL. Field names are sent exactly as written in upper case.
     */
    @POST("generateChecksum.php")
    @retrofit2.http.FormUrlEncoded
    b_2<Checksum> generateChecksum(@Field("MID") String MID, @Field("ORDER_ID") String ORDER_ID, @Field("CUST_ID") String CUST_ID, @Field("CHANNEL_ID") String CHANNEL_ID, @Field("TXN_AMOUNT") String TXN_AMOUNT, @Field("WEBSITE") String WEBSITE, @Field("CALLBACK_URL") String CALLBACK_URL, @Field("INDUSTRY_TYPE_ID") String INDUSTRY_TYPE_ID);

    /**
     * A single optional start.
     */
    @GET("doubt/get_doubt_exams")
    b_2<DoubtExamResponseModel> getDoubtExamList(@Query("start") String start);

    /**
     * A GET whose phone and device_id go into the query string; either is dropped when null.
     */
    @GET("get/sendotp")
    b_2<StatusResponseModel> sendOtp(@Query("phone") String phone, @Query("device_id") String device_id);

    /**
     * The whole request comes from the caller's address.
     */
    @GET
    b_2<CourseResponseModel> getCoursesByUrl(@Url String url);

    /**
     * No parameters; the categories belong to getNotes2List.
     */
    @GET("get/notes2_unique_categories")
    b_2<PDFNotesDynamicResponseModel> getNotes2UniqueCategories();

    /**
     * Reads MyCourseStudyResponse, the same model as getMyCourseStudy, from a fixed path.
     */
    @GET("get/allsubjectfrmlivecourseclass")
    b_2<MyCourseStudyResponse> getAllSubjectsLiveClass(@QueryMap Map<String, String> options);

    /**
     * Form counterpart of canViewVideo with the same five field names.
     */
    @POST("post/watch_videov2")
    @retrofit2.http.FormUrlEncoded
    b_2<PostWatchVideoResponse> watchVideo(@Field("user_id") String user_id, @Field("course_id") String course_id, @Field("live_course_id") String live_course_id, @Field("ytFlag") String ytFlag, @Field("folder_wise_course") String folder_wise_course);

    /**
     * The path "config" has no prefix and no parameters, so the full request is the base URL plus
     * config.
     */
    @GET("config")
    b_2<VimeoVideoRequestResponse> getVimeoConfig();

    /**
     * Caller-addressed version of getTestSeriesByCourse with the same four parameters.
     */
    @GET
    b_2<CourseTestSeriesResponseModel> getCourseTestSeries(@Url String url, @Query("start") int start, @Query("userid") String userid, @Query("courseid") String courseid, @Query("folder_wise_course") String folder_wise_course);

    /**
     * Same path as createRazorPayOrder. This variant sends is_extended and no upsell or
     * installment fields, so the server sees a different field set depending on which method is
     * called.
     */
    @POST("post/createorderv2")
    @retrofit2.http.FormUrlEncoded
    b_2<RazorPayOrderModel> createOrder(@Field("userid") String userid, @Field("itemid") int itemid, @Field("itemtype") int itemtype, @Field("coupon_code") String coupon_code, @Field("refer_credits") String refer_credits, @Field("is_studymaterial_selected") String is_studymaterial_selected, @Field("is_book_selected") String is_book_selected, @Field("is_extended") String is_extended, @Field("pricing_plan_id") String pricing_plan_id);

    /**
     * Caller-addressed version of getTestSection.
     */
    @GET
    b_2<TestSectionResponseModel> getTestSectionByUrl(@Url String url, @Query("test_title_id") int test_title_id);

    /**
     * Caller-addressed counterpart of getAllConceptsFromLiveClass.
     */
    @GET
    b_2<AllConceptsResponse> getAllConceptsByUrl(@Url String url, @QueryMap Map<String, String> options);

    /**
     * A single video_id, which may be null to omit it.
     */
    @GET("get/video_qualities_live_video")
    b_2<QualityResponseModel> getVideoQualitiesLive(@Query("video_id") String video_id);

    /**
     * All parameters come from the map.
     */
    @GET("get/alltopicfrmlivecourseclass")
    b_2<AllTopicResponse> getAllTopicsLiveClass(@QueryMap Map<String, String> options);

    /**
     * Caller-addressed version of getQuizTestSeries.
     */
    @GET
    b_2<QuizTestSeriesResponseModel> getQuizTestSeriesByUrl(@Url String url, @Query("start") int start);

    /**
     * A single optional user_id.
     */
    @GET("get/user_live_doubts")
    b_2<VideoDoubtUserResponseModel> getUserLiveDoubts(@Query("user_id") String user_id);

    /**
     * No parameters; getAppSettingsUrl reads a different model from a different path.
     */
    @GET("get/appsettings")
    b_2<TilesResponse> getAppSettingsTiles();

    /**
     * Fixed-path counterpart of getTestRankByUrl. marks is written by String.valueOf, so 45
     * becomes 45.0.
     */
    @GET("get/get_test_rankv2")
    b_2<RankResponse> getTestRankV2(@Query("test_id") int test_id, @Query("user_id") String user_id, @Query("marks") double marks, @Query("test_series_id") String test_series_id);

    /**
     * The address and all parameters come from the caller.
     */
    @GET
    b_2<AllRecordResponse> getAllRecordsByUrl(@Url String url, @QueryMap Map<String, String> options);

    /**
     * Parameters come only from the map.
     */
    @GET("get/featured_discounts_by_courseid")
    b_2<FeaturedDiscountsResponseModel> getFeaturedDiscounts(@QueryMap Map<String, String> options);

    /**
     * No parameters; the returned centers feed the zoomcategory argument of
     * getOfflineCenterCourses by name.
     */
    @GET("get/zoomcategory")
    b_2<OfflineCentersResponse> getZoomCategories();

    /**
     * Same path as verifyOtp with device_id added; a null device_id makes the two requests
     * identical.
     */
    @GET("get/otpverify")
    b_2<OTPSignInResponse> verifyOtpWithDevice(@Query("useremail") String useremail, @Query("otp") String otp, @Query("device_id") String device_id);

    /**
     * No parameters.
     */
    @GET("get/counsellinglist")
    b_2<CounsellingResponseModel> getCounsellingList();

    /**
     * start is an int and always sent.
     */
    @GET("get/quick_links")
    b_2<QuickLinkResponseModel> getQuickLinks(@Query("start") int start);

    /**
     * purchase_id is an int and always sent. The other fifteen String fields are each dropped when
     * null, so an address without a landmark or second phone number simply has fewer fields.
     */
    @POST("post/submit_order")
    @retrofit2.http.FormUrlEncoded
    b_2<SubmitOrderResponse> submitOrder(@Field("purchase_id") int purchase_id, @Field("user_id") String user_id, @Field("product_id") String product_id, @Field("email") String email, @Field("phone") String phone, @Field("city") String city, @Field("landmark") String landmark, @Field("state") String state, @Field("address") String address, @Field("pincode") String pincode, @Field("color") String color, @Field("size") String size, @Field("quantity") String quantity, @Field("phone_number_2") String phone_number_2, @Field("care_of") String care_of, @Field("post_office") String post_office);

    /**
     * Same path as searchYoutube without pageToken; maxResults is an int and always sent.
     */
    @GET("search")
    b_2<YoutubeDataApiModel> searchYoutubeSimple(@Query("part") String part, @Query("key") String key, @Query("channelId") String channelId, @Query("order") String order, @Query("maxResults") int maxResults);

    /**
     * All parameters come from the map.
     */
    @GET("get/pdfsection")
    b_2<MaterialResponse> getPdfSection(@QueryMap Map<String, String> options);

    /**
     * Sends many watch-time updates as one body through the converter, where updateVideoWatchTime
     * sends one update as form fields.
     */
    @POST("post/bulk_update_video_views_watch_time")
    b_2<CustomResponse> bulkUpdateVideoViews(@Body r_2 rawPayload);

    /**
     * Four String parameters, each omitted when null.
     */
    @GET("get/discount_coupon")
    b_2<DiscountResponseModel> getDiscountCoupon(@Query("coupon_code") String coupon_code, @Query("user_id") String user_id, @Query("item_type") String item_type, @Query("item_id") String item_id);

    /**
     * Sends user_id and code as form fields.
     */
    @POST("post/qr_code_validation")
    @retrofit2.http.FormUrlEncoded
    b_2<StatusResponseModel> qrCodeValidation(@Field("user_id") String user_id, @Field("code") String code);

    /**
     * The whole request is the caller's address, and the reply type is m_2.
     */
    @GET
    b_2<m_2> getDynamicEntity(@Url String url);

    /**
     * marks and max_marks are ints here, unlike the double marks of the test rank calls; 7 out of
     * 10 is sent as marks=7&max_marks=10.
     */
    @GET("get/get_quiz_rank")
    b_2<RankResponse> getQuizRank(@Query("quiz_id") int quiz_id, @Query("user_id") String user_id, @Query("marks") int marks, @Query("max_marks") int max_marks);

    /**
     * No parameters.
     */
    @GET("get/appsettingsurlv2")
    b_2<DynamicTilesModel> getAppSettingsUrl();

    /**
     * No parameters.
     */
    @GET("get/cloningapps")
    b_2<BlockedAppResponse> getBlockedApps();

    /**
     * userid, itemid and itemtype are boxed Integers, so null drops them instead of sending zero.
     * amount is a String written by the caller.
     */
    @POST("post/purchaseapiv5")
    @retrofit2.http.FormUrlEncoded
    b_2<PaymentResponse> purchaseApi(@Field("userid") Integer userid, @Field("itemid") Integer itemid, @Field("transactionid") String transactionid, @Field("itemtype") Integer itemtype, @Field("amount") String amount, @Field("is_studymaterial_selected") String is_studymaterial_selected, @Field("is_book_selected") String is_book_selected, @Field("pricing_plan_id") String pricing_plan_id);

    /**
     * The entire relative path is id, URL-encoded because encoded is not set. An id of a/b becomes
     * a%2Fb, a single path segment, and a null id throws IllegalArgumentException.
     */
    @GET("{id}")
    b_2<String> getItemById(@Path("id") String id);

    /**
     * start is always present; getLiveClass on get/live_class also takes exam.
     */
    @GET("get/live_classv2")
    b_2<NavigationLiveClassModel> getLiveClassV2(@Query("start") int start);

    /**
     * A single optional exam; getGdSubCategoriesByExam is the gd-prefixed twin.
     */
    @GET("get/coursesubcategories_by_exam")
    b_2<CourseSubCategoryResponse> getSubCategoriesByExam(@Query("exam") String exam);

    /**
     * exam_id is an int, so it is always sent, for example get/courselist?exam_id=0.
     */
    @GET("get/courselist")
    b_2<CourseResponseModel> getCoursesByExamId(@Query("exam_id") int exam_id);
}
