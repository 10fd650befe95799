/*
 * Shows each quiz question with its correct answer and solution in a RecyclerView.
 * onCreateViewHolder inflates item_quiz_solution, requires all its child views and wraps them in a
 * MathItemBinding. onBindViewHolder writes the numbered question, then turns the answer string
 * into one of five option text and image pairs. It shows the solution heading, text, image and
 * video button only when each has content. Text goes into MathView widgets, and images load
 * through ImageLoader with the adapter's context.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizQuestionsModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.binding.MathItemBinding;
import app.util.AppUtils;
import app.util.ImageLoader;
import views.ViewFinder;

import io.github.kexanie.library.MathView;

import java.util.List;
import java.util.Objects;

public final class QuizSolutionAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<QuizQuestionsModel> questions;

    public final class QuizSolutionViewHolder extends RecyclerView.ViewHolder {
        public MathItemBinding binding;

        public QuizSolutionViewHolder(MathItemBinding mathItemBinding) {
            super(mathItemBinding.getContainer());
            this.binding = mathItemBinding;
        }
    }

    public QuizSolutionAdapter(Context context2, List<QuizQuestionsModel> list) {
        this.context = context2;
        this.questions = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizSolutionViewHolder quizSolutionViewHolder = (QuizSolutionViewHolder) holder;
        // Position 0 is shown as "1) " followed by the question text, so numbering is 1-based and
        // follows list order, not any question id.
        QuizQuestionsModel quizQuestionsModel = this.questions.get(position);
        ((MathView) quizSolutionViewHolder.binding.sectionE).setText(String.format("%s) %s", Integer.valueOf(position + 1), quizQuestionsModel.getQuestion()));
        // Image visibility is set both ways on every bind, so a recycled row never keeps the
        // previous question's image.
        if (AppUtils.isBlank(quizQuestionsModel.getQuestionImage())) {
            ((ImageView) quizSolutionViewHolder.binding.sectionH).setVisibility(View.GONE);
        } else {
            ((ImageView) quizSolutionViewHolder.binding.sectionH).setVisibility(View.VISIBLE);
            ImageLoader.loadImage(this.context, (ImageView) quizSolutionViewHolder.binding.sectionH, quizQuestionsModel.getQuestionImage());
        }
        String answer = quizQuestionsModel.getAnswer();
        // A null answer throws NullPointerException here; the string switch below would throw on
        // null as well.
        Objects.requireNonNull(answer);
        // The answer is a 1-based option number
        int answerIndex;
        // Only the exact strings "1" to "5" match; values such as "01", " 1" or "6" fall to
        // default and give -1.
        switch (answer) {
            case "1":
                answerIndex = 0;
                break;
            case "2":
                answerIndex = 1;
                break;
            case "3":
                answerIndex = 2;
                break;
            case "4":
                answerIndex = 3;
                break;
            case "5":
                answerIndex = 4;
                break;
            default:
                answerIndex = -1;
                break;
        }
        // Both values start as the empty string, so an unmatched answer (-1) passes empty text to
        // the answer view and to the image blank check. Example: answer "3" maps to index 2 and
        // selects getOption3() and getOptionImage3().
        String str = "";
        String str2 = str;
        if (answerIndex != 0) {
            if (answerIndex != 1) {
                if (answerIndex != 2) {
                    if (answerIndex != 3) {
                        if (answerIndex == 4) {
                            str = quizQuestionsModel.getOption5();
                            str2 = quizQuestionsModel.getOptionImage5();
                        }
                    } else {
                        str = quizQuestionsModel.getOption4();
                        str2 = quizQuestionsModel.getOptionImage4();
                    }
                } else {
                    str = quizQuestionsModel.getOption3();
                    str2 = quizQuestionsModel.getOptionImage3();
                }
            } else {
                str = quizQuestionsModel.getOption2();
                str2 = quizQuestionsModel.getOptionImage2();
            }
        } else {
            str = quizQuestionsModel.getOption1();
            str2 = quizQuestionsModel.getOptionImage1();
        }
        ((MathView) quizSolutionViewHolder.binding.sectionD).setText(str.trim());
        if (AppUtils.isBlank(str2)) {
            ((ImageView) quizSolutionViewHolder.binding.sectionK).setVisibility(View.GONE);
        } else {
            ((ImageView) quizSolutionViewHolder.binding.sectionK).setVisibility(View.VISIBLE);
            ImageLoader.loadImage(this.context, (ImageView) quizSolutionViewHolder.binding.sectionK, str2);
        }
        View videoButton = (Button) quizSolutionViewHolder.binding.sectionG;
        String solutionVideo = quizQuestionsModel.getSolutionVideo();
        // 8 and 0 are View.GONE and View.VISIBLE. The button hides for a blank value or the
        // literal "0"; a solutionVideo of "0" gives GONE, and any other non-blank value gives
        // VISIBLE.
        videoButton.setVisibility((AppUtils.isBlank(solutionVideo) || solutionVideo.equalsIgnoreCase("0")) ? 8 : 0);
        ((Button) quizSolutionViewHolder.binding.sectionG).setOnClickListener(new ActionClickListener3(this, quizQuestionsModel, 1));
        // Both solution strings are trimmed before the blank checks and before display; a null
        // solution text or heading throws here.
        String trim = quizQuestionsModel.getSolutionText().trim();
        String trim2 = quizQuestionsModel.getSolutionHeading().trim();
        if (!AppUtils.isBlank(trim2)) {
            ((MathView) quizSolutionViewHolder.binding.sectionI).setVisibility(View.VISIBLE);
            ((MathView) quizSolutionViewHolder.binding.sectionI).setText(trim2);
        } else {
            ((MathView) quizSolutionViewHolder.binding.sectionI).setVisibility(View.GONE);
        }
        if (!AppUtils.isBlank(trim)) {
            ((MathView) quizSolutionViewHolder.binding.sectionC).setVisibility(View.VISIBLE);
            ((MathView) quizSolutionViewHolder.binding.sectionC).setText(trim);
        } else {
            ((MathView) quizSolutionViewHolder.binding.sectionC).setVisibility(View.GONE);
        }
        if (AppUtils.isBlank(quizQuestionsModel.getSolutionImage())) {
            ((ImageView) quizSolutionViewHolder.binding.sectionJ).setVisibility(View.GONE);
            // The early return leaves the image hidden; the remaining steps run only for a
            // non-blank solution image.
            return;
        }
        ((ImageView) quizSolutionViewHolder.binding.sectionJ).setVisibility(View.VISIBLE);
        ImageLoader.loadImage(this.context, (ImageView) quizSolutionViewHolder.binding.sectionJ, quizQuestionsModel.getSolutionImage());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the parent's context rather than the stored one; attachToRoot is false
        // because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_quiz_solution, viewGroup, false);
        // id tracks the view being checked, so the exception names the first missing child; the
        // root must be a LinearLayout for the binding cast.
        int id = R.id.answer;
        MathView mathView = (MathView) ViewFinder.findChildViewById(inflate, R.id.answer);
        if (mathView != null) {
            id = R.id.answer_image;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.answer_image);
            if (imageView != null) {
                id = R.id.question;
                MathView mathView2 = (MathView) ViewFinder.findChildViewById(inflate, R.id.question);
                if (mathView2 != null) {
                    id = R.id.question_image;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.question_image);
                    if (imageView2 != null) {
                        id = R.id.solution_header;
                        MathView mathView3 = (MathView) ViewFinder.findChildViewById(inflate, R.id.solution_header);
                        if (mathView3 != null) {
                            id = R.id.solution_image;
                            ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.solution_image);
                            if (imageView3 != null) {
                                id = R.id.solution_layout;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.solution_layout);
                                if (linearLayout != null) {
                                    id = R.id.solution_text;
                                    MathView mathView4 = (MathView) ViewFinder.findChildViewById(inflate, R.id.solution_text);
                                    if (mathView4 != null) {
                                        id = R.id.video_solution;
                                        Button button = (Button) ViewFinder.findChildViewById(inflate, R.id.video_solution);
                                        if (button != null) {
                                            return new QuizSolutionViewHolder(new MathItemBinding((LinearLayout) inflate, mathView, imageView, mathView2, imageView2, mathView3, imageView3, linearLayout, mathView4, button));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final int getItemCount() {
        // Count comes straight from the held list, which must not be null.
        return this.questions.size();
    }
}
