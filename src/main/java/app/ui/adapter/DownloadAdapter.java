package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.tornevo.core.model.NewDownloadModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.dispatch.SwitchRunnable;
import app.ui.binding.DownloadItemBinding;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ClickDispatcher3;
import app.ui.listeners.ItemClickListener;
import app.util.AppUtils;
import app.view.DownloadActionListener;
import app.view.DownloadActionsListener;

public final class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder> {
    public final Context context;
    public final ActionListener listener;
    public final List<FolderItem> downloads = new ArrayList<>();

    public DownloadAdapter(Context context, DownloadActionListener actionListener, DownloadActionsListener actionsListener) {
        this.context = context;
        this.listener = new ActionListener(this, actionListener, actionsListener);
    }

    public final void addDownload(fi.b_2 download) {
        for (int i = 0; i < downloads.size(); i++) {
            if (downloads.get(i).file.getId() == download.getId()) {
                downloads.get(i).set(download);
                notifyItemChanged(i);
                return;
            }
        }
        downloads.add(new FolderItem(download));
        notifyItemInserted(downloads.size() - 1);
    }

    public final void updateProgress(fi.b_2 download, long eta, long speed) {
        for (int i = 0; i < downloads.size(); i++) {
            FolderItem item = downloads.get(i);
            if (item.file.getId() == download.getId()) {
                if (download.getStatus() == fi.b_2.REMOVED) {
                    downloads.remove(i);
                    notifyItemRemoved(i);
                } else {
                    item.set(download);
                    item.eta = eta;
                    item.speed = speed;
                    notifyItemChanged(i);
                }
                return;
            }
        }
        if (download.getStatus() != fi.b_2.REMOVED) {
            addDownload(download);
        }
    }

    public final FolderItem findItem(int id) {
        for (FolderItem item : downloads) {
            if (item.file.getId() == id) {
                return item;
            }
        }
        return null;
    }

    public static boolean isLocked(NewDownloadModel model) {
        if (model == null) {
            return true;
        }
        JsonElement expiry = new Gson().toJsonTree(model).getAsJsonObject().get("expiryDate");
        if (expiry == null || expiry.isJsonNull() || AppUtils.isBlank(expiry.getAsString())) {
            return false;
        }
        String expiryDate = expiry.getAsString().trim();
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(expiryDate.substring(0, Math.min(10, expiryDate.length())));
            return date == null || System.currentTimeMillis() > date.getTime() + 86400000L;
        } catch (Exception e) {
            return true;
        }
    }

    public static String statusText(fi.b_2 download, long eta, long speed) {
        switch (download.getStatus()) {
            case fi.b_2.QUEUED:
                return "Queued";
            case fi.b_2.DOWNLOADING: {
                StringBuilder text = new StringBuilder("Downloading");
                if (download.getProgress() >= 0) {
                    text.append(" ").append(download.getProgress()).append("%");
                }
                if (speed > 0L) {
                    text.append("  ").append(speed / 1024L).append(" KB/s");
                }
                if (eta > 0L) {
                    text.append("  ").append(eta / 1000L).append(" s left");
                }
                return text.toString();
            }
            case fi.b_2.PAUSED:
                return "Paused";
            case fi.b_2.COMPLETED:
                return "Downloaded";
            case fi.b_2.CANCELLED:
                return "Cancelled";
            case fi.b_2.FAILED:
                return "Failed";
            default:
                return "";
        }
    }

    public static String actionText(fi.b_2 download) {
        switch (download.getStatus()) {
            case fi.b_2.QUEUED:
            case fi.b_2.DOWNLOADING:
                return "Pause";
            case fi.b_2.PAUSED:
                return "Resume";
            case fi.b_2.CANCELLED:
            case fi.b_2.FAILED:
                return "Retry";
            default:
                return "";
        }
    }

    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DownloadViewHolder(DownloadItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, int position) {
        FolderItem item = downloads.get(position);
        fi.b_2 download = item.file;
        NewDownloadModel model = listener.actionsListener.getDownloadModelByUrl(download.getUrl());
        DownloadItemBinding binding = holder.binding;
        binding.title.setText(model != null ? model.getName() : download.getFile());
        int progress = download.getProgress();
        binding.progressBar.setProgress(Math.max(progress, 0));
        binding.statusText.setText(statusText(download, item.eta, item.speed));

        String action = actionText(download);
        if (action.isEmpty()) {
            binding.actionButton.setVisibility(View.GONE);
        } else {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.actionButton.setText(action);
            switch (download.getStatus()) {
                case fi.b_2.PAUSED:
                    binding.actionButton.setOnClickListener(new ClickDispatcher3(this, item, 26));
                    break;
                case fi.b_2.CANCELLED:
                case fi.b_2.FAILED:
                    binding.actionButton.setOnClickListener(v -> v.post(new SwitchRunnable(this, item, 1)));
                    break;
                default:
                    binding.actionButton.setOnClickListener(new ItemClickListener(this, item, 20));
                    break;
            }
        }

        if (download.getStatus() == fi.b_2.COMPLETED && model != null) {
            binding.actionView.setVisibility(View.VISIBLE);
            binding.actionView.setOnClickListener(new app.ui.adapter.ActionClickListener(this, model, holder, context, 0));
        } else {
            binding.actionView.setVisibility(View.GONE);
        }
        binding.delete.setOnClickListener(new ActionClickListener(this, item, context, 12));
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }

    public static final class ActionListener {
        public final DownloadAdapter adapter;
        public final DownloadActionListener actionListener;
        public final DownloadActionsListener actionsListener;

        public ActionListener(DownloadAdapter adapter, DownloadActionListener actionListener, DownloadActionsListener actionsListener) {
            this.adapter = adapter;
            this.actionListener = actionListener;
            this.actionsListener = actionsListener;
        }

        public final void openItem(int id) {
            FolderItem item = adapter.findItem(id);
            if (item == null) {
                return;
            }
            switch (item.file.getStatus()) {
                case fi.b_2.PAUSED:
                    openFolder(id);
                    return;
                case fi.b_2.CANCELLED:
                case fi.b_2.FAILED:
                    onItemSelected(item.file);
                    return;
                default:
                    actionListener.onPauseDownload(id);
            }
        }

        public final void openFolder(int id) {
            actionListener.onResumeDownload(id);
        }

        public final void onItemSelected(fi.b_2 download) {
            actionListener.onRetryDownload(download.getId());
        }

        public final void onDialogConfirmed(fi.b_2 download) {
            actionsListener.deleteDownload(download);
        }
    }

    public static final class FolderItem {
        public fi.b_2 file;
        public fi.b_2 model;
        public fi.b_2 data;
        public fi.b_2 folder;
        public fi.b_2 value;
        public long eta = -1L;
        public long speed;

        public FolderItem(fi.b_2 download) {
            set(download);
        }

        public final void set(fi.b_2 download) {
            this.file = download;
            this.model = download;
            this.data = download;
            this.folder = download;
            this.value = download;
        }
    }

    public static final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final DownloadItemBinding binding;

        public DownloadViewHolder(DownloadItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
