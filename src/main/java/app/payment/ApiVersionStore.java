package app.payment;

import android.content.SharedPreferences;

import com.tornevo.core.model.ApiVersionModel;

import java.lang.reflect.Type;

import views.ViewUtils;
import app.util.AppUtils;
import logging.Logger;
import json.JsonHelper;
import intrinsics.KotlinIntrinsics;
import android.content.Context;

public final class ApiVersionStore {
    public final SharedPreferences preferences;

    public ApiVersionStore(Context context) {
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        SharedPreferences appPreferences = AppUtils.getAppPreferences(context);
        KotlinIntrinsics.checkNotNullExpressionValue(appPreferences, "getAppPreferences(context)");
        this.preferences = appPreferences;
    }

    public final boolean hasVersionChanged(String key) {
        Type type = new VersionCheckTypeToken().getType();
        KotlinIntrinsics.checkNotNullExpressionValue(type, "object : TypeToken<ApiVersionModel>() {}.type");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new JsonHelper().fromJson(this.preferences.getString(key, null), type);
        if (apiVersionModel == null) {
            return true;
        }
        return !KotlinIntrinsics.areEqual(apiVersionModel.getOldVersion(), apiVersionModel.getNewVersion());
    }

    public final void updateNewVersion(String key, String newVersion) {
        Type type = new UpdateVersionTypeToken().getType();
        KotlinIntrinsics.checkNotNullExpressionValue(type, "object : TypeToken<ApiVersionModel>() {}.type");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new JsonHelper().fromJson(this.preferences.getString(key, null), type);
        if (apiVersionModel == null) {
            apiVersionModel = new ApiVersionModel(key, "", "");
        }
        if (AppUtils.isBlank(newVersion)) {
            return;
        }
        if (!KotlinIntrinsics.areEqual(apiVersionModel.getOldVersion(), newVersion)) {
            apiVersionModel.setNewVersion(newVersion);
            this.preferences.edit().putString(key, new JsonHelper().toJson(apiVersionModel)).apply();
            return;
        }
        Logger.debug(ViewUtils.concat(key, " - Same Version"));
    }

    public final void applyNewVersion(String key) {
        Type type = new OldVersionTypeToken().getType();
        KotlinIntrinsics.checkNotNullExpressionValue(type, "object : TypeToken<ApiVersionModel>() {}.type");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new JsonHelper().fromJson(this.preferences.getString(key, null), type);
        if (apiVersionModel == null) {
            return;
        }
        apiVersionModel.setOldVersion(apiVersionModel.getNewVersion());
        this.preferences.edit().putString(key, new JsonHelper().toJson(apiVersionModel)).apply();
        Logger.debug("Api Success - " + key);
    }

    public final void resetVersion(String key) {
        Type type = new ResetVersionTypeToken().getType();
        KotlinIntrinsics.checkNotNullExpressionValue(type, "object : TypeToken<ApiVersionModel>() {}.type");
        ApiVersionModel apiVersionModel = (ApiVersionModel) new JsonHelper().fromJson(this.preferences.getString(key, null), type);
        if (apiVersionModel == null) {
            apiVersionModel = new ApiVersionModel(key, "", "");
        }
        apiVersionModel.setOldVersion("-1");
        this.preferences.edit().putString(key, new JsonHelper().toJson(apiVersionModel)).apply();
    }
}
