/*
 * Shows the subcategories of one book category and opens a store screen for the chosen
 * subcategory. onCreateView binds the views and creates StoreViewModel. onViewCreated reads the
 * "category" argument and asks the view model for that category's subcategories, and the result
 * arrives through showSubCategories. A chosen subcategory comes back through openSubCategory,
 * which builds a StoreFragment carrying both the category and the subcategory names. The attached
 * context is kept in context3 between onAttach and onDetach for the list's layout manager.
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

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CategoryAdapter;
import app.ui.binding.RecyclerBinding;
import app.view.CategorizedBookListener;
import views.ViewFinder;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public class SubCategoryBookFragment extends BaseFragment implements CategorizedBookListener {
   public CategoryAdapter adapter;
   /**
    * Set in onAttach and cleared in onDetach, so it holds a context only while the fragment is
    * attached.
    */
   public Context context3;
   public String category;
   public StoreViewModel viewModel;
   public RecyclerBinding binding;

   @Override
   public final void showSubCategories(List<SubCategoryDataModel> models) {
      // Only null counts as empty here; an empty non-null list still shows the recycler, with no
      // rows.
      if (models != null) {
         binding.labelLayout.setVisibility(View.GONE);
         binding.recyclerView.setVisibility(View.VISIBLE);
         adapter = new CategoryAdapter(models, this);
         binding.recyclerView.setLayoutManager(new LinearLayoutManager(context3));
         binding.recyclerView.setHasFixedSize(true);
         binding.recyclerView.setAdapter(adapter);
      } else {
         binding.labelLayout.setVisibility(View.VISIBLE);
         binding.recyclerView.setVisibility(View.GONE);
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      context3 = context;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.subcategory_book_fragment, container, false);
      // id tracks which view is being looked up, so the exception below names the first missing
      // one.
      int id = R.id.no_corse_image;
      ImageView noCourseImage = (ImageView)ViewFinder.findChildViewById(view, R.id.no_corse_image);
      if (noCourseImage != null) {
         id = R.id.no_item;
         TextView noItem = (TextView)ViewFinder.findChildViewById(view, R.id.no_item);
         if (noItem != null) {
            id = R.id.no_item_layout;
            LinearLayout noItemLayout = (LinearLayout)ViewFinder.findChildViewById(view, R.id.no_item_layout);
            if (noItemLayout != null) {
               id = R.id.sub_categorized_book_recycler;
               RecyclerView recyclerView = (RecyclerView)ViewFinder.findChildViewById(view, R.id.sub_categorized_book_recycler);
               if (recyclerView != null) {
                  binding = new RecyclerBinding((RelativeLayout)view, noCourseImage, noItem, noItemLayout, recyclerView);
                  // The view model is created here, before onViewCreated calls getSubCategoryBooks
                  // on it.
                  viewModel = (StoreViewModel)(new ViewModelProvider(this)).get(StoreViewModel.class);
                  RecyclerBinding recyclerBinding = binding;
                  RelativeLayout root;
                  switch (recyclerBinding.layoutVariant) {
                     case 0:
                        root = recyclerBinding.root;
                        break;
                     default:
                        root = recyclerBinding.root;
                        break;
                  }
                  return root;
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public final void onDetach() {
      super.onDetach();
      context3 = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The category is kept in a field because openSubCategory later puts it into the new
      // fragment's arguments. A missing arguments bundle throws at this line.
      String categoryName = this.getArguments().getString("category");
      category = categoryName;
      viewModel.getSubCategoryBooks(this, categoryName);
   }

   @Override
   public final void openSubCategory(String subCategory) {
      // The new StoreFragment receives the stored category and the chosen subcategory under the
      // keys "category" and "subCategory". It is then passed, with the name "NewStoreFragment" and
      // the fragment_container ID, to a transaction built on this fragment's FragmentManager.
      StoreFragment s = new StoreFragment();
      Bundle bundle = new Bundle();
      bundle.putString("category", category);
      bundle.putString("subCategory", subCategory);
      s.setArguments(bundle);
      FragmentManager fragmentManager = this.getFragmentManager();
      androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
      transaction.c("NewStoreFragment");
      transaction.h(R.id.fragment_container, s, (String)null);
      transaction.e();
   }

   @Override
   public final void onError(String message) {
   }

   @Override
   public final void showBooks(List<CategorizedBookDataModel> books) {
   }
}
