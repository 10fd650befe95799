package app.payment;

import com.tornevo.core.model.ApiVersionModel;

import reflect.TypeToken;

public final class ResetVersionTypeToken extends TypeToken<ApiVersionModel> {
}
