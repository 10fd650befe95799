/*
 * Dispatches a list item click by an action code, casting the untyped target to the type that code
 * expects and using position as the item index. Codes 0 to 2 forward the position to one of three
 * live player activities, 3 to 7 read the item at position from an adapter's list, and any other
 * code submits the position as a quiz option. A code paired with the wrong target type throws
 * ClassCastException on click.
 */
package app.ui.listeners;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.StoreActivity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.QuizFragment2;
import app.ui.adapter.GoogleDriveCourseAdapter;
import app.ui.adapter.LiveClassAdapter2;
import app.ui.adapter.NoteCategoryAdapter2;
import app.ui.adapter.StoreProductAdapter;
import app.ui.adapter.TestQuestionAdapter;
import app.util.AppUtils;

public final class ListItemClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final int position;

    @Override
    public void onClick(View v) {
        switch(action) {
            case 0:
                ((ExoLiveActivity)target).selectItem(position);
                break;
            case 1:
                ((LivePlayer1Activity)target).selectItem(position);
                break;
            case 2:
                ((LivePlayer2Activity)target).selectItem(position);
                break;
            case 3:
                LiveClassAdapter2 liveAdapter = (LiveClassAdapter2)this.target;
                // Reuses the adapter's intent field, so each click overwrites the videoId and
                // title extras left by the previous click before starting it.
                liveAdapter.intent.putExtra("videoId", liveAdapter.items.get(this.position).getVideoId());
                liveAdapter.intent.putExtra("title", liveAdapter.items.get(this.position).getTitle());
                liveAdapter.context.startActivity(liveAdapter.intent);
                break;
            case 4:
                GoogleDriveCourseAdapter driveAdapter = (GoogleDriveCourseAdapter)this.target;
                // Sharing happens only when this call with the write storage permission returns 0;
                // any other result goes to the call below with request code 9 instead.
                if (d0.a_2.a(driveAdapter.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                    String title = driveAdapter.courses.get(this.position).getTitle();
                    String website = driveAdapter.context.getResources().getString(R.string.course_get) + " \"" + title + "\" " + driveAdapter.context.getResources().getString(R.string.course_get_from, "Example Academy") + "\n" +
                            driveAdapter.context.getResources().getString(R.string.download_the);
                    AppUtils.shareLogo(driveAdapter.context, website);
                } else {
                    c0.a_2.d(driveAdapter.context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
                }
                break;
            case 5:
                NoteCategoryAdapter2 adapter = (NoteCategoryAdapter2)this.target;
                adapter.listener.showNotesTitle(adapter.items.get(this.position));
                break;
            case 6:
                StoreProductAdapter adapter2 = (StoreProductAdapter)this.target;
                Intent intent = new Intent(adapter2.context, StoreActivity.class);
                intent.putExtra("data", adapter2.products.get(this.position));
                adapter2.context.startActivity(intent);
                break;
            case 7:
                TestQuestionAdapter adapter3 = (TestQuestionAdapter) this.target;
                // A question opens only when attemptMandatory is not exactly "1". The third
                // argument is one-based, so position 0 passes 1.
                if (!"1".equals(adapter3.activity.testViewModel.getSelectedTestTitle().getAttemptMandatory()))
                    adapter3.activity.openQuestion(adapter3.questions.get(this.position).getSectionId(), adapter3.questions.get(this.position).getQuestionId(), this.position + 1);
                break;
            default:
                ((QuizFragment2)this.target).submitOption(this.position);
        }

    }

    public ListItemClickListener(Object target, int position, int action) {
        this.action = action;
        this.target = target;
        this.position = position;
    }

}
