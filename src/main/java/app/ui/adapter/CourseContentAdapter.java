/*
 * Shows a course's content as a mixed list of folder, PDF, video and test rows, picking each row's
 * layout from the record's material type and using a loading row for a null record. Each row is
 * locked or unlocked from the course purchase flag and the record's free flag. Clicks on unlocked
 * rows go back to the host through ContentActionListener, usually after its isPlaybackAllowed
 * check. Pressing play on a video stores the record in selectedModel and asks the host for HLS
 * qualities with this adapter as the callback. onQualitiesLoaded then shows an HLS quality list, a
 * download-link list, a player chooser or a web view, or streams at once, and every streaming path
 * ends in startStreaming. The quality dialogs reuse the shared Dialog and the qualityBinding
 * inflated during the latest video bind, so a video row must have been bound and its play pressed
 * before any quality callback arrives.
 */
package app.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestPaperModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.binding.ActivitySubjectBinding;
import app.ui.binding.AttemptItemBinding;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.LoadingItemBinding;
import app.ui.binding.SelectQualityBinding;
import app.ui.binding.VideoItemBinding;
import app.config.AppConfig;
import app.view.HlsQualityCallback;
import app.view.StatusView;
import app.util.AppUtils;
import app.util.ImageLoader;
import timber.log.Timber;

/**
 * Implements three callback interfaces so one instance can receive both the host's HLS quality
 * result and the picks made in either quality list adapter; every one of these callbacks reads
 * selectedModel and qualityBinding.
 */
public final class CourseContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HlsQualityCallback, QualityAdapter2.QualityListener, QualityAdapter.QualityListener {

    /**
     * Host hooks the adapter relies on for test-paper state, handing over opened records, quality
     * lookup, navigating into materials and a global gate on playback.
     */
    public interface ContentActionListener {
        boolean hasTestPaper(String quizId);

        TestPaperModel getTestPaper(String quizId);

        void onRecordOpened(AllRecordModel model);

        void onRecordAction(AllRecordModel model);

        /**
         * The callback passed here is this adapter, whose onQualitiesLoaded carries on the play
         * flow.
         */
        void showQualityDialog(String tag, HlsQualityCallback callback);

        void onMaterialSelected(String id, boolean isYoutube);

        /**
         * Checked at the start of most click handlers; when it returns false the click does
         * nothing in the adapter.
         */
        boolean isPlaybackAllowed();
    }

    public final ContentActionListener listener;
    /**
     * Shared by the player chooser and both quality lists; each of them replaces its content view
     * before showing it.
     */
    public final Dialog dialog;
    public final Context context;
    /**
     * When true, the inline lock rule in onBindViewHolder never locks a row, whatever its free
     * flag.
     */
    public final boolean isPurchased;
    /**
     * May be null; when set, it receives the record's id and yt flag before streaming starts or a
     * web view opens.
     */
    public final StatusView recordListener;
    /**
     * Starts empty and is read directly by getItemCount and the bind code; callers fill or replace
     * it and must notify the adapter themselves, as RecyclerView requires.
     */
    public ArrayList<AllRecordModel> items;

    /**
     * Null until the first video row is bound, then replaced with a fresh inflation on every video
     * bind, so quality dialogs always use the most recently inflated one.
     */
    public SelectQualityBinding qualityBinding;
    public final Activity activity;
    /**
     * Folder rows use the unnamed type 0, which is returned for any material type other than the
     * three below; TYPE_NONE marks a null record and gets the loading layout.
     */
    public final int TYPE_NONE = -1;
    public final int TYPE_PDF = 1;
    public final int TYPE_VIDEO = 2;
    public final int TYPE_TEST = 3;
    /**
     * Set when a video's play button is pressed and read back by the quality callbacks; stays null
     * until then.
     */
    public AllRecordModel selectedModel;

    public CourseContentAdapter(ContentActionListener listener, Dialog dialog, Context context, boolean isPurchased, StatusView recordListener, Activity activity) {
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.isPurchased = isPurchased;
        this.recordListener = recordListener;
        this.items = new ArrayList<>();
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to TYPE_NONE, which onCreateViewHolder turns into a loading row; a
        // record whose material type matches none of the three strings maps to 0 and is shown as a
        // folder.
        AllRecordModel model = items.get(position);

        if (model == null) {
            return TYPE_NONE;
        }

        if (kk.j_2.L0(model.getMaterialType(),"pdf")) {
            return TYPE_PDF;
        } else if (kk.j_2.L0(model.getMaterialType(),"video")) {
            return TYPE_VIDEO;
        } else if(kk.j_2.L0(model.getMaterialType(),"test")){
            return TYPE_TEST;
        }else{
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must stay in step with getItemViewType: 0 builds a folder row, 1 to 3 the PDF, video or
        // test row, and any other value, including TYPE_NONE, a loading row.
        if (viewType == 0) {
            return new FolderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_folder,parent,false));
        } else if (viewType == TYPE_PDF) {
            return new PdfViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_pdf,parent,false));
        } else if(viewType == TYPE_VIDEO){
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_content_video,parent,false));
        }else if(viewType == TYPE_TEST){
            return new TestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.test_list_content,parent,false));
        }else{
            return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The locked state is computed at bind time and captured by the click lambdas, so a change
        // in purchase state only takes effect after the rows are rebound.
        boolean isLocked;
        if (holder instanceof FolderViewHolder) {
            FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
            AllRecordModel model = items.get(position);
            // A non-blank free flag locks the row only for an unpurchased course whose flag is
            // "0"; a blank flag locks every unpurchased row. For example, unpurchased with flag
            // "1" is unlocked, with "0" or blank it is locked, and a purchased course is always
            // unlocked.
            isLocked = !AppUtils.isBlank(model.getFreeFlag().toString()) ? !this.isPurchased && Objects.equals(model.getFreeFlag().toString(), "0") : !this.isPurchased;
            ActivitySubjectBinding binding = folderViewHolder.binding;
            // The overlay visibility is set on both branches so a recycled holder does not keep
            // the previous row's lock state.
            if (!isLocked) {
                binding.getRelativeRoot().setAlpha(1f);
                ((View) binding.toolbarBinding).setVisibility(View.GONE);
            }else{
                ((View) binding.toolbarBinding).setVisibility(View.VISIBLE);
            }
            ((TextView) binding.subtitle).setText(model.getTitle());
            // Builds a summary from the three counts, skipping any that is blank or "0"; videos
            // "3", files "0" and tests "2" give "3 video(s), 2 test(s)".
            String content = "";
            if (!AppUtils.isBlank(model.getVideosCount()) && !Objects.equals(model.getVideosCount(), "0"))
            content = content + model.getVideosCount() + " video(s), ";
            if (!AppUtils.isBlank(model.getFilesCount()) && !Objects.equals(model.getFilesCount(), "0"))
            content = content + model.getFilesCount() + " file(s), ";
            if (!AppUtils.isBlank(model.getTestsCount()) && !Objects.equals(model.getTestsCount(), "0"))
            content = content + model.getTestsCount() + " test(s)";
            binding.noDataText.setText(content);
            ((View) binding.heading).setOnClickListener(view -> {
                if (!isLocked) {
                    if (!listener.isPlaybackAllowed()) return;
                    listener.onMaterialSelected(model.getId(), false);
                }
            });
            // The whole row forwards to the heading's listener, so both click targets share one
            // lock and playback check.
            binding.getRelativeRoot().setOnClickListener(v -> ((View) binding.heading).callOnClick());
        } else if (holder instanceof PdfViewHolder) {
            PdfViewHolder pdfViewHolder = (PdfViewHolder) holder;
            AllRecordModel model = items.get(position);
            isLocked = !AppUtils.isBlank(model.getFreeFlag().toString()) ? !this.isPurchased && Objects.equals(model.getFreeFlag().toString(), "0") : !this.isPurchased;
            CommentItemBinding binding = pdfViewHolder.binding;
            if (!isLocked) {
                binding.getRelativeRoot().setAlpha(1f);
                binding.rootView.setVisibility(View.GONE);
            }else{
                binding.rootView.setVisibility(View.VISIBLE);
            }
            ((TextView) binding.cardView).setText(model.getTitle());
            // Same flow as a folder row: the record id goes to onMaterialSelected rather than the
            // PDF being opened here.
            binding.time.setOnClickListener(view -> {
                if (!isLocked) {
                    if (!listener.isPlaybackAllowed()) return;
                    listener.onMaterialSelected(model.getId(), false);
                }
            });
            binding.getRelativeRoot().setOnClickListener(v -> binding.time.callOnClick());
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            AllRecordModel model = items.get(position);

            isLocked = !AppUtils.isBlank(model.getFreeFlag().toString()) ? !this.isPurchased && Objects.equals(model.getFreeFlag().toString(), "0") : !this.isPurchased;

            // Inflated here, not in the holder, which is why a quality dialog can only be built
            // after some video row has been bound.
            qualityBinding = SelectQualityBinding.inflate(LayoutInflater.from(context));
            VideoItemBinding binding = videoViewHolder.binding;
            // Uses only the record's stored thumbnail; the derived fallback in getThumbnailUrl is
            // applied only when streaming starts.
            ImageLoader.loadImageWithView(binding.root, binding.icon, model.getThumbnail());

            if (!isLocked) {
                binding.root.setAlpha(1f);
                binding.lock.setVisibility(View.GONE);
            }else{
                binding.lock.setVisibility(View.VISIBLE);
            }

            binding.title.setText(model.getTitle());
            // The time and duration rows are hidden when their value is blank, so no empty label
            // is shown.
            if (!AppUtils.isBlank(model.getMaxTimeAllowed())) {
                binding.timeLayout.setVisibility(View.VISIBLE);
                binding.time.setText("Time Allowed : " + model.getMaxTimeAllowed());
            } else {
                binding.timeLayout.setVisibility(View.GONE);
            }
            if (!AppUtils.isBlank(model.getDuration())) {
                binding.durationLayout.setVisibility(View.VISIBLE);
                binding.duration.setText("Duration : " + model.getDuration());
            } else {
                binding.durationLayout.setVisibility(View.GONE);
            }

            // Stores the record in selectedModel before asking the host for qualities, because the
            // quality callbacks read it back through getSelectedModel; the file link is passed as
            // the lookup tag.
            binding.play.setOnClickListener(view -> {
                if (!isLocked) {
                    if (!listener.isPlaybackAllowed()) return;
                    selectedModel = model;
                    listener.showQualityDialog(model.getFileLink(), this);
                }
            });
            // Four cases by which of the two PDF links are blank: neither set hides both buttons,
            // exactly one set shows only the first button bound to that link, and both set shows
            // two buttons. So with only pdfLink2 present, the first button opens the secondary
            // PDF.
            if (AppUtils.isBlank(model.getPdfLink()) && AppUtils.isBlank(model.getPdfLink2())) {
                binding.view.setVisibility(View.GONE);
                binding.view2.setVisibility(View.GONE);
            } else if (!AppUtils.isBlank(model.getPdfLink()) && AppUtils.isBlank(model.getPdfLink2())) {
                binding.view.setVisibility(View.VISIBLE);
                binding.view2.setVisibility(View.GONE);
                binding.view.setOnClickListener(view -> {
                    if (!isLocked) {
                        if (!listener.isPlaybackAllowed()) return;
                        openPdf(model);
                    }
                });
            } else if (AppUtils.isBlank(model.getPdfLink()) && !AppUtils.isBlank(model.getPdfLink2())) {
                binding.view.setVisibility(View.VISIBLE);
                binding.view2.setVisibility(View.GONE);
                binding.view.setOnClickListener(view -> {
                    if (!isLocked) {
                        if (!listener.isPlaybackAllowed()) return;
                        openSecondaryPdf(model);
                    }
                });
            } else if (!AppUtils.isBlank(model.getPdfLink()) && !AppUtils.isBlank(model.getPdfLink2())) {
                binding.view.setVisibility(View.VISIBLE);
                binding.view2.setVisibility(View.VISIBLE);
                binding.view.setOnClickListener(view -> {
                    if (!isLocked) {
                        if (!listener.isPlaybackAllowed()) return;
                        openPdf(model);
                    }
                });
                binding.view2.setOnClickListener(view -> {
                    if (!isLocked) {
                        if (!listener.isPlaybackAllowed()) return;
                        openSecondaryPdf(model);
                    }
                });
            }
            // Tapping anywhere on the row acts like pressing play, with the same lock and playback
            // checks.
            binding.root.setOnClickListener(v -> binding.play.callOnClick());
        } else if (holder instanceof LoadingViewHolder) {
        } else if (holder instanceof TestViewHolder) {
            // Test rows use isLocked(model), which also needs the content-lock switch in
            // AppConfig, unlike the inline rule used by the other row types.
            TestViewHolder testViewHolder = (TestViewHolder) holder;
            AllRecordModel model = items.get(position);
            ((TextView) testViewHolder.binding.title).setText(model.getTitle());
            testViewHolder.binding.lock.setBackground(isLocked(model) ? activity.getResources().getDrawable(R.drawable.ic_lock_white) : activity.getResources().getDrawable(R.drawable.ic_icons8_right_arrow));
            // Locked tests ignore container clicks; no isPlaybackAllowed check is made on this
            // path.
            testViewHolder.binding.container.setOnClickListener(v -> {
                if (!isLocked(model)) {
                    listener.onRecordAction(model);
                }
            });

            // The reattempt button calls onRecordAction without a lock check and is only visible
            // when the host already holds a paper for this quiz.
            testViewHolder.binding.reattemptView.setOnClickListener(v -> listener.onRecordAction(model));
            if (listener.hasTestPaper(model.getQuizTitleId())) {
                testViewHolder.binding.reattemptView.setVisibility(View.VISIBLE);
            } else {
                testViewHolder.binding.reattemptView.setVisibility(View.GONE);
            }
            // A stored paper marked completed shows the view-results label, a stored unfinished
            // paper the resume label, and no paper the attempt label; requireNonNull throws if
            // hasTestPaper is true but getTestPaper returns null.
            if (listener.hasTestPaper(model.getQuizTitleId()) && Objects.requireNonNull(listener.getTestPaper(model.getQuizTitleId())).isCompleted()) {
                testViewHolder.binding.text.setText(this.activity.getResources().getString(R.string.view_results));
            } else if (listener.hasTestPaper(model.getQuizTitleId())) {
                testViewHolder.binding.text.setText(this.activity.getResources().getString(R.string.resume_test));
            } else {
                testViewHolder.binding.text.setText(this.activity.getResources().getString(R.string.attempt));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Binds the folder layout by hand: each lookup first stores the id it is about to search for,
     * so if a child is missing the thrown NullPointerException names it. All seven children must
     * exist or construction fails.
     */
    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final ActivitySubjectBinding binding;

        public FolderViewHolder(@NonNull View itemView) {
            super(itemView);
            int id = R.id.contents;
            TextView contents = ViewBindings.findChildViewById(itemView, R.id.contents);
            if (contents != null) {
                id = R.id.enter;
                ImageView enter = ViewBindings.findChildViewById(itemView, R.id.enter);
                if (enter != null) {
                    id = com.razorpay.R.id.icon;
                    ImageView icon = ViewBindings.findChildViewById(itemView, com.razorpay.R.id.icon);
                    if (icon != null) {
                        id = R.id.lock;
                        ImageView lock = ViewBindings.findChildViewById(itemView, R.id.lock);
                        if (lock != null) {
                            id = R.id.main_layout;
                            LinearLayout mainLayout = ViewBindings.findChildViewById(itemView, R.id.main_layout);
                            if (mainLayout != null) {
                                id = com.razorpay.R.id.title;
                                TextView title = ViewBindings.findChildViewById(itemView, com.razorpay.R.id.title);
                                if (title != null) {
                                    id = R.id.view;
                                    TextView viewText = ViewBindings.findChildViewById(itemView, R.id.view);
                                    if (viewText != null) {
                                        this.binding = new ActivitySubjectBinding((RelativeLayout) itemView, contents, enter, icon, lock, mainLayout, title, viewText);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; id then holds that view's id, so a layout
            // without R.id.lock reports the lock id's resource name.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Same fail-fast lookup chain as the folder holder, over six children of the PDF layout.
     */
    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        public final CommentItemBinding binding;

        public PdfViewHolder(@NonNull View itemView) {
            super(itemView);
            int id = com.razorpay.R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(itemView, com.razorpay.R.id.icon);
            if (icon != null) {
                id = R.id.lock;
                ImageView lock = ViewBindings.findChildViewById(itemView, R.id.lock);
                if (lock != null) {
                    id = R.id.main_layout;
                    LinearLayout mainLayout = ViewBindings.findChildViewById(itemView, R.id.main_layout);
                    if (mainLayout != null) {
                        id = com.razorpay.R.id.time;
                        TextView time = ViewBindings.findChildViewById(itemView, com.razorpay.R.id.time);
                        if (time != null) {
                            id = com.razorpay.R.id.title;
                            TextView title = ViewBindings.findChildViewById(itemView, com.razorpay.R.id.title);
                            if (title != null) {
                                id = R.id.view;
                                TextView viewText = ViewBindings.findChildViewById(itemView, R.id.view);
                                if (viewText != null) {
                                    this.binding = new CommentItemBinding((RelativeLayout) itemView, icon, lock, mainLayout, time, title, viewText, 5);
                                    return;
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

    /**
     * Checks eleven ids in order; main_layout must exist but is not kept, so the binding receives
     * the other ten child views plus the root.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final VideoItemBinding binding;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            int id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(itemView, R.id.duration);
            if (duration != null) {
                id = R.id.duration_layout;
                LinearLayout durationLayout = ViewBindings.findChildViewById(itemView, R.id.duration_layout);
                if (durationLayout != null) {
                    id = com.razorpay.R.id.icon;
                    ImageView icon = ViewBindings.findChildViewById(itemView, com.razorpay.R.id.icon);
                    if (icon != null) {
                        id = R.id.lock;
                        ImageView lock = ViewBindings.findChildViewById(itemView, R.id.lock);
                        if (lock != null) {
                            id = R.id.main_layout;
                            if (ViewBindings.findChildViewById(itemView, R.id.main_layout) != null) {
                                id = R.id.play;
                                LinearLayout play = ViewBindings.findChildViewById(itemView, R.id.play);
                                if (play != null) {
                                    id = com.razorpay.R.id.time;
                                    TextView time = ViewBindings.findChildViewById(itemView, com.razorpay.R.id.time);
                                    if (time != null) {
                                        id = R.id.time_layout;
                                        LinearLayout timeLayout = ViewBindings.findChildViewById(itemView, R.id.time_layout);
                                        if (timeLayout != null) {
                                            id = com.razorpay.R.id.title;
                                            TextView title = ViewBindings.findChildViewById(itemView, com.razorpay.R.id.title);
                                            if (title != null) {
                                                id = R.id.view;
                                                TextView viewText = ViewBindings.findChildViewById(itemView, R.id.view);
                                                if (viewText != null) {
                                                    id = R.id.view_2;
                                                    TextView viewText2 = ViewBindings.findChildViewById(itemView, R.id.view_2);
                                                    if (viewText2 != null) {
                                                        this.binding = new VideoItemBinding((RelativeLayout) itemView, duration, durationLayout, icon,
                                                                lock, play, time, timeLayout, title, viewText, viewText2);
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
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * The bind result is discarded and onBindViewHolder does nothing for this holder, so a loading
     * row carries no data.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            LoadingItemBinding.bind(itemView);
        }
    }

    public final class TestViewHolder extends RecyclerView.ViewHolder {

        public final AttemptItemBinding binding;

        public TestViewHolder(@NonNull View itemView) {
            super(itemView);
            // Delegates the child lookups to AttemptItemBinding.bind instead of the hand-written
            // chains above.
            this.binding = AttemptItemBinding.bind(itemView);
        }
    }

    /**
     * Prefers the record's own thumbnail; otherwise derives one from the file link through
     * ImageLoader, and any exception from that call yields an empty string.
     */
    public final String getThumbnailUrl(AllRecordModel allRecordModel) {
        if (!AppUtils.isBlank(allRecordModel.getThumbnail())) return allRecordModel.getThumbnail();
        try {
            return ImageLoader.getYoutubeThumbnail(allRecordModel.getFileLink());
        } catch (Exception ignored) {
        }
        return "";

    }

    /**
     * Opens the second PDF link in PdfViewerActivity; the key extra is added only when the
     * encryption flag equals "1", so a null or any other flag sends no key.
     */
    public final void openSecondaryPdf(AllRecordModel model) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        if (Objects.equals("1", model.getIsPdf2Encrypted())) {
            intent.putExtra("key", model.getPdf2EncryptionKey());
        }
        activity.startActivity(intent);
    }

    /**
     * Counterpart of openSecondaryPdf for the first link with its own encryption flag and key;
     * keep the extra names in step between the two.
     */
    public final void openPdf(AllRecordModel model) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        if (Objects.equals("1", model.getIsPdfEncrypted())) {
            intent.putExtra("key", model.getPdfEncryptionKey());
        }
        activity.startActivity(intent);
    }

    /**
     * Writes the quality flag, primary and secondary URLs and a thumbnail onto the record in
     * place, then passes it to onRecordOpened before starting StreamingActivity. The intent
     * carries no extras, so the record reaches the host only through that listener call, which is
     * made first.
     */
    public final void startStreaming(AllRecordModel model, String url1, String url2, boolean showQuality) {
        if (recordListener != null) {
            recordListener.showStatus(model.getId(), model.getYtFlag());
        }
        model.setShowQualities(showQuality);
        model.setCurrentUrl(url1);
        model.setSecondaryUrl(url2);
        model.setImageUrl(getThumbnailUrl(model));
        Timber.d(model.toString());
        listener.onRecordOpened(model);
        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    /**
     * Offers three players: the first two stream the file link with and without the quality
     * option, and the third streams both download links and is hidden when neither download link
     * is usable.
     */
    public final void showPlayerChooser(AllRecordModel model) {
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button player1 = dialog.findViewById(R.id.player1);
        Button player2 = dialog.findViewById(R.id.player2);
        Button player3 = dialog.findViewById(R.id.player3);
        ImageView close = dialog.findViewById(R.id.close);

        if (hasNoValidDownloadLink(model)) {
            player3.setVisibility(View.GONE);
        }

        player1.setOnClickListener(v -> {
            if (!listener.isPlaybackAllowed()) return;
            // Cancels the dialog and also runs the close handler, which dismisses it, before
            // streaming starts.
            dialog.cancel();
            close.callOnClick();
            startStreaming(model, model.getFileLink(), "", true);
        });

        player2.setOnClickListener(v -> {
            if (!listener.isPlaybackAllowed()) return;
            dialog.cancel();
            close.callOnClick();
            startStreaming(model, model.getFileLink(), "", false);
        });


        player3.setOnClickListener(v -> {
            dialog.cancel();
            close.callOnClick();
            startStreaming(model, model.getDownloadLink(), model.getDownloadLink2(), true);
        });

        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public final void showQualityList(List<? extends QualityModel> qualityModels, AllRecordModel model) {
        // Skipped while the activity is finishing so the dialog is not shown on a closing window;
        // picks from this list come back through onRecordSelected.
        if (!activity.isFinishing()) {
            dialog.setContentView(getQualityBinding().getRoot());
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            QualityAdapter qualityAdapter = new QualityAdapter((List<QualityModel>) qualityModels, model, CourseContentAdapter.this);
            ((RecyclerView) getQualityBinding().listView).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) getQualityBinding().listView).setAdapter(qualityAdapter);
            getQualityBinding().iconView.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }

    // A link counts as missing when it is blank, "0" or contains a quote character
    public final boolean hasNoValidDownloadLink(AllRecordModel model) {
        // True only when both links fail the test; one usable link makes it false, which keeps the
        // third player button visible.
        return (AppUtils.isBlank(model.getDownloadLink()) || kk.j_2.L0(model.getDownloadLink(), "0") || model.getDownloadLink().contains("'")) && (AppUtils.isBlank(model.getDownloadLink2()) || kk.j_2.L0(model.getDownloadLink2(), "0") || model.getDownloadLink2().contains("'"));
    }

    /**
     * Reports status whenever recordListener is set, but opens WebViewActivity only for file links
     * containing "event"; for any other link nothing else happens.
     */
    public final void openWebView(AllRecordModel allRecordModel) {
        if (recordListener != null) {
            recordListener.showStatus(allRecordModel.getId(), allRecordModel.getYtFlag());
        }
        String fileLink = allRecordModel.getFileLink();
        if (fileLink.contains("event")) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", allRecordModel.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onQualitiesLoaded(List<HlsQualityModel> hlsQualityModels) {
        // Read before any branch, so getSelectedModel throws if no play button was pressed, even
        // when HLS qualities arrived.
        List<QualityModel> qualityModels0 = getSelectedModel().getDownload_links();
        // Picks the playback path in order: a non-empty HLS list shows QualityAdapter2, else the
        // record's download links show QualityAdapter, else the yt flag decides. Flag 2 with a
        // vimeo.com file link and no usable download link goes to openWebView, flag 1 to the
        // player chooser, and anything else streams both download links with the quality option
        // on.
        if (!AppUtils.isListEmpty(hlsQualityModels)) {
            dialog.setContentView(getQualityBinding().getRoot());
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            QualityAdapter2 adapter = new QualityAdapter2(hlsQualityModels, this);
            ((RecyclerView) getQualityBinding().listView).setLayoutManager(new LinearLayoutManager(activity));
            ((RecyclerView) getQualityBinding().listView).setAdapter(adapter);
            getQualityBinding().iconView.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        } else if (!AppUtils.isListEmpty(qualityModels0)) {
            showQualityList(qualityModels0, getSelectedModel());
        } else {
            if ((getSelectedModel().getYtFlag() == 2) && (getSelectedModel().getFileLink().contains("vimeo.com")) && hasNoValidDownloadLink(getSelectedModel())) {
                openWebView(getSelectedModel());
            } else if (getSelectedModel().getYtFlag() == 1) {
                showPlayerChooser(getSelectedModel());
            } else {
                startStreaming(getSelectedModel(), getSelectedModel().getDownloadLink(), getSelectedModel().getDownloadLink2(), true);
            }
        }
    }

    @Override
    public void onRecordSelected(@NonNull QualityModel qualityModel, @NonNull AllRecordModel model) {
        // Saves the chosen quality as JSON under CURRENT_QUALITY before streaming its path;
        // clicking the close icon afterwards dismisses the shared dialog.
        AppUtils.getAppPreferences(activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(qualityModel)).apply();
        startStreaming(model, qualityModel.getPath(), "", false);
        getQualityBinding().iconView.callOnClick();
    }

    @Override
    public void onLiveVideoSelected(@NonNull QualityModel qualityModel, @NonNull LiveVideoModel liveVideoModel) {

    }

    @Override
    public void onQualitySelected(@NonNull HlsQualityModel quality) {
        // Streams the chosen HLS variant for the record saved at play time; unlike
        // onRecordSelected, nothing is written to preferences.
        startStreaming(getSelectedModel(), quality.getUrl(), "", false);
        getQualityBinding().iconView.callOnClick();
    }

    public final AllRecordModel getSelectedModel() {
        AllRecordModel toReturn = this.selectedModel;
        if (toReturn == null) {
            // throw null raises a NullPointerException, so quality callbacks fail fast when no
            // video's play button has been pressed.
            throw null;
        }
        return toReturn;
    }

    public final SelectQualityBinding getQualityBinding() {
        SelectQualityBinding toReturn = this.qualityBinding;
        if (toReturn == null) {
            // Fails the same way when no video row has been bound yet, since qualityBinding is
            // only set there.
            throw null;
        }
        return toReturn;
    }

    public final boolean isLocked(AllRecordModel model) {
        // Locked only when the config switch is on, the course is not purchased and the free flag
        // equals "0"; a null flag is never locked, and with the switch off every test is unlocked.
        return AppConfig.isContentLockEnabled() && !isPurchased && Objects.equals("0", model.getFreeFlag());
    }
}
