/*
 * Shows the result of a finished quiz: score against total, a good or bad verdict, optional
 * accuracy, rank and top-scorer controls, and click targets that go home, open the answer list or
 * share the result. The constructor derives score and total from the attempts grouped by
 * AttemptType, and onCreateView builds the binding. onViewCreated reads the AppConfig quiz flags
 * to decide what is visible, wires the clicks and asks QuizMainViewModel for the rank and for
 * popups, with the fragment as callback. Results return through onPopupsLoaded and
 * onTopScorersLoaded. Built with the no-argument constructor it has no quiz, so onViewCreated only
 * navigates home.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.config.AppConfig;
import app.navigation.FragmentNavigator;
import app.ui.binding.PopUpBinding;
import app.ui.binding.RecyclerScreenBinding;
import app.util.AppUtils;
import app.view.PopUpCallback;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.viewmodel.QuizLiveViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import timber.log.Timber;

public final class QuizOverviewFragment extends BaseFragment implements PopUpCallback {

    public static final int DEFAULT_INDEX = 0;
    public ProgressDialog progressDialog3;
    public Dialog popupDialog;
    public PopUpBinding popupBinding;
    public Random random;
    public QuizMainViewModel viewModel;
    public QuizTitleModel quizTitle;
    /**
     * Questions grouped by how they were answered. The correct list feeds score and accuracy, and
     * the whole map is handed to the answer list screen.
     */
    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptsByType;
    public int score;
    public int totalMarks;
    public boolean rankEnabled;
    public int quizId;
    public int containerId;
    public int totalQuestions;
    public String examName;
    public RecyclerScreenBinding binding;
    /**
     * Set to this in onViewCreated and passed as the callback when a click listener fetches top
     * scorers.
     */
    public QuizOverviewFragment self;
    public FragmentActivity activity;
    public boolean finishActivityOnBack;

    /**
     * Used when the framework recreates the fragment. quizTitle stays null, so onViewCreated skips
     * all setup and calls openHome.
     */
    public QuizOverviewFragment() {
    }

    /**
     * Marks and id are parsed with Integer.parseInt, which throws on non-numeric text, so both
     * strings must hold plain integers.
     */
    public QuizOverviewFragment(QuizTitleModel quizTitle, int totalQuestions, boolean rankEnabled, final int containerId, final HashMap<AttemptType, List<QuizQuestionsModel>> attemptsByType) {
        this.quizTitle = quizTitle;
        this.attemptsByType = attemptsByType;
        // An example of the score computed below, with marks on: three correct answers of score 2
        // and one wrong answer of score 2 give 6 - 2 = 4 out of the parsed marks. With marks off,
        // the score is the size of the correct list, which then must not be null, out of
        // totalQuestions.
        this.totalMarks = AppConfig.isQuizMarksEnabled() ? Integer.parseInt(quizTitle.getMarks()) : totalQuestions;
        // With quiz marks, every correct answer adds its score and every wrong one takes the same score away
        this.score = AppConfig.isQuizMarksEnabled() ? (AppUtils.isListEmpty(this.attemptsByType.get(AttemptType.correct)) ? 0 : this.attemptsByType.get(AttemptType.correct).stream().mapToInt(model -> Integer.parseInt(model.getCorrectScore())).sum()) - (AppUtils.isListEmpty(this.attemptsByType.get(AttemptType.wrong)) ? 0 : this.attemptsByType.get(AttemptType.wrong).stream().mapToInt(model -> Integer.parseInt(model.getCorrectScore())).sum()) : attemptsByType.get(AttemptType.correct).size();
        this.examName = quizTitle.getExam();
        this.rankEnabled = rankEnabled;
        // The parsed number is used for the rank request, while top scorers are fetched with the
        // id string itself.
        this.quizId = Integer.parseInt(this.quizTitle.getId());
        this.containerId = containerId;
        this.totalQuestions = totalQuestions;
    }

    /**
     * Showing needs progressDialog3, which only onViewCreated creates. Hiding tolerates a missing
     * or already closed dialog.
     */
    public final void showRankProgress(final boolean display) {
        if (display) {
            this.progressDialog3.setMessage("Calculating Rank...");
            this.progressDialog3.show();
        } else if (this.progressDialog3 != null && this.progressDialog3.isShowing()) {
            this.progressDialog3.dismiss();
        }
    }

    /**
     * Inside MainActivity the content container is replaced by a home screen; otherwise the host
     * activity is finished. HomeFragment6 is chosen only when the TILES_CONFIG preference yields a
     * TilesModel whose isActive() is 1, and a missing preference or any other value picks
     * HomeFragment3.
     */
    public final void openHome() {
        if (this.activity instanceof MainActivity) {
            final TilesModel model = new ue.j_2().b(this.userPrefs.getString("TILES_CONFIG", null), TilesModel.class);
            if (model == null || model.isActive() != 1) {
                FragmentNavigator.replaceFragment(this.context, com.razorpay.R.id.content, new HomeFragment3(), "HomeFragment");
            } else {
                FragmentNavigator.replaceFragment(this.context, com.razorpay.R.id.content, new HomeFragment6(), HomeFragment6.class.getSimpleName());
            }
        } else {
            this.activity.finish();
        }
    }

    /**
     * Null-safe, so it can run from lifecycle methods even when onViewCreated returned early and
     * never built the dialog.
     */
    public final void dismissPopup() {
        if (this.popupDialog != null && this.popupDialog.isShowing()) {
            this.popupDialog.dismiss();
        }
    }

    /**
     * Picks one popup uniformly at random and needs random and popupBinding from onViewCreated.
     * The dialog is shown only when both title and image link are non-empty, but the close and
     * card listeners are set in either case. A card tap closes the dialog before handing the popup
     * to ActionClickListener5.
     */
    @Override
    public final void onPopupsLoaded(final ArrayList<PopUpModel> popUps) {
        if (!AppUtils.isListEmpty(popUps)) {
            final PopUpModel popUp = popUps.get(this.random.nextInt(popUps.size()));
            if (!popUp.getTitle().isEmpty() && !popUp.getImageLink().isEmpty()) {
                ((TextView) this.popupBinding.title).setText(popUp.getTitle());
                // Without a context the image is not loaded, yet the dialog below is still shown
                // with its title.
                if (this.context != null) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.c_2.e(this.context).g(this.context).load(popUp.getImageLink())
                            .diskCacheStrategy(o3.l_2.a)).into((ImageView) this.popupBinding.image);
                }
                this.popupDialog.show();
            }
            ((ImageView) this.popupBinding.close).setOnClickListener(v -> this.dismissPopup());
            ((CardView) this.popupBinding.layout).setOnClickListener(v -> {
                this.dismissPopup();
                new app.ui.adapter.ActionClickListener5(this, popUp, 8).onClick(v);
            });
        }
    }

    /**
     * Top scorers, fetched from the top-scorer button, open QuizTopScorerFragment in the same
     * container as this screen.
     */
    @Override
    public final void onTopScorersLoaded(final List<TopScorerItem> topScorers) {
        Timber.d(topScorers.toString());
        FragmentNavigator.showFragment(this.context, this.containerId, new QuizTopScorerFragment(this.quizTitle, topScorers), "QuizTopScorerFragment");
    }

    /**
     * Each required view is looked up in turn with missingId updated first, so the exception at
     * the end names the first absent view. Three of the views are checked but not kept in the
     * binding.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_over_view, container, false);
        int missingId = R.id.accuracy;
        final TextView accuracy = (TextView) wi.a_2.f(rootView, R.id.accuracy);
        if (accuracy != null) {
            missingId = R.id.accuracy_layout;
            final LinearLayout accuracyLayout = (LinearLayout) wi.a_2.f(rootView, R.id.accuracy_layout);
            if (accuracyLayout != null) {
                missingId = R.id.attempt_another_quiz;
                final RelativeLayout attemptAnotherQuiz = (RelativeLayout) wi.a_2.f(rootView, R.id.attempt_another_quiz);
                if (attemptAnotherQuiz != null) {
                    missingId = R.id.back_to_home;
                    final RelativeLayout backToHome = (RelativeLayout) wi.a_2.f(rootView, R.id.back_to_home);
                    if (backToHome != null) {
                        missingId = R.id.bottom_button_holder;
                        if ((RelativeLayout) wi.a_2.f(rootView, R.id.bottom_button_holder) != null) {
                            missingId = R.id.homeIcon;
                            if ((ImageView) wi.a_2.f(rootView, R.id.homeIcon) != null) {
                                missingId = R.id.main_layout;
                                final RelativeLayout mainLayout = (RelativeLayout) wi.a_2.f(rootView, R.id.main_layout);
                                if (mainLayout != null) {
                                    missingId = R.id.overview_image;
                                    final ImageView overviewImage = (ImageView) wi.a_2.f(rootView, R.id.overview_image);
                                    if (overviewImage != null) {
                                        missingId = R.id.rank;
                                        final TextView rank2 = (TextView) wi.a_2.f(rootView, R.id.rank);
                                        if (rank2 != null) {
                                            missingId = R.id.rank_layout;
                                            final LinearLayout rankLayout = (LinearLayout) wi.a_2.f(rootView, R.id.rank_layout);
                                            if (rankLayout != null) {
                                                missingId = R.id.review;
                                                final TextView review2 = (TextView) wi.a_2.f(rootView, R.id.review);
                                                if (review2 != null) {
                                                    missingId = R.id.score;
                                                    final TextView score2 = (TextView) wi.a_2.f(rootView, R.id.score);
                                                    if (score2 != null) {
                                                        missingId = R.id.share_layout;
                                                        final LinearLayout shareLayout = (LinearLayout) wi.a_2.f(rootView, R.id.share_layout);
                                                        if (shareLayout != null) {
                                                            missingId = R.id.test_label;
                                                            if ((TextView) wi.a_2.f(rootView, R.id.test_label) != null) {
                                                                missingId = R.id.test_layout;
                                                                final LinearLayout testLayout = (LinearLayout) wi.a_2.f(rootView, R.id.test_layout);
                                                                if (testLayout != null) {
                                                                    missingId = R.id.test_series_button;
                                                                    final LinearLayout testSeriesButton = (LinearLayout) wi.a_2.f(rootView, R.id.test_series_button);
                                                                    if (testSeriesButton != null) {
                                                                        missingId = R.id.top_scorer;
                                                                        final LinearLayout topScorer = (LinearLayout) wi.a_2.f(rootView, R.id.top_scorer);
                                                                        if (topScorer != null) {
                                                                            missingId = R.id.view_solutions;
                                                                            final LinearLayout viewSolutions = (LinearLayout) wi.a_2.f(rootView, R.id.view_solutions);
                                                                            if (viewSolutions != null) {
                                                                                missingId = R.id.your_rank;
                                                                                final TextView yourRank = (TextView) wi.a_2.f(rootView, R.id.your_rank);
                                                                                if (yourRank != null) {
                                                                                    missingId = R.id.your_score;
                                                                                    final TextView yourScore = (TextView) wi.a_2.f(rootView, R.id.your_score);
                                                                                    if (yourScore != null) {
                                                                                        final FrameLayout root = (FrameLayout) rootView;
                                                                                        this.binding = new RecyclerScreenBinding(root, accuracy, accuracyLayout, attemptAnotherQuiz, backToHome, mainLayout, overviewImage, rank2, rankLayout, review2, score2, shareLayout, testLayout, testSeriesButton, topScorer, viewSolutions, yourRank, yourScore);
                                                                                        return (View) root;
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
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.dismissPopup();
    }

    /**
     * Dismissing the popup on pause, stop and destroy keeps the dialog from outliving the visible
     * screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.dismissPopup();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.dismissPopup();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        // Without a quiz nothing below runs, which leaves random, the dialogs and viewModel null;
        // dismissPopup copes with that.
        if (this.quizTitle == null) {
            this.openHome();
            return;
        }
        this.self = this;
        this.random = new Random();
        final QuizLiveViewModel liveViewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
        this.viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        // Both dialogs are built on the fragment's context, and the popup dialog gets no title bar
        // and a ColorDrawable background before its content view is set.
        this.progressDialog3 = new ProgressDialog(this.context);
        this.popupDialog = new Dialog(this.context);
        this.popupBinding = PopUpBinding.inflate(this.getLayoutInflater());
        this.popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window window = this.popupDialog.getWindow();
        // requireNonNull throws here if the dialog has no window, before any background is set.
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(-1));
        this.popupDialog.setContentView(this.popupBinding.getRelativeLayout());
        // contentLayout leaves the result screen through openHome.
        this.binding.contentLayout.setOnClickListener(v -> this.openHome());

        // emptyLayout opens QuizOverviewListFragment in the same container with the quiz and the
        // full attempts map.
        this.binding.emptyLayout.setOnClickListener(v -> FragmentNavigator.showFragment(this.context, this.containerId, QuizOverviewListFragment.newInstance(this.quizTitle, this.attemptsByType, this.containerId), QuizOverviewListFragment.class.getSimpleName()));
        ((LinearLayout) this.binding.divider).setOnClickListener(new ActionClickListener4(this, 0));
        // Integer division sets the cut-off: with 15 marks it is 7, so a score of 7 is shown as
        // bad and 8 as good. A zero or negative score is bad whenever the total is not negative.
        if (totalMarks / 2 >= score) {
            this.binding.icon.setImageResource(R.drawable.ic_quiz_complete_icon);
            this.binding.countText.setTextColor(d0.a_2.b(this.context, R.color.red_500));
            this.binding.labelText.setText(this.context.getResources().getString(R.string.bad_score_overview));
        } else {
            this.binding.icon.setImageResource(R.drawable.good_score);
            this.binding.countText.setTextColor(d0.a_2.b(this.context, R.color.green_400));
            this.binding.labelText.setText(this.context.getResources().getString(R.string.good_score_overview));
        }
        // Shown as score/total, for example 4/15; with marks on, the score can be negative.
        this.binding.countText.setText(this.score + "/" + this.totalMarks);
        // Accuracy is correct answers * 100 / totalQuestions in integer math, so 7 of 9 gives 77%;
        // totalQuestions must be non-zero or the division throws.
        if (AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getQuiz().getQUIZ_SHOW_ACCURACY())) {
            this.binding.headerLayout.setVisibility(View.VISIBLE);
            this.binding.titleText.setText(this.attemptsByType.get(AttemptType.correct).size() * 100 / this.totalQuestions + "%");
        } else {
            this.binding.headerLayout.setVisibility(View.GONE);
        }
        // The top-scorer button is visible only with the flag, and its click fetches the list,
        // which comes back through onTopScorersLoaded.
        if (AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getQuiz().getQUIZ_TOP_SCORER())) {
            ((LinearLayout) this.binding.swipeLayout).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.swipeLayout).setOnClickListener(v -> this.viewModel.fetchTopScorers(this.self, this.quizTitle.getId()));
        } else {
            ((LinearLayout) this.binding.swipeLayout).setVisibility(View.GONE);
        }
        // Solutions stay visible by default when no config has loaded; a loaded config hides them
        // unless its flag is the string 1.
        if ((AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getQuiz().getQUIZ_SOLUTIONS_ENABLED())) || !AppConfig.isConfigLoaded()) {
            ((LinearLayout) this.binding.recyclerView).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) this.binding.recyclerView).setVisibility(View.GONE);
        }
        ((LinearLayout) this.binding.recyclerView).setOnClickListener(new ActionClickListener4(this, 1));
        // The share preview gets the quiz, score, total and container id. The quiz is cast to
        // Serializable, so QuizTitleModel must implement it or the cast throws.
        this.binding.listLayout.setOnClickListener(v -> {
            final Intent intent = new Intent(this.context, QuizOverviewSharePreviewActivity.class);
            intent.putExtra("QUIZ_MODEL", (Serializable) this.quizTitle);
            intent.putExtra("SCORE", this.score);
            intent.putExtra("TOTAL_MARKS", this.totalMarks);
            intent.putExtra("QUIZ_CONTAINER_ID", this.containerId);
            startActivity(intent);
        });
        ((RelativeLayout) this.binding.containerLayout).setOnClickListener((View.OnClickListener) null);
        // This flag only controls the rank views; the rank request at the end runs in either case.
        if (AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getQuiz().getQUIZ_RANK_ENABLED())) {
            this.binding.messageText.setVisibility(View.VISIBLE);
            this.binding.subtitle.setVisibility(View.VISIBLE);
            Timber.d("Total : %s", this.totalMarks);
        } else {
            this.binding.messageText.setVisibility(View.GONE);
            this.binding.subtitle.setVisibility(View.GONE);
        }
        // Rank is requested with quiz id, user id, score and total, and popups are requested next.
        // Both calls pass this fragment as callback, and popups arrive in onPopupsLoaded.
        this.viewModel.getQuizRank(this.quizId, this.util.getUserId(), this.score, this.totalMarks, this);
        this.viewModel.getPopups(this);
    }

}
