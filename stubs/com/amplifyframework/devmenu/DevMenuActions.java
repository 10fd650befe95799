// Stands in for the click lambdas that R8 lifted out of Amplify's DevMenuLogsFragment and DevMenuFileIssueFragment
// (private there): each hands on to the fragment's own lambda by reflection.
package com.amplifyframework.devmenu;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Method;

public final class DevMenuActions {

    private DevMenuActions() {
    }

    public static void onActionClick(DevMenuLogsFragment fragment, View view) {
        invoke(DevMenuLogsFragment.class, fragment, "lambda$onCreateView$0", new Class<?>[]{View.class}, view);
    }

    public static void P(DevMenuFileIssueFragment fragment, Context context, View view) {
        invoke(DevMenuFileIssueFragment.class, fragment, "lambda$onCreateView$1", new Class<?>[]{Context.class, View.class}, context, view);
    }

    private static void invoke(Class<?> owner, Object target, String name, Class<?>[] types, Object... args) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Amplify's " + owner.getSimpleName() + " has no " + name, e);
        }
    }
}
