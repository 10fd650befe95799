/*
 * Shows a drive id, phone and email, or shows an error message string.
 */
package app.view;

public interface MessageView extends BaseView {
    void showDetails(String driveId, String phone, String email);
    void showErrorMessage(String message);
}
