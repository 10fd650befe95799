/*
 * Feeds a RecyclerView with faculty cards showing a round photo, a name and a subject. Callers
 * replace the whole list through setList. onCreateViewHolder inflates a card whose holder collects
 * its three child views into a NoDataLayoutProvider, and onBindViewHolder fills them from the
 * model at that position and attaches a click listener.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NoDataLayoutProvider;
import app.ui.listeners.ItemClickListener;
import app.util.ImageLoader;
import com.tornevo.core.model.FacultyDataModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import views.ViewUtils;
import views.ViewFinder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public final class FacultyAdapter extends RecyclerView.Adapter {

    public ArrayList<FacultyDataModel> faculty = new ArrayList<>();

    /**
     * Clearing before addAll makes this a replace: two calls with three items each leave three
     * rows, not six. The entries are copied into the adapter's own list, and notifyDataSetChanged
     * rebinds every row.
     */
    public final void setList(List<FacultyDataModel> list) {
        faculty.clear();
        faculty.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FacultyDataModel facultyDataModel = faculty.get(position);
        final FacultyViewHolder facultyViewHolder = (FacultyViewHolder) holder;
        NoDataLayoutProvider binding = facultyViewHolder.binding;
        CircleImageView imageView = (CircleImageView) binding.noDataImage;
        // Here noDataImage holds the photo, rootLayout the name and noDataText the subject.
        // Selecting the subject lets it scroll if the layout makes it a marquee. Each bind sets a
        // new ItemClickListener, so a recycled card acts on its current item.
        ImageLoader.loadImage(((CardView) binding.rootView).getContext(), imageView, facultyDataModel.getImage());
        ((TextView) binding.rootLayout).setText(facultyDataModel.getName());
        ((TextView) binding.noDataText).setText(facultyDataModel.getSubject());
        ((TextView) binding.noDataText).setSelected(true);
        ((CardView) binding.rootView).setEnabled(true);
        ((CardView) binding.rootView).setOnClickListener(new ItemClickListener(binding,facultyDataModel,10));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FacultyViewHolder(
           ViewUtils.inflate(parent, R.layout.faculty_item_layout, parent, false, "from(parent.context).inf…em_layout, parent, false)")
        );
    }

    @Override
    public final int getItemCount() {
        return faculty.size();
    }

    public final class FacultyViewHolder extends RecyclerView.ViewHolder {
        public final NoDataLayoutProvider binding;

        public FacultyViewHolder(View v) {
            super(v);
            // id tracks the lookup in progress, so a failure names the first missing view: if
            // faculty_image is found but faculty_name is not, the message ends with faculty_name's
            // resource name.
            int id = R.id.faculty_image;
            CircleImageView facultyImage = (CircleImageView) ViewFinder.findChildViewById(v, R.id.faculty_image);
            if (facultyImage != null) {
                id = R.id.faculty_name;
                TextView facultyName = (TextView) ViewFinder.findChildViewById(v, R.id.faculty_name);
                if (facultyName != null) {
                    id = R.id.faculty_subject;
                    TextView facultySubject = (TextView) ViewFinder.findChildViewById(v, R.id.faculty_subject);
                    if (facultySubject != null) {
                        this.binding = new NoDataLayoutProvider((CardView) v, facultyImage, facultyName, facultySubject, 5);
                        return;
                    }
                }
            }
            String resourceName = v.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
