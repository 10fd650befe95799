/*
 * Renders a finished test's result summary from an OverviewEntity: score, answer counts, accuracy,
 * time per answer category, a half pie chart of time shares, a bar chart of counts, per-section
 * rows, rank and optional actions. The entity arrives through the constructor; with the
 * no-argument constructor it stays null and only the solution button setup runs. onCreateView
 * casts the host to TestActivity and takes the TestViewModel scoped to that activity, so the
 * selected test title is shared with it. onViewCreated binds and fills the views and calls
 * getTestRank; updateRank then fills the rank and percentile from a RankModel.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import app.ui.adapter.ActionClickListener3;
import app.ui.adapter.SectionOverviewAdapter;
import app.ui.listeners.ClickListener;
import app.ui.listeners.SwitchClickListener;
import app.util.AppUtils;
import app.view.TestOverviewView;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;

public class TestOverviewFragment extends BaseFragment implements TestOverviewView {

    public TextView yourScoreView, correctCountView, incorrectCountView, unattemptCountView, accuracyView, totalTimeView, correctTimeView, incorrectTimeView, unattemptTimeView , rankView, percentileView;
    public PieChart pieChart;
    public BarChart barChart;
    public RecyclerView sectionResultList;
    public CardView timeCard;
    public LinearLayout shareLayout, rankLayout, percentileLayout, joinTelegramLayout;
    public Button viewSolutionButton;

    public TextView sectionTitleView;
    public ImageView appLogo;
    public TextView appNameView , statsTitleView;
    /**
     * Three opaque colors applied in the order correct, incorrect, unattempted to both the pie
     * slices and the bars, so entry order must match.
     */
    public static final int[] sectionColors = {parseColor("#30e162"), parseColor("#f36459"), parseColor("#BDBDBD")};

    public OverviewEntity overviewEntity;
    public TestActivity testActivity;

    public SectionOverviewAdapter sectionOverviewAdapter;
    public TestViewModel testViewModel;
    /**
     * Alias of this, passed to getTestRank as the view to report back to.
     */
    public TestOverviewFragment self;


    /**
     * Leaves overviewEntity null, so onViewCreated skips all result rendering.
     */
    public TestOverviewFragment() {
    }

    public TestOverviewFragment(OverviewEntity overviewEntity) {
        this.overviewEntity = overviewEntity;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_over_view, container, false);

        // The cast throws ClassCastException if the host is not a TestActivity.
        testActivity = (TestActivity) getActivity();
        self = this;

        // Scoped to the activity, so getSelectedTestTitle returns what the activity selected
        // before this fragment was shown.
        testViewModel = new ViewModelProvider(testActivity).get(TestViewModel.class);
        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        yourScoreView = view.findViewById(R.id.your_score);
        correctCountView = view.findViewById(R.id.correct_count);
        incorrectCountView = view.findViewById(R.id.incorrect_count);
        unattemptCountView = view.findViewById(R.id.un_attempt_count);
        accuracyView = view.findViewById(R.id.accuracy);
        pieChart = view.findViewById(R.id.chart1);
        totalTimeView = view.findViewById(R.id.total_time);
        correctTimeView = view.findViewById(R.id.correct_time);
        incorrectTimeView = view.findViewById(R.id.incorrect_time);
        unattemptTimeView = view.findViewById(R.id.unattempt_time);
        barChart = view.findViewById(R.id.bar_chart);
        sectionResultList = view.findViewById(R.id.section_result_list);
        timeCard = view.findViewById(R.id.time_card);
        shareLayout = view.findViewById(R.id.share_layout);
        sectionTitleView = view.findViewById(R.id.section_title);
        rankLayout = view.findViewById(R.id.rank_layout);
        percentileLayout = view.findViewById(R.id.percentile_layout);
        joinTelegramLayout = view.findViewById(R.id.join_telegram);
        viewSolutionButton = view.findViewById(R.id.view_solution);
        appLogo = view.findViewById(R.id.app_logo);
        appNameView = view.findViewById(R.id.app_name);
        statsTitleView = view.findViewById(R.id.stats_title);



        // The share layout is hidden only when the config is loaded and its share flag is not "1";
        // before the config loads it stays visible.
        if (!(AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getTest().getSHOW_TEST_RESULT_SHARE()) : true))
            shareLayout.setVisibility(View.GONE);

        rankView = view.findViewById(R.id.rank);
        percentileView = view.findViewById(R.id.percentile);

        testActivity.onOverviewShown();
        if (overviewEntity != null) {

            Timber.d(overviewEntity.toString());


            // Accuracy ignores unattempted questions: 8 correct and 2 incorrect give 80.0; with no
            // correct answers it is 0.0, which also avoids dividing by zero when nothing was
            // answered.
            double correctPercent = overviewEntity.correct > 0 ? overviewEntity.correct * 100. / (overviewEntity.correct + overviewEntity.incorrect) : 0.0;

            correctPercent = AppUtils.roundToTwoDecimals(correctPercent);

            yourScoreView.setText(overviewEntity.score + "/" + overviewEntity.total);
            correctCountView.setText(overviewEntity.correct + "");
            incorrectCountView.setText(overviewEntity.incorrect + "");
            unattemptCountView.setText(overviewEntity.unattempted + "");
            accuracyView.setText(correctPercent + "%");
            // Time values are seconds, turned into text by formatDuration.
            totalTimeView.setText(formatDuration(overviewEntity.totalTimeConsumed));
            correctTimeView.setText(formatDuration(overviewEntity.correctAnswerTimeConsumed));
            incorrectTimeView.setText(formatDuration(overviewEntity.wrongAnswerTimeConsumed));
            unattemptTimeView.setText(formatDuration(overviewEntity.unAttemptedAnswerTimeConsumed));

            TestTitleModel titleModel = testViewModel.getSelectedTestTitle();
            // The join layout is hidden when the link is blank or the threshold is "-1", "0.00" or
            // "0"; otherwise the threshold is parsed as a double, so a non-numeric value throws
            // NumberFormatException.
            if (AppUtils.isBlank(titleModel.getTelegramLink()) || titleModel.getTelegramScore().equals("-1") ||titleModel.getTelegramScore().equals("0.00")||titleModel.getTelegramScore().equals("0")) {
                joinTelegramLayout.setVisibility(View.GONE);
            } else {
                // With a threshold of "40", a score of 45 shows the layout and 39 hides it.
                if (overviewEntity.score >= Double.parseDouble(titleModel.getTelegramScore())) {
                    joinTelegramLayout.setVisibility(View.VISIBLE);
                    // Clicks go to ActionClickListener3 together with the title model, which
                    // carries the link.
                    joinTelegramLayout.setOnClickListener(new ActionClickListener3(this , titleModel , 18));
                } else {
                    joinTelegramLayout.setVisibility(View.GONE);
                }
            }


            // With the logo and app name shown the stats title gets weight 1; without them weight
            // 3, so it takes the freed width.
            if (AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getTest().getAPP_DETAILS_IN_RESULT()) : false) {
                appLogo.setVisibility(View.VISIBLE);
                appNameView.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                statsTitleView.setLayoutParams(params);
            } else {
                appLogo.setVisibility(View.GONE);
                appNameView.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 3.0f);
                statsTitleView.setLayoutParams(params);
            }


            if (AppUtils.isListEmpty(overviewEntity.sectionOverviewEntityArrayList)) {
                sectionTitleView.setVisibility(View.GONE);
            } else {
                sectionTitleView.setVisibility(View.VISIBLE);

            }

            // The adapter is built only for a non-empty section list, matching the title
            // visibility set just above.
            if (!AppUtils.isListEmpty(overviewEntity.sectionOverviewEntityArrayList)) {
                sectionOverviewAdapter = new SectionOverviewAdapter(overviewEntity.sectionOverviewEntityArrayList);

                sectionResultList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                sectionResultList.setAdapter(sectionOverviewAdapter);
                sectionOverviewAdapter.notifyDataSetChanged();

            }


            // The time card and pie chart appear only when some time was recorded.
            if (overviewEntity.totalTimeConsumed > 0) {
                timeCard.setVisibility(View.VISIBLE);
                pieChart.setBackgroundColor(Color.WHITE);

                // Negative bottom margin so that only the upper half of the pie stays visible
                DisplayMetrics metrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Pushes the chart down by 65% of the screen height so only its upper half shows:
                // a 2000 px tall screen gives a margin of -1300. The cast below requires the chart
                // to sit in a RelativeLayout.
                int h = (int) (metrics.heightPixels * 0.65);

                ViewGroup.MarginLayoutParams newParams = (RelativeLayout.LayoutParams) pieChart.getLayoutParams();
                newParams.setMargins(0, 0, 0, -h);
                pieChart.setLayoutParams(newParams);

                formatDuration(3853L);

                pieChart.setUsePercentValues(false);
                pieChart.getDescription().setEnabled(false);

                pieChart.setDrawHoleEnabled(true);
                pieChart.setHoleColor(Color.WHITE);

                pieChart.setTransparentCircleColor(Color.WHITE);
                pieChart.setTransparentCircleAlpha(110);

                pieChart.setHoleRadius(58f);
                pieChart.setTransparentCircleRadius(61f);

                pieChart.setDrawCenterText(true);

                pieChart.setRotationEnabled(false);
                pieChart.setHighlightPerTapEnabled(true);

                // A 180 degree sweep starting at 180 degrees draws the upper semicircle.
                pieChart.setMaxAngle(180f); // HALF CHART
                pieChart.setRotationAngle(180f);
                pieChart.setCenterTextOffset(0, -20f);

                pieChart.setDrawEntryLabels(false);

                ArrayList<PieEntry> entries = new ArrayList<>();

                float correct_percent = 0;
                float incorrect_percent = 0;
                float unattempted_percent = 0;
                // The times are integral, so these divisions truncate before conversion to float:
                // 50 s correct out of 150 s gives 33, not 33.33.
                if (overviewEntity.totalTimeConsumed != 0) {
                    correct_percent = (overviewEntity.correctAnswerTimeConsumed * 100) / overviewEntity.totalTimeConsumed;
                    incorrect_percent = (overviewEntity.wrongAnswerTimeConsumed * 100) / overviewEntity.totalTimeConsumed;
                    unattempted_percent = (overviewEntity.unAttemptedAnswerTimeConsumed * 100) / overviewEntity.totalTimeConsumed;
                }


                // Labels and order pair with sectionColors.
                entries.add(new PieEntry(correct_percent, "Correct"));
                entries.add(new PieEntry(incorrect_percent, "Incorrect"));
                entries.add(new PieEntry(unattempted_percent, "Unattempted"));

                PieDataSet dataSet = new PieDataSet(entries);
                dataSet.setSliceSpace(3f);

                dataSet.setSelectionShift(5f);
                dataSet.setColors(sectionColors);

                PieData data = new PieData(dataSet);
                data.setValueFormatter(new BlankValueFormatter());

                // Text size 0 keeps slice values from showing.
                data.setValueTextSize(0);
                for (IDataSet set : data.getDataSets()) {
                    set.c0();
                }
                for (IDataSet set : data.getDataSets()) {
                    set.P();
                }

                pieChart.setData(data);
                pieChart.invalidate();

                pieChart.animateY(1400, Easing.b);

                // The legend sits above the chart and is the only place the three category names
                // appear, since entry labels are turned off.
                Legend l = pieChart.getLegend();
                l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

                l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

                l.setDrawInside(false);
                l.setFormSize(7f);
                l.setFormToTextSpace(0f);
                l.setXOffset(0f);

                // entry label styling
                pieChart.setEntryLabelColor(Color.WHITE);
                pieChart.setEntryLabelTextSize(12f);
            } else {
                timeCard.setVisibility(View.GONE);
            }

            // The bar chart is shown only when at least one question was counted in any category.
            if ((overviewEntity.correct + overviewEntity.incorrect + overviewEntity.unattempted) > 0) {

                barChart.setOnChartValueSelectedListener(new BarChartSelectionListener());


                barChart.setDrawBarShadow(false);
                barChart.setDrawValueAboveBar(true);
                barChart.getDescription().setEnabled(false);
                barChart.getAxisLeft().setDrawGridLines(false);
                barChart.getAxisRight().setDrawGridLines(false);

                barChart.getAxisLeft().setEnabled(false);
                barChart.getAxisRight().setEnabled(false);

                barChart.getLegend().setEnabled(false);
                // Values stop being drawn once more than 60 entries are visible.
                barChart.setMaxVisibleValueCount(60);

                // scaling can now only be done on x- and y-axis separately
                barChart.setPinchZoom(false);

                barChart.setDrawGridBackground(false);

                barChart.animateY(2000, Easing.a);

                XAxis xAxis = barChart.getXAxis();
                XAxis.XAxisPosition position = XAxis.XAxisPosition.BOTTOM;
                xAxis.setPosition(position);
                xAxis.setDrawGridLines(false);
                // Granularity 1 keeps the x axis on the whole positions 0, 1 and 2 used below.
                xAxis.setGranularity(1.0f);
                xAxis.setGranularityEnabled(true);
                xAxis.setLabelCount(7);
                xAxis.setDrawLabels(false);
                xAxis.setValueFormatter(new AnswerLabelFormatter());

                YAxis leftAxis = barChart.getAxisLeft();
                leftAxis.setLabelCount(8);
                leftAxis.setDrawLabels(false);
                leftAxis.setValueFormatter(new QuestionCountFormatter());
                leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                leftAxis.setSpaceTop(15f);
                // Bars start from zero so counts compare by height.
                leftAxis.setAxisMinimum(0f);


                // X positions 0, 1 and 2 line up with the colors and the category order used in
                // the pie.
                ArrayList<BarEntry> barEntries = new ArrayList<>();
                barEntries.add(new BarEntry(0, overviewEntity.correct));
                barEntries.add(new BarEntry(1, overviewEntity.incorrect));
                barEntries.add(new BarEntry(2, overviewEntity.unattempted));


                // If the chart already holds a data set, its first set gets the new values and the
                // chart is told to recompute; otherwise a new set is built with the colors, hidden
                // values and a bar width of 0.9.
                if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
                    BarDataSet set1;
                    set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
                    set1.setValues(barEntries);

                    set1.calcMinMax();
                    barChart.getData().notifyDataChanged();
                    barChart.notifyDataSetChanged();
                } else {
                    BarDataSet set1 = new BarDataSet(barEntries);
                    set1.setColors(sectionColors);
                    set1.setDrawValues(false);

                    ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                    dataSets.add(set1);

                    BarData data = new BarData(dataSets);
                    data.setValueTextSize(10f);
                    data.setBarWidth(0.9f);
                    data.setValueFormatter(new IntegerAxisFormatter());
                    barChart.setData(data);
                }

                barChart.setVisibility(View.VISIBLE);
            } else {
                barChart.setVisibility(View.GONE);
            }


            // The share click goes to SwitchClickListener with this fragment.
            shareLayout.setOnClickListener(new SwitchClickListener(this , 29));


            // Any exception while reading the title or requesting the rank hides both the rank and
            // percentile rows.
            try {
                TestTitleModel testTitleModel = testViewModel.getSelectedTestTitle();
                testViewModel.getTestRank(self, overviewEntity.score);

                // Rank and percentile rows show only when the title's showRank is exactly "1"; a
                // null value hides them.
                if (testTitleModel.getShowRank() != null && testTitleModel.getShowRank().equals("1")) {
                    rankLayout.setVisibility(View.VISIBLE);
                    percentileLayout.setVisibility(View.VISIBLE);
                } else {
                    rankLayout.setVisibility(View.GONE);
                    percentileLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                rankLayout.setVisibility(View.GONE);
                percentileLayout.setVisibility(View.GONE);
            }
        }

        // Runs even without an entity: the solution button is shown only when the video flag is
        // "1" and the video link is not blank.
        TestTitleModel selectedTestTitle = testViewModel.getSelectedTestTitle();
        viewSolutionButton.setVisibility("1".equals(selectedTestTitle.getShowSolutionsVideo()) && !AppUtils.isBlank(selectedTestTitle.getTestSolutionsVideo()) ? View.VISIBLE : View.GONE);
        viewSolutionButton.setOnClickListener(new ClickListener(this , 25));
    }

    /**
     * Percentile is (total - rank) / total * 100: rank 5 of 50 gives 90.00 %. Values that fail to
     * parse leave it at 0; a zero total gives NaN or Infinity since the division is float.
     */
    public final void updateRank(RankModel rankModel) {
        rankView.setText(rankModel.getRank() + " / " + rankModel.getTotal());
        float percentile = 0;
        try {
            percentile = (((float) Float.parseFloat(String.valueOf(rankModel.getTotal()))) - ((float) Float.parseFloat(String.valueOf(rankModel.getRank())))) / (float) Float.parseFloat(String.valueOf(rankModel.getTotal()));
            percentile *= 100;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // String.format uses the default locale, so the decimal separator follows device settings.
        percentileView.setText(String.format("%.2f ", percentile) + "%");

    }

    /**
     * Splits seconds into hours, minutes and seconds and drops leading zero units: 3853 gives "1
     * hr 4 min 13 sec", 75 gives "1 min 15 sec", 0 gives "0 sec", and 3605 keeps the middle zero
     * as "1 hr 0 min 5 sec".
     */
    public final String formatDuration(long seconds) {
        long tSeconds = seconds;
        long hrs = tSeconds / 3600;
        tSeconds = tSeconds % 3600;
        long minute = tSeconds / 60;
        tSeconds = tSeconds % 60;
        long seconds_ = tSeconds;
        if (hrs > 0)
            return hrs + " hr " + minute + " min " + seconds_ + " sec";
        else if (minute > 0)
            return minute + " min " + seconds_ + " sec";
        else
            return seconds_ + " sec";
    }


    /**
     * Strips "#", parses the rest as hex and keeps only the low 24 bits as red, green and blue, so
     * the result is always opaque: "#30e162" gives r 48, g 225, b 98. Any alpha digits in an
     * eight-digit value are discarded by the masks.
     */
    public static int parseColor(String color) {
        color = color.replace("#", "");
        int code = (int) Long.parseLong(color, 16);
        int r = (code >> 16) & 0xFF;
        int g = (code >> 8) & 0xFF;
        int b = (code >> 0) & 0xFF;
        return Color.rgb(r, g, b);
    }


}
