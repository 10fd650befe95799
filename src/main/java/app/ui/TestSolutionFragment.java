/*
 * Shows one test question with its solution and an optional solution video. On screen are the
 * question text, up to three question images, the option list, the solution text, up to two
 * solution images and the video. onViewCreated binds every view through callViews and then calls
 * showQuestion. showQuestion fills the content and finally sets up the previous/next buttons from
 * position and the questions list. The video player is built in showQuestion and released and
 * rebuilt with the lifecycle, and its play flag, window and position are kept in fields between
 * releases. Orientation changes resize the player container.
 */
package app.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.Dispatcher;
import app.ui.adapter.ConfigurableLongClickListener;
import app.ui.adapter.OptionsAdapter;
import app.ui.listeners.ClickListener;
import app.ui.listeners.LongClickListener;
import app.ui.listeners.TestLongClickListener;
import app.util.AppUtils;

import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.exoplayer2.ui.PlayerView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import timber.log.Timber;

public class TestSolutionFragment extends BaseFragment {
    public static final int initialValue = 0;

    public PlayerView playerView;
    public com.google.android.exoplayer2.k_2 player;
    /**
     * Along with currentWindow and playbackPosition, this is written by releasePlayer and applied
     * by initializePlayer, so a rebuilt player continues at the saved spot; a fresh fragment
     * starts at window 0, position 0, with playback on.
     */
    public boolean playWhenReady = true;
    public int currentWindow = 0;
    public long playbackPosition = 0;
    public LinearLayout videoLayout;
    public TestQuestionModel question;
    public TestQuestionSolutionModel solution;
    public androidx.fragment.app.FragmentActivity activity;
    public RecyclerView optionList;
    public ImageView questionImage1, questionImage2, questionImage3, solutionImage1, solutionImage2, fullscreenButton;
    public LinearLayout playerContainer;
    public boolean expanded = false;
    public List<TestQuestionModel> questions = new ArrayList<>();
    public AdvancedWebView questionWebView, solutionWebView;
    public MathView solutionMathView, questionMathView;
    public ArrayList<TestQuestionSolutionModel> solutions = new ArrayList<>();
    /**
     * Index of the shown question within questions; initListener compares it with 0 and
     * questions.size()-1 to decide which navigation buttons appear.
     */
    public int position = 0;
    public TextView nextButton, previousButton;
    /**
     * With this constructor, question stays null, so onViewCreated skips showQuestion and
     * resumePlayer builds no player.
     */
    public TestSolutionFragment(){

    }

    public TestSolutionFragment(TestQuestionModel question, TestQuestionSolutionModel solution, List<TestQuestionModel> questions, int position, ArrayList<TestQuestionSolutionModel> solutions) {
        this.question = question;
        // A null solution is replaced by an empty model, so the getters used later can be called
        // without a null check on the model itself.
        this.solution = solution == null ? new TestQuestionSolutionModel() : solution;
        this.questions = questions;
        this.position = position;
        this.solutions = solutions;
    }
    /**
     * Must run before showQuestion, which uses every field assigned here without checking for
     * null.
     */
    private void callViews(View view) {
        videoLayout = view.findViewById(R.id.video_layout);
        questionWebView = view.findViewById(R.id.question_text);
        solutionWebView = view.findViewById(R.id.solution_text);
        solutionMathView = view.findViewById(R.id.solution_text_maths);
        questionMathView = view.findViewById(R.id.question_text_maths);
        optionList = view.findViewById(R.id.test_option_list);
        questionImage1 = view.findViewById(R.id.question_image);
        questionImage2 = view.findViewById(R.id.question_image2);
        questionImage3 = view.findViewById(R.id.question_image3);
        solutionImage1 = view.findViewById(R.id.solutionImage1);
        solutionImage2 = view.findViewById(R.id.solutionImage2);
        playerView = view.findViewById(R.id.video_view);
        playerContainer = view.findViewById(R.id.linearLayout);
        nextButton = view.findViewById(R.id.next);
        previousButton = view.findViewById(R.id.previous);

    }
    /**
     * Builds a new player for the solution video URL. It binds the player to playerView and feeds
     * it a media source built from the URI, applying the saved play flag, window and position. It
     * is called from showQuestion and, after a release, from resumePlayer.
     */
    private void initializePlayer() {
        String videoUrl = solution.getSolutionVideo();
        Timber.d("initializePlayer : " + videoUrl);

        // showQuestion creates a player just before calling here, and any existing player,
        // including that one, is released before being replaced.
        if (player != null) {
            player.release();
        }

        u8.m_2 dataSourceFactory =
                new u8.m_2.b_2(getActivity())
                        .a();
        new s8.e(getContext());


        z6.d_2.a_2 trackSelector = new z6.d_2.a_2();
        trackSelector.b(new u8.k_2());
        trackSelector.c();
        trackSelector.e();
        trackSelector.d();
        z6.d_2 trackSelector3 = trackSelector.a();
        // Create the player
        com.google.android.exoplayer2.j_2.b_2 builder = new com.google.android.exoplayer2.j_2.b_2(getContext());
        builder.b(dataSourceFactory);
        builder.c(trackSelector3);
        player = (com.google.android.exoplayer2.k_2) builder.a();
        // Bind the player to the view.
        playerView.setPlayer(player);


        Uri uri = Uri.parse(videoUrl);
        u8.o_2 mediaDataSourceFactory = new u8.o_2(activity,  "Alex Morgan New", null);

        e7.f_2 extractorsFactory = new e7.f_2();
        Dispatcher extractorProvider = new Dispatcher(extractorsFactory, 5);
        com.google.android.exoplayer2.drm.a_2 drmProvider = new com.google.android.exoplayer2.drm.a_2();
        com.google.android.exoplayer2.upstream.a_2 loadErrorPolicy = new com.google.android.exoplayer2.upstream.a_2();
        com.google.android.exoplayer2.q mediaItem = com.google.android.exoplayer2.q.a(uri);
        Objects.requireNonNull(mediaItem.x);
        Object tag = mediaItem.x.g;
        b8.v_2 mediaSource = new b8.v_2(mediaItem, mediaDataSourceFactory, extractorProvider, drmProvider.a(mediaItem), loadErrorPolicy, 1048576);
        // The saved play flag and seek target are applied before the media source is passed in, so
        // playback begins at the stored window and position.
        player.y(playWhenReady);
        player.k(currentWindow,playbackPosition);
        player.y0(mediaSource,false);
        player.g();
        playerView.setResizeMode(0);
    }

    /**
     * Decides which navigation buttons show. For example, position 0 of 5 hides previous, position
     * 4 of 5 hides next, and a single question hides both.
     */
    private void initListener() {
        if(position == 0)
            previousButton.setVisibility(View.GONE);
        else
            previousButton.setVisibility(View.VISIBLE);

        if(position == questions.size()-1)
            nextButton.setVisibility(View.GONE);
        else
            nextButton.setVisibility(View.VISIBLE);

        previousButton.setOnClickListener(new FullscreenClickListener(this, 0));

        nextButton.setOnClickListener(new ClickListener(this, 24));
    }

    /**
     * Stores values read from the player into playWhenReady, playbackPosition and currentWindow
     * before releasing it, so initializePlayer can restore them later.
     */
    public void releasePlayer() {
        if (player != null) {
            playWhenReady = player.m();
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.J();
            player.release();
            // Setting player to null makes resumePlayer rebuild it later and makes a second call
            // here do nothing.
            player = null;
        }
    }

    /**
     * Fills every content view for question q together with the current solution, then updates the
     * navigation buttons.
     */
    public void showQuestion(TestQuestionModel q) {
        questionImage1.setVisibility(View.GONE);
        questionImage2.setVisibility(View.GONE);
        questionImage3.setVisibility(View.GONE);
        solutionImage1.setVisibility(View.GONE);
        solutionImage2.setVisibility(View.GONE);
        videoLayout.setVisibility(View.GONE);


        // The images are cleared as well as hidden, so a picture from an earlier question cannot
        // reappear when a view is made visible again for a question without that image.
        questionImage1.setImageDrawable(null);
        questionImage2.setImageDrawable(null);
        questionImage3.setImageDrawable(null);
        solutionImage1.setImageDrawable(null);
        solutionImage2.setImageDrawable(null);

        if(!AppUtils.isBlank(q.getImageLink1())) {
            questionImage1.setVisibility(View.VISIBLE);
            com.bumptech.glide.c_2.j(activity).load(q.getImageLink1()).into(questionImage1);
        }
        if(!AppUtils.isBlank(q.getImageLink2())) {
            questionImage2.setVisibility(View.VISIBLE);
            com.bumptech.glide.c_2.j(activity).load(q.getImageLink2()).into(questionImage2);
        }
        if(!AppUtils.isBlank(q.getImageLink3())) {
            questionImage3.setVisibility(View.VISIBLE);
            com.bumptech.glide.c_2.j(activity).load(q.getImageLink3()).into(questionImage3);
        }
        if(!AppUtils.isBlank(solution.getSolution_image_1())) {
            Timber.d("Solution 1 Image Present");
            solutionImage1.setVisibility(View.VISIBLE);
            com.bumptech.glide.c_2.j(activity).load(solution.getSolution_image_1()).into(solutionImage1);
        }
        if(!AppUtils.isBlank(solution.getSolution_image_2())) {
            Timber.d("Solution 2 Image Present");
            solutionImage2.setVisibility(View.VISIBLE);
            com.bumptech.glide.c_2.j(activity).load(solution.getSolution_image_2()).into(solutionImage2);
        }


        // The answer is a comma-separated list of integers, so "1,3" becomes [1, 3]. An entry that
        // does not parse, such as " 3" with a space, or an empty answer, makes parseInt throw
        // NumberFormatException.
        String[] correctAnswerSt = q.getAnswer().split(",");
        ArrayList<Integer> correctAnswer = new ArrayList<>();
        for (int i = 0; i < correctAnswerSt.length; i++) {
            correctAnswer.add(Integer.parseInt(correctAnswerSt[i]));
        }

        // The options are copied into a new list, and the adapter gets that copy together with the
        // correct answer numbers.
        ArrayList<TestOptionModel> optionModels = new ArrayList<>();
        optionModels.addAll(q.getTestOptionModelArrayList());
        OptionsAdapter adapter = new OptionsAdapter(optionModels, getContext(), correctAnswer);
        optionList.setLayoutManager(new LinearLayoutManager(getContext()));
        optionList.setAdapter(adapter);
        // Joins the non-blank parts among heading, directive and question with <br/>. For example,
        // heading "Q1", a blank directive and question "2+2?" give "Q1<br/>2+2?".
        String text = "";
        if (!AppUtils.isBlank(q.getQuestionHeading()))
            text = q.getQuestionHeading();
        if (!AppUtils.isBlank(q.getDirective())) {
            if (!AppUtils.isBlank(text))
                text = text + "<br/>";
            text = text + q.getDirective();
        }
        if (!AppUtils.isBlank(q.getQuestion())) {
            if (!AppUtils.isBlank(text))
                text = text + "<br/>";
            text = text + q.getQuestion();
        }
        if(text == null){
        }
        else{
            // MathView is used only when the question field itself contains "</math>"; math markup
            // that appears only in the heading or directive still goes to the web view.
            if(q.getQuestion() != null && q.getQuestion().contains("</math>")){
                questionWebView.setVisibility(View.GONE);
                questionMathView.setVisibility(View.VISIBLE);
                questionMathView.setText(text);
                questionMathView.setOnLongClickListener(ConsumeLongClickListener.INSTANCE);
            }
            else{

                questionWebView.setVisibility(View.VISIBLE);
                questionMathView.setVisibility(View.GONE);
                questionWebView.c(text);
                questionWebView.setOnLongClickListener(ConfigurableLongClickListener.LOG_ONLY);
            }
        }

        // The solution text gets the same test. Math markup goes to solutionMathView and anything
        // else to the web view, and each branch hides the other view and attaches its own
        // long-click listener.
        if(solution.getSolutionText().contains("</math>")){

            solutionWebView.setVisibility(View.GONE);
            solutionMathView.setVisibility(View.VISIBLE);
            solutionMathView.setText(solution.getSolutionText());

            solutionMathView.setOnLongClickListener(LongClickListener.bookLongClick);
        }
        else{
            solutionWebView.setVisibility(View.VISIBLE);
            solutionMathView.setVisibility(View.GONE);
            solutionWebView.c(solution.getSolutionText());
            solutionWebView.setOnLongClickListener(TestLongClickListener.FOURTH_CLICK);
        }


        // A blank video URL hides the video area and builds no player; otherwise the fullscreen
        // icon is hidden and initializePlayer sets up playback.
        if (AppUtils.isBlank(solution.getSolutionVideo())) {
            videoLayout.setVisibility(View.GONE);
        }
        else{
            videoLayout.setVisibility(View.VISIBLE);
            player = (com.google.android.exoplayer2.k_2) new com.google.android.exoplayer2.j_2.b_2(getContext()).a();
            fullscreenButton = playerView.findViewById(R.id.exo_fullscreen_icon);
            fullscreenButton.setVisibility(View.GONE);
            fullscreenButton.setOnClickListener(new FullscreenClickListener(this, 1));
            playerView.setPlayer(player);
            initializePlayer();
        }

        // Navigation is updated last, once all content for this position is in place.
        initListener();
    }


    /**
     * Landscape locks the activity to sensor landscape and lets the player container fill the
     * parent's height. Portrait sets the container to the potrairtsize2 dimension and locks the
     * activity to portrait.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            playerContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            playerContainer.requestLayout();
        } else if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT) {
            Timber.d("setPortrait");
            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            playerContainer.getLayoutParams().height = this.getResources().getDimensionPixelSize(R.dimen.potrairtsize2);
            playerContainer.requestLayout();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_test_full_solution, container, false);
    }

    /**
     * Releases a player that is still held; after releasePlayer has run in onStop or onPause,
     * player is already null and nothing happens here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    /**
     * When v8.d_2.a is 24 or more, the player is rebuilt here and released in onStop; below 24,
     * onResume and onPause do the same, so each path pairs one rebuild with one release.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (v8.d_2.a >= 24) {
            resumePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (v8.d_2.a < 24) {
            resumePlayer();
        }
    }

    private void resumePlayer() {
        // A player is rebuilt only after a release (player is null), once the views are bound, and
        // only for a non-blank video URL; on first display showQuestion has already created one,
        // so nothing happens.
        if (player == null && playerView != null && solution != null && !AppUtils.isBlank(solution.getSolutionVideo())) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (v8.d_2.a < 24) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (v8.d_2.a >= 24) {
            releasePlayer();
        }
    }

    /**
     * Binds the views and sets activity before showQuestion, which uses activity to load images
     * and build the data source.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callViews(view);
        activity = getActivity();
        if (question != null)
            showQuestion(question);
    }

}
