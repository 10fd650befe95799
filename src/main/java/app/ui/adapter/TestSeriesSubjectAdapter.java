/*
 * Shows test series subjects as rows with a logo and a name. Each click is handed to
 * ActionClickListener4 together with the row's model. The items live in a differ built in the
 * constructor with SubjectDiffCallback. getItemCount and onBindViewHolder both read its current
 * list f, so the adapter keeps no list of its own. The diff callback comes from a lazy value that
 * the constructor evaluates at once.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import app.config.AppConfig;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import views.ViewFinder;
import app.util.ImageLoader;
import app.ui.binding.CourseTestSeriesBinding;
import views.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TestSeriesSubjectAdapter extends RecyclerView.Adapter {
    public final OnSubjectClickListener listener;
    /**
     * Filled from SubjectDiffCallbackProvider. Its value is read in the constructor, so the
     * callback exists from the start.
     */
    public final Lazy diffCallbackLazy;
    public final androidx.recyclerview.widget.e<TestSeriesSubjectDataModel> differ;

    /**Acts as a listener for subject clicks*/
    public interface OnSubjectClickListener {
        void onSubjectClick(TestSeriesSubjectDataModel subject);
    }

    /**Object to hold roots of recycler view rows*/
    public final class SubjectViewHolder extends RecyclerView.ViewHolder {
        public final CourseTestSeriesBinding binding;

        /**
         * Looks up the logo view first and then the name view. The first one missing stops the
         * search, and its resource name goes into the NullPointerException. The root must be a
         * LinearLayout: it is cast to one and used both as the binding root and as the clickable
         * item layout.
         */
        public SubjectViewHolder(View view){
            super(view);
            int missingId = R.id.imageView3;
            CircleImageView imageView = (CircleImageView) ViewFinder.findChildViewById(view, R.id.imageView3);
            if (imageView != null) {
                LinearLayout layout = (LinearLayout) view;
                missingId = R.id.textView2;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.textView2);
                if (textView != null) {
                    binding = new CourseTestSeriesBinding(layout, imageView, layout, textView, 7);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public TestSeriesSubjectAdapter(OnSubjectClickListener listener){
        this.listener = listener;
        this.diffCallbackLazy = (Lazy) LazyKt.lazy(
                TestSeriesSubjectAdapter.SubjectDiffCallbackProvider.INSTANCE
        );
        this.differ = new androidx.recyclerview.widget.e<>(
                this,
                (SubjectDiffCallback) diffCallbackLazy.getValue()
        );
    }

    @Override
    public final int getItemCount(){
        // Counts the differ's current list, so the count changes only when the differ publishes a
        // new list.
        return differ.f.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        /* Returns a new ViewHolder with a newly inflated layout file */
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new SubjectViewHolder(
                ViewUtils.inflate(
                        parent,
                        R.layout.grid_view_subject_element,
                        parent,
                        false,
                        "from(parent.context)\n   \u2026t_element, parent, false)"
                )
        );
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position){
        /* Replaces the content and sets an onClickListener for a ViewHolder */
        final TestSeriesSubjectDataModel model = differ.f.get(position);
        final CourseTestSeriesBinding binding = ((SubjectViewHolder) viewHolder).binding;

        ((TextView) binding.subjectName).setText(model.getSubjectName());
        ((TextView) binding.subjectName).setSelected(AppConfig.shouldSelectTitles());

        final Context context = binding.getRoot().getContext();
        ImageLoader.loadImage(
                context,
                (CircleImageView) binding.imageView3,
                model.getSubjectLogo()
        );

        ((LinearLayout) binding.itemLayout).setOnClickListener(
                new ActionClickListener4(
                        this,
                        model,
                        12
                )
        );
    }

    /**
     * Singleton factory for the lazy value. Each invoke makes a new SubjectDiffCallback, but the
     * constructor's lazy caches the first one.
     */
    public static final class SubjectDiffCallbackProvider extends Lambda implements Function0 {
        public static final TestSeriesSubjectAdapter.SubjectDiffCallbackProvider INSTANCE =
                new TestSeriesSubjectAdapter.SubjectDiffCallbackProvider();

        public SubjectDiffCallbackProvider(){
            super(0);
        }

        @Override
        public final Object invoke(){
            /* Creates the item callback used by the differ */
            return new SubjectDiffCallback();
        }
    }
}
