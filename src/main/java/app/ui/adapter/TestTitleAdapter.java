/*
 * Lists the tests of a test series in a RecyclerView, where null entries are shown as a loading
 * row. Each bind fills a test card in stages: text and logo, PDF button and duration, lock styling
 * from the free flag and filter value, the attempt label from the TestSeriesView passed in,
 * visibility from an optional upcoming time, and availability from the start and end times. Later
 * stages overwrite views that earlier ones set, so their order decides what is shown. Entries are
 * added with addItems, reset with setup, and a trailing null entry is removed with removeNullItem.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.config.AppConfig;
import app.ui.binding.TestTitleItemBinding;
import views.ViewInflater;
import app.ui.listeners.MultiActionClickListener;
import timber.log.Timber;
import app.view.BaseView;
import app.view.TestSeriesView;
import app.util.AppUtils;
import views.ViewFinder;

public final class TestTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Parses every server timestamp read here: the upcoming, start and end strings.
     */
    public final SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
    /**
     * Formats a parsed upcoming time for the live-on text: day, short month, year, then hour,
     * minute, AM/PM marker and zone.
     */
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy , HH:mm a z");
    /**
     * Says per test whether it is locked and supplies its paper, whose completion picks the card
     * label.
     */
    public final TestSeriesView listener;
    /**
     * The same object as context, cast in the constructor.
     */
    public final BaseView host;
    /**
     * When null, each bind skips the logo load.
     */
    public TestSeriesModel testSeries;
    public List<TestTitleModel> items;
    public final OnTestActionListener actionListener;
    /**
     * Null or "0" lets tests whose free flag is "0" show the locked style. Any other value shows
     * every test unlocked.
     */
    public final String filterValue;
    public final Context context;

    public static final class TestViewHolder extends RecyclerView.ViewHolder {
        public final TestTitleItemBinding binding;

        public TestViewHolder(View itemView) {
            super(itemView);
            // id is reassigned before each lookup, so the NullPointerException at the end names
            // the first missing view. All eighteen IDs must exist, although report is only checked
            // for presence and never kept.
            int id = R.id.attempt;
            LinearLayout attempt = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.attempt);
            if (attempt != null) {
                id = R.id.attempt_text;
                TextView attemptText = (TextView) ViewFinder.findChildViewById(itemView, R.id.attempt_text);
                if (attemptText != null) {
                    id = R.id.attmepts;
                    TextView attempts = (TextView) ViewFinder.findChildViewById(itemView, R.id.attmepts);
                    if (attempts != null) {
                        id = com.razorpay.R.id.image;
                        ImageView image = (ImageView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.image);
                        if (image != null) {
                            id = R.id.lock;
                            ImageView lock = (ImageView) ViewFinder.findChildViewById(itemView, R.id.lock);
                            if (lock != null) {
                                // The row root must be a CardView. It is passed to the binding
                                // twice, once as root and once as the card.
                                CardView card = (CardView) itemView;
                                id = R.id.marks;
                                TextView marks = (TextView) ViewFinder.findChildViewById(itemView, R.id.marks);
                                if (marks != null) {
                                    id = R.id.minutes;
                                    TextView minutes = (TextView) ViewFinder.findChildViewById(itemView, R.id.minutes);
                                    if (minutes != null) {
                                        id = R.id.name;
                                        TextView name = (TextView) ViewFinder.findChildViewById(itemView, R.id.name);
                                        if (name != null) {
                                            id = R.id.questions;
                                            TextView questions = (TextView) ViewFinder.findChildViewById(itemView, R.id.questions);
                                            if (questions != null) {
                                                id = R.id.reattempt;
                                                LinearLayout reattempt = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.reattempt);
                                                if (reattempt != null) {
                                                    id = R.id.report;
                                                    if ((LinearLayout) ViewFinder.findChildViewById(itemView, R.id.report) != null) {
                                                        id = R.id.solution;
                                                        LinearLayout solution = (LinearLayout) ViewFinder.findChildViewById(itemView,
                                                                R.id.solution);
                                                        if (solution != null) {
                                                            id = R.id.space;
                                                            View space = ViewFinder.findChildViewById(itemView, R.id.space);
                                                            if (space != null) {
                                                                id = R.id.subtitle;
                                                                TextView subtitle = (TextView) ViewFinder.findChildViewById(itemView,
                                                                        R.id.subtitle);
                                                                if (subtitle != null) {
                                                                    id = R.id.test_status;
                                                                    TextView testStatus = (TextView) ViewFinder.findChildViewById(itemView,
                                                                            R.id.test_status);
                                                                    if (testStatus != null) {
                                                                        id = R.id.upcoming_layout;
                                                                        LinearLayout upcomingLayout = (LinearLayout) ViewFinder.findChildViewById(itemView,
                                                                                R.id.upcoming_layout);
                                                                        if (upcomingLayout != null) {
                                                                            id = R.id.upcoming_text;
                                                                            TextView upcomingText = (TextView) ViewFinder.findChildViewById(itemView,
                                                                                    R.id.upcoming_text);
                                                                            if (upcomingText != null) {
                                                                                id = R.id.view_pdf;
                                                                                LinearLayout viewPdf = (LinearLayout) ViewFinder.findChildViewById(itemView,
                                                                                        R.id.view_pdf);
                                                                                if (viewPdf != null) {
                                                                                    binding = new TestTitleItemBinding(card, attempt, attemptText,
                                                                                            attempts, image, lock, card, marks, minutes,
                                                                                            name, questions, reattempt, solution, space,
                                                                                            subtitle, testStatus, upcomingLayout,
                                                                                            upcomingText, viewPdf);
                                                                                    return;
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
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public TestTitleAdapter(final Context context,
                            final TestSeriesView testSeriesView,
                            final TestSeriesModel testSeriesModel,
                            final OnTestActionListener testActionListener,
                            final String filterValue) {
        items = new ArrayList<>();
        this.context = context;
        // context must also implement BaseView, otherwise this cast throws ClassCastException.
        host =(BaseView) context;
        listener = testSeriesView;
        testSeries = testSeriesModel;
        actionListener = testActionListener;
        this.filterValue = filterValue;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a real test from getItemViewType, and any other type inflates the loading
        // layout.
        if (viewType == 0){
            View view1 = ViewInflater.inflate(parent,  R.layout.element_test_title, parent, false);
            return new TestViewHolder(view1);
        }
        View view2 = ViewInflater.inflate(parent, R.layout.item_loading, parent, false);
        return new LoadingViewHolder(view2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading rows have no data to bind.
        if (holder instanceof TestViewHolder) {
            TestViewHolder testHolder = (TestViewHolder) holder;
            final TestTitleModel testTitle = items.get(position);

            Timber.d(testTitle.toString());

            // Loads the series logo with Glide and a disk cache strategy, only when a series was
            // given.
            if(testSeries!=null) {
                ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.c_2.k(context).load(testSeries.getLogo())
                        .diskCacheStrategy(o3.l_2.a))
                        .into(testHolder.binding.logo);
            }

            testHolder.binding.name.setText(testTitle.getTitle());
            // The subtitle gets the same title text but is hidden on every bind.
            testHolder.binding.subtitle.setText(testTitle.getTitle());
            testHolder.binding.subtitle.setVisibility(View.GONE);
            // Each count is joined to a localized label with a space, e.g. questions "25" becomes
            // "25" followed by the questions string.
            testHolder.binding.questions.setText(String.format("%s %s", testTitle.getQuestions(), context.getResources().getString(R.string.questions)));
            testHolder.binding.marks.setText(String.format("%s %s", testTitle.getMarks(), context.getResources().getString(R.string.marks)));

            // Displayed count grows with the days passed since 01/06/2020
            Date abc;
            abc = Calendar.getInstance().getTime();
            try {
                abc = new SimpleDateFormat("dd/MM/yyyy").parse("01/06/2020");
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            // Day count from the fixed reference date to now. If the parse failed, abc keeps the
            // current time set before the try.
            long a=AppUtils.daysBetween(abc, Calendar.getInstance().getTime());
            // Even rows add 2245 per day and odd rows add 2276, e.g. a = 50 gives 112250 or
            // 113800. The test id must be a decimal long, or parseLong throws
            // NumberFormatException.
            long totalViews = position%2 == 0 ? 2245* a :2276 * a;
            long attemptCount = Long.parseLong(testTitle.getId()) + totalViews;

            long factor = 100000;
            // Only the per-day growth is compared with the cap: a = 44 leaves even rows under it
            // at 98780 and puts odd rows over it at 100144.
            if(totalViews >= factor)
                testHolder.binding.attempts.setText(String.format("%d %s", R.string.view_cap, context.getResources().getString(R.string.attempts)));
            else
                testHolder.binding.attempts.setText(String.format("%s %s", attemptCount, context.getResources().getString(R.string.attempts)));
            // The label is hidden on every bind, so the text set above is not displayed.
            testHolder.binding.attempts.setVisibility(View.GONE);


            // A null or empty PDF URL hides both the spacer and the view-PDF button, and any other
            // value shows both.
            if (testTitle.getPdfUrl() != null && testTitle.getPdfUrl().length() > 0) {
                testHolder.binding.space.setVisibility(View.VISIBLE);
                testHolder.binding.viewPdf.setVisibility(View.VISIBLE);
            } else {
                testHolder.binding.space.setVisibility(View.GONE);
                testHolder.binding.viewPdf.setVisibility(View.GONE);
            }

            // A duration may be several parts joined by + or by a comma, and the parts are summed:
            // "30+45" shows 75 and "20,40" shows 60. Anything else is shown as given. The + check
            // comes first, so "10+20,30" splits into "10" and "20,30", and parseInt throws
            // NumberFormatException; parts containing spaces throw the same way.
            if (testTitle.getTime().contains("+")) {
                String[] testTime = testTitle.getTime().split("\\+");
                int totalMinutes = 0;
                for (String s : testTime) {
                    totalMinutes += Integer.parseInt(s);
                }
                testHolder.binding.minutes.setText(String.format("%d %s", totalMinutes, context.getResources().getString(R.string.minutes)));
            } else if (testTitle.getTime().contains(",")) {
                String[] testTime = testTitle.getTime().split(",");
                int totalMinutes = 0;
                for (String s : testTime) {
                    totalMinutes += Integer.parseInt(s);
                }
                testHolder.binding.minutes.setText(String.format("%d %s", totalMinutes, context.getResources().getString(R.string.minutes)));
            } else {
                testHolder.binding.minutes.setText(String.format("%s %s", testTitle.getTime(), context.getResources().getString(R.string.minutes)));
            }

            AppConfig.refresh();


            // A test looks locked only when its free flag is "0" and the filter is null or "0":
            // lock icon shown, image at 0.8 alpha, logo hidden, gray card. Every other case
            // restores the full-alpha, logo-visible button_yellow style, which a recycled row
            // needs after it showed a locked test.
            if ("0".equals(testTitle.getFreeFlag()) && (filterValue == null || "0".equals(filterValue))) {
                testHolder.binding.lock.setVisibility(View.VISIBLE);
                testHolder.binding.image.setAlpha(0.8f);
                testHolder.binding.logo.setVisibility(View.GONE);
                testHolder.binding.card.setBackgroundColor(context.getResources().getColor(R.color.gray));
            } else {
                testHolder.binding.lock.setVisibility(View.GONE);
                testHolder.binding.image.setAlpha(1.0f);
                testHolder.binding.logo.setVisibility(View.VISIBLE);
                testHolder.binding.card.setBackgroundColor(context.getResources().getColor(R.color.button_yellow));
            }

            // Re-attempt appears only for a locked test whose attempt flag is "1". The
            // availability stage further down may hide it again.
            if(listener.isTestLocked(testTitle) && "1".equals(testTitle.getAttemptEnabled()))
                testHolder.binding.reattempt.setVisibility(View.VISIBLE);
            else
                testHolder.binding.reattempt.setVisibility(View.GONE);

            // Because && short-circuits, getTestPaper is called only for locked tests. Locked and
            // completed shows view results, and the card is activated when show-result is "1".
            // Locked but not completed shows resume. Unlocked shows attempt. In both of these
            // cases the attempt flag sets the activated state.
            if(listener.isTestLocked(testTitle) && listener.getTestPaper(testTitle).isCompleted()){
                testHolder.binding.attemptText.setText(context.getResources().getString(R.string.view_results));
                testHolder.binding.card.setActivated("1".equals(testTitle.getShowResult()));
            }
            else {
                if (listener.isTestLocked(testTitle)) {
                    testHolder.binding.attemptText.setText(context.getResources().getString(R.string.resume_test));
                    testHolder.binding.card.setActivated("1".equals(testTitle.getAttemptEnabled()));
                } else {
                    testHolder.binding.attemptText.setText(context.getResources().getString(R.string.attempt));
                    testHolder.binding.card.setActivated("1".equals(testTitle.getAttemptEnabled()));
                }
            }

            // With an upcoming time set, the card stays visible when the string fails to parse or
            // the time has passed, and only a future time swaps the card for the upcoming layout.
            // A blank value always shows the card.
            if(!AppUtils.isBlank(testTitle.getUpcomingDateTime())) {
                String upcomingDateTimeStr = testTitle.getUpcomingDateTime();
                SimpleDateFormat format =serverDateFormat;
                Date upcomingDateTimeStampDate = null;
                try {
                    upcomingDateTimeStampDate = format.parse(upcomingDateTimeStr);
                } catch (Exception e) {
                    Timber.d(ViewInflater.describe(e, android.support.v4.media.c_2.g("Exception : ")));
                    e.printStackTrace();
                }
                // A failed parse leaves the date null, which counts as already live.
                boolean upcomingDateTime = upcomingDateTimeStampDate == null || System.currentTimeMillis() > upcomingDateTimeStampDate.getTime();
                if (upcomingDateTime) {
                    testHolder.binding.card.setVisibility(View.VISIBLE);
                    testHolder.binding.upcomingLayout.setVisibility(View.GONE);
                } else {
                    testHolder.binding.card.setVisibility(View.GONE);
                    testHolder.binding.upcomingLayout.setVisibility(View.VISIBLE);
                    // This branch runs only after the first parse succeeded, so the same string
                    // parsed with the same format gives the same date.
                    SimpleDateFormat sdf = serverDateFormat;
                    Date upcomingDateTimeStampDate1;
                    try {
                        upcomingDateTimeStampDate1 = sdf.parse(testTitle.getUpcomingDateTime());
                        testHolder.binding.upcomingText.setText(String.format("%s %s", context.getResources().getString(R.string.live_on),
                                displayDateFormat.format(upcomingDateTimeStampDate1)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                testHolder.binding.card.setVisibility(View.VISIBLE);
                testHolder.binding.upcomingLayout.setVisibility(View.GONE);
            }

            // Start and end are read with the server format. Open means now is between them, or
            // they are equal, or start is later than end and now has passed start.
            long dateStampDate = AppUtils.parseMillis(testTitle.getDateTime(), serverDateFormat);
            long endDateStampDate = AppUtils.parseMillis(testTitle.getEndDateTime(), serverDateFormat);
            long dateCurrentLocale = System.currentTimeMillis();

            Timber.d(ViewInflater.formatLabel("start : ",dateStampDate));
            Timber.d("end : " + endDateStampDate);
            Timber.d("current : " + dateCurrentLocale);

            // This block runs after the lock and upcoming stages, so its settings win. For
            // example, start 1000, end 5000 and now 3000 is open and shows the card even if the
            // upcoming stage hid it.
            if ((dateCurrentLocale >= dateStampDate && dateCurrentLocale <= endDateStampDate) || (dateStampDate == endDateStampDate) || (dateCurrentLocale >= dateStampDate && dateStampDate > endDateStampDate)) {
                testHolder.binding.testStatus.setVisibility(View.GONE);
                testHolder.binding.attempt.setEnabled(true);
                testHolder.binding.card.setVisibility(View.VISIBLE);
            } else if (AppUtils.isBeforeDate(testTitle.getDateTime())) {
                testHolder.binding.testStatus.setVisibility(View.VISIBLE);
                testHolder.binding.testStatus.setText(context.getResources().getString(R.string.test_hasnt_started_yet));
                testHolder.binding.attempt.setEnabled(false);
                testHolder.binding.card.setVisibility(View.GONE);
                testHolder.binding.reattempt.setVisibility(View.GONE);
            } else if (AppUtils.isExpiredYearFirst(testTitle.getEndDateTime()) && dateStampDate <= endDateStampDate) {
                testHolder.binding.testStatus.setVisibility(View.VISIBLE);
                testHolder.binding.attemptText.setText(context.getResources().getString(R.string.view_results));
                testHolder.binding.testStatus.setText(context.getResources().getString(R.string.test_has_ended));
                testHolder.binding.attempt.setEnabled(true);
                testHolder.binding.card.setVisibility(View.VISIBLE);
                testHolder.binding.reattempt.setVisibility(View.GONE);


            }


            // Handlers are rebuilt on every bind so each one refers to the test now shown. Each
            // gets the adapter, the test and a fixed integer, and what it does is decided inside
            // its listener class.
            testHolder.binding.card.setOnClickListener(new MultiActionClickListener(this, testTitle, testHolder, 16));
            testHolder.binding.reattempt.setOnClickListener(new ActionClickListener4(this, testTitle, 13));
            testHolder.binding.viewPdf.setOnClickListener(new ActionClickListener3(this, testTitle, 8));
            testHolder.binding.solution.setOnClickListener(new ActionClickListener2(this, testTitle, 7));


        }
    }





    /**
     * Swaps in a new empty list instead of clearing the old one, then redraws, which leaves zero
     * rows.
     */
    public void setup() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Removes the last entry only when it is null, so an empty list or a real last test is left
     * alone. Example: 6 entries with null at index 5 removes index 5 and notifies position 5.
     */
    public void removeNullItem() {
        int last = items.size() - 1;
        if (last >= 0 && items.get(last) == null) {
            items.remove(last);
            notifyItemRemoved(last);
        }
    }

    /**
     * The parameter shadows the field, hence this.items. Entries are appended and every row is
     * redrawn.
     */
    public void addItems(List<TestTitleModel> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading row (type 1) and every test is type 0, matching
        // onCreateViewHolder.
        if (items.get(position) == null)
            return 1;
        return 0;
    }

    public interface OnTestActionListener {
        void onTestAction();
    }


}
