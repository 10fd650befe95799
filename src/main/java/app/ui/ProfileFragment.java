/*
 * Shows a profile form. onCreateView inflates fragment_profile with a SwipeRefreshLayout root,
 * checks that every expected child exists, and keeps the ones used later in ProfileBinding.
 * onViewCreated then fills name, phone and email from the inherited util, shows the name section,
 * hides the email section and attaches a ProfileClickListener to submit.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.ProfileBinding;
import app.ui.listeners.ProfileClickListener;
import views.ViewFinder;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public class ProfileFragment extends BaseFragment {
    public ProfileBinding binding;
    /**
     * Set to the setting_fragment_container id by both constructors.
     */
    public int count;
    public static final int DEFAULT_FLAG = 0;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int id = R.id.email;
        View view = layoutInflater.inflate(R.layout.fragment_profile, null, false);
        EditText email = (EditText) ViewFinder.findChildViewById(view, R.id.email);
        if (email != null) {
            id = R.id.emailIcon;
            // emailIcon, formEmail, formUser, formUser2, general_no_internet, userIcon and
            // userIcon2 are only checked for presence and are not passed to the binding.
            if (((ImageView) ViewFinder.findChildViewById(view, R.id.emailIcon)) != null) {
                id = R.id.email_layout;
                RelativeLayout emailLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.email_layout);
                if (emailLayout != null) {
                    id = R.id.formEmail;
                    if (((TextView) ViewFinder.findChildViewById(view, R.id.formEmail)) != null) {
                        id = R.id.formUser;
                        if (((TextView) ViewFinder.findChildViewById(view, R.id.formUser)) != null) {
                            id = R.id.formUser2;
                            if (((TextView) ViewFinder.findChildViewById(view, R.id.formUser2)) != null) {
                                id = R.id.general_mobile_no;
                                EditText mobileNo = (EditText) ViewFinder.findChildViewById(view, R.id.general_mobile_no);
                                if (mobileNo != null) {
                                    id = R.id.general_name;
                                    EditText name = (EditText) ViewFinder.findChildViewById(view, R.id.general_name);
                                    if (name != null) {
                                        id = R.id.general_no_internet;
                                        if (((RelativeLayout) ViewFinder.findChildViewById(view, R.id.general_no_internet)) != null) {
                                            // The root is cast to SwipeRefreshLayout only after
                                            // the earlier checks pass; a root of another type
                                            // throws ClassCastException.
                                            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view;
                                            id = R.id.layout;
                                            LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout);
                                            if (layout != null) {
                                                id = R.id.name_layout;
                                                RelativeLayout nameLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.name_layout);
                                                if (nameLayout != null) {
                                                    id = R.id.submit;
                                                    Button submit = (Button) ViewFinder.findChildViewById(view, R.id.submit);
                                                    if (submit != null) {
                                                        id = R.id.userIcon;
                                                        if (((ImageView) ViewFinder.findChildViewById(view, R.id.userIcon)) != null) {
                                                            id = R.id.userIcon2;
                                                            if (((ImageView) ViewFinder.findChildViewById(view, R.id.userIcon2)) != null) {
                                                                // The root goes in twice, as the binding's root and
                                                                // as its swipe-refresh field.
                                                                this.binding = new ProfileBinding(swipeRefresh, email, emailLayout, mobileNo, name, swipeRefresh, layout, nameLayout, submit);
                                                                return swipeRefresh;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((EditText) this.binding.name).setText(this.util.getName());
        ((EditText) this.binding.mobileNo).setText(this.util.getPhone());
        this.binding.email.setText(this.util.getEmail());
        ((RelativeLayout) this.binding.nameLayout).setVisibility(View.VISIBLE);
        this.binding.emailLayout.setVisibility(View.GONE);
        // The shared listener class receives this fragment and tag 25.
        this.binding.submit.setOnClickListener(new ProfileClickListener(this, 25));
    }

    public ProfileFragment() {
        this.count = R.id.setting_fragment_container;
    }

    /**
     * The int argument is not read, so this constructor behaves the same as the no-argument one.
     */
    public ProfileFragment(int i) {
        this.count = R.id.setting_fragment_container;
    }
}
