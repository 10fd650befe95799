package app.navigation;

import android.content.Context;
import android.util.Patterns;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class FragmentNavigator {

    private static FragmentManager managerOf(Context context) {
        return ((FragmentActivity) context).getSupportFragmentManager();
    }

    public static void showFragment(Context context, int containerId, Fragment fragment, String tag) {
        managerOf(context).beginTransaction().add(containerId, fragment, tag).addToBackStack(tag).commit();
    }

    public static void replaceFragment(Context context, int containerId, Fragment fragment, String tag) {
        managerOf(context).beginTransaction().replace(containerId, fragment, tag).addToBackStack(tag).commit();
    }

    public static void loadFragment(Context context, int containerId, Fragment fragment, String tag) {
        managerOf(context).beginTransaction().replace(containerId, fragment, tag).commit();
    }

    public static void goBack(Context context) {
        managerOf(context).popBackStack();
    }

    public static void clearBackStack(Context context) {
        managerOf(context).popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public static boolean isFilled(String value) {
        return value != null && !value.trim().isEmpty();
    }

    public static boolean isValidName(String value) {
        return isFilled(value) && value.matches("[a-zA-Z .]+");
    }

    public static boolean isValidMobile(String value) {
        return value != null && value.matches("[6-9][0-9]{9}");
    }

    public static boolean isValidEmail(String value) {
        return isFilled(value) && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }
}
