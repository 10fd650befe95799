package app.contract;

import androidx.activity.result.contract.ActivityResultContracts;

public final class TakePictureContract extends ActivityResultContracts.TakePicture {
}
