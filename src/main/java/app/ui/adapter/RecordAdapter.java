/*
 * Binds a mixed list of course records into five row kinds (PDF, video recording, quiz, test and
 * upcoming live session) plus a loading placeholder for null entries, and starts playback of video
 * records. getItemViewType picks the kind from the material type and date, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it and attaches click listeners.
 * playRecord stores the item in selectedRecord and then takes one of several routes. It either
 * launches a player screen after handing the record to RecordCallback.saveCurrentRecord, or it
 * shows the shared Dialog as a player chooser or quality picker. Quality choices come back through
 * the QualityAdapter listener methods and media-id lookups through onQualitiesLoaded;
 * onQualitySelected and onQualitiesLoaded read selectedRecord, so playRecord must have run first.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestPaperModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import kotlin.jvm.internal.Intrinsics;
import app.config.AppConfig;
import json.JsonHelper;
import timber.log.Timber;
import app.ui.binding.AttemptItemBinding;
import app.ui.binding.CalendarStyleHolder;
import app.ui.binding.PdfItemBinding;
import app.ui.binding.SelectQualityBinding;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.ClickListener;
import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.SwitchClickListener;
import app.ui.listeners.ViewClickDispatcher;
import views.ViewFinder;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.view.HlsQualityCallback;
import app.view.RecordProgressView;
import app.view.StatusView;

import java.util.List;

public final class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityAdapter.QualityListener, HlsQualityCallback, QualityAdapter2.QualityListener {

    /**
     * Read in place by every bind and count call; a null entry is still counted and renders as a
     * loading row.
     */
    public List<AllRecordModel> records;
    public Activity activity;
    /**
     * One Dialog instance is reused by the player chooser, the quality picker and the HLS quality
     * list; each of these swaps its content view before showing it.
     */
    public Dialog dialog;
    /**
     * Set by playRecord and read later by onQualitySelected and onQualitiesLoaded, which receive
     * no record of their own.
     */
    public AllRecordModel selectedRecord;
    public String courseId;
    /**
     * May be null; every call site checks it before reporting a record's id and yt flag.
     */
    public StatusView trackingListener;
    public RecordCallback recordCallback;
    /**
     * Assigned only when a type 1 (video) row is bound, and used by both quality pickers as the
     * dialog content.
     */
    public SelectQualityBinding dialogBinding;

    public RecordAdapter(Activity activity, List<AllRecordModel> records, Dialog dialog, String courseId, StatusView trackingListener, RecordCallback recordCallback) {
        this.records = records;
        // RecyclerView only accepts this flag before observers are registered, so it is set in the
        // constructor; getItemId returns the position as the id.
        setHasStableIds(true);
        this.activity = activity;
        this.dialog = dialog;
        this.courseId = courseId;
        this.trackingListener = trackingListener;
        this.recordCallback = recordCallback;
    }

    /**
     * Prefers the record's own thumbnail when it is non-null and non-empty. Otherwise it derives
     * one from the file link through ImageLoader.getYoutubeThumbnail.
     */
    public final String resolveThumbnail(final AllRecordModel record) {
        if (record.getThumbnail() != null && !record.getThumbnail().isEmpty())
            return record.getThumbnail();
        // Any exception while deriving the thumbnail yields "", so callers always get a string to
        // pass to ImageLoader.loadImage.
        try {
            return ImageLoader.getYoutubeThumbnail(record.getFileLink());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Maps a row to its layout kind: -1 for a null entry, 0 PDF, 2 quiz, 4 test, 3 live (dated and
     * not yet expired) and 1 for any other video record. onCreateViewHolder and onBindViewHolder
     * branch on these same codes.
     */
    @Override
    public final int getItemViewType(int position) {
        if (records.get(position) == null)
            return -1;
        // Material type is compared case-insensitively and checked before the date. A "pdf" record
        // with a future date is therefore still a PDF row, not a live row.
        if (records.get(position).getMaterialType().equalsIgnoreCase("PDF"))
            return 0;
        else if (records.get(position).getMaterialType().equalsIgnoreCase("QUIZ"))
            return 2;
        else if (records.get(position).getMaterialType().equalsIgnoreCase("TEST"))
            return 4;
        else if (records.get(position).getDateAndTime() != null && !AppUtils.isExpiredDayFirst(records.get(position).getDateAndTime()))
            return 3;
        // Reached when the material type matches none of the three names and the date is null or
        // already expired, e.g. a "VIDEO" record dated in the past.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputes the view type so that each branch can cast the holder to the class that
        // onCreateViewHolder created for that same code.
        int viewType = getItemViewType(position);
        if (viewType == -1) {
            // loading row, nothing to bind
        } else if (viewType == 0) {
            PdfViewHolder pdfViewHolder = (PdfViewHolder) holder;
            final AllRecordModel record = records.get(position);

            // Records for which isFreeRecord is true get a dimmed row at alpha 0.8 and the extra
            // indicator view. All others are reset to full alpha and hidden, which matters because
            // holders are recycled.
            if (isFreeRecord(record)) {
                ((View) pdfViewHolder.binding.styleYear).setAlpha(0.8f);
                ((View) pdfViewHolder.binding.styleSelected).setVisibility(View.VISIBLE);
            } else {
                ((View) pdfViewHolder.binding.styleYear).setAlpha(1.0f);
                ((View) pdfViewHolder.binding.styleSelected).setVisibility(View.GONE);
            }

            ((TextView) pdfViewHolder.binding.styleHeader).setText(record.getTitle());
            // The date text is written only when the app config enables it.
            if(AppConfig.isDateAndTimeVisible()){
                ((TextView) pdfViewHolder.binding.paint).setText(record.getDateAndTime());
            }
            ((View) pdfViewHolder.binding.styleDay).setOnClickListener(new com.amplifyframework.devmenu.b_2(pdfViewHolder,record,28));
            ((View) pdfViewHolder.binding.styleStart).setOnClickListener(new ClickListener(pdfViewHolder,10));
        } else if (viewType == 1) {
            RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
            final AllRecordModel record = records.get(position);

            if (isFreeRecord(record)) {
                recordViewHolder.binding.mrpLayout.setAlpha(0.8f);
                recordViewHolder.binding.rootView.setVisibility(View.VISIBLE);
            } else {
                recordViewHolder.binding.mrpLayout.setAlpha(1.0f);
                recordViewHolder.binding.rootView.setVisibility(View.GONE);
            }

            // A fresh quality-dialog binding is inflated on every bind of a video row and replaces
            // the previous one, so the pickers always use the most recently bound row's inflation.
            dialogBinding = SelectQualityBinding.inflate(LayoutInflater.from(activity));
            recordViewHolder.binding.viewButton.setText(record.getTitle());
            if(AppConfig.isDateAndTimeVisible()){
                recordViewHolder.binding.nameText.setText(record.getDateAndTime());
            }
            // The thumbnail falls back to one derived from the file link when the record has none
            // (see resolveThumbnail).
            ImageLoader.loadImage(activity, recordViewHolder.binding.itemImage, resolveThumbnail(record));
            // Tablets scale the thumbnail with CENTER_INSIDE, which keeps its aspect ratio; phones
            // stretch it with FIT_XY to fill the view.
            if (AppUtils.isTablet(activity)) {
                recordViewHolder.binding.itemImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                recordViewHolder.binding.itemImage.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            recordViewHolder.binding.mrpLayout.setOnClickListener(new RecordClickListener(recordViewHolder,record,0));

            recordViewHolder.binding.itemLayout.setOnClickListener(new RecordClickListener(recordViewHolder, record,0));
            recordViewHolder.binding.demoButton.setOnClickListener(new AllRecordClickListener(recordViewHolder, record,0));

            // The two PDF links give four cases. With neither link, both buttons are hidden. With
            // only the first or only the second, just mrpText shows, each with its own listener.
            // With both, mrpText and buyButton both show.
            if (AppUtils.isBlank(record.getPdfLink()) && AppUtils.isBlank(record.getPdfLink2())) {
                recordViewHolder.binding.mrpText.setVisibility(View.GONE);
                recordViewHolder.binding.buyButton.setVisibility(View.GONE);
            } else if (!AppUtils.isBlank(record.getPdfLink()) && AppUtils.isBlank(record.getPdfLink2())) {
                recordViewHolder.binding.mrpText.setVisibility(View.VISIBLE);
                recordViewHolder.binding.buyButton.setVisibility(View.GONE);
                recordViewHolder.binding.mrpText.setOnClickListener(new ItemClickListener(recordViewHolder,record,25));
            } else if (AppUtils.isBlank(record.getPdfLink()) && !AppUtils.isBlank(record.getPdfLink2())) {
                recordViewHolder.binding.mrpText.setVisibility(View.VISIBLE);
                recordViewHolder.binding.buyButton.setVisibility(View.GONE);
                recordViewHolder.binding.mrpText.setOnClickListener(new AllRecordClickListener(recordViewHolder,record,1));
            } else if (!AppUtils.isBlank(record.getPdfLink()) && !AppUtils.isBlank(record.getPdfLink2())) {
                recordViewHolder.binding.mrpText.setVisibility(View.VISIBLE);
                recordViewHolder.binding.buyButton.setVisibility(View.VISIBLE);
                recordViewHolder.binding.mrpText.setOnClickListener(new RecordClickListener(recordViewHolder,record,1));
                recordViewHolder.binding.buyButton.setOnClickListener(new AllRecordClickListener(recordViewHolder,record,1));
            }
            // When course config is loaded, the quiz button needs VIDEO_QUIZ_ENABLED equal to "1"
            // and a quiz id above zero. Without loaded config only the id is checked. Example:
            // config loaded, flag "0", id "12" hides the button; config not loaded, id "12" shows
            // it.
            if(AppConfig.isCourseConfigLoaded()){
                if(Intrinsics.areEqual("1", AppConfig.getConfig().getCourse().getVIDEO_QUIZ_ENABLED())){
                    // Integer.parseInt throws NumberFormatException if the quiz title id is null
                    // or not an integer string.
                    if (Integer.parseInt(record.getQuizTitleId()) > 0) {
                        recordViewHolder.binding.demoButton.setVisibility(View.VISIBLE);
                    } else {
                        recordViewHolder.binding.demoButton.setVisibility(View.GONE);
                    }
                }else {
                    recordViewHolder.binding.demoButton.setVisibility(View.GONE);
                }

            }else {
                if (Integer.parseInt(record.getQuizTitleId()) > 0) {
                    recordViewHolder.binding.demoButton.setVisibility(View.VISIBLE);
                } else {
                    recordViewHolder.binding.demoButton.setVisibility(View.GONE);
                }
            }



            // On screens of 4.5 inches diagonal or less, mrpLayout ends with weight 4 and zero
            // width plus a 5-pixel padding; the second setLayoutParams call replaces the first.
            if (AppUtils.getScreenDiagonalInches(activity) <= 4.5) {
                LinearLayout.LayoutParams studyItemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 7.0f);
                recordViewHolder.binding.mrpLayout.setLayoutParams(studyItemParams);
                LinearLayout.LayoutParams mrpParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 4.0f);
                recordViewHolder.binding.mrpLayout.setLayoutParams(mrpParams);
                recordViewHolder.binding.mrpLayout.setPadding(5, 5, 5, 5);
            }
        } else if (viewType == 2) {
            QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
            final AllRecordModel record = records.get(position);
            quizViewHolder.titleView.setText(record.getTitle());
            // Rows for which isFreeRecord is true show the lock drawable; other rows show the
            // arrow.
            quizViewHolder.attemptImage.setBackground(isFreeRecord(record) ? activity.getResources().getDrawable(R.drawable.ic_lock_white) : activity.getResources().getDrawable(R.drawable.ic_icons8_right_arrow));
            quizViewHolder.itemView.setOnClickListener(new ItemClickListener(quizViewHolder,record,24));
        } else if (viewType == 4) {
            TestViewHolder testViewHolder = (TestViewHolder) holder;
            final AllRecordModel record = records.get(position);

            ((TextView) testViewHolder.binding.title).setText(record.getTitle());
            testViewHolder.binding.lock.setBackground(isFreeRecord(record) ? activity.getResources().getDrawable(R.drawable.ic_lock_white) : activity.getResources().getDrawable(R.drawable.ic_icons8_right_arrow));

            testViewHolder.binding.container.setOnClickListener(new ItemClickListener(testViewHolder,record,26));
            testViewHolder.binding.reattemptView.setOnClickListener(new ViewClickDispatcher(testViewHolder,record,29));

            // The re-attempt control appears only when the callback reports an attempt for this
            // quiz id.
            testViewHolder.binding.reattemptView.setVisibility(recordCallback.hasQuizAttempt(record.getQuizTitleId()) ? View.VISIBLE : View.GONE);
            // Short-circuit evaluation means getTestPaper is called only after hasQuizAttempt is
            // true. The label becomes view results for a completed paper, resume test for an
            // unfinished attempt, and attempt when there is none.
            if (recordCallback.hasQuizAttempt(record.getQuizTitleId()) && recordCallback.getTestPaper(record.getQuizTitleId()).isCompleted()) {
                testViewHolder.binding.text.setText(activity.getResources().getString(R.string.view_results));
            } else if (recordCallback.hasQuizAttempt(record.getQuizTitleId())) {
                testViewHolder.binding.text.setText(activity.getResources().getString(R.string.resume_test));
            } else {
                testViewHolder.binding.text.setText(activity.getResources().getString(R.string.attempt));
            }
        } else if (viewType == 3) {
            LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
            final AllRecordModel record = records.get(position);
            liveViewHolder.titleView.setText(record.getTitle());
            ImageLoader.loadImage(activity,liveViewHolder.iconView, resolveThumbnail(record));
            liveViewHolder.upcomingTextView.setText(String.format("%s %s", activity.getResources().getString(R.string.live_at), record.getDateAndTime()));

            liveViewHolder.videoButton.setOnClickListener(new ClickDispatcher(liveViewHolder,10));

            // Alternates backgrounds by position parity: even rows are white and odd rows grey.
            // For example, position 3 is grey.
            if(position%2 == 0) {
                liveViewHolder.mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            }else{
                liveViewHolder.mainLayout.setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Includes null entries, which render as loading rows.
        return records.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position, so an item's id changes whenever items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same codes as getItemViewType. Any code not listed, including 1, falls through
        // to the video record layout.
        if (viewType == 0) {
            return new PdfViewHolder(LayoutInflater.from(activity).inflate(R.layout.pdf_row, parent, false));
        } else if (viewType == 2) {
            return new QuizViewHolder(LayoutInflater.from(activity).inflate(R.layout.quiz_list_content, parent, false));
        } else if (viewType == 4) {
            return new TestViewHolder(LayoutInflater.from(activity).inflate(R.layout.test_list_content, parent, false));
        } else if (viewType == 3) {
            return new LiveViewHolder(LayoutInflater.from(activity).inflate(R.layout.upcomingrow_timetable, parent, false));
        } else if (viewType == -1) {
            return new LoadingViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_loading, parent, false));
        } else {
            return new RecordViewHolder(LayoutInflater.from(activity).inflate(R.layout.allrecordsrow, parent, false));
        }
    }

    /**
     * True only when content lock is enabled, the course id is null or "0", and the record's free
     * flag is "0". Example: lock on, courseId "0", free flag "0" gives true; courseId "42" gives
     * false whatever the flag.
     */
    public final boolean isFreeRecord(AllRecordModel record) {
        return AppConfig.isContentLockEnabled() && (courseId == null || "0".equals(courseId)) && "0".equals(record.getFreeFlag());
    }

    /**
     * Common end point for direct playback. It reports the record, writes the chosen URLs and
     * thumbnail onto the record, hands it to the callback, and then opens StreamingActivity.
     */
    public final void startStreaming(AllRecordModel record, String currentUrl, String secondaryUrl, boolean showQualities) {
        if (trackingListener != null) {
            trackingListener.showStatus(record.getId(), record.getYtFlag());
        }
        // The record object itself is mutated, so the same instance in records carries these URLs
        // afterwards.
        record.setShowQualities(showQualities);
        record.setCurrentUrl(currentUrl);
        record.setSecondaryUrl(secondaryUrl);
        record.setImageUrl(resolveThumbnail(record));
        Timber.d(record.toString());
        recordCallback.saveCurrentRecord(record);
        // The intent carries no extras; saveCurrentRecord is called on the callback before the
        // launch.
        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    /**
     * Shows the shared dialog with three player buttons and a close icon. The close view is passed
     * to each button's listener together with this adapter and the record.
     */
    public final void showPlayerChooser(AllRecordModel hlsModel) {
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button player1 = dialog.findViewById(R.id.player1);
        Button player2 = dialog.findViewById(R.id.player2);
        Button player3 = dialog.findViewById(R.id.player3);
        ImageView close = dialog.findViewById(R.id.close);

        // The third player is hidden when both download links count as missing under
        // isDownloadLinkMissing.
        if (isDownloadLinkMissing(hlsModel)) {
            player3.setVisibility(View.GONE);
        }

        player1.setOnClickListener(new ActionClickListener(this,hlsModel,close,15));
        player2.setOnClickListener(new MultiActionClickListener(this,hlsModel,close,12));
        player3.setOnClickListener(new ActionClickListener2(this,hlsModel,close,8));
        // The close icon's listener gets the dialog instance itself.
        close.setOnClickListener(new DialogDismissListener(dialog,1));

        dialog.show();
    }

    /**
     * Fills the shared dialog with a QualityAdapter list for the given models; a picked entry
     * comes back through onRecordSelected.
     */
    public final void showQualityPicker(List<QualityModel> qualityModels, AllRecordModel hlsModel) {
        // Nothing is shown once the activity is finishing, because a dialog cannot be attached to
        // a window that is going away.
        if (!activity.isFinishing()) {
            // Relies on dialogBinding, which is set only after at least one video row has been
            // bound.
            dialog.setContentView(dialogBinding.getRoot());
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            QualityAdapter adapter = new QualityAdapter(qualityModels, hlsModel, this);
            ((RecyclerView) dialogBinding.listView).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) dialogBinding.listView).setAdapter(adapter);
            ((ImageView) dialogBinding.iconView).setOnClickListener(new SwitchClickListener(this,11));

            dialog.show();
        }
    }

    /**
     * A link counts as missing when it is null, empty, equal to "0" ignoring case, or contains a
     * single quote. The method is true only when both links are missing. Example: link "0" and
     * link2 "" give true; link "0" and link2 "a.mp4" give false.
     */
    public final boolean isDownloadLinkMissing(AllRecordModel record) {
        return (record.getDownloadLink() == null || record.getDownloadLink().isEmpty() || record.getDownloadLink().equalsIgnoreCase("0") || record.getDownloadLink().contains("'")) && (record.getDownloadLink2() == null || record.getDownloadLink2().isEmpty() || record.getDownloadLink2().equalsIgnoreCase("0") || record.getDownloadLink2().contains("'"));
    }

    /**
     * Reports the record, then either opens an in-app web page or passes the record to the hosting
     * activity.
     */
    public final void playVimeo(AllRecordModel item) {
        if (trackingListener != null) {
            trackingListener.showStatus(item.getId(), item.getYtFlag());
        }
        // File links containing "event" open WebViewActivity with the URL, a false notification
        // flag and rotation enabled.
        if (item.getFileLink().contains("event")) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", item.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        } else {
            ((RecordProgressView) activity).onRecordSelected(item);
        }
    }

    /**
     * Chooses a playback route for a tapped video record; the first matching branch wins.
     * selectedRecord is set before any check so that asynchronous callbacks can find the record
     * later.
     */
    public static void playRecord(RecordAdapter adapter, AllRecordModel item) {
        adapter.selectedRecord = item;
        // Playback is refused with a toast while the callback reports screenshots blocked;
        // selectedRecord is still updated.
        if (adapter.recordCallback.isScreenshotBlocked()) {
            Toast.makeText(adapter.activity, AppUtils.getResourceString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
        } else {
            List<QualityModel> qualityModels = item.getDownload_links();
            // Recording type "3" with a non-empty quality list goes to the picker before any embed
            // URL is considered. The same list without type "3" is reached only after the
            // embed-URL and media-id checks.
            if (!AppUtils.isBlank(item.getRecordingType()) && item.getRecordingType().equals("3") && !AppUtils.isListEmpty(qualityModels)) {
                Timber.d("Playing DRM");
                adapter.showQualityPicker(qualityModels, item);
            } else if (!AppUtils.isBlank(item.getEmbedUrl())) {
                Timber.d("Playing Webview");
                if (adapter.trackingListener != null) {
                    adapter.trackingListener.showStatus(item.getId(), item.getYtFlag());
                }
                item.setImageUrl(adapter.resolveThumbnail(item));
                adapter.recordCallback.saveCurrentRecord(item);
                adapter.activity.startActivity(new Intent(adapter.activity, WebViewPlayerActivity.class));
            } else if (!AppUtils.isBlank(item.getMediaId())) {
                Timber.d("Playing Media ID");
                // This adapter is passed as the HlsQualityCallback, so the result arrives in
                // onQualitiesLoaded, which reads selectedRecord.
                adapter.recordCallback.loadMediaId(item.getMediaId(), adapter);
            } else if (!AppUtils.isListEmpty(qualityModels)) {
                Timber.d("Playing Qualities");
                adapter.showQualityPicker(qualityModels, item);
            } else if (item.getYtFlag() == 2 && item.getFileLink().contains("vimeo.com") && adapter.isDownloadLinkMissing(item)) {
                Timber.d("Playing Vimeo");
                adapter.playVimeo(item);
            } else if (item.getYtFlag() == 1) {
                Timber.d("Playing Popup");
                adapter.showPlayerChooser(item);
            } else {
                Timber.d("Playing direct");
                // Streams the two download links directly with the quality option on.
                adapter.startStreaming(item, item.getDownloadLink(), item.getDownloadLink2(), true);
            }
        }
    }

    /**
     * Opens the first PDF link in the viewer; the title and save flag are always sent.
     */
    public static void openPrimaryPdf(RecordAdapter adapter, AllRecordModel item) {
        Intent i = new Intent(adapter.activity, PdfViewerActivity.class);
        i.putExtra("url", item.getPdfLink());
        i.putExtra("title", item.getTitle());
        // The decryption key is attached only when the encrypted flag is exactly "1".
        if ("1".equals(item.getIsPdfEncrypted())) {
            i.putExtra("key", item.getPdfEncryptionKey());
        }
        i.putExtra("save_flag", item.getSaveFlag());
        adapter.activity.startActivity(i);
    }

    /**
     * Same as openPrimaryPdf but uses the second link with its own encryption flag and key.
     */
    public static void openSecondaryPdf(RecordAdapter adapter, AllRecordModel item) {
        Intent i = new Intent(adapter.activity, PdfViewerActivity.class);
        i.putExtra("url", item.getPdfLink2());
        i.putExtra("title", item.getTitle());
        if ("1".equals(item.getIsPdf2Encrypted())) {
            i.putExtra("key", item.getPdf2EncryptionKey());
        }
        i.putExtra("save_flag", item.getSaveFlag());
        adapter.activity.startActivity(i);
    }

    /**
     * Streams selectedRecord at the chosen HLS URL with no secondary URL and the quality option
     * off. It then fires the dialog icon's current click listener, which is the
     * DialogDismissListener set by onQualitiesLoaded.
     */
    @Override
    public final void onQualitySelected(HlsQualityModel quality) {
        startStreaming(selectedRecord, quality.getUrl(), "", false);
        ((ImageView) dialogBinding.iconView).callOnClick();
    }

    /**
     * The chosen quality is saved as JSON under CURRENT_QUALITY in app preferences before
     * streaming its path. The icon click then runs whatever listener showQualityPicker attached.
     */
    @Override
    public final void onRecordSelected(QualityModel quality, AllRecordModel record) {
        AppUtils.getAppPreferences(activity).edit().putString("CURRENT_QUALITY", new JsonHelper().toJson(quality)).apply();
        startStreaming(record, quality.getPath(), "", false);
        ((ImageView) dialogBinding.iconView).callOnClick();
    }

    /**
     * Result of loadMediaId. A non-empty HLS list is shown in the dialog through QualityAdapter2,
     * whose picks return to onQualitySelected. Otherwise it falls back through the same remaining
     * routes as the end of playRecord, using selectedRecord.
     */
    @Override
    public final void onQualitiesLoaded(List<HlsQualityModel> qualityList) {
        List<QualityModel> models = selectedRecord.getDownload_links();
        // Both a null and an empty HLS list fall through to the record's own download qualities.
        if (!AppUtils.isListEmpty(qualityList)) {
            dialog.setContentView(dialogBinding.getRoot());
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            QualityAdapter2 adapter = new QualityAdapter2(qualityList, this);
            ((RecyclerView) dialogBinding.listView).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) dialogBinding.listView).setAdapter(adapter);
            ((ImageView) dialogBinding.iconView).setOnClickListener(new DialogDismissListener(dialog,0));
            dialog.show();
        } else if (!AppUtils.isListEmpty(models)) {
            showQualityPicker(models, selectedRecord);
        } else if (selectedRecord.getYtFlag() == 2 && selectedRecord.getFileLink().contains("vimeo.com") && isDownloadLinkMissing(selectedRecord)) {
            playVimeo(selectedRecord);
        } else if (selectedRecord.getYtFlag() == 1) {
            showPlayerChooser(selectedRecord);
        } else {
            startStreaming(selectedRecord, selectedRecord.getDownloadLink(), selectedRecord.getDownloadLink2(), true);
        }
    }

    @Override
    public final void onLiveVideoSelected(QualityModel qualityModel,LiveVideoModel record) {
        // not used by this adapter
    }

    /**
     * Host-side services this adapter needs. saveCurrentRecord runs before each player screen is
     * launched, loadMediaId reports back through HlsQualityCallback, the two quiz methods drive
     * test row labels, and isScreenshotBlocked gates playRecord.
     */
    public interface RecordCallback {
        void showError(String message);
        void saveCurrentRecord(AllRecordModel record);
        void loadMediaId(String mediaId, HlsQualityCallback callback);
        TestPaperModel getTestPaper(String quizTitleId);
        boolean hasQuizAttempt(String quizTitleId);
        boolean isScreenshotBlocked();
        void openUrl(String url, boolean isRotated);
    }

    /**
     * Holder for null entries; nothing is bound to it.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for upcoming live rows. It looks its views up once so onBindViewHolder can set title,
     * thumbnail, time text, click listener and background.
     */
    public final class LiveViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView iconView;
        public TextView upcomingTextView;
        public LinearLayout videoButton;
        public LinearLayout mainLayout;

        public LiveViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.youtubelive_title);
            upcomingTextView = (TextView) itemView.findViewById(R.id.upcomingtext);
            iconView = (ImageView) itemView.findViewById(com.razorpay.R.id.icon);
            videoButton = (LinearLayout) itemView.findViewById(R.id.youtubevideobutton);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.mainlayout);
        }
    }

    public final class TestViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the enclosing adapter so listeners created with this holder can reach it.
         */
        public final RecordAdapter adapter = RecordAdapter.this;

        public AttemptItemBinding binding;

        public TestViewHolder(View itemView) {
            super(itemView);
            binding = AttemptItemBinding.bind(itemView);
        }
    }

    /**
     * Holder for quiz rows. Only the title and the lock/arrow image are kept as fields; the other
     * lookups are local to the constructor.
     */
    public final class QuizViewHolder extends RecyclerView.ViewHolder {
        public final RecordAdapter adapter = RecordAdapter.this;

        public ImageView attemptImage;
        public TextView titleView;

        public QuizViewHolder(View itemView) {
            super(itemView);
            ImageView quizImage = (ImageView) itemView.findViewById(R.id.quiz_image);
            attemptImage = (ImageView) itemView.findViewById(R.id.quiz_attempt2);
            titleView = (TextView) itemView.findViewById(R.id.quiz_title);
            TextView questionCount = (TextView) itemView.findViewById(R.id.quiz_question_count);
            TextView attempt = (TextView) itemView.findViewById(R.id.quiz_attempt);
            TextView attemptCount = (TextView) itemView.findViewById(R.id.attempt_count);
        }
    }

    /**
     * Holder for video record rows. It wraps the inflated row in a PdfItemBinding, and
     * construction fails when any required child view is absent.
     */
    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        public final RecordAdapter adapter = RecordAdapter.this;

        public final PdfItemBinding binding;

        public RecordViewHolder(View itemView) {
            super(itemView);
            // Looks up every required child view; a missing one is reported by its resource name.
            int id = R.id.attemptQuiz;
            TextView attemptQuiz = (TextView) ViewFinder.findChildViewById(itemView, R.id.attemptQuiz);
            if (attemptQuiz != null) {
                id = R.id.data_layout;
                LinearLayout dataLayout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.data_layout);
                if (dataLayout != null) {
                    id = com.razorpay.R.id.icon;
                    ImageView icon = (ImageView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.icon);
                    if (icon != null) {
                        id = R.id.layout;
                        LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.layout);
                        if (layout != null) {
                            id = R.id.lock;
                            ImageView lock = (ImageView) ViewFinder.findChildViewById(itemView, R.id.lock);
                            if (lock != null) {
                                id = R.id.play;
                                ImageView play = (ImageView) ViewFinder.findChildViewById(itemView, R.id.play);
                                if (play != null) {
                                    id = R.id.viewpdfbutton;
                                    TextView viewPdfButton = (TextView) ViewFinder.findChildViewById(itemView, R.id.viewpdfbutton);
                                    if (viewPdfButton != null) {
                                        id = R.id.viewpdfbutton2;
                                        TextView viewPdfButton2 = (TextView) ViewFinder.findChildViewById(itemView, R.id.viewpdfbutton2);
                                        if (viewPdfButton2 != null) {
                                            id = R.id.youtubelive_time;
                                            TextView liveTime = (TextView) ViewFinder.findChildViewById(itemView, R.id.youtubelive_time);
                                            if (liveTime != null) {
                                                id = R.id.youtubelive_title;
                                                TextView liveTitle = (TextView) ViewFinder.findChildViewById(itemView, R.id.youtubelive_title);
                                                if (liveTitle != null) {
                                                    id = R.id.youtubevideobutton;
                                                    LinearLayout videoButton = (LinearLayout) ViewFinder.findChildViewById(itemView,
                                                            R.id.youtubevideobutton);
                                                    if (videoButton != null) {
                                                        // Built only after all eleven lookups succeeded; the
                                                        // row root itself must be a LinearLayout or the cast
                                                        // throws.
                                                        binding = new PdfItemBinding((LinearLayout) itemView, attemptQuiz, dataLayout, icon,
                                                                layout, lock, play, viewPdfButton, viewPdfButton2, liveTime, liveTitle,
                                                                videoButton);
                                                        // Returning here is the only way to leave without
                                                        // the exception below.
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
            // getResourceName turns the failing id back into its full resource name for the
            // message.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Holder for PDF rows. It wraps the row in a CalendarStyleHolder after seven child lookups,
     * using the same fail-fast scheme as RecordViewHolder.
     */
    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        public final RecordAdapter adapter = RecordAdapter.this;

        public final CalendarStyleHolder binding;

        public PdfViewHolder(View itemView) {
            super(itemView);
            // Looks up every required child view; a missing one is reported by its resource name.
            int id = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.icon);
            if (icon != null) {
                id = R.id.info_button;
                LinearLayout infoButton = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.info_button);
                if (infoButton != null) {
                    id = R.id.layout;
                    LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.layout);
                    if (layout != null) {
                        id = R.id.lock;
                        ImageView lock = (ImageView) ViewFinder.findChildViewById(itemView, R.id.lock);
                        if (lock != null) {
                            id = R.id.name;
                            TextView name = (TextView) ViewFinder.findChildViewById(itemView, R.id.name);
                            if (name != null) {
                                id = R.id.study_item_view_Btn;
                                TextView viewButton = (TextView) ViewFinder.findChildViewById(itemView, R.id.study_item_view_Btn);
                                if (viewButton != null) {
                                    id = com.razorpay.R.id.time;
                                    TextView time = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.time);
                                    if (time != null) {
                                        // The root view is cast to LinearLayout; every field of
                                        // the binding is known to be non-null here.
                                        binding = new CalendarStyleHolder((LinearLayout) itemView, icon, infoButton, layout, lock, name,
                                                viewButton, time);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the seven lookups returned null.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
