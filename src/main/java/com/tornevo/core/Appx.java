package com.tornevo.core;

import android.app.Application;
import android.content.Context;

public class Appx extends Application {
    public static Appx instance;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
    }
}
