/*
 * Registers a ViewPump interceptor once at process start, before any activity inflates views. It
 * applies a bold default font from assets, which views may override through the fontPath
 * attribute.
 */
package com.free.ebooks.byju.skippy.blinkist.ncert.ted.application;

import android.app.Application;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ViewPump.init(ViewPump.builder().addInterceptor(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                .setDefaultFontPath("font/poppins_bold.otf")
                .setFontAttrId(R.attr.fontPath)
                .build())).build());
    }

}
