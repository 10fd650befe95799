/*
 * Lists help requests as cards showing the name, posting time, issue, query reason, response and
 * an optional photo. onCreateViewHolder inflates my_help_item, requires six child views and wraps
 * them with the card root in an ExoPlayerBinding kept by the view holder. onBindViewHolder fills
 * those views from the UserHelpDataModel at each position.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.UserHelpDataModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.binding.ExoPlayerBinding;
import views.ViewInflater;
import app.util.AppUtils;
import app.util.ImageLoader;
import views.ViewFinder;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class UserHelpAdapter extends RecyclerView.Adapter {
    /**
     * Overwritten each time a holder is created, so it points at the newest holder's binding, not
     * the one being bound; binding uses the holder's own field instead.
     */
    public ExoPlayerBinding binding;
    public List<UserHelpDataModel> userHelpList;

    public UserHelpAdapter(List<UserHelpDataModel> list) {
        this.userHelpList = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserHelpViewHolder userHelpViewHolder = (UserHelpViewHolder) holder;
        UserHelpDataModel userHelpDataModel = this.userHelpList.get(position);
        ((TextView) userHelpViewHolder.binding.timeLeft).setText(String.format("Name : %s", userHelpDataModel.getUserName()));
        TextView postedOnView = (TextView) userHelpViewHolder.binding.spinner;
        String dateTime = userHelpDataModel.getDateTime();
        // Stored times are UTC; shown in Indian time
        DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Example: a stored time of 10:00:00 UTC (no AM/PM marker, so hh reads it as morning) is
        // shown as 03:30 PM, since Asia/Kolkata is UTC+5:30. Both formatters are built fresh on
        // each bind.
        DateFormat displayFormat = new SimpleDateFormat("dd MMM hh:mm aa");
        displayFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        String postedOn;
        // Any parse failure, including a null or malformed string, is caught and printed, and the
        // time view gets empty text instead of failing the bind.
        try {
            Date date = utcFormat.parse(dateTime);
            postedOn = displayFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            postedOn = "";
        }
        postedOnView.setText(postedOn);
        // Each field gets a fixed English label; a blank response yields just "Response : " with
        // nothing after it.
        userHelpViewHolder.binding.resolutionView.setText(String.format("Issue : %s", userHelpDataModel.getIssue()));
        ((TextView) userHelpViewHolder.binding.timeLeftLayout).setText(String.format("Query : %s", userHelpDataModel.getReasonSelect()));
        ((TextView) userHelpViewHolder.binding.toolbar).setText(String.format("Response : %s", AppUtils.isBlank(userHelpDataModel.getResponse()) ? "" : userHelpDataModel.getResponse()));
        // Photo visibility is set both ways, so a recycled card never shows an earlier photo; the
        // card root is passed to ImageLoader along with the image view.
        if (AppUtils.isBlank(userHelpDataModel.getPhoto())) {
            ((ImageView) userHelpViewHolder.binding.playerView).setVisibility(View.GONE);
            return;
        }
        ((ImageView) userHelpViewHolder.binding.playerView).setVisibility(View.VISIBLE);
        ImageLoader.loadImageWithView(userHelpViewHolder.binding.getCard(), (ImageView) userHelpViewHolder.binding.playerView, userHelpDataModel.getPhoto());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, R.layout.my_help_item, viewGroup, false);
        // id tracks the child currently being looked up, so the exception names the first missing
        // one; the root must be a CardView for the binding.
        int id = R.id.user_help_issue;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.user_help_issue);
        if (textView != null) {
            id = R.id.user_help_name;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.user_help_name);
            if (textView2 != null) {
                id = R.id.user_help_photo;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.user_help_photo);
                if (imageView != null) {
                    id = R.id.user_help_posted_on;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.user_help_posted_on);
                    if (textView3 != null) {
                        id = R.id.user_help_reason;
                        TextView textView4 = (TextView) ViewFinder.findChildViewById(view, R.id.user_help_reason);
                        if (textView4 != null) {
                            id = R.id.user_help_response;
                            TextView textView5 = (TextView) ViewFinder.findChildViewById(view, R.id.user_help_response);
                            if (textView5 != null) {
                                this.binding = new ExoPlayerBinding((CardView) view, textView, textView2, imageView, textView3, textView4, textView5);
                                return new UserHelpViewHolder(this.binding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final int getItemCount() {
        // Count comes straight from the held list, which must not be null.
        return this.userHelpList.size();
    }

    /**
     * The holder's item view is the binding's card root.
     */
    public final class UserHelpViewHolder extends RecyclerView.ViewHolder {
        public ExoPlayerBinding binding;

        public UserHelpViewHolder(ExoPlayerBinding exoPlayerBinding) {
            super(exoPlayerBinding.getCard());
            this.binding = exoPlayerBinding;
        }
    }
}
