package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;
import com.tornevo.core.viewmodel.CustomDoubtsViewModel;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

import api.ApiClient;
import app.callbacks.AllCoursesRefreshListener;
import app.dispatch.ActionRouter;
import app.dispatch.Dispatcher;
import app.ui.adapter.ActionClickListener3;
import app.ui.adapter.ActionClickListener4;
import app.ui.adapter.ActionClickListener5;
import app.ui.adapter.DoubtCommentAdapter;
import app.ui.binding.FragmentCustomDoubtExpandedBinding;
import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.SwitchClickListener;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.DoubtView;

public final class CustomDoubtExpandedFragment extends BaseFragment implements DoubtView, DoubtCommentAdapter.DoubtCommentListener {
    public static final int DEFAULT_CODE = 0;
    public static int default_code = DEFAULT_CODE;

    public FragmentCustomDoubtExpandedBinding binding;
    public CustomDoubtsViewModel viewModel;
    public CustomDoubtExpandedFragment fragment;
    public DoubtListDataModel doubt;
    public ActivityResultLauncher<String> storagePermission;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Intent> imagePickerLauncher;
    public ActivityResultLauncher<Intent> audioLauncher;
    public ActivityResultLauncher<Uri> takePicture;
    public String photoPath;
    public String takePhotoPath;
    public Uri imageUri;
    public String encodedImage;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCustomDoubtExpandedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (ActivityResultCallback) new ImagePickerResultCallback2(this, 0));
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), (ActivityResultCallback) new ImagePickerResultCallback2(this, 1));
        imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AllCoursesRefreshListener(this, 10));
        audioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionRouter(this, 11));
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new Dispatcher(this, 11));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        viewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
        doubt = new Gson().fromJson(prefs.getString("DOUBT", ""), DoubtListDataModel.class);
        if (doubt == null) {
            requireActivity().onBackPressed();
            return;
        }

        binding.username.setText(doubt.getUserName());
        binding.doubtText.setText(doubt.getDoubt());
        if (AppUtils.isBlank(doubt.getImage())) {
            binding.doubtImage.setVisibility(View.GONE);
        } else {
            binding.doubtImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(doubt.getImage()).into(binding.doubtImage);
            binding.doubtImage.setOnClickListener(new DoubtClickListener(this, 0));
        }
        if (AppUtils.isBlank(doubt.getAudio())) {
            binding.doubtAudio.setVisibility(View.GONE);
        } else {
            binding.doubtAudio.setVisibility(View.VISIBLE);
            binding.doubtAudio.setOnClickListener(new SwitchClickListener(this, 18));
        }

        binding.commentRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.removeImage.setOnClickListener(new DoubtClickListener(this, 1));
        binding.clearFile.setOnClickListener(v -> {
            binding.selectedFileLayout.setVisibility(View.GONE);
            imageUri = null;
        });
        binding.uploadImage.setOnClickListener(v -> showUploadDialog());
        binding.postComment.setOnClickListener(v -> postComment());
        getDoubtComments();
    }

    public final void showUploadDialog() {
        Dialog dialog = new Dialog(requireContext());
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setContentView(R.layout.image_dialog);
        ((Button) dialog.findViewById(R.id.camera)).setOnClickListener(new ActionClickListener5(dialog, this, 6));
        ((Button) dialog.findViewById(R.id.gallery)).setOnClickListener(new ActionClickListener4(dialog, this, 16));
        ((Button) dialog.findViewById(R.id.choose_audio)).setOnClickListener(new ActionClickListener3(dialog, this, 14));
        ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogDismissListener(dialog, 1));
        dialog.show();
    }

    public final void postComment() {
        if (imageUri == null) {
            showDoubtTitle("");
            return;
        }
        InputStream inputStream;
        try {
            inputStream = requireActivity().getContentResolver().openInputStream(imageUri);
        } catch (FileNotFoundException e) {
            Toast.makeText(requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
            return;
        }
        viewModel.uploadAudio(fragment, "", inputStream);
    }

    public final void getDoubtComments() {
        if (!AppUtils.isNetworkAvailable(requireContext())) {
            return;
        }
        ApiClient.getInstance().getApi().getDoubtComments("-1", doubt.getId()).I(new kl.d_2<DoubtCommentResponseModel>() {
            @Override
            public void onResponse(kl.b_2<DoubtCommentResponseModel> call, kl.x_2<DoubtCommentResponseModel> response) {
                if (isAdded() && response.a() && response.b != null) {
                    showDoubtComments(response.b.getData());
                }
            }

            @Override
            public void onFailure(kl.b_2<DoubtCommentResponseModel> call, Throwable t) {
            }
        });
    }

    @Override
    public void showDoubtComments(List<DoubtCommentDataModel> comments) {
        if (AppUtils.isListEmpty(comments)) {
            binding.commentRecycler.setVisibility(View.GONE);
            return;
        }
        binding.commentRecycler.setVisibility(View.VISIBLE);
        binding.commentRecycler.setAdapter(new DoubtCommentAdapter(comments, this));
    }

    @Override
    public void showDoubtTitle(String audioUrl) {
        String comment = binding.commentBox.getText().toString().trim();
        if (AppUtils.isBlank(comment) && encodedImage == null && AppUtils.isBlank(audioUrl)) {
            Toast.makeText(requireContext(), "Enter a comment to post", Toast.LENGTH_SHORT).show();
            return;
        }
        SessionManager session = SessionManager.getInstance();
        ApiClient.getInstance().getApi().addDoubtComment(doubt.getId(), comment, session.getUserId(), session.getName(),
                encodedImage != null ? encodedImage : "", audioUrl).I(new kl.d_2<CustomResponse>() {
            @Override
            public void onResponse(kl.b_2<CustomResponse> call, kl.x_2<CustomResponse> response) {
                if (isAdded() && response.a()) {
                    onDoubtPosted();
                }
            }

            @Override
            public void onFailure(kl.b_2<CustomResponse> call, Throwable t) {
                if (isAdded()) {
                    Toast.makeText(requireContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDoubtPosted() {
        binding.commentBox.getText().clear();
        binding.uploadedImage.setImageBitmap(null);
        binding.imageLayout.setVisibility(View.GONE);
        binding.selectedFileLayout.setVisibility(View.GONE);
        encodedImage = null;
        imageUri = null;
        getDoubtComments();
    }

    @Override
    public final void onRecordSelected(AllRecordModel record) {
        viewModel.setSelectedRecordVideo(record);
        startActivity(new Intent(getActivity(), StreamingActivity.class));
    }

    @Override
    public void onCommentSelected(String id) {
        ApiClient.getInstance().getApi().removeDoubtComment(id).I(new kl.d_2<CustomResponse>() {
            @Override
            public void onResponse(kl.b_2<CustomResponse> call, kl.x_2<CustomResponse> response) {
                if (isAdded() && response.a()) {
                    getDoubtComments();
                }
            }

            @Override
            public void onFailure(kl.b_2<CustomResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public void showDoubtExams(List<DoubtExamDataModel> exams) {
    }

    @Override
    public void showTeachers(List<TeacherModel> teachers) {
    }

    @Override
    public void showDoubtList(List<DoubtListDataModel> list) {
    }

    @Override
    public void setDoubtLoading(boolean loading) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203 && resultCode == -1) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (result == null || result.getUri() == null) {
                return;
            }
            Uri croppedImageUri = result.getUri();
            binding.imageLayout.setVisibility(View.VISIBLE);
            binding.uploadedImage.setImageURI(croppedImageUri);
            try {
                encodedImage = AppUtils.encodeBitmap(BitmapFactory.decodeStream(requireActivity().getContentResolver().openInputStream(croppedImageUri)));
            } catch (FileNotFoundException e) {
                encodedImage = null;
            }
        }
    }
}
