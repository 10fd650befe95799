package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.TestResultFragment;
import app.ui.TestTermsFragment;
import app.ui.adapter.TestNavSectionAdapter;
import app.ui.adapter.TestOptionAdapter;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.TabSelectClickListener;
import app.ui.listeners.TestSectionTabListener;
import app.ui.listeners.TestTabListener;
import app.view.SectionView;

public class TestActivity extends PaymentActivity implements SectionView {
    public static int initialValue = 0;
    public static final int DEFAULT_STATE = 0;

    public TestViewModel testViewModel;
    public TestTitleModel testSeries;
    public boolean isQuiz;
    public boolean isDeepLink;
    public Dialog startDialog;
    public View contentContainer;
    public View overlayView;
    public TabLayout questionTabLayout;
    public TabLayout partTabLayout;
    public TextView questionText;
    public TextView questionNumberText;
    public TextView timerText;
    public RecyclerView optionsRecycler;
    public RecyclerView navRecycler;
    public ImageView starView;
    public ImageView timerButton;
    public Map<String, Integer> tabPositions = new HashMap<>();
    public Map<String, Integer> partSectionMap = new HashMap<>();
    public List<String> partTitles = new ArrayList<>();
    public boolean hasSectionParts;
    public List<TestSectionModel> questionItems = new ArrayList<>();
    public int viewMode;
    public TestQuestionModel currentQuestion;
    public int currentQuestionPosition;
    public long timeConsumed;
    public CountDownTimer questionTimer;
    public CountDownTimer countDownTimer;
    public boolean isTimerRunning;
    public long remainingMillis;

    public static final class SectionsAdapter {
        public final TestActivity this$0;

        public SectionsAdapter(TestActivity activity) {
            this$0 = activity;
        }

        public void bind(TextView questionsTab, TextView sectionsTab, RecyclerView recycler) {
            ArrayList<Integer> progress = new ArrayList<>();
            for (TestSectionModel section : this$0.questionItems) {
                int attempted = 0;
                for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
                    if (question.getState() == 2 || question.getState() == 3) {
                        attempted++;
                    }
                }
                int total = section.getTestQuestionModelArrayList().size();
                progress.add(total == 0 ? 0 : attempted * 100 / total);
            }
            recycler.setLayoutManager(new LinearLayoutManager(this$0));
            recycler.setAdapter(new TestNavSectionAdapter(this$0.questionItems, this$0, 0, progress));
            sectionsTab.setOnClickListener(new TabSelectClickListener(this, questionsTab, sectionsTab, progress, recycler));
            questionsTab.setOnClickListener(v -> {
                this$0.viewMode = 0;
                recycler.setAdapter(new TestNavSectionAdapter(this$0.questionItems, this$0, 0, progress));
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        contentContainer = findViewById(R.id.content_container);
        overlayView = findViewById(R.id.overlay_view);
        questionTabLayout = findViewById(R.id.question_tab_layout);
        partTabLayout = findViewById(R.id.part_tab_layout);
        questionText = findViewById(R.id.question_text);
        questionNumberText = findViewById(R.id.question_number);
        timerText = findViewById(R.id.timer_text);
        optionsRecycler = findViewById(R.id.options_recycler);
        navRecycler = findViewById(R.id.nav_recycler);
        starView = findViewById(R.id.star_view);
        timerButton = findViewById(R.id.timer_button);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        testSeries = testViewModel.getSelectedTestTitle();
        isQuiz = getIntent().getBooleanExtra("isQuizTestSeries", false);
        isDeepLink = getIntent().getBooleanExtra("isdeeplink", false);
        optionsRecycler.setLayoutManager(new LinearLayoutManager(this));
        overlayView.setOnClickListener(new app.ui.listeners.SwitchClickListener(this, 0));
        starView.setOnClickListener(v -> {
            if (currentQuestion == null) {
                return;
            }
            if (starView.isSelected()) {
                boolean hasSelected = false;
                for (TestOptionModel option : currentQuestion.getTestOptionModelArrayList()) {
                    hasSelected |= option.isSelected();
                }
                starView.setSelected(false);
                updateMarkState(hasSelected ? 2 : 1);
            } else {
                starView.setSelected(true);
                updateMarkState(3);
            }
        });
        timerButton.setOnClickListener(v -> {
            if (isTimerRunning) {
                countDownTimer.cancel();
                isTimerRunning = false;
                timerButton.setImageResource(R.drawable.ic_play_icon);
            } else {
                startTimer();
                timerButton.setImageResource(R.drawable.ayp_ic_pause_36dp);
            }
        });
        findViewById(R.id.previous_button).setOnClickListener(v -> moveQuestion(-1));
        findViewById(R.id.next_button).setOnClickListener(v -> moveQuestion(1));
        findViewById(R.id.submit_button).setOnClickListener(v -> submitTest());
        questionTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showQuestion(0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        questionTabLayout.addOnTabSelectedListener(new TestSectionTabListener(this));
        partTabLayout.addOnTabSelectedListener(new TestTabListener(this));
        reload();
    }

    public void reload() {
        getSupportFragmentManager().beginTransaction().replace(R.id.test_fragment_container, new TestTermsFragment()).commit();
        startDialog = new Dialog(this);
        Button start = new Button(this);
        start.setText(android.R.string.ok);
        start.setOnClickListener(new com.amplifyframework.devmenu.ViewClickRouter(this, 29));
        startDialog.setContentView(start);
        findViewById(R.id.start_button).setOnClickListener(v -> startDialog.show());
    }

    public void onTestSectionsLoaded(List<TestSectionModel> sections) {
        dismissProgressDialog();
        getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.test_fragment_container)).commit();
        findViewById(R.id.start_button).setVisibility(View.GONE);
        List<String> picked = getIntent().getStringArrayListExtra("sections");
        sections.removeIf(section -> picked != null && !picked.contains(section.getSectionTitle()));
        questionItems = sections;
        questionTabLayout.removeAllTabs();
        partTabLayout.removeAllTabs();
        tabPositions.clear();
        partTitles.clear();
        for (int i = 0; i < sections.size(); i++) {
            TestSectionModel section = sections.get(i);
            tabPositions.put(section.getSectionTitle(), i);
            questionTabLayout.addTab(questionTabLayout.newTab().setText(section.getSectionTitle()));
        }
        hasSectionParts = partTitles.size() > 1;
        partTabLayout.setVisibility(hasSectionParts ? View.VISIBLE : View.GONE);
        new SectionsAdapter(this).bind(findViewById(R.id.questions_tab), findViewById(R.id.sections_tab), navRecycler);
        remainingMillis = parseMinutes(testSeries.getTime()) * 60000L;
        startTimer();
    }

    public void openQuestion(String sectionId, String questionId, int number) {
        for (int i = 0; i < questionItems.size(); i++) {
            if (questionItems.get(i).getSectionId().equals(sectionId)) {
                List<TestQuestionModel> questions = questionItems.get(i).getTestQuestionModelArrayList();
                for (int j = 0; j < questions.size(); j++) {
                    if (questions.get(j).getQuestionId().equals(questionId)) {
                        if (questionTabLayout.getSelectedTabPosition() != i) {
                            questionTabLayout.getTabAt(i).select();
                        }
                        showQuestion(j);
                        return;
                    }
                }
            }
        }
    }

    public void showQuestion(int position) {
        if (currentQuestion != null) {
            testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), timeConsumed);
        }
        if (questionTimer != null) {
            questionTimer.cancel();
        }
        TestQuestionModel question = testViewModel.getCurrentQuestion(position);
        if (question == null) {
            return;
        }
        currentQuestionPosition = position;
        currentQuestion = question;
        timeConsumed = question.getTimeConsumed();
        questionNumberText.setText(String.valueOf(question.getQuestionNumber()));
        questionText.setText(android.text.Html.fromHtml(question.getQuestion()));
        starView.setSelected(question.getState() == 3);
        optionsRecycler.setAdapter(new TestOptionAdapter(question.getTestOptionModelArrayList(), new ArrayList<>(), false, this, question));
        questionTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeConsumed++;
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    public void moveQuestion(int step) {
        int section = questionTabLayout.getSelectedTabPosition();
        if (section < 0 || section >= questionItems.size()) {
            return;
        }
        int next = currentQuestionPosition + step;
        if (next >= 0 && next < questionItems.get(section).getTestQuestionModelArrayList().size()) {
            showQuestion(next);
        } else if (next < 0 && section > 0) {
            questionTabLayout.getTabAt(section - 1).select();
        } else if (next >= 0 && section + 1 < questionItems.size()) {
            questionTabLayout.getTabAt(section + 1).select();
        }
    }

    public void updateMarkState(int state) {
        if (currentQuestion != null) {
            testViewModel.updateQuestionState(currentQuestion.getQuestionNumber(), state);
        }
    }

    public void startTimer() {
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                long seconds = millisUntilFinished / 1000;
                timerText.setText(String.format(java.util.Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                isTimerRunning = false;
                submitTest();
            }
        };
        countDownTimer.start();
        isTimerRunning = true;
    }

    public void submitTest() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            isTimerRunning = false;
        }
        if (questionTimer != null) {
            questionTimer.cancel();
        }
        if (currentQuestion != null) {
            testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), timeConsumed);
        }
        testViewModel.endTestAttempt(this, new TestPaperModel(testSeries.getId(), testSeries.getMarks(), new ArrayList<>(questionItems), true));
    }

    public void showResult(TestPaperModel paper, List<TestQuestionSolutionModel> solutions) {
        dismissProgressDialog();
        getSupportFragmentManager().beginTransaction().replace(R.id.test_fragment_container, new TestResultFragment(paper, solutions, new ArrayList<>())).commit();
    }

    public void onOverviewShown() {
        contentContainer.setVisibility(View.GONE);
        overlayView.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        dismissProgressDialog();
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (questionTimer != null) {
            questionTimer.cancel();
        }
        super.onDestroy();
    }

    public static long parseMinutes(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
