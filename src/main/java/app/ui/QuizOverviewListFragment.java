package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTitleModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class QuizOverviewListFragment extends BaseFragment {
    public static final AttemptType[] TYPES = {AttemptType.correct, AttemptType.wrong, AttemptType.unattempted};
    public QuizTitleModel quizTitle;
    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptsByType;
    public int containerId;

    public static QuizOverviewListFragment newInstance(QuizTitleModel quizTitle, HashMap<AttemptType, List<QuizQuestionsModel>> attemptsByType, int containerId) {
        QuizOverviewListFragment fragment = new QuizOverviewListFragment();
        fragment.quizTitle = quizTitle;
        fragment.attemptsByType = attemptsByType;
        fragment.containerId = containerId;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_overview_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager pager = view.findViewById(R.id.quiz_overview_pager);
        TabLayout tabs = view.findViewById(R.id.quiz_overview_tabs);
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                AttemptType type = TYPES[position];
                List<QuizQuestionsModel> questions = attemptsByType == null ? null : attemptsByType.get(type);
                AttemptListFragment page = new AttemptListFragment(type, questions == null ? new ArrayList<>() : questions);
                // its adapter opens a question's full solution in this container
                page.questionIndex = containerId;
                return page;
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (TYPES[position]) {
                    case correct:
                        return getString(R.string.attempt_correct);
                    case wrong:
                        return getString(R.string.attempt_wrong);
                    default:
                        return getString(R.string.attempt_unattempted);
                }
            }
        });
        tabs.setupWithViewPager(pager);
    }
}
