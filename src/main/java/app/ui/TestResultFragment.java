/*
 * Grades a finished test and shows its results in a tabbed pager. When the view is created, each
 * section's questions are checked against the selected options, typed-answer and range formats,
 * and an optional partial-marking rule. That pass sums the score, counts and time into one
 * OverviewEntity and files each question, with its translated twin, into per-section correct,
 * wrong, unattempted and combined maps. Those maps and the overview are then handed to the tab
 * fragments, so they must be filled before the fragments are built. Picking a question in a list
 * comes back through onQuestionSelected, which opens a full solution screen in the chosen
 * language.
 */
package app.ui;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.TabPagerAdapter;
import app.ui.listeners.SwitchClickListener;
import app.util.AppUtils;
import app.view.QuestionSelectionView;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;

import app.config.AppConfig;
import app.navigation.FragmentNavigator;
import timber.log.Timber;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

public class TestResultFragment extends BaseFragment implements QuestionSelectionView {
    public ImageView changeLanguage;
    public ViewPager resultPager;
    public TabLayout tabLayout;
    public TextView headingView;
    public TestActivity activity;
    public List<TestQuestionModel> questions;
    public SharedPreferences preferences;
    /**
     * Position of the question last opened from a result list, passed on to the solution screen.
     */
    public int currentIndex = DEFAULT_INDEX;
    public SharedPreferences.Editor preferencesEditor;
    public TestPaperModel testPaper;
    /**
     * Solutions in the main language; searched to fill blank question text and to find the
     * solution for a chosen question.
     */
    public ArrayList<TestQuestionSolutionModel> solutions;
    /**
     * Solutions in the second language, index-aligned in use with the translation question lists;
     * when empty, no translated entries are filed.
     */
    public ArrayList<TestQuestionSolutionModel> translatedSolutions;
    public TestViewModel testViewModel;
    public TopScorersFragment topScorersFragment = null;
    /**
     * Read only by the fallback branch when there is no test paper; nothing in this class adds
     * entries to it.
     */
    public LinkedHashMap<AttemptType, List<QuizQuestionsModel>> attemptQuestions = new LinkedHashMap<>();
    /**
     * Totals for the whole test plus one SectionOverviewEntity per section, filled during grading
     * and shown by the overview tab.
     */
    public OverviewEntity overview = new OverviewEntity();
    public TestOverviewFragment overviewFragment;
    public BaseFragment correctFragment;
    public BaseFragment wrongFragment;
    public BaseFragment unattemptedFragment;
    public TestSeriesViewModel seriesViewModel;
    /**
     * The maps below are keyed by section title in section order, and each gets a fresh list per
     * section before grading starts.
     */
    public LinkedHashMap<String, List<TestQuestionModel>> correctQuestions = new LinkedHashMap<>();
    public LinkedHashMap<String, List<TestQuestionModel>> wrongQuestions = new LinkedHashMap<>();
    public LinkedHashMap<String, List<TestQuestionModel>> unattemptedQuestions = new LinkedHashMap<>();
    public LinkedHashMap<String, List<TestQuestionModel>> correctTranslations = new LinkedHashMap<>();
    public LinkedHashMap<String, List<TestQuestionModel>> wrongTranslations = new LinkedHashMap<>();
    public LinkedHashMap<String, List<TestQuestionModel>> unattemptedTranslations = new LinkedHashMap<>();
    /**
     * Number of questions in each section, passed to every list fragment alongside the grouped
     * questions.
     */
    public LinkedHashMap<String, Integer> sectionQuestionCounts = new LinkedHashMap<>();
    /**
     * Every question of a section in original order, each tagged with its attempt type, for the
     * solutions tab.
     */
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedQuestions = new LinkedHashMap<>();
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedTranslations = new LinkedHashMap<>();
    public TestAttemptListFragment solutionsFragment;
    /**
     * Compared with totalTranslations to decide whether the language switch is shown.
     */
    public int totalQuestions = 0;
    public int totalTranslations = 0;

    /**
     * When the system recreates the fragment through this constructor, testPaper stays null and
     * onViewCreated takes the fallback branch.
     */
    public TestResultFragment() {
    }

    /**
     * Both lists are copied into new ArrayLists, so neither may be null; later changes to the
     * caller's lists do not reach this fragment.
     */
    public TestResultFragment(TestPaperModel testPaper, List<TestQuestionSolutionModel> solutions, List<TestQuestionSolutionModel> translatedSolutions) {
        this.testPaper = testPaper;
        this.solutions = new ArrayList<>(solutions);
        this.translatedSolutions = new ArrayList<>(translatedSolutions);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        // The host must be a TestActivity, or this cast throws.
        activity = (TestActivity) getActivity();
        preferences = AppUtils.getAppPreferences(getActivity());
        preferencesEditor = preferences.edit();
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        changeLanguage = view.findViewById(R.id.change_language);

        //initialize view models
        seriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // Both view models are scoped to this fragment; the selected test title read from
        // testViewModel controls partial marking and whether solution tabs appear.
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);

        headingView = view.findViewById(R.id.result_heading);
        resultPager = view.findViewById(R.id.result_pager);
        tabLayout = view.findViewById(R.id.result_tabs);
        // Binds the tabs to the pager, so tab titles come from the adapter set at the end of
        // onViewCreated.
        tabLayout.setupWithViewPager(resultPager);

        headingView.setText("" + getActivity().getResources().getString(R.string.results_));

        // Grading only runs with a test paper. Counters are zeroed first so the totals reflect
        // this pass alone.
        if (testPaper != null) {
            totalQuestions = 0;
            totalTranslations = 0;
            overview.totalTimeConsumed = 0;
            overview.correctAnswerTimeConsumed = 0;
            overview.wrongAnswerTimeConsumed = 0;
            overview.unAttemptedAnswerTimeConsumed = 0;
            double score = 0.0;
            // The paper's marks must be an integer string, or parseInt throws before anything is
            // graded.
            overview.total = Integer.parseInt(testPaper.getMarks());
            if (!AppUtils.isListEmpty(testPaper.getTestSectionModelArrayList())) {
                for (TestSectionModel sectionModel : testPaper.getTestSectionModelArrayList()) {
                    // A repeated section title replaces the earlier section's lists in these maps,
                    // so that section's graded questions disappear from the tabs.
                    correctQuestions.put(sectionModel.getSectionTitle(), new ArrayList<TestQuestionModel>());
                    wrongQuestions.put(sectionModel.getSectionTitle(), new ArrayList<TestQuestionModel>());
                    unattemptedQuestions.put(sectionModel.getSectionTitle(), new ArrayList<TestQuestionModel>());
                    combinedQuestions.put(sectionModel.getSectionTitle(), new ArrayList<>());
                    correctTranslations.put(sectionModel.getSectionTitle(), new ArrayList<TestQuestionModel>());
                    wrongTranslations.put(sectionModel.getSectionTitle(), new ArrayList<TestQuestionModel>());
                    unattemptedTranslations.put(sectionModel.getSectionTitle(), new ArrayList<TestQuestionModel>());
                    combinedTranslations.put(sectionModel.getSectionTitle(), new ArrayList<>());
                    sectionQuestionCounts.put(sectionModel.getSectionTitle(), sectionModel.getTestQuestionModelArrayList().size());
                    SectionOverviewEntity sectionOverviewEntity = new SectionOverviewEntity();
                    sectionOverviewEntity.sectionName = sectionModel.getSectionTitle();
                    totalQuestions = totalQuestions + sectionModel.getTestQuestionModelArrayList().size();
                    // Counts translated questions per section. The language switch needs this to
                    // equal the original count.
                    totalTranslations = totalTranslations + sectionModel.getTranslationQuestionModelArrayList().size();
                    for (int i2 = 0; i2 < sectionModel.getTestQuestionModelArrayList().size(); i2++) {
                        TestQuestionModel questionModel = sectionModel.getTestQuestionModelArrayList().get(i2);
                        // Fills a blank question text from its solution before grading, on the
                        // same object that is then filed into the lists.
                        questionModel = fillSolutionQuestion(questionModel, solutions);
                        TestQuestionModel translatedQuestionModel = null;
                        // The translated question is taken by the same index as the original, and
                        // only when both the section's translations and the translated solutions
                        // exist; otherwise it stays null.
                        if (!sectionModel.getTranslationQuestionModelArrayList().isEmpty() && translatedSolutions.size() > 0) {
                            if (sectionModel.getTranslationQuestionModelArrayList().size() > i2) {
                                translatedQuestionModel = sectionModel.getTranslationQuestionModelArrayList().get(i2);
                                translatedQuestionModel = fillSolutionQuestion(translatedQuestionModel, translatedSolutions);
                            }
                        }
                        // Correct answers are comma-separated 1-based option positions, for
                        // example "1,3"; each entry must parse as an integer when compared below.
                        String answers[] = questionModel.getAnswer().split(",");
                        // The section's maximum is built from positive marks truncated to an int,
                        // so a question worth 2.5 adds 2.
                        sectionOverviewEntity.total = sectionOverviewEntity.total + (int) Double.parseDouble(questionModel.getPositiveMarks());
                        ArrayList<Integer> selected = new ArrayList<>();
                        // Typed answer: "[[a/b]]" lists accepted values, "((min,max))" gives an accepted range
                        if (questionModel.getTestOptionModelArrayList().size() == 1 && !AppUtils.isBlank(questionModel.getTestOptionModelArrayList().get(0).getOptionVal()) && !questionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim().equals(questionModel.getTestOptionModelArrayList().get(0).getOption())) {
                            boolean isAnyCorrect = false;
                            if (questionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("[[") && questionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("]]")) {
                                // For an option "[[4/four]]" the accepted values are "4" and
                                // "four"; an entered value matching any one of them exactly is
                                // correct.
                                String correctAnswers[] = questionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, questionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2).split("/");
                                for (int k = 0; k < correctAnswers.length; k++) {
                                    if (questionModel.getTestOptionModelArrayList().get(0).getOptionVal().equals(correctAnswers[k])) {
                                        isAnyCorrect = true;
                                    }
                                }
                                // Rewrites the option text without the brackets, adding an "Any of
                                // the following" heading when more than one value is accepted.
                                questionModel.getTestOptionModelArrayList().get(0).setOption((correctAnswers.length > 1 ? ("Any of the following :\n\n") : "") + questionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, questionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                            }
                            if (questionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("((") && questionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("))")) {
                                String correctAnswers[] = questionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, questionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2).split(",");
                                // The whole entered value must match digits, a dot and digits, so
                                // "3.0" is checked but "3" is not and stays incorrect.
                                if (Pattern.matches("([0-9]*)\\.([0-9]*)", questionModel.getTestOptionModelArrayList().get(0).getOptionVal())) {
                                    // With option "((2.5,3.5))" and entered "3.0", 3.0 lies within
                                    // both inclusive bounds, so the answer is correct.
                                    if (Double.parseDouble(questionModel.getTestOptionModelArrayList().get(0).getOptionVal()) >= Double.parseDouble(correctAnswers[0]) && Double.parseDouble(questionModel.getTestOptionModelArrayList().get(0).getOptionVal()) <= Double.parseDouble(correctAnswers[1])) {
                                        isAnyCorrect = true;
                                    }
                                }
                                // A correct range answer shows the entered value as the option
                                // text; an incorrect one shows the accepted bounds.
                                questionModel.getTestOptionModelArrayList().get(0).setOption(isAnyCorrect ? questionModel.getTestOptionModelArrayList().get(0).getOptionVal() : "Answer should lie between :\n\n" + questionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, questionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                            }
                            if (!isAnyCorrect) {
                                // An incorrect typed answer deselects the first option and appends
                                // the entered value, wrapped in a paragraph tag and selected, so
                                // the selection check below sees only position 2.
                                TestOptionModel option = new TestOptionModel(Integer.parseInt("2"), "<p>" + questionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim() + "</p>", "", true);
                                questionModel.getTestOptionModelArrayList().get(0).setSelected(false);
                                questionModel.getTestOptionModelArrayList().add(option);
                            }
                        }

                        boolean isSubmitted = false;
                        // Collects the 1-based positions of all selected options; any selection at
                        // all marks the question as submitted.
                        for (int k = 0; k < questionModel.getTestOptionModelArrayList().size(); k++) {
                            if (questionModel.getTestOptionModelArrayList().get(k).isSelected()) {
                                selected.add(k + 1);
                                isSubmitted = true;
                            }
                        }
                        boolean isCorrectAnswer = false;
                        // Without partial marking a question is correct only when the selected set
                        // has the same size as the answer list and contains every answer.
                        if (selected.size() == answers.length) {
                            isCorrectAnswer = true;
                            for (String answer : answers) {
                                if (!selected.contains(Integer.parseInt(answer))) {
                                    isCorrectAnswer = false;
                                }
                            }
                        }
                        int totalRightAnswers = 0;
                        // With partial marking on, any non-empty selection whose positions are all
                        // correct answers counts as correct, even a subset. totalRightAnswers
                        // counts the matching picks.
                        if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking())) {
                            if (selected.size() > 0) {
                                isCorrectAnswer = true;
                                for (int ans : selected) {
                                    if (Arrays.stream(answers).noneMatch(String.valueOf(ans)::equals)) {
                                        isCorrectAnswer = false;
                                    } else {
                                        totalRightAnswers++;
                                    }
                                }
                            }
                        }


                        // A wrong answer requires a selection; with no selection the question is
                        // unattempted and the score is unchanged.
                        if (!isCorrectAnswer) {
                            if (isSubmitted) {
                                // Each wrong submission subtracts the question's negative marks,
                                // so the score can go below zero.
                                score = score - Double.parseDouble(questionModel.getNegativeMarks());
                                overview.incorrect++;
                                sectionOverviewEntity.incorrect++;
                                overview.wrongAnswerTimeConsumed = overview.wrongAnswerTimeConsumed + questionModel.getTimeConsumed();
                                sectionOverviewEntity.wrongAnswerTimeConsumed = sectionOverviewEntity.wrongAnswerTimeConsumed + questionModel.getTimeConsumed();
                                wrongQuestions.get(sectionModel.getSectionTitle()).add(questionModel);
                                combinedQuestions.get(sectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(questionModel, AttemptType.wrong));
                                if (translatedSolutions.size() > 0) {
                                    // Translated entries are filed into the same bucket as the
                                    // original so both language lists stay index-aligned.
                                    wrongTranslations.get(sectionModel.getSectionTitle()).add(translatedQuestionModel);
                                    combinedTranslations.get(sectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(translatedQuestionModel, AttemptType.wrong));

                                }
                            } else {
                                overview.unattempted++;
                                sectionOverviewEntity.unattempted++;
                                overview.unAttemptedAnswerTimeConsumed = overview.unAttemptedAnswerTimeConsumed + questionModel.getTimeConsumed();
                                sectionOverviewEntity.unAttemptedAnswerTimeConsumed = sectionOverviewEntity.unAttemptedAnswerTimeConsumed + questionModel.getTimeConsumed();
                                unattemptedQuestions.get(sectionModel.getSectionTitle()).add(questionModel);
                                combinedQuestions.get(sectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(questionModel, AttemptType.unattempted));
                                if (translatedSolutions.size() > 0) {
                                    unattemptedTranslations.get(sectionModel.getSectionTitle()).add(translatedQuestionModel);
                                    combinedTranslations.get(sectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(translatedQuestionModel, AttemptType.unattempted));
                                }
                            }
                        } else {

                            if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking())) {
                                // Awards marks in proportion to the correct picks: with answers
                                // "1,3,4", picks 1 and 3 and 3 positive marks, the question adds 3
                                // × 2/3 = 2.0.
                                double par = (float) totalRightAnswers / (float) answers.length;
                                score = score + (Double.parseDouble(questionModel.getPositiveMarks()) * par);
                            } else {
                                score = score + Double.parseDouble(questionModel.getPositiveMarks());
                            }
                            overview.correctAnswerTimeConsumed = overview.correctAnswerTimeConsumed + questionModel.getTimeConsumed();
                            overview.correct++;
                            sectionOverviewEntity.correctAnswerTimeConsumed = sectionOverviewEntity.correctAnswerTimeConsumed + questionModel.getTimeConsumed();
                            sectionOverviewEntity.correct++;
                            correctQuestions.get(sectionModel.getSectionTitle()).add(questionModel);
                            combinedQuestions.get(sectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(questionModel, AttemptType.correct));
                            if (translatedSolutions.size() > 0) {
                                correctTranslations.get(sectionModel.getSectionTitle()).add(translatedQuestionModel);
                                combinedTranslations.get(sectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(translatedQuestionModel, AttemptType.correct));
                            }
                        }
                        // Rounding happens after every question, so the running score carries at
                        // most two decimals throughout.
                        score = AppUtils.roundToTwoDecimals(score);
                        Timber.d(questionModel.getQuestionId() + " -- type - " + questionModel.getQuestionType() + " -- selected : " + selected.toString() + " --- answers : " + Arrays.toString(answers) + " --- isCorrectAnswer : " + isCorrectAnswer + " ---- totalRightAnswers : " + totalRightAnswers + " -- score : " + score);
                        // Total time includes every question whatever its outcome.
                        overview.totalTimeConsumed = overview.totalTimeConsumed + questionModel.getTimeConsumed();
                        sectionOverviewEntity.totalTimeConsumed = sectionOverviewEntity.totalTimeConsumed + questionModel.getTimeConsumed();
                    }
                    // Each section's summary is added after all of its questions are graded, in
                    // section order.
                    overview.sectionOverviewEntityArrayList.add(sectionOverviewEntity);

                }
            }
            overview.score = score;
            // The language switch is shown only when every question has a translation and there is
            // at least one question.
            if (totalQuestions == totalTranslations && totalQuestions > 0) {
                changeLanguage.setVisibility(View.VISIBLE);
            } else {
                changeLanguage.setVisibility(View.GONE);
            }
            overviewFragment = new TestOverviewFragment(overview);
            // Each attempt tab gets its own bucket with the matching translations; the solutions
            // tab below gets the combined lists with every question tagged by type.
            correctFragment = new TestAttemptListFragment(correctQuestions, correctTranslations, AttemptType.correct, this, sectionQuestionCounts);
            wrongFragment = new TestAttemptListFragment(wrongQuestions, wrongTranslations, AttemptType.wrong, this, sectionQuestionCounts);
            unattemptedFragment = new TestAttemptListFragment(unattemptedQuestions, unattemptedTranslations, AttemptType.unattempted, this, sectionQuestionCounts);
            solutionsFragment = new TestAttemptListFragment(combinedQuestions, combinedTranslations, this, sectionQuestionCounts);
            // The top scorers fragment exists only in this branch, which matches the tab added
            // later, since that tab needs a paper.
            if (AppConfig.isTopScorersEnabled()) topScorersFragment = new TopScorersFragment(testPaper.getId());
        } else {
            overviewFragment = new TestOverviewFragment(overview);
            // Without a paper the lists come from attemptQuestions by attempt type.
            correctFragment = new AttemptListFragment(AttemptType.correct, attemptQuestions.get(AttemptType.correct));
            wrongFragment = new AttemptListFragment(AttemptType.wrong, attemptQuestions.get(AttemptType.wrong));
            unattemptedFragment = new AttemptListFragment(AttemptType.unattempted, attemptQuestions.get(AttemptType.unattempted));
        }

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        // The overview tab is always the first page.
        tabPagerAdapter.addFragment(overviewFragment, getActivity().getResources().getString(R.string.overview));

        // The tabs are hidden, leaving only the overview page, when the series view model hides
        // solutions, there is no paper, or the paper has no sections.
        if (seriesViewModel.getHideSolution() || (testPaper == null ? true : false) || !(testPaper == null ? true : false) && AppUtils.isListEmpty(testPaper.getTestSectionModelArrayList())) {

            tabLayout.setVisibility(View.GONE);

        } else {

            tabLayout.setVisibility(View.VISIBLE);
            // Counts pages so the offscreen limit keeps all of them alive: 1 for the overview, 4
            // with the three attempt tabs, plus one each for solutions and top scorers.
            int totalPages = 1;

            try {
                TestTitleModel selectedTestTitle = testViewModel.getSelectedTestTitle();
                // The three attempt tabs and the optional solutions tab appear only when the
                // selected test title's solutions flag is exactly "1".
                if (selectedTestTitle.getShowSolutions() != null && selectedTestTitle.getShowSolutions().equals("1")) {
                    tabPagerAdapter.addFragment(correctFragment, getActivity().getResources().getString(R.string.correct_));
                    tabPagerAdapter.addFragment(wrongFragment, getActivity().getResources().getString(R.string.incorrect_));
                    tabPagerAdapter.addFragment(unattemptedFragment, getActivity().getResources().getString(R.string.unattempted_));
                    totalPages = 4;
                    if (AppConfig.isSolutionsTabEnabled()) {
                        tabPagerAdapter.addFragment(solutionsFragment, getActivity().getResources().getString(R.string.solutions));
                        totalPages++;
                    }
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }

            if (AppConfig.isTopScorersEnabled()) {
                tabPagerAdapter.addFragment(topScorersFragment, getString(R.string.top_scorers));
                totalPages++;
            }

            // With the limit at least the page count, no result page is destroyed while the user
            // swipes between tabs.
            resultPager.setOffscreenPageLimit(totalPages);
        }
        // The adapter is set in every case, so the overview page always shows.
        resultPager.setAdapter(tabPagerAdapter);

        changeLanguage.setOnClickListener(new SwitchClickListener(this, 28));

    }

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onQuestionSelected(TestQuestionModel questionModel, List<TestQuestionModel> questions, int testTypePosition) {
        this.questions = questions;
        currentIndex = testTypePosition;
        // The saved CHANGE_SOLUTION_LANGUAGE flag picks translated or main solutions. That list
        // and a QuestionSolutionMatcher for the question go to z.f, and the result of b() is cast
        // to the solution shown.
        TestQuestionSolutionModel solutionModel = (TestQuestionSolutionModel) com.google.common.collect.z.f(preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false) ? translatedSolutions : solutions, new QuestionSolutionMatcher(questionModel, 0)).b();
        // Replaces the test container with the full solution screen. It passes the same solution
        // list chosen by the flag, plus the tapped list and index, so moving between questions
        // stays in one language.
        FragmentNavigator.replaceFragment(getContext(), R.id.test_fragment_container, new TestSolutionFragment(questionModel, solutionModel, questions, currentIndex, preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false) ? translatedSolutions : solutions), "FullSolutionFragment");
    }

    /**
     * Fills a blank question text from the solutions list through a MatchPredicate on the
     * question, with the same z.f and b() lookup; the same object is changed in place and
     * returned, and a non-blank text is left as is.
     */
    public final TestQuestionModel fillSolutionQuestion(TestQuestionModel questionModel, ArrayList<TestQuestionSolutionModel> solutions) {
        if (AppUtils.isBlank(questionModel.getQuestion())) {
            questionModel.setQuestion(((TestQuestionSolutionModel) com.google.common.collect.z.f(solutions, new MatchPredicate(questionModel, 0)).b()).getQuestion());
        }
        return questionModel;
    }

}
