/*
 * Sign-up result callbacks: a SignUpModel on success, or a message on error.
 */
package app.view;

import com.tornevo.core.model.SignUpModel;

public interface SignUpView extends BaseView {
    void onSignUpSuccess(SignUpModel response);
    void onSignUpError(String message);
}
