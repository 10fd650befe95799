package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.PincodeResponseModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.ui.adapter.ClickDispatcher2;
import app.ui.binding.PaymentFormBinding;
import app.util.AppUtils;
import views.ViewUtils;

public class PaymentFragment extends BaseFragment {
    public PaymentFormBinding binding;
    public PaymentViewModel viewModel;
    public EditText pincodeInput;
    public PincodeListener pincodeListener;
    public boolean pincodeVerified;
    public int itemId;
    public int itemType;
    public int isBookSelected;
    public String courseName;
    public String amount;
    public String bookAmount;
    public String hostActivity;

    public interface PincodeListener {
        void onPincodeChecked(PincodeResponseModel response);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PaymentFormBinding.inflate(inflater, container, false);
        pincodeInput = binding.pincodeInput;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        Bundle arguments = requireArguments();
        itemId = arguments.getInt("id");
        itemType = arguments.getInt("itemType");
        isBookSelected = arguments.getInt("isBookSelected");
        courseName = arguments.getString("courseName", "");
        amount = arguments.getString("amount", "0");
        bookAmount = arguments.getString("bookAmount");
        hostActivity = arguments.getString("activity", "");

        binding.courseName.setText(courseName);
        binding.amountText.setText(AppUtils.isBlank(bookAmount) ? "\u20B9 " + amount : "\u20B9 " + amount + " + \u20B9 " + bookAmount);
        pincodeListener = response -> {
            pincodeVerified = response != null && response.getStatus() == 200;
            binding.pincodeStatus.setText(response != null ? response.getMessage() : "");
        };
        binding.verifyPincode.setOnClickListener(new ClickDispatcher2(this, 4));
        binding.payButton.setOnClickListener(v -> startPayment());
    }

    public final void startPayment() {
        if (ViewUtils.isEmpty(binding.nameInput) || ViewUtils.isEmpty(binding.phoneInput)
                || ViewUtils.isEmpty(binding.addressInput) || ViewUtils.isEmpty(binding.cityInput)
                || ViewUtils.isEmpty(binding.stateInput)) {
            Toast.makeText(requireContext(), "Please fill in the delivery address", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!pincodeVerified) {
            Toast.makeText(requireContext(), "Please verify your pincode", Toast.LENGTH_SHORT).show();
            return;
        }
        viewModel.callPaymentApi(requireActivity(), itemId, itemType, courseName, amount, 0, "", 0, isBookSelected, null);
    }
}
