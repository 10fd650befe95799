package app.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.QuizTitleModel;

import app.util.AppUtils;

public class QuizOverviewSharePreviewActivity extends AppCompatActivity {
    public QuizTitleModel quizTitle;
    public int score;
    public int totalMarks;
    public int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_overview_share_preview);
        quizTitle = (QuizTitleModel) getIntent().getSerializableExtra("QUIZ_MODEL");
        score = getIntent().getIntExtra("SCORE", 0);
        totalMarks = getIntent().getIntExtra("TOTAL_MARKS", 0);
        containerId = getIntent().getIntExtra("QUIZ_CONTAINER_ID", -1);
        String message = getString(R.string.quiz_share_score, score, totalMarks, quizTitle == null ? "" : quizTitle.getTitle());
        ((TextView) findViewById(R.id.quiz_share_text)).setText(message);
        ((Button) findViewById(R.id.quiz_share_button)).setOnClickListener(v -> AppUtils.shareLogo(this, message));
    }
}
