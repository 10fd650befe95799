/*
 * Builds the subjective-test upload screen and turns a file picked by the user into Base64 text.
 * onCreateView finds each required child view, wraps them in a MultiLayoutBinding and then shows
 * one of two layouts. If the view model already holds a test result, it shows headerView, hides
 * extra and gives contentView a click listener for that result. Otherwise it shows extra and gives
 * footerView and secondaryView their own listeners. When a picker returns with request code 100,
 * onActivityResult reads the whole file into encodedFile and puts its display name in contentView.
 * onResume reports page 1 to the navigator.
 */
package app.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import timber.log.Timber;
import app.ui.adapter.ActionClickListener3;
import app.ui.binding.MultiLayoutBinding;
import app.view.ActivityNavigator;
import views.ViewFinder;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public class TestSubjectiveUploadFragment extends BaseFragment {

    public MultiLayoutBinding binding;
    public ActivityNavigator navigator;
    public TestSubjectiveViewModel viewModel;
    public TestSubjectiveActivity activity;
    /**
     * Base64 text of the last file read by onActivityResult; stays empty until a read succeeds.
     */
    public String encodedFile = "";

    public TestSubjectiveUploadFragment() {
    }

    /**
     * onResume calls navigator.setCurrentPage, so a fragment built with the no-argument
     * constructor needs navigator assigned before it resumes.
     */
    public TestSubjectiveUploadFragment(final ActivityNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_test_subjective_upload, null, false);
        // id always holds the view being looked up, so the exception at the end names the first
        // missing view; e.g. if file_name is found but remarks is not, the chain falls through
        // with id equal to R.id.remarks.
        int id = R.id.file_name;
        TextView v = (TextView) ViewFinder.findChildViewById(inflate, R.id.file_name);
        if (v != null) {
            id = R.id.remarks;
            final EditText editText = (EditText) ViewFinder.findChildViewById(inflate, R.id.remarks);
            if (editText != null) {
                id = R.id.submit;
                TextView submit = (TextView) ViewFinder.findChildViewById(inflate, R.id.submit);
                if (submit != null) {
                    id = R.id.submitted_layout;
                    final LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.submitted_layout);
                    if (linearLayout != null) {
                        id = R.id.upload_file;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.upload_file);
                        if (textView3 != null) {
                            id = R.id.upload_layout;
                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.upload_layout);
                            if (linearLayout2 != null) {
                                id = R.id.view_paper;
                                TextView viewPaper = (TextView) ViewFinder.findChildViewById(inflate, R.id.view_paper);
                                if (viewPaper != null) {
                                    // The eight found views are passed in the order the binding
                                    // constructor expects, with the inflated root first.
                                    binding = new MultiLayoutBinding((LinearLayout) inflate, v, editText, submit, linearLayout, textView3, linearLayout2, viewPaper);
                                    viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
                                    activity = (TestSubjectiveActivity) getActivity();
                                    // Whether this result is null decides which of the two layouts
                                    // is shown and which listeners are attached.
                                    final TestSubjectiveResultModel testSubjectiveResultModel = viewModel.getTestSubjectiveResult();
                                    if (testSubjectiveResultModel != null) {
                                        ((LinearLayout) binding.headerView).setVisibility(View.VISIBLE);
                                        ((LinearLayout) binding.extra).setVisibility(View.GONE);
                                        ((TextView) binding.contentView).setOnClickListener(new ActionClickListener3(this, testSubjectiveResultModel, 19));
                                    } else {
                                        ((LinearLayout) binding.extra).setVisibility(View.VISIBLE);
                                        ((LinearLayout) binding.headerView).setVisibility(View.GONE);
                                        ((TextView) binding.footerView).setOnClickListener(new IndexedClickListener(this, 0));
                                        ((TextView) binding.secondaryView).setOnClickListener(new ActionClickListener2(this, 3));
                                    }
                                    return binding.asLinearLayout();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the current id into a
        // readable name for the message.
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d("uy");
        // Only request code 100 with resultCode -1, the value of Activity.RESULT_OK, and a
        // non-null intent are handled; anything else is ignored.
        if (requestCode == 100 && resultCode == -1 && data != null) {
            final Uri data2 = data.getData();
            try {
                final InputStream openInputStream = activity.getContentResolver().openInputStream(data2);
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Reads in 1024-byte chunks; only the count returned by read is written, so a
                // short final chunk adds no padding, and -1 marks the end of the stream.
                final byte[] array = new byte[1024];
                while (true) {
                    final int read = openInputStream.read(array);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(array, 0, read);
                }
                // Flag 0 is Base64.DEFAULT, which breaks the output into lines.
                encodedFile = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
                final androidx.appcompat.app.AppCompatActivity mActivity = activity;
                // The success toast appears once the bytes are encoded, before the display name is
                // looked up.
                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.file_selected_successfully), Toast.LENGTH_SHORT).show();
                final String string = data2.toString();
                final File file = new File(string);
                String displayName = null;
                if (string.startsWith("content://")) {
                    Cursor query = null;
                    try {
                        query = getActivity().getContentResolver().query(data2, (String[])null, (String)null, (String[])null, (String)null);
                        if (query != null && query.moveToFirst()) {
                            displayName = query.getString(query.getColumnIndex("_display_name"));
                        }
                    }
                    finally {
                        // The finally block closes the cursor even if moveToFirst or getString
                        // throws.
                        if (query != null) {
                            query.close();
                        }
                    }
                }
                else if (string.startsWith("file://")) {
                    displayName = file.getName();
                }
                // contentView gets the display name, which is null when no name was found.
                binding.contentView.setText(displayName);
                Timber.d(encodedFile);
            }
            catch (Exception ex) {
                // Any failure while opening, reading or querying is printed here; the steps after
                // it are skipped, so encodedFile keeps its old value if the read failed.
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page index 1 marks this screen as the current page in the navigator.
        navigator.setCurrentPage(1);
    }
}
