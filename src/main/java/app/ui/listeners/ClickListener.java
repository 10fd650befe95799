package app.ui.listeners;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import api.ApiClient;
import app.ui.BaseFragment;
import app.ui.CourseDetailFragment;
import app.ui.CourseDetailFragment2;
import app.ui.DoubtImageFragment;
import app.ui.GeneralFragment;
import app.ui.ImagePickerFragment;
import app.ui.OfflineTestFormFragment;
import app.ui.QuestionSolutionMatcher;
import app.ui.TestOverviewFragment;
import app.ui.TestSolutionFragment;
import app.ui.UpdateNameCallback;
import app.ui.adapter.CurrentAffairsAdapter;
import app.ui.adapter.ExamSpecialAdapter2;
import app.ui.adapter.FreeClassAdapter;
import app.ui.adapter.LiveVideoAdapter;
import app.ui.adapter.RecordAdapter;
import app.ui.adapter.RecordAdapter2;
import app.ui.adapter.SearchCourseAdapter;
import app.ui.binding.LayoutHolder;
import app.ui.binding.PopUpBinding;
import app.util.AppUtils;
import app.view.DownloadListener;
import views.ViewUtils;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.youtube.player.internal.k_2;
import com.tornevo.core.activity.SimpleExoPlayerActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.model.SimpleExoPlayerBundle;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestTitleModel;

public final class ClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 6: {
                CurrentAffairsAdapter.CaViewHolder holder = (CurrentAffairsAdapter.CaViewHolder) this.target;
                CurrentAffairsAdapter adapter = (CurrentAffairsAdapter) holder.getBindingAdapter();
                int position = holder.getBindingAdapterPosition();
                if (adapter != null && adapter.listener != null && position != RecyclerView.NO_POSITION) {
                    adapter.listener.onCaItemClick(adapter.items.get(position));
                }
                return;
            }
            case 7: {
                FreeClassAdapter.YoutubeLiveViewHolder holder = (FreeClassAdapter.YoutubeLiveViewHolder) this.target;
                ((LinearLayout) holder.binding.secondaryProvider).performClick();
                return;
            }
            case 8: {
                RecordAdapter2 adapter = (RecordAdapter2) this.target;
                Dialog dialog = adapter.dialog;
                dialog.dismiss();
                return;
            }
            case 9: {
                PopUpBinding binding = (PopUpBinding) this.target;
                binding.getCardView().performClick();
                return;
            }
            case 10: {
                if (this.target instanceof RecordAdapter.PdfViewHolder) {
                    RecordAdapter.PdfViewHolder holder = (RecordAdapter.PdfViewHolder) this.target;
                    ((View) holder.binding.styleDay).performClick();
                    return;
                }
                LayoutHolder holder = (LayoutHolder) this.target;
                holder.getRoot3().performClick();
                return;
            }
            case 11: {
                ExamSpecialAdapter2.ExamSpecialViewHolder holder = (ExamSpecialAdapter2.ExamSpecialViewHolder) this.target;
                ExamSpecialAdapter2 adapter = (ExamSpecialAdapter2) holder.getBindingAdapter();
                int position = holder.getBindingAdapterPosition();
                if (adapter != null && adapter.callback != null && position != RecyclerView.NO_POSITION) {
                    adapter.callback.onExamSpecialSelected((ExamSpecialModel) adapter.specials.get(position));
                }
                return;
            }
            case 12: {
                SearchCourseAdapter.CourseViewHolder holder = (SearchCourseAdapter.CourseViewHolder) this.target;
                holder.itemView.performClick();
                return;
            }
            case 13: {
                LiveVideoAdapter.LiveViewHolder holder = (LiveVideoAdapter.LiveViewHolder) this.target;
                holder.youtubeButton.performClick();
                return;
            }
            case 14: {
                ImagePickerFragment fragment = (ImagePickerFragment) this.target;
                if (fragment.isLocked()) {
                    Toast.makeText(fragment.requireContext(), "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                if (fragment.cropLauncher == null) {
                    fragment.requestStoragePermissions();
                    return;
                }
                fragment.cropLauncher.launch(Intent.createChooser(intent, fragment.getString(R.string.select_image)));
                return;
            }
            case 17: {
                GeneralFragment fragment = (GeneralFragment) this.target;
                if (ViewUtils.isEmpty(fragment.binding.name)) {
                    Toast.makeText(fragment.getActivity(), "Please enter your name", Toast.LENGTH_SHORT).show();
                    return;
                }
                ProgressDialog dialog = new ProgressDialog(fragment.getActivity());
                dialog.setMessage(fragment.getString(com.amazonaws.mobile.client.R.string.please_wait));
                dialog.setCancelable(false);
                dialog.show();
                ApiClient.getInstance().getApi()
                        .changeName(fragment.userId, fragment.binding.name.getText().toString())
                        .enqueue(new UpdateNameCallback(fragment, dialog));
                return;
            }
            case 18: {
                CourseDetailFragment fragment = (CourseDetailFragment) this.target;
                if (ViewUtils.isEmpty(fragment.demoNumberEditText)) {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                } else if (ViewUtils.textLength(fragment.demoNumberEditText) == 10) {
                    fragment.demoRequestDialog.dismiss();
                    fragment.courseViewModel.requestDemo(fragment, fragment.courseViewModel.getSelectedCourseModel().getId(),
                            fragment.demoNumberEditText.getText().toString());
                } else {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 19: {
                DoubtImageFragment fragment = (DoubtImageFragment) this.target;
                ((RelativeLayout) fragment.binding.tmpMatrix).setVisibility(View.GONE);
                ((LinearLayout) fragment.binding.scratchA).setVisibility(View.VISIBLE);
                fragment.photoUri = null;
                ((ImageView) fragment.binding.scratchY).setImageResource(R.drawable.sample_image_placeholder);
                return;
            }
            case 20: {
                BaseFragment fragment = (BaseFragment) this.target;
                EditText couponText = view.getRootView().findViewById(R.id.coupon_text);
                if (couponText == null || ViewUtils.textLength(couponText) == 0) {
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                String seriesId = fragment.getArguments() == null ? "" : fragment.getArguments().getString("id", "");
                fragment.paymentViewModel.discount((DownloadListener) fragment,
                        new DiscountRequestModel(couponText.getText().toString(), "", "2", seriesId));
                return;
            }
            case 21: {
                OfflineTestFormFragment fragment = (OfflineTestFormFragment) this.target;
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(fragment.requireContext(), fragment, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            case 23: {
                CourseDetailFragment2 fragment = (CourseDetailFragment2) this.target;
                fragment.dismissPaymentSheet();
                fragment.startPayment();
                return;
            }
            case 24: {
                TestSolutionFragment fragment = (TestSolutionFragment) this.target;
                int next = fragment.position + 1;
                if (next >= fragment.questions.size()) {
                    return;
                }
                TestQuestionModel question = fragment.questions.get(next);
                TestQuestionSolutionModel solution = null;
                QuestionSolutionMatcher matcher = new QuestionSolutionMatcher(question, 0);
                for (TestQuestionSolutionModel item : fragment.solutions) {
                    if (matcher.apply(item)) {
                        solution = item;
                        break;
                    }
                }
                fragment.getParentFragmentManager().beginTransaction()
                        .replace(R.id.test_fragment_container,
                                new TestSolutionFragment(question, solution, fragment.questions, next, fragment.solutions),
                                "FullSolutionFragment")
                        .commit();
                return;
            }
            case 25: {
                TestOverviewFragment fragment = (TestOverviewFragment) this.target;
                TestTitleModel test = fragment.testViewModel.getSelectedTestTitle();
                Intent intent = new Intent(fragment.requireContext(), SimpleExoPlayerActivity.class);
                intent.putExtra("model", new SimpleExoPlayerBundle(test.getTestSolutionsVideo(), test.getTitle()));
                fragment.startActivity(intent);
                return;
            }
            case 28: {
                k_2 player = (k_2) this.target;
                player.c();
                return;
            }
            default:
                return;
        }
    }
}
