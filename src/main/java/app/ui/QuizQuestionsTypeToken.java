/*
 * Keeps the List<QuizQuestionsModel> type at runtime so Gson can parse JSON into it.
 */
package app.ui;

import com.tornevo.core.model.QuizQuestionsModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class QuizQuestionsTypeToken extends TypeToken<List<QuizQuestionsModel>> {
    public QuizQuestionsTypeToken() {
    }
}
