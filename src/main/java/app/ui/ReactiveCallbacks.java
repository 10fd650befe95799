package app.ui;

import callbacks.Consumer2;
import download.DownloadError;
import drive.DriveModel;
import functions.Function;
import logging.Logger;
import wrapper.DriveModelWrapper;

public final class ReactiveCallbacks implements Consumer2, Function {
    public static final ReactiveCallbacks MAPPER = new ReactiveCallbacks();
    public static final ReactiveCallbacks LOGGER = new ReactiveCallbacks();

    @Override
    public Object apply(Object driveModel) {
        return new DriveModelWrapper((DriveModel) driveModel);
    }

    @Override
    public void accept(Object o) {
        DownloadError e = (DownloadError) o;
        Logger.log(e.toString());
    }
}
