package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ProfileBinding {
    public final SwipeRefreshLayout root;
    public final EditText email;
    public final RelativeLayout emailLayout;
    public final EditText mobileNo;
    public final EditText name;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout layout;
    public final RelativeLayout nameLayout;
    public final Button submit;

    public ProfileBinding(SwipeRefreshLayout root, EditText email, RelativeLayout emailLayout, EditText mobileNo, EditText name, SwipeRefreshLayout swipeRefresh, LinearLayout layout, RelativeLayout nameLayout, Button submit) {
        this.root = root;
        this.email = email;
        this.emailLayout = emailLayout;
        this.mobileNo = mobileNo;
        this.name = name;
        this.swipeRefresh = swipeRefresh;
        this.layout = layout;
        this.nameLayout = nameLayout;
        this.submit = submit;
    }

    public final SwipeRefreshLayout getRoot() {
        return this.root;
    }
}
