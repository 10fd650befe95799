/*
 * Shows a pull-to-refresh list of items from ApiClient's getExamNotes call, with one text view for
 * status messages and another for the offline message. onAttach stores the context, onCreateView
 * builds the TabbedLayoutBinding, and onViewCreated sets up the list, starts the first load and
 * creates the adapter. loadCaList checks for an active network, clears models and sends the
 * request. Its callback fills models and chooses which of the list, status text and offline text
 * is visible. The context, resources and binding fields are shared by all these steps, so loading
 * needs the fragment attached and its view built.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;

import api.ApiClient;
import app.dispatch.Dispatcher;
import app.ui.adapter.CaAdapter;
import app.ui.binding.TabbedLayoutBinding;
import app.util.AppUtils;
import timber.log.Timber;

public class BlogFragment extends BaseFragment implements CaAdapter.CaListener {

    public static final int INITIAL_VALUE = 0;
    public String title;
    /**
     * Set in onAttach and cleared in onDetach. onViewCreated and loadCaList both read it, so they
     * can only run while the fragment is attached.
     */
    public Context context4;
    public TabbedLayoutBinding binding;
    public Resources resources;
    public FragmentActivity activity;
    public CaAdapter adapter;
    /**
     * Raw list of CaModel items given to the adapter. loadCaList empties it before every request
     * and appends each returned item, so a refresh replaces the contents rather than adding to
     * them.
     */
    public ArrayList models = new ArrayList<>();

    /**
     * A non-blank title is written into the header view in onViewCreated. The no-argument
     * constructor leaves it null, so the header keeps its layout text.
     */
    public BlogFragment(String title) {
        this.title = title;
    }
    public BlogFragment() {}

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context4 = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's XML layout parameters are not resolved against
        // container. The root must be a ConstraintLayout for the cast below to succeed.
        View view = inflater.inflate(R.layout.fragment_blog, null, false);
        TextView noData = (TextView) findRequiredView(view, R.id.dailyNoData);
        TextView noInternet = (TextView) findRequiredView(view, R.id.dailyNoInternet);
        RecyclerView list = (RecyclerView) findRequiredView(view, R.id.daily_rcv);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) findRequiredView(view, R.id.dailyRefresh);
        TextView header = (TextView) findRequiredView(view, R.id.header);
        ConstraintLayout root = (ConstraintLayout) view;
        // The rest of the class reaches these views through the binding's content (refresh
        // layout), secondary (list), title and footer (message texts) and extra (header) fields.
        binding = new TabbedLayoutBinding(root, noData, noInternet, list, refresh, header);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        resources = context4.getResources();

        ((RecyclerView) binding.secondary).setHasFixedSize(true);
        ((RecyclerView) binding.secondary).setLayoutManager(new LinearLayoutManager(getActivity()));

        if (!AppUtils.isBlank(title)){
            ((TextView) binding.extra).setText(title);
        }

        // The first load runs before the adapter is created below; the null check in loadCaList
        // covers that first call.
        loadCaList();

        ((SwipeRefreshLayout) binding.content).setOnRefreshListener(new Dispatcher(this, 6));

        adapter = new CaAdapter(context4, models, getActivity());
        adapter.listener = this;
    }

    public final void loadCaList() {
        context4.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();

        // Only the presence of an active network is checked. A null NetworkInfo takes the offline
        // branch at the end.
        ConnectivityManager connMgr = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        // Loading state: the spinner is on, the status text says please wait, and the list and
        // offline text are hidden until a response arrives.
        if (networkInfo != null) {

            ((SwipeRefreshLayout) binding.content).setRefreshing(true);
            binding.title.setText(resources.getString(R.string.please_wait_));
            ((RecyclerView) binding.secondary).setVisibility(View.GONE);
            ((TextView) binding.footer).setVisibility(View.GONE);
            binding.title.setVisibility(View.VISIBLE);

            // Emptying models and notifying the adapter keeps it from showing stale rows while the
            // new request is pending.
            models.clear();
            if (adapter != null) adapter.notifyDataSetChanged();

            final kl.b_2<CaResponse> call = ApiClient.getInstance().getApi().getExamNotes("-1");
            call.I(new kl.d_2<CaResponse>() {
                @Override
                public void onResponse(kl.b_2<CaResponse> apiCall, kl.x_2<CaResponse> apiResponse) {
                    // If a() holds and data is non-null, every item is appended and the list
                    // shown. If a() holds but data is null, the no-data message shows. If a.z is
                    // 401, a session-timeout toast comes before handleSessionTimeout. Any other
                    // result shows the no-response message. The spinner stops after every branch.
                    if (apiResponse.a()) {
                        if (apiResponse.b.getData() != null) {
                            Timber.d("Hi : " + apiResponse.b.getData());

                            for (CaModel item : apiResponse.b.getData()) {
                                models.add(item);
                            }
                            ((RecyclerView) binding.secondary).setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            binding.title.setVisibility(View.GONE);
                            ((TextView) binding.footer).setVisibility(View.GONE);
                            ((RecyclerView) binding.secondary).setVisibility(View.VISIBLE);
                        } else {
                            binding.title.setText(resources.getString(R.string.no_data_available));
                            binding.title.setVisibility(View.VISIBLE);
                            ((TextView) binding.footer).setVisibility(View.GONE);
                            ((RecyclerView) binding.secondary).setVisibility(View.GONE);
                        }
                    } else if (401 == apiResponse.a.z) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                        BlogFragment.this.handleSessionTimeout();
                    } else {
                        binding.title.setText(resources.getString(R.string.no_response_from_server));
                        binding.title.setVisibility(View.VISIBLE);
                        ((TextView) binding.footer).setVisibility(View.GONE);
                        ((RecyclerView) binding.secondary).setVisibility(View.GONE);
                    }
                    ((SwipeRefreshLayout) binding.content).setRefreshing(false);
                }

                @Override
                public void onFailure(kl.b_2<CaResponse> apiCall, Throwable t) {
                    ((SwipeRefreshLayout) binding.content).setRefreshing(false);
                    // A call that produced no response shows the server-not-responding text in the
                    // status view and hides the list.
                    binding.title.setText(resources.getString(R.string.server_not_responding));
                    binding.title.setVisibility(View.VISIBLE);
                    ((TextView) binding.footer).setVisibility(View.GONE);
                    ((RecyclerView) binding.secondary).setVisibility(View.GONE);
                }
            });
        } else {
            ((SwipeRefreshLayout) binding.content).setRefreshing(false);
            ((TextView) binding.footer).setText(resources.getString(R.string.no_internet_));
            // Offline: the no-internet text goes into the footer view, which becomes the only
            // visible message.
            binding.title.setVisibility(View.GONE);
            ((TextView) binding.footer).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.secondary).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetach() {
        // After this, context4 is null, so loadCaList needs a fresh onAttach before it can run
        // again.
        context4 = null;
        super.onDetach();
    }

    // Finds a child of the inflated layout; a missing child fails with its resource name.
    private static View findRequiredView(View root, int id) {
        View child = (View) wi.a_2.f(root, id);
        // The exception message ends with the package-qualified resource name from
        // getResourceName.
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

}
