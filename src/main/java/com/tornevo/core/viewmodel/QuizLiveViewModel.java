package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.config.AppConfig;
import json.JsonHelper;

public class QuizLiveViewModel extends AndroidViewModel {
    public int startIndex;
    public int currentQuestion;
    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptResponses = new HashMap<>();
    private List<QuizQuestionsModel> questions = new ArrayList<>();
    private final List<QuizQuestionResponseModel> answers = new ArrayList<>();
    private final MutableLiveData<QuizQuestionsModel> currentQuestionData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> quizComplete = new MutableLiveData<>();

    public QuizLiveViewModel(@NonNull Application application) {
        super(application);
    }

    public void init() {
        startIndex = 0;
        currentQuestion = -1;
        questions = new ArrayList<>();
        answers.clear();
        attemptResponses = new HashMap<>();
        quizComplete.setValue(false);
    }

    public LiveData<QuizQuestionsModel> getCurrentQuestion() {
        return currentQuestionData;
    }

    public LiveData<Boolean> isQuizComplete() {
        return quizComplete;
    }

    public List<QuizQuestionResponseModel> getAnswers() {
        return answers;
    }

    public String getResponseJson() {
        return new JsonHelper().toJson(answers);
    }

    public void setCurrentQuestion(QuizQuestionsModel question, int index) {
        currentQuestion = index;
        currentQuestionData.setValue(question);
    }

    public void loadNextQuestion(List<QuizQuestionsModel> list) {
        questions = list;
        currentQuestion++;
        if (currentQuestion < list.size()) {
            currentQuestionData.setValue(list.get(currentQuestion));
        } else {
            currentQuestion = list.size() - 1;
            quizComplete.setValue(true);
        }
    }

    private void saveAnswer(String questionId, String option) {
        for (int i = 0; i < answers.size(); i++) {
            if (answers.get(i).getQid().equals(questionId)) {
                answers.remove(i);
                break;
            }
        }
        answers.add(new QuizQuestionResponseModel(questionId, option));
    }

    public QuizSolutionModel processAnswer(String questionId, String option, long timeLeft) {
        saveAnswer(questionId, option);
        if (AppConfig.isAutoNextQuiz()) {
            loadNextQuestion(questions);
        } else if (currentQuestion >= 0 && currentQuestion < questions.size()) {
            currentQuestionData.setValue(questions.get(currentQuestion));
        }
        return null;
    }

    public void submitResponse(int option, List<QuizQuestionsModel> list) {
        questions = list;
        if (currentQuestion >= 0 && currentQuestion < list.size()) {
            saveAnswer(list.get(currentQuestion).getId(), String.valueOf(option));
        }
        loadNextQuestion(list);
    }

    public void removeAttempt(QuizQuestionsModel question) {
        for (int i = 0; i < answers.size(); i++) {
            if (answers.get(i).getQid().equals(question.getId())) {
                answers.remove(i);
                break;
            }
        }
        currentQuestionData.setValue(question);
    }

    public void submitQuiz() {
        quizComplete.setValue(true);
    }

    public void processSolutionResponse(QuizSolutionModel solution) {
        List<QuizQuestionsModel> correct = new ArrayList<>();
        List<QuizQuestionsModel> wrong = new ArrayList<>();
        List<QuizQuestionsModel> unattempted = new ArrayList<>();
        for (QuizQuestionsModel question : questions) {
            String option = "0";
            for (QuizQuestionResponseModel answer : answers) {
                if (answer.getQid().equals(question.getId())) {
                    option = answer.getOption();
                }
            }
            question.setSelectedOption(option);
            if ("0".equals(option)) {
                unattempted.add(question);
            } else if (option.equals(question.getAnswer())) {
                correct.add(question);
            } else {
                wrong.add(question);
            }
        }
        attemptResponses = new HashMap<>();
        attemptResponses.put(AttemptType.correct, correct);
        attemptResponses.put(AttemptType.wrong, wrong);
        attemptResponses.put(AttemptType.unattempted, unattempted);
        attemptResponses.put(AttemptType.combined, new ArrayList<>(questions));
    }
}
