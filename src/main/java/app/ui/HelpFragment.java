/*
 * Runs a help screen where a user picks an issue type, fills in contact fields and may attach a
 * photo from the camera or gallery. onCreateView inflates the layout, checks that every required
 * child view exists and wraps them in a HelpBinding. onViewCreated then fills the issue spinner,
 * shows support rows according to AppConfig flags and attaches click listeners. Permission results
 * lead to showImageChooser or openCamera. The camera writes to a file whose URI is kept in
 * imageUri, and onActivityResult decodes that file or the picked image, rotates it by its EXIF
 * orientation, shows it and stores a Base64 JPEG copy in imageBase64.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.HelpBinding;
import app.view.MarkerViewH;

import com.tornevo.core.viewmodel.HelpViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.config.AppConfig;
import timber.log.Timber;
import views.ViewFinder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class HelpFragment extends BaseFragment implements MarkerViewH {
    public Dialog dialog;
    /**
     * File URI of the camera output, set by openCamera. When non-null in onActivityResult, it
     * takes precedence over any URI returned in the result intent.
     */
    public Uri imageUri;
    public final ArrayList<String> issueOptions = new ArrayList<>();
    public HelpFragment fragment;
    /**
     * Base64 text of the attached image, compressed as JPEG. It stays empty until an image has
     * been decoded and encoded successfully.
     */
    public String imageBase64 = "";
    /**
     * Read from the "paymentFailed" argument (default false). When true, onViewCreated preselects
     * the first real issue entry in the spinner.
     */
    public boolean paymentFailed;
    public ProgressDialog progressDialog6;
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Clockwise rotation in degrees (0, 90, 180 or 270) applied to the decoded bitmap, derived
     * from the photo's EXIF orientation.
     */
    public int rotate = 0;
    public HelpViewModel viewModel;
    public HelpBinding binding;

    /**
     * Clears imageUri first, so a refused launch leaves no stale camera URI for onActivityResult
     * to read.
     */
    public final void openCamera() {
        this.imageUri = null;
        String state = Environment.getExternalStorageState();
        // Goes ahead only when the storage state equals "mounted". Any other state, including
        // "checking", shows a toast and returns.
        if (!state.equals("mounted") || state.equals("checking")) {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_activity_found), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Every capture targets the same fixed file, so each new photo overwrites the previous
        // one.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "issue.jpg");
        this.rotate = 0;
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the camera app access the
        // output URI.
        takePictureIntent.addFlags(1);
        this.imageUri = Uri.fromFile(file);
        // Request code 1888 is one of the two codes that onActivityResult accepts. For this code
        // the image is read back through imageUri, not through the returned intent.
        startActivityForResult(takePictureIntent, 1888);
    }

    /**
     * Builds and shows a dialog offering camera or gallery. A required option view missing from
     * the layout is reported by the exception at the end.
     */
    public final void showImageChooser() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_image, null, false);
        // id always holds the ID of the view being looked up, so the exception message names the
        // first missing view.
        int id = R.id.choose_image_camera;
        TextView camera = (TextView) ViewFinder.findChildViewById(view, R.id.choose_image_camera);
        if (camera != null) {
            id = R.id.choose_image_gallery;
            TextView gallery = (TextView) ViewFinder.findChildViewById(view, R.id.choose_image_gallery);
            if (gallery != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                Dialog dialog = new Dialog(getActivity());
                this.dialog = dialog;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.dialog.setContentView(linearLayout);
                this.dialog.show();
                // The listeners receive this fragment and the value 1. onViewCreated builds the
                // same listener classes with 0.
                camera.setOnClickListener(new CameraOrWhatsappClickListener(this, 1));
                gallery.setOnClickListener(new AttachmentClickListener(this, 1));
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bitmap;
        super.onActivityResult(requestCode, resultCode, data);
        // Runs on every result, even a cancelled one, switching the preview from the square image
        // view to the circular one.
        this.binding.image.setVisibility(View.GONE);
        ((CircleImageView) this.binding.newImage).setVisibility(View.VISIBLE);
        Timber.d("onActivityResult");
        // A resultCode of -1 is Activity.RESULT_OK. Only request codes 1888 and 1 are handled.
        if ((requestCode == 1888 || requestCode == 1) && resultCode == -1) {
            Uri selectedImageUri = null;
            // The URI from the result intent is used only for request code 1. For 1888 it stays
            // null unless imageUri supplies one.
            if (data == null || requestCode != 1) {
                Timber.d("Image Null");
            } else {
                selectedImageUri = data.getData();
            }
            Uri selectedImageUri2 = this.imageUri;
            if (selectedImageUri2 != null) {
                selectedImageUri = selectedImageUri2;
                this.rotate = 0;
                try {
                    // The EXIF data is read from the file path of imageUri. Gallery URIs taken
                    // from the intent are not checked, so their rotation stays at 0.
                    ExifInterface exif = new ExifInterface(selectedImageUri2.getPath());
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
                    // EXIF orientation 3 means the image is stored upside down, 6 needs a quarter
                    // turn clockwise and 8 needs three quarter turns. Any other value leaves
                    // rotate at 0.
                    if (orientation == 3) {
                        this.rotate = 180;
                    } else if (orientation == 6) {
                        this.rotate = 90;
                    } else if (orientation == 8) {
                        this.rotate = 270;
                    }
                    Timber.d("Rotate Choose  : %s", this.rotate);
                } catch (IOException e) {
                    Timber.d("Rotation Error :%s", e.getMessage());
                    e.printStackTrace();
                }
            } else {
                Timber.d("Image Null 2");
            }
            try {
                // A FileNotFoundException while opening the stream leaves bitmap null, so nothing
                // is displayed or encoded.
                bitmap = BitmapFactory.decodeStream(getActivity().getContentResolver().openInputStream(selectedImageUri));
                Matrix matrix = new Matrix();
                matrix.postRotate(this.rotate);
                Timber.d("Rotate : %s", this.rotate);
                if (bitmap != null) {
                    // Makes a new bitmap through the rotation matrix with filtering on. For
                    // example, rotate 90 turns a 4000x3000 source into a 3000x4000 result.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
            } catch (FileNotFoundException e) {
                Timber.d("CatchActivityResult%s", e.getMessage());
                bitmap = null;
            }
            if (bitmap != null) {
                this.binding.image.setImageBitmap(bitmap);
                ((CircleImageView) this.binding.newImage).setImageBitmap(bitmap);
                Timber.d("ImageLoadedDone Loading Image");
                try {
                    // Reads the bitmap back from the image view's drawable, which is the rotated
                    // bitmap just set above.
                    Bitmap bitmap2 = ((BitmapDrawable) this.binding.image.getDrawable()).getBitmap();
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Quality 100 keeps the JPEG at its highest quality. Base64 flag 2 is NO_WRAP,
                    // which gives one line with no line breaks.
                    bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    this.imageBase64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
                    Timber.d(this.imageBase64);
                } catch (Exception e2) {
                    // On any failure, imageBase64 keeps its previous value.
                    Timber.d("OnActivityResultException : %s", e2.toString());
                }
            }
        } else {
            Timber.d("ErrorOccurredActivityResult");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int id = R.id.app_tutorial;
        View view = getLayoutInflater().inflate(R.layout.fragment_help, viewGroup, false);
        TextView appTutorial = (TextView) ViewFinder.findChildViewById(view, R.id.app_tutorial);
        if (appTutorial != null) {
            id = R.id.call;
            TextView call = (TextView) ViewFinder.findChildViewById(view, R.id.call);
            if (call != null) {
                id = R.id.email;
                EditText email = (EditText) ViewFinder.findChildViewById(view, R.id.email);
                if (email != null) {
                    // This image view ID comes from the Razorpay library's R class, not from the
                    // app's own R.
                    id = com.razorpay.R.id.image;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.image);
                    if (imageView != null) {
                        id = R.id.issue_spinner;
                        Spinner issueSpinner = (Spinner) ViewFinder.findChildViewById(view, R.id.issue_spinner);
                        if (issueSpinner != null) {
                            id = R.id.name;
                            EditText name = (EditText) ViewFinder.findChildViewById(view, R.id.name);
                            if (name != null) {
                                id = R.id.new_image;
                                CircleImageView newImage = (CircleImageView) ViewFinder.findChildViewById(view, R.id.new_image);
                                if (newImage != null) {
                                    id = R.id.phone;
                                    EditText phone = (EditText) ViewFinder.findChildViewById(view, R.id.phone);
                                    if (phone != null) {
                                        id = R.id.problem;
                                        EditText problem = (EditText) ViewFinder.findChildViewById(view, R.id.problem);
                                        if (problem != null) {
                                            id = R.id.submit_issue;
                                            LinearLayout submitIssue = (LinearLayout) ViewFinder.findChildViewById(view, R.id.submit_issue);
                                            if (submitIssue != null) {
                                                id = R.id.telegram_support;
                                                LinearLayout telegramSupport = (LinearLayout) ViewFinder.findChildViewById(view, R.id.telegram_support);
                                                if (telegramSupport != null) {
                                                    id = R.id.upload_image;
                                                    LinearLayout uploadImage = (LinearLayout) ViewFinder.findChildViewById(view, R.id.upload_image);
                                                    if (uploadImage != null) {
                                                        id = R.id.whatsapp_support;
                                                        LinearLayout whatsappSupport = (LinearLayout) ViewFinder.findChildViewById(view, R.id.whatsapp_support);
                                                        if (whatsappSupport != null) {
                                                            ScrollView rootView = (ScrollView) view;
                                                            // binding is assigned only here. onViewCreated and
                                                            // onActivityResult dereference it, so they depend on
                                                            // this having run.
                                                            this.binding = new HelpBinding(rootView, appTutorial, call, email, imageView, issueSpinner, name, newImage, phone, problem, submitIssue, telegramSupport, uploadImage, whatsappSupport);
                                                            return rootView;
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
    public final void onRequestPermissionsResult(int requestCode, String[] strings, int[] grantResults) {
        if (requestCode == 10011) {
            // A grant value of 0 is PERMISSION_GRANTED. An empty result array, such as from a
            // cancelled request, is treated as a denial.
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                Toast.makeText(getActivity(), getResources().getString(R.string.allow_permission), Toast.LENGTH_SHORT).show();
                return;
            }
            showImageChooser();
        } else if (requestCode == 10012) {
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                Toast.makeText(getActivity(), getResources().getString(R.string.allow_permission), Toast.LENGTH_SHORT).show();
                return;
            }
            openCamera();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        // An empty VM policy lets the file:// capture URI be handed to the camera app
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.fragment = this;
        // An exception while reading the argument falls back to false.
        if (getArguments() != null) {
            try {
                this.paymentFailed = getArguments().getBoolean("paymentFailed", false);
            } catch (Exception e) {
                e.printStackTrace();
                this.paymentFailed = false;
            }
        }
        // Both previews start hidden. onActivityResult shows the circular one once a result
        // arrives.
        this.binding.image.setVisibility(View.GONE);
        ((CircleImageView) this.binding.newImage).setVisibility(View.GONE);
        this.progressDialog6 = new ProgressDialog(getActivity());
        // Index 0 is a placeholder prompt, and the issue_list entries follow from index 1.
        this.issueOptions.add(getActivity().getResources().getString(R.string.select_issue));
        this.issueOptions.addAll(Arrays.asList(getResources().getStringArray(R.array.issue_list)));
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, this.issueOptions) {
            @Override
            public boolean isEnabled(int position) {
                // Disabling position 0 stops the placeholder from being picked from the dropdown,
                // though it can still be the initial selection.
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View view, ViewGroup viewGroup) {
                View dropDownView = super.getDropDownView(position, view, viewGroup);
                TextView textView = (TextView) dropDownView;
                if (position == 0) {
                    // The placeholder row is drawn in the hint color and real options in dark
                    // blue. The TextView cast assumes spinner_item's root is a TextView.
                    textView.setTextColor(HelpFragment.this.getActivity().getResources().getColor(R.color.hint_color));
                } else {
                    textView.setTextColor(HelpFragment.this.getActivity().getResources().getColor(R.color.dark_blue));
                }
                return dropDownView;
            }
        };
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        ((Spinner) this.binding.issueSpinner).setAdapter(arrayAdapter);
        if (this.paymentFailed) {
            ((Spinner) this.binding.issueSpinner).setSelection(1);
        }
        this.binding.submitIssue.setOnClickListener(new HelpClickListener(this, 0));
        this.binding.uploadImage.setOnClickListener(new UploadOrTutorialClickListener(this, 0));
        // A row is VISIBLE (0) only when the config is loaded and its flag equals "1", otherwise
        // GONE (8). Calling "1".equals keeps a null flag from throwing.
        this.binding.whatsappSupport.setVisibility(AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getSocial().getWHATSAPP_SUPPORT_IN_HELP_FRAGMENT()) ? 0 : 8);
        this.binding.telegramSupport.setVisibility(AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getSocial().getTELEGRAM_SUPPORT_IN_HELP_FRAGMENT()) ? 0 : 8);
        this.binding.appTutorial.setVisibility(AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getBasic().getWATCH_APP_TUTORIAL_IN_HELP_FRAGMENT()) ? 0 : 8);
        this.binding.call.setVisibility(AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getSocial().getCALL_US_IN_HELP_FRAGMENT()) ? 0 : 8);
        // These listeners use 0 as their second argument, unlike the chooser dialog's listeners,
        // which use 1.
        this.binding.whatsappSupport.setOnClickListener(new CameraOrWhatsappClickListener(this, 0));
        this.binding.telegramSupport.setOnClickListener(new AttachmentClickListener(this, 0));
        this.binding.call.setOnClickListener(new HelpClickListener(this, 1));
        this.binding.appTutorial.setOnClickListener(new UploadOrTutorialClickListener(this, 1));
    }
}
