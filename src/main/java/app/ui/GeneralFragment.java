/*
 * Builds a profile screen that loads the signed-in user's details from the API and shows them,
 * falling back to a no-connection panel when offline or when the request fails. onCreateView must
 * run first, because it creates `binding`, and every later step reads views through it.
 * onViewCreated caches the activity and starts loadUserDetails, and it may open the password
 * screen. It also wires click and refresh listeners, underlines the link texts, and reads shared
 * preferences to decide whether the developer-access and referral links show. On success the
 * request callback caches the first user record in preferences and refreshes the home screen
 * greeting through HomeFragment3's static refreshCallback.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.a_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import api.ApiClient;
import app.dispatch.Dispatcher;
import app.ui.binding.GeneralBinding;
import app.ui.listeners.ClickListener;
import app.ui.listeners.SwitchClickListener;
import app.util.AppUtils;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class GeneralFragment extends BaseFragment {
    /**
     * Assigned only in onCreateView and null before that; every other method in this class reads
     * views through it.
     */
    public GeneralBinding binding;
    /**
     * Set in onViewCreated before loadUserDetails runs, so the 401 branch of the request callback
     * can read it.
     */
    public FragmentActivity activity;

    /**
     * Passed as the mode argument to the listeners for the update-profile and update-password
     * links.
     */
    public static final int DEFAULT_INDEX;
    /**
     * Stays null until a successful load copies the id of the first returned user record into it.
     */
    public String userId;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the root keeps only its own attributes; the
        // root itself is returned as the fragment's view.
        View view = inflater.inflate(R.layout.fragment_general, null, false);
        // Holds the id checked last, so the exception thrown after the block names exactly the
        // view that was not found.
        int id;
        // Each required view is looked up in turn; the id of the first missing one is reported
        lookup:
        {
            id = R.id.developer_access;
            TextView developerAccess = (TextView) ViewBindings.findChildViewById(view, R.id.developer_access);
            if (developerAccess == null) break lookup;
            id = R.id.disable_profile;
            TextView disableProfile = (TextView) ViewBindings.findChildViewById(view, R.id.disable_profile);
            if (disableProfile == null) break lookup;
            id = R.id.email_layout;
            RelativeLayout emailLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.email_layout);
            if (emailLayout == null) break lookup;
            id = R.id.formUser;
            // The formUser and userIcon views must exist in the layout, but only their presence is
            // checked; they are not passed to the binding.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.formUser) == null) break lookup;
            id = R.id.formUser2;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.formUser2) == null) break lookup;
            id = R.id.formUser3;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.formUser3) == null) break lookup;
            id = R.id.formUser4;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.formUser4) == null) break lookup;
            id = R.id.formUser5;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.formUser5) == null) break lookup;
            id = R.id.general_email_id;
            TextView emailId = (TextView) ViewBindings.findChildViewById(view, R.id.general_email_id);
            if (emailId == null) break lookup;
            id = R.id.general_layout;
            LinearLayout generalLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.general_layout);
            if (generalLayout == null) break lookup;
            id = R.id.general_mobile_no;
            TextView mobileNo = (TextView) ViewBindings.findChildViewById(view, R.id.general_mobile_no);
            if (mobileNo == null) break lookup;
            id = R.id.general_name;
            TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.general_name);
            if (name == null) break lookup;
            id = R.id.general_no_internet;
            RelativeLayout noInternet = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.general_no_internet);
            if (noInternet == null) break lookup;
            id = R.id.general_password;
            TextInputEditText password = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.general_password);
            if (password == null) break lookup;
            id = R.id.general_refresh;
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.general_refresh);
            if (refresh == null) break lookup;
            id = R.id.general_save;
            Button saveButton = (Button) ViewBindings.findChildViewById(view, R.id.general_save);
            if (saveButton == null) break lookup;
            id = R.id.general_user_name;
            TextView userName = (TextView) ViewBindings.findChildViewById(view, R.id.general_user_name);
            if (userName == null) break lookup;
            id = R.id.password_layout;
            RelativeLayout passwordLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.password_layout);
            if (passwordLayout == null) break lookup;
            id = R.id.referrals;
            TextView referrals = (TextView) ViewBindings.findChildViewById(view, R.id.referrals);
            if (referrals == null) break lookup;
            id = R.id.updatePassword;
            TextView updatePassword = (TextView) ViewBindings.findChildViewById(view, R.id.updatePassword);
            if (updatePassword == null) break lookup;
            id = R.id.update_profile;
            TextView updateProfile = (TextView) ViewBindings.findChildViewById(view, R.id.update_profile);
            if (updateProfile == null) break lookup;
            id = R.id.userIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.userIcon) == null) break lookup;
            id = R.id.userIcon2;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.userIcon2) == null) break lookup;
            id = R.id.userIcon3;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.userIcon3) == null) break lookup;
            id = R.id.userIcon4;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.userIcon4) == null) break lookup;
            id = R.id.userIcon5;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.userIcon5) == null) break lookup;
            id = R.id.username_layout;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.username_layout) == null) break lookup;
            // The cast requires the layout's root element to be a RelativeLayout; any other root
            // type throws ClassCastException.
            RelativeLayout root = (RelativeLayout) view;
            // Arguments are positional, so their order must match the GeneralBinding constructor
            // exactly.
            binding = new GeneralBinding(root, developerAccess, disableProfile, emailLayout,
                    emailId, generalLayout, mobileNo, name, noInternet,
                    password, refresh, saveButton, userName, passwordLayout,
                    referrals, updatePassword, updateProfile);
            return root;
        }
        // Reached only through a break; getResourceName gives the full package-qualified resource
        // name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();
        loadUserDetails();

        boolean showPassword;
        try {
            // With no arguments bundle, getArguments() returns null, the call throws, and the
            // catch below leaves showPassword false.
            showPassword = getArguments().getBoolean("showPassword", false);
            // The flag is removed after it is read, so recreating the view from the same arguments
            // does not open the password screen a second time.
            getArguments().remove("showPassword");
        } catch (Exception e) {
            e.printStackTrace();
            showPassword = false;
        }
        if(showPassword)
            openSecuritySettings();

        // The update-password link further down uses ReferralSearchClickListener with the same
        // mode 0, and the referrals link uses mode 1.
        binding.updateProfile.setOnClickListener(new SettingsClickListener(this, DEFAULT_INDEX));

        binding.refresh.setOnRefreshListener(new Dispatcher(this, 14));

        binding.updatePassword.setOnClickListener(new ReferralSearchClickListener(this, DEFAULT_INDEX));
        // The underline span covers the whole text, from 0 to its length; the same pattern repeats
        // for each link below.
        SpannableString spannableString = new SpannableString("Update Password");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        binding.updatePassword.setText(spannableString);

        // Only this label comes from string resources; the other link texts are literal strings.
        SpannableString spannableString2 = new SpannableString(activity.getResources().getString(R.string.developer_access));
        spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
        binding.developerAccess.setText(spannableString2);

        spannableString = new SpannableString("Update Profile");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        binding.updateProfile.setText(spannableString);

        spannableString = new SpannableString("Disable Account");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        binding.disableProfile.setText(spannableString);

        spannableString = new SpannableString("Refer and Earn");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        binding.referrals.setText(spannableString);

        binding.disableProfile.setOnClickListener(new SwitchClickListener(this, 20));

        // The developer-access link shows only when the ACTIVATE_SCREENSHOT preference is true; it
        // is hidden when the preference is absent.
        binding.developerAccess.setVisibility(prefs.getBoolean("ACTIVATE_SCREENSHOT", false) ? View.VISIBLE : View.GONE);

        binding.developerAccess.setOnClickListener(new SettingsClickListener(this, 1));

        // The email and password rows are hidden here whatever data the request returns.
        binding.emailLayout.setVisibility(View.GONE);
        binding.passwordLayout.setVisibility(View.GONE);

        // The spinner is turned on after the request has already been started above; the request
        // callbacks set it back to false.
        binding.refresh.setRefreshing(true);

        binding.saveButton.setOnClickListener(new ClickListener(this, 17));

        // When the preference is missing, Gson gets a null string and returns null, which leads to
        // the hidden branch below.
        ConfigurationModel configurationModel =
                new Gson().fromJson(prefs.getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
        // Only the exact value "1" shows the referrals link; for example "0", "true", a blank
        // value or a missing model all hide it.
        if(configurationModel == null || AppUtils.isBlank(configurationModel.getEnableReferEarn()))
            binding.referrals.setVisibility(View.GONE);
        else
            binding.referrals.setVisibility(configurationModel.getEnableReferEarn().equals("1") ? View.VISIBLE : View.GONE);

        binding.referrals.setOnClickListener(new ReferralSearchClickListener(this, 1));
    }

    /**
     * Chooses between three outcomes: an immediate offline state, a network failure state, or
     * filled-in fields from the first returned record.
     */
    public final void loadUserDetails() {
        if (isNetworkAvailable()) {
            ApiClient.getInstance().getApi()
                    .getUserDetails(Integer.parseInt(util.getUserId())).enqueue(new Callback<GeneralResponse>() {
                        @Override
                        public void onFailure(Call<GeneralResponse> call, Throwable t) {
                            // A transport failure stops the spinner, swaps the content for the
                            // no-connection panel and also hides the save button.
                            binding.refresh.setRefreshing(false);
                            binding.generalLayout.setVisibility(View.GONE);
                            binding.noInternet.setVisibility(View.VISIBLE);
                            binding.saveButton.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                            // Only a successful status with non-null data fills the screen; a
                            // successful response with null data leaves the current views as they
                            // are.
                            if (response.isSuccessful()) {
                                if (response.body().getData() != null) {
                                    List<GeneralModel> data = response.body().getData();
                                    // Only element 0 is used; it is saved as JSON under
                                    // USER_DETAILS before the fields are filled.
                                    prefs.edit().putString("USER_DETAILS", new Gson().toJson(data.get(0))).apply();

                                    binding.name.setText(data.get(0).getName());
                                    binding.mobileNo.setText(data.get(0).getPhone());
                                    binding.emailId.setText(data.get(0).getEmail());
                                    binding.userName.setText(data.get(0).getUsername());
                                    binding.password.setText(data.get(0).getPassword());

                                    // An empty password hides the update-password link, and any
                                    // non-empty value shows it.
                                    if(data.get(0).getPassword().isEmpty()) {
                                        binding.updatePassword.setVisibility(View.GONE);
                                    } else binding.updatePassword.setVisibility(View.VISIBLE);

                                    userId = data.get(0).getId();

                                    binding.generalLayout.setVisibility(View.VISIBLE);
                                    binding.noInternet.setVisibility(View.GONE);

                                    // Refresh the greeting on the home screen with the updated name
                                    Dispatcher dispatcher = HomeFragment3.refreshCallback;
                                    // The home greeting is refreshed only when HomeFragment3 has
                                    // set its static refreshCallback; when it is null this step is
                                    // skipped.
                                    if (dispatcher != null) {
                                        HomeFragment3 home = (HomeFragment3) dispatcher.target;
                                        // A non-empty name gives the hello string, a space, the
                                        // title-cased name and "!"; an empty or null name gives
                                        // the blank greeting.
                                        if (home.sessionHelper.getName() != null && !home.sessionHelper.getName().isEmpty()
                                                && home.sessionHelper.getName().length() > 0) {
                                            home.greetingText.setText(String.format("%s %s!", home.attachedContext.getString(R.string.hello_),
                                                    AppUtils.toTitleCase(home.sessionHelper.getName())));
                                        } else {
                                            home.greetingText.setText(home.attachedContext.getString(R.string.hello_blank));
                                        }
                                    }
                                }
                            } else if (response.code() == 401) {
                                // A 401 response shows the session-timeout string and calls the
                                // inherited handleSessionTimeout, and the layout visibility is
                                // left unchanged.
                                FragmentActivity currentActivity = activity;
                                android.support.v4.media.c_2.l(currentActivity, R.string.session_timeout, currentActivity, 0);
                                handleSessionTimeout();
                            } else {
                                // Other error codes show the no-connection panel but, unlike
                                // onFailure, keep the save button visible.
                                binding.generalLayout.setVisibility(View.GONE);
                                binding.noInternet.setVisibility(View.VISIBLE);
                            }
                            // This runs after each response branch, so the spinner stops whatever
                            // the status code was.
                            binding.refresh.setRefreshing(false);
                        }
                    });
        }
        else {
            // With no network at all, no request is made and the same state as onFailure is set at
            // once.
            binding.refresh.setRefreshing(false);
            binding.generalLayout.setVisibility(View.GONE);
            binding.noInternet.setVisibility(View.VISIBLE);
            binding.saveButton.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true whenever any active network is reported, without testing whether it actually
     * reaches the server; requireActivity throws if the fragment is not attached.
     */
    public final Boolean isNetworkAvailable() {
        return ((ConnectivityManager) requireActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    /**
     * Replaces the content of setting_fragment_container, which must exist in the host activity's
     * layout, with ChangePasswordFragment. The back stack entry "Security" lets Back return to
     * this screen, and commitAllowingStateLoss lets the commit go through even after the activity
     * has saved its state.
     */
    public final void openSecuritySettings() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = new a_2(fragmentManager);
        fragmentTransaction.addToBackStack("Security");
        fragmentTransaction.replace(R.id.setting_fragment_container, new ChangePasswordFragment(), null);
        fragmentTransaction.commitAllowingStateLoss();
    }
}
