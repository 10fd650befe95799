// Stands in for the wrapper around a Google Drive file entry (library not served): holds the entry it was made from.
package wrapper;

import drive.DriveModel;

public class DriveModelWrapper {
    public final DriveModel model;

    public DriveModelWrapper(DriveModel model) {
        this.model = model;
    }
}
