/*
 * Gson type token for ApiVersionModel, used by ApiVersionStore.applyNewVersion.
 */
package app.payment;

import com.tornevo.core.model.ApiVersionModel;

import com.google.gson.reflect.TypeToken;

public final class OldVersionTypeToken extends TypeToken<ApiVersionModel> {
}
