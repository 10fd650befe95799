/*
 * Completes a notification through the messaging service using the stored id, builder and manager.
 * The Bitmap callback o first attaches the bitmap to the builder. The drawable callback t shows
 * the notification with the builder unchanged.
 */
package app.doubts;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.tornevo.core.firebase.MyFirebaseMessagingService;

public final class NotificationImageTarget extends f4.CustomTarget<Bitmap> {

    public final MyFirebaseMessagingService service;
    public final int notificationId;
    public final c0.p_2 notificationBuilder;
    public final NotificationManager notificationManager;


    @Override
    public final void o(Object object) {
        // The object must be a Bitmap, or the cast throws before anything is shown.
        Bitmap resource = (Bitmap) object;
        c0.p_2 builder = this.notificationBuilder;
        builder.f(resource);
        // The same bitmap goes to the builder's f and into field b of a new c0.n_2, which is then
        // passed to the builder's h.
        c0.n_2 notificationStyle = new c0.n_2();
        notificationStyle.b = resource;
        notificationStyle.d();
        builder.h(notificationStyle);
        this.service.showNotification(this.notificationId, this.notificationBuilder, this.notificationManager);
    }

    public NotificationImageTarget(MyFirebaseMessagingService service, c0.p_2 builder, int notificationId, NotificationManager notificationManager) {
        super();
        this.service = service;
        this.notificationBuilder = builder;
        this.notificationId = notificationId;
        this.notificationManager = notificationManager;
    }

    @Override
    public final void t(Drawable placeholder) {
        // The drawable argument is not used, so this path never adds an image.
        this.service.showNotification(this.notificationId, this.notificationBuilder, this.notificationManager);
    }
}
