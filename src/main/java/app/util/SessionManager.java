/*
 * Keeps the signed-in user's session in two SharedPreferences stores. The private "login-check"
 * file, read through prefs and written through the long-lived editor, holds islogin1, app_category
 * and download_to_device; the default preferences hold the profile fields. saveSignIn writes a
 * whole SignInModel across both stores, the getters read the values back with fixed defaults, and
 * clearAll wipes both. A single instance is created lazily from Appx.appContext.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tornevo.core.Appx;
import com.tornevo.core.model.SignInModel;

import timber.log.Timber;

public final class SessionManager {
    public static SessionManager instance;
    public Context context;
    /**
     * Created once in the constructor and reused. Writes through it are committed synchronously,
     * while each setter opens a new default-preferences editor and uses apply.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public SessionManager(Context context) {
        this.context = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("login-check", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
        this.editor = sharedPreferences.edit();
    }

    public static SessionManager getInstance() {
        // Appx.appContext must already be set, because the constructor reads preferences from it.
        if (instance == null) {
            instance = new SessionManager(Appx.appContext);
        }
        return instance;
    }

    public final void clearAll() {
        // Clears both the default store and the login-check file, so islogin1 reverts to its
        // default true and app_category to "-1".
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().clear().apply();
        this.prefs.edit().clear().apply();
    }

    public final String getAppCategory() {
        String string = this.prefs.getString("app_category", "-1");
        // The stored value is kept only if AppUtils.isListEmpty reports the AppUtils.parseIdList
        // result as non-empty; otherwise "-1" is returned. When nothing is stored, both branches
        // give "-1".
        return !AppUtils.isListEmpty(AppUtils.parseIdList(string)) ? string : "-1";
    }

    public final String getEmail() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getString("emailid", "");
    }

    public final String getFbToken() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getString("fbtoken", "");
    }

    public final boolean isTester() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("is_tester", false);
    }

    public final String getName() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getString("name", "");
    }

    public final int getUnreadNotification() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getInt("unreadNotification", 0);
    }

    public final String getPhone() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getString("phone", "");
    }

    public final String getToken() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getString("token", "");
    }

    public final String getUserId() {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getString("userid", "-2");
    }

    public final boolean isLoginCheckPending() {
        // True until markLoggedOut stores false, and true again after clearAll removes the key.
        return this.prefs.getBoolean("islogin1", true);
    }

    public final void markLoggedOut() {
        this.editor.putBoolean("islogin1", false);
        // commit writes synchronously, so the flag is on disk when this method returns.
        this.editor.commit();
    }

    public final void saveSignIn(SignInModel signInModel) {
        Timber.d(signInModel.toString());
        // The login check is turned off before anything else is stored. app_category is then
        // committed through the shared editor, and each profile field is written by its own setter
        // with apply.
        markLoggedOut();
        String appCategory = signInModel.getAppCategory();
        this.editor.putString("app_category", appCategory);
        this.editor.commit();
        setToken(signInModel.getToken());
        setUserId(signInModel.getId());
        setEmail(signInModel.getEmail());
        setName(signInModel.getName());
        setPhone(signInModel.getPhone());
        setUsername(signInModel.getUsername());
        boolean isTester = signInModel.getIsTester();
        // is_tester and photo are written inline, each with its own editor, not through setters.
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putBoolean("is_tester", isTester).apply();
        String photo = signInModel.getPhoto();
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("photo", photo).apply();
        setState(signInModel.getState());
    }

    public final void setEmail(String value) {
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("emailid", value).apply();
    }

    public final void setFbToken(String value) {
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("fbtoken", value).apply();
    }

    public final void setName(String value) {
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("name", value).apply();
    }

    public final void setPhone(String value) {
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("phone", value).apply();
    }

    public final void setState(String value) {
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("state", value).apply();
    }

    public final void setToken(String value) {
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("token", value).apply();
    }

    public final void setUserId(String value) {
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("userid", value).apply();
    }

    public final void setUsername(String value) {
        PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("username", value).apply();
    }

    public final String getDeviceId() {
        return AppUtils.getAndroidId(this.context);
    }

    public final String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    public final String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public final String getAppVersion() {
        try {
            // Returns "" if the package manager cannot find this package.
            return this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public final boolean isDownloadToDevice() {
        // Defaults to true when the preference was never written.
        return this.prefs.getBoolean("download_to_device", true);
    }

    public final boolean pathPrefix() {
        return isDownloadToDevice();
    }
}
