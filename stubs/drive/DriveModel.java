// Stands in for the Google Drive file entry that ReactiveCallbacks.MAPPER maps (library not served): the file's id and name.
package drive;

public class DriveModel {
    public String id;
    public String name;

    public DriveModel(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
