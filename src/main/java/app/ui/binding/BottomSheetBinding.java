package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSheetBinding {

    public final ViewGroup root;

    public final Object recyclerView;

    public final Object buyButton;

    public final Object titleView;

    public final Object optionLayout;

    public final Object noDataLayout;

    public final Object quizList;

    public final Object noData;

    public final Object pager;

    // Identifies which layout this binding was created for
    public final int kind;

    public BottomSheetBinding(ViewGroup root, Object first, Object second, int kind) {
        this.kind = kind;
        this.root = root;
        this.recyclerView = kind == 0 ? first : null;
        this.buyButton = kind == 4 ? first : null;
        this.titleView = kind == 4 || kind == 7 ? second : null;
        this.optionLayout = kind == 7 ? first : null;
        this.noDataLayout = kind == 8 ? first : null;
        this.quizList = kind == 8 ? second : null;
        this.noData = kind == 9 ? first : null;
        this.pager = kind == 9 ? second : null;
    }

    public LinearLayout getRoot() {
        return (LinearLayout) root;
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        root.addView(recyclerView, new LinearLayout.LayoutParams(-1, -2));
        return new BottomSheetBinding(root, recyclerView, null, 0);
    }
}
