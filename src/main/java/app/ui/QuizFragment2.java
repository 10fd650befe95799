/*
 * Runs one timed, multiple-choice quiz screen with up to five options per question, each option
 * shown as formula-capable text and an optional image. onCreateView builds the QuizBinding by
 * hand, and onViewCreated then uses it to wire the view models, the option lists, the click
 * listeners and an optional countdown, so binding must exist before onViewCreated runs. Questions
 * fetched through QuizMainViewModel arrive in loadQuestions, and QuizLiveViewModel drives which
 * question is current; showQuestion and updateNavigation repaint the screen for it. submitOption
 * highlights the choice, asks the live model to score it together with the remaining time, and
 * passes any solution to showResult, which stores the questions in preferences and opens
 * QuizOverviewFragment. Quiz metadata, the remaining time and the question list are carried across
 * recreation through the saved-instance Bundle.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizLiveViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import io.github.kexanie.library.MathView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.navigation.FragmentNavigator;
import app.text.StringUtil;
import app.ui.adapter.ActionClickListener3;
import app.ui.adapter.ClickDispatcher2;
import app.ui.adapter.QuizNavAdapter;
import app.ui.binding.QuizBinding;
import app.ui.listeners.ChatObserver;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.ItemClickListener2;
import app.ui.listeners.LinksOrQuizObserver;
import app.ui.listeners.ListItemClickListener;
import app.ui.listeners.SwitchClickListener;
import app.config.AppConfig;
import app.view.QuizView;
import json.JsonHelper;
import timber.log.Timber;

/**
 * Implements QuizView; its two callbacks at the end of the class only forward the QuizTitleModel
 * to helpers inherited from BaseFragment.
 */
public class QuizFragment2 extends BaseFragment implements QuizView {

    /**
     * Assigned 0 in the static initializer near the end of the class rather than at its
     * declaration.
     */
    public static final int defaultIndex;

    public QuizLiveViewModel liveViewModel;
    public QuizMainViewModel mainViewModel;
    /**
     * Filled by loadQuestions or restored from the Bundle; updateNavigation and showResult read
     * it, so it must be non-null before a question is shown or a result is handled.
     */
    public List<QuizQuestionsModel> questions;
    public int quizId;
    /**
     * Guard against repeated option taps: submitOption sets it, and showQuestion clears it
     * whenever a new question is drawn.
     */
    public boolean submitting;
    /**
     * Read by submitOption, highlightAnswer and updateNavigation without a null check, so it must
     * refer to the displayed question before any of them runs.
     */
    public QuizQuestionsModel currentQuestion;
    /**
     * Milliseconds, not seconds. The constructor converts the quiz time, each timer tick
     * overwrites it with the time left, and submitOption reports that remaining value to the view
     * model.
     */
    public long timerLength;
    public CountDownTimer timer;
    /**
     * Scratch values reused by the option loop in showQuestion; they hold only the last option
     * processed.
     */
    public String optionText = "";
    public String optionImageUrl = "";
    /**
     * optionViews, optionButtons and optionImages are parallel lists: position 0 to 4 in each
     * refers to the same option, in the order onViewCreated adds them.
     */
    public final ArrayList<MathView> optionViews = new ArrayList<>();
    public final ArrayList<LinearLayout> optionButtons = new ArrayList<>();
    public final ArrayList<ImageView> optionImages = new ArrayList<>();
    public String exam;
    /**
     * Loaded once from options_button_selector; resetOptionBackground compares each button's
     * background with it by identity.
     */
    public Drawable selectedBackground;
    public QuizBinding binding;
    public QuizNavAdapter navigationAdapter;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment;
     * submitOption posts its delayed scoring step here.
     */
    public final Handler handler = new Handler();
    /**
     * Zero-based position of currentQuestion within questions, recomputed by updateNavigation on
     * every question change.
     */
    public int currentIndex = 0;
    /**
     * Set to this in onViewCreated and handed to QuizNavAdapter as its fragment reference.
     */
    public QuizFragment2 host;
    public int attemptLimit;
    public boolean reviewMode;
    public boolean showSolutions;
    public QuizTitleModel quizTitle;

    /**
     * The framework recreates fragments through this no-argument constructor, and the fields are
     * then refilled from the Bundle in onViewCreated.
     */
    public QuizFragment2() {
    }

    /**
     * Integer.parseInt throws NumberFormatException if the title's id or time is not a plain
     * integer. For example, a time of "600" becomes a timerLength of 600000 ms.
     */
    public QuizFragment2(QuizTitleModel quizTitle, int attemptLimit, boolean reviewMode) {
        Timber.d(quizTitle.toString());
        this.quizId = Integer.parseInt(quizTitle.getId());
        this.exam = quizTitle.getExam();
        this.attemptLimit = attemptLimit;
        this.reviewMode = reviewMode;
        // showSolutions becomes true only for the exact string "1"; a null value leaves the
        // default false.
        if (quizTitle.getShowSolutions() != null)
            this.showSolutions = quizTitle.getShowSolutions().equals("1");
        // The 1000L literal makes the multiplication happen in long arithmetic, so large second
        // counts cannot overflow an int.
        this.timerLength = (Integer.parseInt(quizTitle.getTime()) * 1000L);
        this.quizTitle = quizTitle;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores state only when quizTitle is null, meaning the no-argument constructor was
        // used, and a Bundle exists. The keys must match the ones written in onSaveInstanceState.
        if (quizTitle == null && savedInstanceState != null) {
            quizTitle = (QuizTitleModel) savedInstanceState.getSerializable("quizTitle");
            quizId = savedInstanceState.getInt("quizId");
            exam = savedInstanceState.getString("exam");
            attemptLimit = savedInstanceState.getInt("attemptLimit");
            reviewMode = savedInstanceState.getBoolean("reviewMode");
            showSolutions = savedInstanceState.getBoolean("showSolutions");
            timerLength = savedInstanceState.getLong("timerLength");
            questions = (List<QuizQuestionsModel>) savedInstanceState.getSerializable("questions");
        }
        this.host = this;

        // ViewModelProvider(this) scopes both view models to this fragment, so they outlive a
        // configuration change of the view.
        liveViewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
        mainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);

        liveViewModel.init();

        // The order of these adds fixes the option numbering: option1 is list position 0 and
        // answer number 1.
        optionViews.add(binding.option1);
        optionViews.add(binding.option2);
        optionViews.add(binding.option3);
        optionViews.add(binding.option4);
        optionViews.add(binding.option5);

        optionButtons.add(binding.optionButton1);
        optionButtons.add(binding.optionButton2);
        optionButtons.add(binding.optionButton3);
        optionButtons.add(binding.optionButton4);
        optionButtons.add(binding.optionButton5);

        optionImages.add(binding.optionImage1);
        optionImages.add(binding.optionImage2);
        optionImages.add(binding.optionImage3);
        optionImages.add(binding.optionImage4);
        optionImages.add(binding.optionImage5);

        // getContext() is non-null here because a view exists; the fetched Drawable is the
        // reference resetOptionBackground compares against.
        selectedBackground = ContextCompat.getDrawable(getContext(), R.drawable.options_button_selector);

        // Show the loading bar and hide the quiz content until questions arrive
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        setContentVisibility(false);

        // Observe the current question to update UI when it changes
        liveViewModel.getCurrentQuestion().observe(getViewLifecycleOwner(), new LinksOrQuizObserver(this, 1));

        // Handle quiz completion when the quiz is done
        liveViewModel.isQuizComplete().observe(getViewLifecycleOwner(), new ChatObserver(this, 4));

        // Fetch quiz questions for the given quiz ID
        mainViewModel.getQuizQuestions(liveViewModel.startIndex, quizId, this);
        // Each listener gets a 1-based option number, the same numbering that submitOption and
        // highlightAnswer turn back into list positions with i - 1.
        for (int i = 0; i < optionButtons.size(); i++) {
            final int index = i + 1;
            optionButtons.get(i).setOnClickListener(new ClickDispatcher(this, index, 10));
        }
        for (int i = 0; i < optionImages.size(); i++) {
            final int index = i + 1;
            optionImages.get(i).setOnClickListener(new ListItemClickListener(this, index, 8));
        }
        for (int i = 0; i < optionViews.size(); i++) {
            final int index = i + 1;
            optionViews.get(i).setOnClickListener(new ItemClickListener2(this, index, 7));
        }
        binding.skip.setOnClickListener(new QuizSubmitClickListener(this, 0));
        binding.next.setOnClickListener(new QuizNextClickListener(this, 0));
        binding.previous.setOnClickListener(new ClickDispatcher2(this, 16));
        binding.removeAttempt.setOnClickListener(new SwitchClickListener(this, 26));
        binding.submit.setOnClickListener(new QuizSubmitClickListener(this, 1));
        binding.explanation.setOnClickListener(new QuizNextClickListener(this, 1));

        Timber.d("timerLength : %s", timerLength);

        // A countdown is built only for a positive duration; zero or less, including the 0 stored
        // after a finished timer, just hides the clock.
        if (timerLength>0) {
            binding.time.setVisibility(View.VISIBLE);
            // The second argument ticks once per second, so the label updates in whole-second
            // steps.
            this.timer = new CountDownTimer(timerLength, 1000L)
            {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Keeps the remaining time in the field so a save or a submission sees the
                    // current value rather than the starting one.
                    QuizFragment2.this.timerLength = millisUntilFinished;
                    // Example: 3725000 ms gives hours 1, minutes 62 % 60 = 2 and seconds 3725 % 60
                    // = 5, shown as "01:02:05"; 125000 ms gives no hours and is shown as "02:05".
                    long hours = millisUntilFinished / 3600000;
                    long minutes = (millisUntilFinished / 60000) % 60;
                    long seconds = (millisUntilFinished / 1000) % 60;
                    QuizFragment2 fragment = QuizFragment2.this;
                    if (hours > 0) {
                        fragment.binding.time.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)));
                    } else {
                        fragment.binding.time.setText(String.format(Locale.getDefault(), "%02d:%02d", Long.valueOf(minutes), Long.valueOf(seconds)));
                    }
                }

                @Override
                public void onFinish() {
                    // Zeroing the field means a recreated fragment restores 0 and does not start a
                    // new countdown, because of the timerLength > 0 check above.
                    QuizFragment2.this.timerLength = 0L;
                    CountDownTimer countDownTimer = QuizFragment2.this.timer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    Fragment fragment = QuizFragment2.this;
                    // The timer can fire after the fragment has left its activity; in that case no
                    // dialog is built.
                    if (fragment.getActivity() != null) {
                        Dialog dialog = new Dialog(fragment.getActivity());
                        // Made non-cancelable so that back or outside taps cannot dismiss it,
                        // leaving the result button as the only way out.
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.end_test_dialog);
                        ((TextView) dialog.findViewById(R.id.endTestText)).setText(fragment.getResources().getString(R.string.test_end_text));
                        Button button = (Button) dialog.findViewById(R.id.test_view_result_btn);
                        button.setText(fragment.getResources().getString(R.string.view_result));
                        button.setOnClickListener(new ActionClickListener3(fragment, dialog, 17));
                        dialog.show();
                    }
                }
            }.start();
        } else
            binding.time.setVisibility(View.GONE);

        // Apply underline formatting to "Skip" and "Remove Attempts" buttons
        binding.skip.setPaintFlags(binding.skip.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.removeAttempt.setPaintFlags(binding.removeAttempt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Adjust visibility based on configuration
        if (AppConfig.isAutoNextQuiz()) {
            binding.submit.setVisibility(View.GONE);
            binding.next.setVisibility(View.GONE);
        } else {
            binding.submit.setVisibility(View.VISIBLE);
            binding.next.setVisibility(View.VISIBLE);
        }

        // Turns the previous arrow and the horizontal question strip on or off together;
        // updateNavigation later refines the previous arrow per question.
        if (AppConfig.isQuizNavigationEnabled()) {
            binding.previous.setVisibility(View.VISIBLE);
            binding.listQuestionNavigation.setVisibility(View.VISIBLE);
        } else {
            binding.previous.setVisibility(View.GONE);
            binding.listQuestionNavigation.setVisibility(View.GONE);
        }
    }

    // Sets the current question and its index using the LiveViewModel
    public final void setCurrentQuestion(QuizQuestionsModel question, int index) {
        // Only delegates; the observer registered in onViewCreated reacts to the resulting
        // LiveData change.
        liveViewModel.setCurrentQuestion(question, index);
    }

    // Loads the list of questions into the quiz UI
    @SuppressLint("SetTextI18n")
    public final void loadQuestions(List<? extends QuizQuestionsModel> list) {
        // Show content area and hide progress indicator
        binding.loadingBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);

        // Store questions and index of the current one
        questions = (List<QuizQuestionsModel>) list;
        // Sets the view model's position to -1 before loadNextQuestion is called, so stepping
        // starts from a fixed point instead of a leftover value.
        int currentIndex = -1;
        liveViewModel.currentQuestion = currentIndex;

        // Display total question count
        binding.totalQuestion.setText(list.size() + "");

        // Reset progress and set max for progress bar
        binding.quizProgress.setProgress(0);
        // The maximum equals the question count, so showQuestion's answered count fills the bar
        // proportionally; for example, 3 answered out of 10 shows 3/10.
        binding.quizProgress.setMax(list.size());

        // Show quiz title/exam name
        binding.quizTitle.setText(exam);

        // Load the next question
        liveViewModel.loadNextQuestion((List) list);

        // Make quiz content visible
        setContentVisibility(true);
    }

    // Toggles the visibility of all quiz-related UI elements
    public final void setContentVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so hidden parts take no layout space.
        int visibility = visible ? View.VISIBLE : View.GONE;

        binding.quizProgress.setVisibility(visibility);
        binding.quizTitle.setVisibility(visibility);
        binding.questionImage.setVisibility(visibility);

        // Set visibility for each answer option
        for (MathView optionView : optionViews) {
            optionView.setVisibility(visibility);
        }

        binding.questionText.setVisibility(visibility);
        binding.questionNumber.setVisibility(visibility);
        binding.totalQuestion.setVisibility(visibility);
    }

    // Updates the UI to display the selected question
    @SuppressLint("SetTextI18n")
    public final void showQuestion(QuizQuestionsModel question) {
        // Reset submission state
        submitting = false;

        // Set question and solution text
        binding.questionText.setText(question.getQuestion());
        binding.solution.setText(question.getSolutionText());

        // Update progress based on answered questions
        int answeredCount = 0;
        for (QuizQuestionResponseModel answer : liveViewModel.getAnswers()) {
            if (!"0".equals(answer.getOption())) {
                answeredCount++;
            }
        }
        binding.quizProgress.setProgress(answeredCount);



        // Loop through option views and images to populate data
        for (int i = 0; i < optionViews.size(); i++) {
            // Each of the five slots is reset before refilling, so colours and content from the
            // previous question do not carry over.
            optionViews.get(i).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            optionViews.get(i).setClickable(true);
            resetOptionBackground(i);

            // Maps the list position to the matching numbered getters; position i uses
            // getOption(i+1) and getOptionImage(i+1).
            switch (i) {
                case 0:
                    optionText = question.getOption1();
                    optionImageUrl = question.getOptionImage1();
                    break;
                case 1:
                    optionText = question.getOption2();
                    optionImageUrl = question.getOptionImage2();
                    break;
                case 2:
                    optionText = question.getOption3();
                    optionImageUrl = question.getOptionImage3();
                    break;
                case 3:
                    optionText = question.getOption4();
                    optionImageUrl = question.getOptionImage4();
                    break;
                case 4:
                    optionText = question.getOption5();
                    optionImageUrl = question.getOptionImage5();
                    break;
            }

            optionViews.get(i).setText(optionText);

            Glide.with(getActivity())
                    .load(optionImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(optionImages.get(i));

            // Set visibility based on whether text or images are blank
            if (!StringUtil.isBlank(optionImageUrl)) {
                optionImages.get(i).setVisibility(View.VISIBLE);
                Glide.with(this.getActivity())
                        .load(optionImageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(this.optionImages.get(i));
            } else {
                optionImages.get(i).setVisibility(View.GONE);
            }

            // A blank option text hides the whole option button, so a four-option question leaves
            // the fifth button GONE.
            if (!StringUtil.isBlank(optionText)) {
                optionButtons.get(i).setVisibility(View.VISIBLE);
            } else {
                optionButtons.get(i).setVisibility(View.GONE);
            }
        }

        // Update navigation and question image visibility
        updateNavigation(questions);

        // The question image is shown and loaded only when its URL is not blank; otherwise the
        // view is removed from layout.
        if (!StringUtil.isBlank(question.getQuestionImage())) {
            binding.questionImage.setVisibility(View.VISIBLE);
            // Load the question image
            Glide.with(getActivity())
                    .load(question.getQuestionImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.questionImage);
        } else {
            binding.questionImage.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the plain selector unless the background is, by identity, selectedBackground, which
     * clears the green, red or selected look applied by highlightAnswer.
     */
    public final void resetOptionBackground(int index) {
        LinearLayout button = optionButtons.get(index);
        if (button.getBackground() != selectedBackground) {
            button.setBackgroundResource(R.drawable.options_button_selector);
        }
    }

    /**
     * i is the 1-based option number. A submission runs once per question until showQuestion
     * clears submitting.
     */
    public final void submitOption(int i) {
        if (submitting) {
            return;
        }

        // Temporarily disable submission to prevent double clicks
        submitting = true;

        // Highlight correct or user-selected answer(s)
        highlightAnswer(i);

        // Continue after one second in auto-next mode, otherwise right away
        handler.postDelayed(() -> {

            // Reset the submitting flag based on app config
            submitting = AppConfig.isAutoNextQuiz();

            // Fetch solution model from ViewModel if available
            Object solutionModel = liveViewModel.processAnswer(currentQuestion.getId(), String.valueOf(i), timerLength);

            // Show the solution result
            showResult((QuizSolutionModel) solutionModel);

        }, AppConfig.isAutoNextQuiz() ? 1000 : 0);
    }

    /**
     * Both i and the stored answer are 1-based. A non-numeric answer throws NumberFormatException,
     * and a number outside 1..5 throws IndexOutOfBoundsException.
     */
    public final void highlightAnswer(int i) {
        // Reset the background of every option button
        for (int j = 0; j < optionViews.size(); j++) {
            resetOptionBackground(j);
        }

        // Highlight correct or user-selected answer(s)
        int answer = Integer.parseInt(currentQuestion.getAnswer());

        // Example: with answer "3" and solutions shown, picking 2 turns position 2 green and
        // position 1 red, while picking 3 turns only position 2 green. With solutions hidden, only
        // position i-1 gets the neutral selected style.
        if (showSolutions) {
            optionButtons.get(answer - 1).setBackgroundResource(R.drawable.green_button_normal);
        }

        if (showSolutions && i != answer) {
            optionButtons.get(i - 1).setBackgroundResource(R.drawable.red_button_normal);
        } else if (!showSolutions) {
            optionButtons.get(i - 1).setBackgroundResource(R.drawable.selected_button);
        }
    }

    // Handles the quiz solution and opens the overview fragment
    public final void showResult(QuizSolutionModel solution) {
        binding.loadingBar.setEnabled(false);

        // A null solution leaves the user on the current question with nothing else changed.
        if (solution == null) return;

        // Handle back stack cleanup
        try {
            // If clearing the back stack through FragmentNavigator throws NullPointerException,
            // this fragment falls back to popping its parent manager's stack.
            FragmentNavigator.clearBackStack(getContext());
        } catch (NullPointerException npe) {
            getParentFragmentManager().popBackStack();
        }

        // Process the solution and store data
        liveViewModel.processSolutionResponse(solution);
        // prefs comes from BaseFragment; the whole question list is written as JSON under
        // CURRENT_QUIZ_DATA.
        prefs.edit().putString("CURRENT_QUIZ_DATA", new JsonHelper().toJson(questions)).apply();

        // Navigate to the QuizOverviewFragment, passing metadata
        FragmentNavigator.showFragment(
                getContext(),
                attemptLimit,
                new QuizOverviewFragment(
                        quizTitle,
                        questions.size(),
                        reviewMode,
                        attemptLimit,
                        liveViewModel.attemptResponses
                ),
                "QuizOverviewFragment"
        );
    }

    // Update the navigation buttons based on the current question
    @SuppressLint("NotifyDataSetChanged")
    public final void updateNavigation(List<QuizQuestionsModel> questions) {
        int currentIndex = 0;

        // Determine the current question's index
        for (int i = 0; i < questions.size(); i++) {
            if (currentQuestion.getId().equals(questions.get(i).getId())) {
                currentIndex = i;
            }
        }

        // Show the question number and reset the optional buttons
        this.currentIndex = currentIndex;
        // Example: ids [7, 9, 12] with current id 12 give index 2 and the text "Question 3 / ",
        // followed by the total from loadQuestions.
        binding.questionNumber.setText(getActivity().getResources().getString(R.string.question) +
                " " + (currentIndex + 1) + " / ");
        // Clear-attempt and explanation start hidden and are shown below only for an answered
        // question.
        binding.removeAttempt.setVisibility(View.GONE);
        binding.explanation.setVisibility(View.GONE);
        // Skip is shown by default when configuration is not loaded; otherwise only when
        // SHOW_QUIZ_SKIP_BUTTON is "1".
        if (AppConfig.isConfigLoaded()) {
            binding.skip.setVisibility("1".equals(AppConfig.getConfig().getQuiz().getSHOW_QUIZ_SKIP_BUTTON())
                    ? View.VISIBLE : View.GONE);
        } else {
            binding.skip.setVisibility(View.VISIBLE);
        }

        QuizQuestionResponseModel foundAnswer = null;

        // Find if the current question has an answer
        for (QuizQuestionResponseModel answer : liveViewModel.getAnswers()) {
            if (answer.getQid().equals(currentQuestion.getId())) {
                if (AppConfig.isConfigLoaded()) {
                    if ("1".equals(AppConfig.getConfig().getQuiz().getSHOW_CLEAR_ATTEMPT())) {
                        binding.removeAttempt.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.removeAttempt.setVisibility(View.VISIBLE);
                }
                if (!"0".equals(answer.getOption())) {
                    highlightAnswer(Integer.parseInt(answer.getOption()));
                }

                if ("1".equals(quizTitle.getShowExplanation())) {
                    binding.explanation.setVisibility(View.VISIBLE);
                }
                binding.skip.setVisibility(View.GONE);
                foundAnswer = answer;
                break;
            }
        }

        // Show or hide the "Next" button depending on question state
        if (currentIndex == questions.size() - 1 || AppConfig.isAutoNextQuiz()) {
            binding.next.setVisibility(View.INVISIBLE);
        } else if (foundAnswer == null && AppConfig.isConfigLoaded() && "1".equals(
                AppConfig.getConfig().getQuiz().getMANDATORY_QUIZ_SELECTION())) {
            binding.next.setVisibility(View.GONE);
        } else {
            binding.next.setVisibility(View.VISIBLE);
        }

        // Show previous button only if not on first question
        if (AppConfig.isQuizNavigationEnabled()) {
            if (this.currentIndex == 0) {
                binding.previous.setVisibility(View.INVISIBLE);
            } else {
                binding.previous.setVisibility(View.VISIBLE);
            }
        }
        // Initialize and attach the navigation adapter
        navigationAdapter = new QuizNavAdapter(getActivity(), host, questions,
                liveViewModel.getAnswers(), currentQuestion);

        binding.listQuestionNavigation.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.listQuestionNavigation.setAdapter(navigationAdapter);

        // Scroll to current question in navigation bar
        if (this.currentIndex > 3) {
            binding.listQuestionNavigation.scrollToPosition(this.currentIndex - 3);
        }

        navigationAdapter.notifyDataSetChanged();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing a null parent with attach false returns the layout's own root view; the
        // QuizBinding call casts it to LinearLayout.
        View root = layoutInflater.inflate(R.layout.fragment_quiz, (ViewGroup) null, false);
        int i = R.id.explanation;
        MathView explanation = (MathView) ViewBindings.findChildViewById(root, i);
        if (explanation != null) {
            i = R.id.list_question_navigation;
            RecyclerView listQuestionNavigation = (RecyclerView) ViewBindings.findChildViewById(root, i);
            if (listQuestionNavigation != null) {
                i = R.id.loading_bar;
                ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(root, i);
                if (loadingBar != null) {
                    i = R.id.next;
                    ImageView next = (ImageView) ViewBindings.findChildViewById(root, i);
                    if (next != null) {
                        i = R.id.option_1;
                        MathView option1 = (MathView) ViewBindings.findChildViewById(root, i);
                        if (option1 != null) {
                            i = R.id.option_2;
                            MathView option2 = (MathView) ViewBindings.findChildViewById(root, i);
                            if (option2 != null) {
                                i = R.id.option_3;
                                MathView option3 = (MathView) ViewBindings.findChildViewById(root, i);
                                if (option3 != null) {
                                    i = R.id.option_4;
                                    MathView option4 = (MathView) ViewBindings.findChildViewById(root, i);
                                    if (option4 != null) {
                                        i = R.id.option_5;
                                        MathView option5 = (MathView) ViewBindings.findChildViewById(root, i);
                                        if (option5 != null) {
                                            i = R.id.option_button_1;
                                            LinearLayout optionButton1 = (LinearLayout) ViewBindings.findChildViewById(root, i);
                                            if (optionButton1 != null) {
                                                i = R.id.option_button_2;
                                                LinearLayout optionButton2 = (LinearLayout) ViewBindings.findChildViewById(root, i);
                                                if (optionButton2 != null) {
                                                    i = R.id.option_button_3;
                                                    LinearLayout optionButton3 = (LinearLayout) ViewBindings.findChildViewById(root, i);
                                                    if (optionButton3 != null) {
                                                        i = R.id.option_button_4;
                                                        LinearLayout optionButton4 = (LinearLayout) ViewBindings.findChildViewById(root, i);
                                                        if (optionButton4 != null) {
                                                            i = R.id.option_button_5;
                                                            LinearLayout optionButton5 = (LinearLayout) ViewBindings.findChildViewById(root, i);
                                                            if (optionButton5 != null) {
                                                                i = R.id.option_image_1;
                                                                ImageView optionImage1 = (ImageView) ViewBindings.findChildViewById(root, i);
                                                                if (optionImage1 != null) {
                                                                    i = R.id.option_image_2;
                                                                    ImageView optionImage2 = (ImageView) ViewBindings.findChildViewById(root, i);
                                                                    if (optionImage2 != null) {
                                                                        i = R.id.option_image_3;
                                                                        ImageView optionImage3 = (ImageView) ViewBindings.findChildViewById(root, i);
                                                                        if (optionImage3 != null) {
                                                                            i = R.id.option_image_4;
                                                                            ImageView optionImage4 = (ImageView) ViewBindings.findChildViewById(root, i);
                                                                            if (optionImage4 != null) {
                                                                                i = R.id.option_image_5;
                                                                                ImageView optionImage5 = (ImageView) ViewBindings.findChildViewById(root, i);
                                                                                if (optionImage5 != null) {
                                                                                    i = R.id.options_holder;
                                                                                    // The two holder layouts are only checked for
                                                                                    // presence and are not kept in the binding.
                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(root, i) != null) {
                                                                                        i = R.id.previous;
                                                                                        ImageView previous = (ImageView) ViewBindings.findChildViewById(root, i);
                                                                                        if (previous != null) {
                                                                                            i = R.id.question_image;
                                                                                            ImageView questionImage = (ImageView) ViewBindings.findChildViewById(root, i);
                                                                                            if (questionImage != null) {
                                                                                                i = R.id.question_number;
                                                                                                TextView questionNumber = (TextView) ViewBindings.findChildViewById(root, i);
                                                                                                if (questionNumber != null) {
                                                                                                    i = R.id.question_number_holder;
                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(root, i) != null) {
                                                                                                        i = R.id.question_text;
                                                                                                        MathView questionText = (MathView) ViewBindings.findChildViewById(root, i);
                                                                                                        if (questionText != null) {
                                                                                                            i = R.id.quiz_progress;
                                                                                                            ProgressBar quizProgress = (ProgressBar) ViewBindings.findChildViewById(root, i);
                                                                                                            if (quizProgress != null) {
                                                                                                                i = R.id.quiz_title;
                                                                                                                TextView quizTitle = (TextView) ViewBindings.findChildViewById(root, i);
                                                                                                                if (quizTitle != null) {
                                                                                                                    i = R.id.remove_attempt;
                                                                                                                    TextView removeAttempt = (TextView) ViewBindings.findChildViewById(root, i);
                                                                                                                    if (removeAttempt != null) {
                                                                                                                        i = R.id.scroll_view;
                                                                                                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(root, i);
                                                                                                                        if (scrollView != null) {
                                                                                                                            i = R.id.skip;
                                                                                                                            TextView skip = (TextView) ViewBindings.findChildViewById(root, i);
                                                                                                                            if (skip != null) {
                                                                                                                                i = R.id.solution;
                                                                                                                                MathView solution = (MathView) ViewBindings.findChildViewById(root, i);
                                                                                                                                if (solution != null) {
                                                                                                                                    i = R.id.solution_layout;
                                                                                                                                    LinearLayout solutionLayout = (LinearLayout) ViewBindings.findChildViewById(root, i);
                                                                                                                                    if (solutionLayout != null) {
                                                                                                                                        i = R.id.submit;
                                                                                                                                        TextView submit = (TextView) ViewBindings.findChildViewById(root, i);
                                                                                                                                        if (submit != null) {
                                                                                                                                            i = com.razorpay.R.id.time;
                                                                                                                                            TextView time = (TextView) ViewBindings.findChildViewById(root, i);
                                                                                                                                            if (time != null) {
                                                                                                                                                i = R.id.total_question;
                                                                                                                                                TextView totalQuestion = (TextView) ViewBindings.findChildViewById(root, i);
                                                                                                                                                if (totalQuestion != null) {
                                                                                                                                                    // The argument order must match QuizBinding's
                                                                                                                                                    // constructor, since many arguments share the same
                                                                                                                                                    // view type.
                                                                                                                                                    binding = new QuizBinding((LinearLayout) root, explanation, listQuestionNavigation, loadingBar, next, option1, option2, option3, option4, option5, optionButton1, optionButton2, optionButton3, optionButton4, optionButton5, optionImage1, optionImage2, optionImage3, optionImage4, optionImage5, previous, questionImage, questionNumber, questionText, quizProgress, quizTitle, removeAttempt, scrollView, skip, solution, solutionLayout, submit, time, totalQuestion);
                                                                                                                                                    return root;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the numeric id
        // into its readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    static {
        // The only assignment of defaultIndex.
        defaultIndex = 0;
    }

    @Override
    public void openQuiz(QuizTitleModel quiz) {
        recordLeadAttempt(quiz);
    }

    @Override
    public void openQuizResult(QuizTitleModel quiz) {
        saveCurrentQuiz(quiz);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("quizTitle", quizTitle);
        outState.putInt("quizId", quizId);
        outState.putString("exam", exam);
        outState.putInt("attemptLimit", attemptLimit);
        outState.putBoolean("reviewMode", reviewMode);
        outState.putBoolean("showSolutions", showSolutions);
        outState.putLong("timerLength", timerLength);
        outState.putSerializable("questions", (Serializable) questions);
    }
}
