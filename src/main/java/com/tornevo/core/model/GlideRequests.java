/*
 * Request manager that hands out GlideRequest builders instead of plain ones. as builds a
 * GlideRequest directly, and the library routes asBitmap, asDrawable, asGif, asFile, downloadOnly
 * and the load calls through as, which is why the casts back to GlideRequest hold.
 * setRequestOptions makes the stored options start from a GlideOptions instance.
 */
package com.tornevo.core.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
      super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
      // Adds a listener to every request this manager creates from now on.
      return (GlideRequests) super.addDefaultRequestListener(listener);
    }

    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
      // Merges with the current defaults rather than replacing them, unlike
      // setDefaultRequestOptions.
      return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    public void setRequestOptions(RequestOptions toSet) {
        // Options of any other class are applied onto a new GlideOptions, so super always receives
        // options built from GlideOptions.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
      // The single point where builders are created; the other as and load methods all return what
      // this produces.
      return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
      return (GlideRequest) super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
      return (GlideRequest) super.asDrawable();
    }

    @Override
    public GlideRequest<GifDrawable> asGif() {
      return (GlideRequest) super.asGif();
    }

    @Override
    public GlideRequest<File> asFile() {
      return (GlideRequest) super.asFile();
    }

    @Override
    public GlideRequest<File> downloadOnly() {
      // Download-only request that fetches the source into the cache and yields its File.
      return (GlideRequest) super.downloadOnly();
    }

    @Override
    public GlideRequest<Drawable> load(Bitmap bitmap) {
      // Every load overload starts from asDrawable, so the result type is Drawable.
      return (GlideRequest) super.load(bitmap);
    }

    @Override
    public GlideRequest<Drawable> load(Drawable drawable) {
      return (GlideRequest) super.load(drawable);
    }

    @Override
    public GlideRequest<Drawable> load(String string) {
      return (GlideRequest) super.load(string);
    }

    @Override
    public GlideRequest<Drawable> load(Uri uri) {
      return (GlideRequest) super.load(uri);
    }

    @Override
    public GlideRequest<Drawable> load(File file) {
      return (GlideRequest) super.load(file);
    }

    @Override
    public GlideRequest<Drawable> load(Integer id) {
      return (GlideRequest) super.load(id);
    }

    @Override
    public GlideRequest<Drawable> load(byte[] bytes) {
      return (GlideRequest) super.load(bytes);
    }

    @Override
    public GlideRequest<Drawable> load(Object object) {
      return (GlideRequest) super.load(object);
    }

    @Override
    public GlideRequest<File> download(Object object) {
      // Returns a File request for the given model, built through downloadOnly.
      return (GlideRequest) super.download(object);
    }

    @Override
    @Deprecated
    public GlideRequest<Drawable> load(URL url) {
      return (GlideRequest) super.load(url);
    }

    @Override
    public synchronized GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
      // Replaces the defaults entirely.
      return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }
  }
