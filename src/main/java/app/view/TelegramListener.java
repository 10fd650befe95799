package app.view;

import com.tornevo.core.model.TelegramModel;

import java.util.List;

public interface TelegramListener extends BaseView {
    void showEmptyState();
    default void showTelegramList(List<? extends TelegramModel> telegramModels) {}
}
