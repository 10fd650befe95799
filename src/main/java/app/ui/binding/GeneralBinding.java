package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class GeneralBinding {
    public final RelativeLayout root;
    public final TextView developerAccess;
    public final TextView disableProfile;
    public final RelativeLayout emailLayout;
    public final TextView emailId;
    public final LinearLayout generalLayout;
    public final TextView mobileNo;
    public final TextView name;
    public final RelativeLayout noInternet;
    public final TextInputEditText password;
    public final SwipeRefreshLayout refresh;
    public final Button saveButton;
    public final TextView userName;
    public final RelativeLayout passwordLayout;
    public final TextView referrals;
    public final TextView updatePassword;
    public final TextView updateProfile;

    public GeneralBinding(RelativeLayout root, TextView developerAccess, TextView disableProfile, RelativeLayout emailLayout, TextView emailId, LinearLayout generalLayout, TextView mobileNo, TextView name, RelativeLayout noInternet, TextInputEditText password, SwipeRefreshLayout refresh, Button saveButton, TextView userName, RelativeLayout passwordLayout, TextView referrals, TextView updatePassword, TextView updateProfile) {
        this.root = root;
        this.developerAccess = developerAccess;
        this.disableProfile = disableProfile;
        this.emailLayout = emailLayout;
        this.emailId = emailId;
        this.generalLayout = generalLayout;
        this.mobileNo = mobileNo;
        this.name = name;
        this.noInternet = noInternet;
        this.password = password;
        this.refresh = refresh;
        this.saveButton = saveButton;
        this.userName = userName;
        this.passwordLayout = passwordLayout;
        this.referrals = referrals;
        this.updatePassword = updatePassword;
        this.updateProfile = updateProfile;
    }

    public final RelativeLayout getRoot() {
        return this.root;
    }
}
