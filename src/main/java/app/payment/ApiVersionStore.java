/*
 * Keeps, under each preferences key, a JSON-serialized ApiVersionModel holding an old (last
 * applied) and a new (last reported) version, so callers can tell whether their data is out of
 * date. updateNewVersion records a reported version, hasVersionChanged compares the two fields,
 * applyNewVersion copies new into old once the caller's work succeeds, and resetVersion forces a
 * mismatch. Every method reads and deserializes the whole model from the shared app preferences,
 * changes it, and writes it back under the same key with apply(). Apply() updates memory at once
 * and persists to disk in the background.
 */
package app.payment;

import android.content.SharedPreferences;

import com.tornevo.core.model.ApiVersionModel;

import java.lang.reflect.Type;

import views.ViewUtils;
import app.util.AppUtils;
import timber.log.Timber;
import json.JsonHelper;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class ApiVersionStore {
    public final SharedPreferences preferences;

    public ApiVersionStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences appPreferences = AppUtils.getAppPreferences(context);
        Intrinsics.checkNotNullExpressionValue(appPreferences, "getAppPreferences(context)");
        this.preferences = appPreferences;
    }

    public final boolean hasVersionChanged(String key) {
        Type type = new VersionCheckTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<ApiVersionModel>() {}.type");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new JsonHelper().fromJson(this.preferences.getString(key, null), type);
        // With no model stored under the key, the key counts as changed, so the first check for a
        // fresh key returns true.
        if (apiVersionModel == null) {
            return true;
        }
        // The check is a plain equality of the two strings: old "3" with new "4" gives true, while
        // old "4" with new "4" gives false.
        return !Intrinsics.areEqual(apiVersionModel.getOldVersion(), apiVersionModel.getNewVersion());
    }

    public final void updateNewVersion(String key, String newVersion) {
        Type type = new UpdateVersionTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<ApiVersionModel>() {}.type");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new JsonHelper().fromJson(this.preferences.getString(key, null), type);
        if (apiVersionModel == null) {
            // This seed with empty versions is only saved if a non-blank version that differs from
            // old follows.
            apiVersionModel = new ApiVersionModel(key, "", "");
        }
        // A blank incoming version is ignored, and neither the seed nor any stored model is
        // written.
        if (AppUtils.isBlank(newVersion)) {
            return;
        }
        // The model is written only when the incoming version differs from old. With old "5", an
        // incoming "6" is saved as new, so hasVersionChanged then returns true. An incoming "5" is
        // only logged.
        if (!Intrinsics.areEqual(apiVersionModel.getOldVersion(), newVersion)) {
            apiVersionModel.setNewVersion(newVersion);
            this.preferences.edit().putString(key, new JsonHelper().toJson(apiVersionModel)).apply();
            return;
        }
        Timber.d(ViewUtils.concat(key, " - Same Version"));
    }

    public final void applyNewVersion(String key) {
        Type type = new OldVersionTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<ApiVersionModel>() {}.type");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new JsonHelper().fromJson(this.preferences.getString(key, null), type);
        // Nothing is stored under this key, so there is nothing to apply and nothing is written.
        if (apiVersionModel == null) {
            return;
        }
        // After this copy old equals new, so hasVersionChanged returns false until
        // updateNewVersion records a different value.
        apiVersionModel.setOldVersion(apiVersionModel.getNewVersion());
        this.preferences.edit().putString(key, new JsonHelper().toJson(apiVersionModel)).apply();
        Timber.d("Api Success - " + key);
    }

    public final void resetVersion(String key) {
        Type type = new ResetVersionTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<ApiVersionModel>() {}.type");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new JsonHelper().fromJson(this.preferences.getString(key, null), type);
        if (apiVersionModel == null) {
            apiVersionModel = new ApiVersionModel(key, "", "");
        }
        // Setting old to "-1" makes it differ from any stored new version other than "-1", so the
        // next hasVersionChanged call returns true.
        apiVersionModel.setOldVersion("-1");
        this.preferences.edit().putString(key, new JsonHelper().toJson(apiVersionModel)).apply();
    }
}
