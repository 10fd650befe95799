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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.gson.Gson;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.binding.SelectQualityBinding;
import app.ui.binding.VideoItemBinding;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.SwitchClickListener;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.view.HlsQualityCallback;
import app.view.StatusView;

public final class RecordListAdapter extends RecyclerView.Adapter<RecordListAdapter.RecordViewHolder> implements HlsQualityCallback, QualityAdapter.QualityListener, QualityAdapter2.QualityListener {

    public interface RecordListener {
        boolean isSelectionAllowed();

        void onRecordClicked(AllRecordModel model);

        void onSourceSelected(String source, HlsQualityCallback callback);
    }

    public final RecordListener listener;
    public final Dialog dialog;
    public final Context context;
    public final StatusView videoRecordListener;
    public final Activity activity;
    public ArrayList<AllRecordModel> items;
    public AllRecordModel selectedModel;
    public SelectQualityBinding qualityBinding;

    public RecordListAdapter(RecordListener listener, Dialog dialog, Context context, StatusView videoRecordListener, Activity activity) {
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.videoRecordListener = videoRecordListener;
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordViewHolder(VideoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        AllRecordModel model = items.get(position);
        VideoItemBinding binding = holder.binding;
        binding.title.setText(model.getTitle());
        binding.lock.setVisibility(View.GONE);
        ImageLoader.loadImageWithView(binding.root, binding.icon, getThumbnailUrl(model));
        if (!AppUtils.isBlank(model.getDuration())) {
            binding.durationLayout.setVisibility(View.VISIBLE);
            binding.duration.setText("Duration : " + model.getDuration());
        } else {
            binding.durationLayout.setVisibility(View.GONE);
        }
        binding.timeLayout.setVisibility(View.GONE);
        binding.play.setOnClickListener(new RecordClickListener2(false, this, model, 2));
        binding.root.setOnClickListener(v -> binding.play.callOnClick());
        if (AppUtils.isBlank(model.getPdfLink())) {
            binding.view.setVisibility(View.GONE);
        } else {
            binding.view.setVisibility(View.VISIBLE);
            binding.view.setOnClickListener(new ItemClickHandler(false, this, model, 2));
        }
        if (AppUtils.isBlank(model.getPdfLink2())) {
            binding.view2.setVisibility(View.GONE);
        } else {
            binding.view2.setVisibility(View.VISIBLE);
            binding.view2.setOnClickListener(new ItemClickListener(false, this, model));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final String getThumbnailUrl(AllRecordModel model) {
        if (!AppUtils.isBlank(model.getThumbnail())) return model.getThumbnail();
        try {
            return ImageLoader.getYoutubeThumbnail(model.getFileLink());
        } catch (Exception ignored) {
        }
        return "";
    }

    public final void openVideo(AllRecordModel video) {
        selectedModel = video;
        if (listener.isSelectionAllowed()) {
            Toast.makeText(context, AppUtils.getResourceString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            return;
        }
        List<QualityModel> qualities = video.getDownload_links();
        if (!AppUtils.isBlank(video.getRecordingType()) && Objects.equals(video.getRecordingType(), "3") && !AppUtils.isListEmpty(qualities)) {
            showQualityDialog(qualities, video);
        } else if (!AppUtils.isBlank(video.getEmbedUrl())) {
            if (videoRecordListener != null) {
                videoRecordListener.showStatus(video.getId(), video.getYtFlag());
            }
            video.setImageUrl(getThumbnailUrl(video));
            listener.onRecordClicked(video);
            activity.startActivity(new Intent(activity, WebViewPlayerActivity.class));
        } else if (!AppUtils.isBlank(video.getMediaId())) {
            listener.onSourceSelected(video.getMediaId(), this);
        } else if (!AppUtils.isListEmpty(qualities)) {
            showQualityDialog(qualities, video);
        } else if (video.getYtFlag() == 2 && video.getFileLink() != null && video.getFileLink().contains("vimeo.com") && isDownloadUnavailable(video)) {
            openWebView(video);
        } else if (video.getYtFlag() == 1) {
            showPlayerDialog(video);
        } else {
            startStreaming(video, video.getDownloadLink(), video.getDownloadLink2(), true);
        }
    }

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

    public final void startStreaming(AllRecordModel model, String url1, String url2, boolean showQuality) {
        if (videoRecordListener != null) {
            videoRecordListener.showStatus(model.getId(), model.getYtFlag());
        }
        model.setShowQualities(showQuality);
        model.setCurrentUrl(url1);
        model.setSecondaryUrl(url2);
        model.setImageUrl(getThumbnailUrl(model));
        listener.onRecordClicked(model);
        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    public final void showPlayerDialog(AllRecordModel model) {
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button player1 = dialog.findViewById(R.id.player1);
        Button player2 = dialog.findViewById(R.id.player2);
        Button player3 = dialog.findViewById(R.id.player3);
        ImageView close = dialog.findViewById(R.id.close);
        if (isDownloadUnavailable(model)) {
            player3.setVisibility(View.GONE);
        }
        player1.setOnClickListener(new MultiActionClickListener(this, model, close, 14));
        player2.setOnClickListener(new ActionClickListener(this, model, close, 17));
        player3.setOnClickListener(new ActionClickListener2(model, close, this, 9));
        close.setOnClickListener(new SwitchClickListener(this, 12));
        dialog.show();
    }

    public final void showQualityDialog(List<? extends QualityModel> qualities, AllRecordModel model) {
        if (activity.isFinishing()) {
            return;
        }
        qualityBinding = SelectQualityBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(qualityBinding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        RecyclerView recycler = (RecyclerView) qualityBinding.listView;
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(new QualityAdapter(new ArrayList<>(qualities), model, this));
        qualityBinding.iconView.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public final boolean isDownloadUnavailable(AllRecordModel model) {
        return (AppUtils.isBlank(model.getDownloadLink()) || "0".equals(model.getDownloadLink()) || model.getDownloadLink().contains("'"))
                && (AppUtils.isBlank(model.getDownloadLink2()) || "0".equals(model.getDownloadLink2()) || model.getDownloadLink2().contains("'"));
    }

    public final void openWebView(AllRecordModel model) {
        if (videoRecordListener != null) {
            videoRecordListener.showStatus(model.getId(), model.getYtFlag());
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", model.getFileLink());
        intent.putExtra("is_notification", false);
        intent.putExtra("rotate", true);
        activity.startActivity(intent);
    }

    @Override
    public void onQualitiesLoaded(List<HlsQualityModel> qualities) {
        AllRecordModel model = selectedModel;
        if (model == null) {
            return;
        }
        if (!AppUtils.isListEmpty(qualities)) {
            qualityBinding = SelectQualityBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(qualityBinding.getRoot());
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            RecyclerView recycler = (RecyclerView) qualityBinding.listView;
            recycler.setLayoutManager(new LinearLayoutManager(activity));
            recycler.setAdapter(new QualityAdapter2(qualities, this));
            qualityBinding.iconView.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        } else if (!AppUtils.isListEmpty(model.getDownload_links())) {
            showQualityDialog(model.getDownload_links(), model);
        } else if (model.getYtFlag() == 1) {
            showPlayerDialog(model);
        } else {
            startStreaming(model, model.getDownloadLink(), model.getDownloadLink2(), true);
        }
    }

    @Override
    public void onRecordSelected(QualityModel qualityModel, AllRecordModel model) {
        AppUtils.getAppPreferences(activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(qualityModel)).apply();
        startStreaming(model, qualityModel.getPath(), "", false);
        dialog.dismiss();
    }

    @Override
    public void onLiveVideoSelected(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
    }

    @Override
    public void onQualitySelected(HlsQualityModel quality) {
        if (selectedModel != null) {
            startStreaming(selectedModel, quality.getUrl(), "", false);
        }
        dialog.dismiss();
    }

    public static final class RecordViewHolder extends RecyclerView.ViewHolder {
        public final VideoItemBinding binding;

        public RecordViewHolder(VideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
