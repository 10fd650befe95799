// Stands in for androidx.activity.result.contract.ActivityResultContracts.TakePicture (R8 short name d.e).
package d;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class e extends ActivityResultContract<Uri, Boolean> {
    private final ActivityResultContracts.TakePicture contract = new ActivityResultContracts.TakePicture();

    @Override
    public Intent createIntent(Context context, Uri input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, Uri input) {
        return contract.getSynchronousResult(context, input);
    }
}
