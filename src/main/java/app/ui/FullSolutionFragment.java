/*
 * Shows one answered quiz question with its solution: the question text, the chosen option when it
 * differs from the answer, the correct option, the solution text and an image loaded from the
 * solution video value. The question must come in through the constructor; onCreateView inflates
 * the layout and onViewCreated looks up the views and fills them.
 */
package app.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.model.QuizQuestionsModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class FullSolutionFragment extends BaseFragment {
    public QuizQuestionsModel question;
    public ImageView solutionImage;
    public TextView solutionText;
    public TextView correctOptionText;
    public TextView questionText;
    public TextView wrongOptionText;

    /**
     * With this constructor question stays null, and onViewCreated returns before filling the
     * inflated layout.
     */
    public FullSolutionFragment() {
    }

    public FullSolutionFragment(QuizQuestionsModel question) {
        this.question = question;
    }

    /**
     * Maps an option number to its text: 1 to 4 pick the matching option, and any other number,
     * such as 0, gives "Un-attempted".
     */
    public final String optionText(int selectedOption) {
        switch (selectedOption) {
            case 1:
                return question.getOption1();
            case 2:
                return question.getOption2();
            case 3:
                return question.getOption3();
            case 4:
                return question.getOption4();
            default:
                return "Un-attempted";
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (question == null) {
            return;
        }
        questionText = view.findViewById(R.id.question_text);
        solutionText = view.findViewById(R.id.solution_text);
        correctOptionText = view.findViewById(R.id.correct_option);
        wrongOptionText = view.findViewById(R.id.wrong_option);
        RelativeLayout youtubeButton = view.findViewById(R.id.youtube_button);
        solutionImage = view.findViewById(R.id.video_image);
        questionText.setText(question.getQuestion());

        // Answer and selected option are compared as strings, and both must parse as integers or
        // Integer.parseInt throws NumberFormatException. Example: answer "2", selected "3" shows
        // option 3 as wrong and option 2 as correct.
        if (question.getAnswer().equals(question.getSelectedOption())) {
            wrongOptionText.setVisibility(View.GONE);
        } else {
            wrongOptionText.setVisibility(View.VISIBLE);
            wrongOptionText.setText(Html.fromHtml(optionText(Integer.parseInt(question.getSelectedOption()))));
        }

        correctOptionText.setText(Html.fromHtml(optionText(Integer.parseInt(question.getAnswer()))));
        solutionText.setText(Html.fromHtml(question.getSolutionText()));
        // The solution video value is handed to Glide as the image source for solutionImage.
        com.bumptech.glide.Glide.with(getContext()).load(question.getSolutionVideo()).into(solutionImage);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_full_solution, container, false);
    }
}
