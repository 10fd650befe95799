package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class StoreFragmentBinding {
    public final FrameLayout rootView;
    public final RecyclerView storeRecycler;
    public final ProgressBar packages;

    public StoreFragmentBinding(FrameLayout rootView, RecyclerView storeRecycler, ProgressBar packages) {
        this.rootView = rootView;
        this.storeRecycler = storeRecycler;
        this.packages = packages;
    }

    public static StoreFragmentBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_store, null, false);
        return new StoreFragmentBinding((FrameLayout) view, view.findViewById(R.id.store_recycler), view.findViewById(R.id.packages));
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
