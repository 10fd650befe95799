/*
 * Shows store products in a RecyclerView and shares a course message or a generated link once
 * storage write permission is held. onAttach keeps the context in context2, which onViewCreated
 * uses for the layout manager and showCartProducts uses for the adapter, so both rely on the
 * fragment being attached. onViewCreated asks StoreViewModel to load products, passing this
 * fragment as the CartView that receives the loading state and the product list. Both share paths
 * request permission with code 9 and keep their arguments in the pending fields, which
 * onRequestPermissionsResult reads once the user answers.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.StoreProductAdapter;
import app.ui.binding.StoreFragmentBinding;
import app.util.AppUtils;
import app.util.GridSpacingDecoration;
import app.util.ImageLoader;
import app.view.CartView;
import app.view.MessageView;

import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public class StoreFragment extends BaseFragment implements CartView, MessageView {

    public StoreViewModel storeViewModel;

    public Context context2;

    /**
     * category comes from the fragment arguments; the three pendingLink fields hold the
     * showDetails arguments while the permission request is open.
     */
    public String category, pendingLinkFirst, pendingLinkSecond, pendingLinkThird;
    /**
     * Holds the name given to showErrorMessage while the permission request is open, so the result
     * handler can build the same share message.
     */
    public String pendingCourseName;
    public StoreFragmentBinding binding;
    public FragmentActivity activity;
    /**
     * Created from the inherited prefs in onViewCreated.
     */
    public SharedPreferences.Editor editor;

    public DynamicLinksViewModel dynamicLinksViewModel;

    /**
     * With permission granted, builds a share text from two string resources around the quoted
     * course name plus an app download line, and passes it to AppUtils.shareLogo. Otherwise the
     * name is kept and permission is requested under code 9.
     */
    @Override
    public final void showErrorMessage(String name) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            String appName = "Example Study";
            String appUrl = "https://play.google.com/store/apps/details?id=" + "com.free.ebooks.byju.skippy.blinkist.ncert.ted";
            String courseShareMessage;
            courseShareMessage = getActivity().getResources().getString(R.string.course_get) + " \"" + name + "\" " + getActivity().getResources().getString(R.string.books_get_from) + "\n  Download the " + appName + " app now: " + appUrl;
            AppUtils.shareLogo(getActivity(), courseShareMessage);
        } else {
            pendingCourseName = name;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    /**
     * With permission granted, asks DynamicLinksViewModel for a link built from title, description
     * and image path; otherwise all three are parked until the permission result.
     */
    @Override
    public final void showDetails(String title, String desc, String imagePath) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(title, desc, imagePath, null);
        } else {
            pendingLinkFirst = title;
            pendingLinkSecond = desc;
            pendingLinkThird = imagePath;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public final void onCartCleared() {

    }

    /**
     * Each call builds a new adapter over the given list and replaces the previous one; context2
     * is null between onDetach and the next onAttach.
     */
    @Override
    public final void showCartProducts(List<ProductDataItem> productDataItems) {
        StoreProductAdapter storeProductAdapter = new StoreProductAdapter(productDataItems, context2, this);
        binding.storeRecycler.setAdapter(storeProductAdapter);
    }

    /**
     * The packages view and the recycler swap visibility: loading true shows packages and hides
     * the list, false does the reverse.
     */
    @Override
    public final void setCartLoading(boolean loading) {
        if(loading){
            binding.packages.setVisibility(View.VISIBLE);
            binding.storeRecycler.setVisibility(View.GONE);
        }

        else{
            binding.packages.setVisibility(View.GONE);
            binding.storeRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty cart closes the hosting activity rather than showing an empty list.
     */
    @Override
    public final void onCartEmpty() {
        getActivity().finish();
    }

    @Override
    public final void onPaymentStarted(int price, int orderId, String orderDesc, String slug, Activity activity) {

    }

    @Override
    public final void onItemAdded(int productId, String productType, int quantity) {

    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent container; the returned root becomes this fragment's view.
        binding = StoreFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        editor = prefs.edit();
        // Both view models are scoped to this fragment, so they are recreated for a new fragment
        // instance.
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        // Missing arguments, or any exception from getNewBooks, fall through to the catch, which
        // loads the full product lists instead of the category's new books.
        try {
            category = getArguments().getString("category");
            String subCategory = getArguments().getString("subCategory");
            // Fetch New Books
            storeViewModel.getNewBooks(this, category, subCategory);
        } catch (Exception ignored) {
            storeViewModel.getProducts(this);
            storeViewModel.fetchProducts(this);
        }

        // A grid is used only when the config is loaded and its store grid flag equals "1"; an
        // unloaded config or any other value gives a vertical list.
        if (AppConfig.isConfigLoaded() ? Intrinsics.areEqual("1", AppConfig.getConfig().getStudyMaterial().getGRID_LAYOUT_IN_STORE()) : false) {
            binding.storeRecycler.setLayoutManager(new GridLayoutManager(context2, 2));
            // Two columns with 0 dp spacing, converted to pixels through ImageLoader.
            binding.storeRecycler.addItemDecoration(new GridSpacingDecoration(2, ImageLoader.dpToPx(context2, 0)));
        } else {
            binding.storeRecycler.setLayoutManager(new LinearLayoutManager(context2));
        }
        binding.storeRecycler.setHasFixedSize(true);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropping the context here means adapter or layout calls made after detach receive null.
        this.context2 = null;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context2 = context;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 9 is shared by both share paths, so the pending fields decide which action resumes.
        if (requestCode == 9) {
            // An empty result array, as when the request is cancelled, counts as denied and shows
            // the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The message path runs when a course name is pending or when any of the three
                // link fields is null; only when all three link fields are set and no course name
                // is pending is a link generated.
                if (pendingCourseName != null || pendingLinkFirst == null || pendingLinkSecond == null || pendingLinkThird == null) {
                    String appName = "Example Study";
                    String appUrl = "https://play.google.com/store/apps/details?id=" + "com.free.ebooks.byju.skippy.blinkist.ncert.ted";
                    String courseShareMessage;
                    courseShareMessage = getActivity().getResources().getString(R.string.course_get) + " \"" + pendingCourseName + "\" " + getActivity().getResources().getString(R.string.books_get_from) + "\n  Download the " + appName + " app now: " + appUrl;
                    AppUtils.shareLogo(getActivity(), courseShareMessage);
                }
                else {
                    dynamicLinksViewModel.generateDynamicLink(pendingLinkFirst, pendingLinkSecond, pendingLinkThird, null);
                }
            }
            else {
                Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        // Forwarded so the base fragment still sees every permission result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
