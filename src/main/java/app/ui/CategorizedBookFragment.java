/*
 * Shows categorized books in a fragment and opens a sub-category screen when asked. onCreateView
 * inflates the layout, binds its five views into a LayoutHolder, and calls getCategorizedBooks on
 * a fragment-scoped StoreViewModel, passing this fragment as the CategorizedBookListener.
 * showBooks either fills the recycler with a new CategorizedBookAdapter or shows the placeholder
 * views. openSubCategory builds a SubCategoryBookFragment that carries the chosen category.
 * attachedContext is set in onAttach and cleared in onDetach, and showBooks uses it to build the
 * layout manager.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CategorizedBookAdapter;
import app.ui.binding.LayoutHolder;
import app.view.CategorizedBookListener;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import views.ViewFinder;

public class CategorizedBookFragment extends BaseFragment implements CategorizedBookListener {

    /**
     * Assigned only by onCreateView, after all four child views are found. showBooks dereferences
     * it, so it needs onCreateView to have run first.
     */
    public LayoutHolder binding;
    public CategorizedBookAdapter adapter;
    /**
     * Set in onAttach and cleared in onDetach. showBooks hands it to the LinearLayoutManager.
     */
    public Context attachedContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.categorized_book_fragment_layout,container,false);
        // Bind the views; the first one missing from the layout is reported
        int missingId = R.id.categorized_book_recycler;
        RecyclerView bookRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.categorized_book_recycler);
        if (bookRecycler != null) {
            // Each successful lookup moves missingId on to the next view, so at the throw it names
            // the lookup that returned null. For example, if the recycler and image are found but
            // no_item is not, missingId is R.id.no_item.
            missingId = R.id.no_corse_image;
            ImageView noCourseImage = (ImageView) ViewFinder.findChildViewById(view, R.id.no_corse_image);
            if (noCourseImage != null) {
                missingId = R.id.no_item;
                TextView noItemText = (TextView) ViewFinder.findChildViewById(view, R.id.no_item);
                if (noItemText != null) {
                    missingId = R.id.no_item_layout;
                    LinearLayout noItemLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_item_layout);
                    if (noItemLayout != null) {
                        binding = new LayoutHolder((RelativeLayout) view, bookRecycler, noCourseImage, noItemText, noItemLayout);
                        // ViewModelProvider(this) scopes the StoreViewModel to this fragment's
                        // ViewModelStore, so repeated onCreateView calls on the same fragment get
                        // the same instance.
                        StoreViewModel model = new ViewModelProvider(this).get(StoreViewModel.class);
                        model.getCategorizedBooks(this);
                        return binding.getRoot2();
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // full resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.attachedContext = null;
    }

    @Override
    public void showBooks(List<CategorizedBookDataModel> books) {
        // Only null selects the placeholder. An empty but non-null list still takes the list
        // branch and shows an empty recycler.
        if(books != null){
            ((View) binding.screenView).setVisibility(View.GONE);
            ((View) binding.section1).setVisibility(View.VISIBLE);
            // Every call sets a new adapter, a new layout manager and the fixed-size flag,
            // replacing whatever an earlier call installed.
            this.adapter = new CategorizedBookAdapter(books,this);
            ((RecyclerView) binding.section1).setLayoutManager(new LinearLayoutManager(attachedContext));
            ((RecyclerView) binding.section1).setHasFixedSize(true);
            ((RecyclerView) binding.section1).setAdapter(adapter);
        }else{
            ((View) binding.screenView).setVisibility(View.VISIBLE);
            ((View) binding.section1).setVisibility(View.GONE);
        }
    }

    /**
     * Empty, so sub-category lists delivered to this fragment and category clicks have no effect
     * here.
     */
    @Override
    public void showSubCategories(List<SubCategoryDataModel> categories) {

    }

    @Override
    public void onCategoryClick(String category) {

    }

    @Override
    public void openSubCategory(String category) {

        Fragment fragment = new SubCategoryBookFragment();
        // The category travels in the arguments Bundle under the key "category".
        Bundle args = new Bundle();
        args.putString("category", category);
        fragment.setArguments(args);
        // getFragmentManager() returns the manager this fragment is added to, so the sub-category
        // transaction is built on the same manager as this screen.
        FragmentManager manager = getFragmentManager();
        a_2 fragmentTransaction = new a_2(manager);
        fragmentTransaction.addToBackStack("SubCategory");
        fragmentTransaction.h(R.id.fragment_container, fragment, null);
        fragmentTransaction.e();
    }
}
