package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.NewDownloadModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.DownloadItemBinding;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ClickDispatcher3;
import app.ui.listeners.ItemClickListener;
import app.view.DownloadActionListener;
import app.view.DownloadActionsListener;

public final class DownloadAdapter2 extends RecyclerView.Adapter<DownloadAdapter2.DownloadViewHolder> {
    public final Context context;
    public final ActionListener listener;
    public final List<ItemWrapper> downloads = new ArrayList<>();

    public DownloadAdapter2(Context context, DownloadActionListener actionListener, DownloadActionsListener actionsListener) {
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
        downloads.add(new ItemWrapper(download));
        notifyItemInserted(downloads.size() - 1);
    }

    public final void updateProgress(fi.b_2 download, long eta, long speed) {
        for (int i = 0; i < downloads.size(); i++) {
            ItemWrapper item = downloads.get(i);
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

    public final ItemWrapper findItem(int id) {
        for (ItemWrapper item : downloads) {
            if (item.file.getId() == id) {
                return item;
            }
        }
        return null;
    }

    public final boolean isLocked(NewDownloadModel model) {
        return DownloadAdapter.isLocked(model);
    }

    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DownloadViewHolder(DownloadItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, int position) {
        ItemWrapper item = downloads.get(position);
        fi.b_2 download = item.file;
        NewDownloadModel model = listener.actionsListener.getDownloadModelByUrl(download.getUrl());
        DownloadItemBinding binding = holder.binding;
        binding.title.setText(model != null ? model.getName() : download.getFile());
        int progress = download.getProgress();
        binding.progressBar.setProgress(Math.max(progress, 0));
        binding.statusText.setText(DownloadAdapter.statusText(download, item.eta, item.speed));

        String action = DownloadAdapter.actionText(download);
        if (action.isEmpty()) {
            binding.actionButton.setVisibility(View.GONE);
        } else {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.actionButton.setText(action);
            switch (download.getStatus()) {
                case fi.b_2.PAUSED:
                    binding.actionButton.setOnClickListener(new ClickDispatcher3(this, item, 27));
                    break;
                default:
                    binding.actionButton.setOnClickListener(new ItemClickListener(this, item, 21));
                    break;
            }
        }

        if (download.getStatus() == fi.b_2.COMPLETED && model != null) {
            binding.actionView.setVisibility(View.VISIBLE);
            binding.actionView.setOnClickListener(new app.ui.adapter.ActionClickListener(this, context, model, holder));
        } else {
            binding.actionView.setVisibility(View.GONE);
        }
        binding.delete.setOnClickListener(new ActionClickListener(this, item, context, 13));
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }

    public static final class ActionListener {
        public final DownloadAdapter2 adapter;
        public final DownloadActionListener actionListener;
        public final DownloadActionsListener actionsListener;

        public ActionListener(DownloadAdapter2 adapter, DownloadActionListener actionListener, DownloadActionsListener actionsListener) {
            this.adapter = adapter;
            this.actionListener = actionListener;
            this.actionsListener = actionsListener;
        }

        public final void openItem(int id) {
            ItemWrapper item = adapter.findItem(id);
            if (item == null) {
                return;
            }
            switch (item.file.getStatus()) {
                case fi.b_2.PAUSED:
                    openFolder(id);
                    return;
                case fi.b_2.CANCELLED:
                case fi.b_2.FAILED:
                    actionListener.onRetryDownload(id);
                    return;
                default:
                    actionListener.onPauseDownload(id);
            }
        }

        public final void openFolder(int id) {
            actionListener.onResumeDownload(id);
        }

        public final void onItemConfirmed(fi.b_2 download) {
            actionsListener.deleteDownload(download);
        }
    }

    public static class _ItemWrapper {
        public fi.b_2 payload;
    }

    public static final class ItemWrapper extends _ItemWrapper {
        public fi.b_2 file;
        public fi.b_2 model;
        public fi.b_2 data;
        public fi.b_2 folder;
        public long eta = -1L;
        public long speed;

        public ItemWrapper(fi.b_2 download) {
            set(download);
        }

        public final void set(fi.b_2 download) {
            this.file = download;
            this.model = download;
            this.data = download;
            this.folder = download;
            this.payload = download;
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
