package com.tornevo.core.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.Calendar;
import java.util.Locale;

import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import app.view.BaseView;

public class NewSignUpActivity extends PaymentActivity implements BaseView {
    public Binding binding;
    public AuthenticationViewModel viewModel;
    public NewSignUpPostModel postModel;

    public static final class Binding {
        public final EditText firstNameInput;
        public final EditText lastNameInput;
        public final EditText phoneInput;
        public final EditText emailInput;
        public final EditText passwordInput;
        public final Spinner genderSpinner;
        public final EditText dobInput;
        public final EditText weightInput;
        public final EditText heightInput;
        public final CheckBox termsCheckBox;
        public final ProgressBar progressBar;
        public final Button signUpButton;
        public final View signIn;
        public final View back;

        public Binding(NewSignUpActivity activity) {
            firstNameInput = activity.findViewById(R.id.first_name_input);
            lastNameInput = activity.findViewById(R.id.last_name_input);
            phoneInput = activity.findViewById(R.id.phone_input);
            emailInput = activity.findViewById(R.id.email_input);
            passwordInput = activity.findViewById(R.id.password_input);
            genderSpinner = activity.findViewById(R.id.gender_spinner);
            dobInput = activity.findViewById(R.id.dob_input);
            weightInput = activity.findViewById(R.id.weight_input);
            heightInput = activity.findViewById(R.id.height_input);
            termsCheckBox = activity.findViewById(R.id.terms_check_box);
            progressBar = activity.findViewById(R.id.progress_bar);
            signUpButton = activity.findViewById(R.id.sign_up_button);
            signIn = activity.findViewById(R.id.sign_in);
            back = activity.findViewById(R.id.back);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sign_up);
        binding = new Binding(this);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        binding.genderSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, new String[]{"Male", "Female", "Other"}));
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.signIn.setOnClickListener(v -> {
            startActivity(new Intent(this, SignInActivity.class));
            finish();
        });
        binding.dobInput.setFocusable(false);
        binding.dobInput.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog dialog = new DatePickerDialog(this, (picker, year, month, day) ->
                    binding.dobInput.setText(String.format(Locale.getDefault(), "%02d-%02d-%04d", day, month + 1, year)),
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            dialog.show();
        });
        binding.signUpButton.setOnClickListener(v -> signUp());
    }

    public void signUp() {
        if (!binding.termsCheckBox.isChecked()) {
            showError("Agree the Terms and Conditions to proceed.");
            return;
        }
        String firstName = binding.firstNameInput.getText().toString().trim();
        String lastName = binding.lastNameInput.getText().toString().trim();
        String phone = binding.phoneInput.getText().toString().trim();
        String email = binding.emailInput.getText().toString().trim();
        String password = binding.passwordInput.getText().toString().trim();
        String gender = binding.genderSpinner.getSelectedItem().toString();
        String dob = binding.dobInput.getText().toString().trim();
        String weight = binding.weightInput.getText().toString().trim();
        String height = binding.heightInput.getText().toString().trim();
        if (firstName.isEmpty()) {
            showError("First Name is required");
        } else if (lastName.isEmpty()) {
            showError("Last Name is required");
        } else if (phone.length() != 10) {
            showError("Invalid Phone Number");
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showError("Invalid Email");
        } else if (password.length() < 6) {
            showError("Invalid Password");
        } else if (AppUtils.isBlank(dob)) {
            showError("Date of birth is required");
        } else if (weight.isEmpty()) {
            showError("Weight is required");
        } else if (height.isEmpty()) {
            showError("Height is required");
        } else {
            postModel = new NewSignUpPostModel(email, password, phone, firstName + " " + lastName, "", "", "", gender, height, weight, dob);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.signUpButton.setEnabled(false);
            viewModel.signUpWithExtraFields(this, this, postModel);
        }
    }

    @Override
    public void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
        binding.signUpButton.setEnabled(true);
    }

    @Override
    public void showError(String error) {
        hideProgress();
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
