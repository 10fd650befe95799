/*
 * Static helpers used across the app, with no state of their own. They cover price, date and text
 * formatting; parsing of id lists, sizes and date strings; device, package, network and permission
 * checks; files under an app-specific "ssn" folder; and binding of a payment dialog and read-more
 * text. Persistent state lives in the "sample_academy" and "TILES_CONFIG" SharedPreferences files,
 * reached through getAppPreferences and getTilesPreferences. Some methods read or clear keys
 * written elsewhere: the pending purchase notification is consumed once by
 * getPurchaseNotification, and bindPaymentDetails caps the referral credits before handing them to
 * a checkbox listener. applyReadMore relies on applyClickableSpan to make its appended button text
 * act as a toggle.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.CourseAccessHelper;

import app.ui.AllCoursesFragment;

import app.ui.binding.PaymentsDialogBinding;

import app.ui.listeners.ReferralCreditsCheckListener;

import b8.v_2;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.Appx;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.utils.SeeMoreTextView;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.tabs.TabLayout;

import java.util.TimeZone;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

import app.dispatch.w_2;

import timber.log.Timber;

import app.config.AppConfig;

import json.JsonHelper;

/**
 * Every member is static, so callers use the class name directly and never need an instance.
 */
@SuppressWarnings({ "unused", "EmptyMethod", "ObjectEquals", "SameParameterValue" })
public final class AppUtils {
	
	// This truncates rather than rounds, because FLOOR mode with the "#.##" pattern drops digits
	// beyond the second decimal: 12.349 formats as "12.34", which is then parsed back into a
	// double.
	public static double roundToTwoDecimals(double number) {
		DecimalFormat decimalFormat = new DecimalFormat("#.##");
		decimalFormat.setRoundingMode(RoundingMode.FLOOR);
		return Double.valueOf(decimalFormat.format(number));
	}
	
	// Splitting on a single whitespace character turns runs of spaces into empty pieces, which the
	// filter removes. Each remaining word passes through AllCoursesFragment.wordFormatter, and the
	// words are rejoined with one space, so "  a   b " yields the formatted "a" and "b" separated
	// by one space.
	public static String cleanWords(String words) {
        return Stream.of(words.trim().split("\\s")).filter(word -> word.length() > 0).map(AllCoursesFragment.wordFormatter).collect(Collectors.joining(" "));
    }
	
	// Strings of 200 or more characters are cut to their first 200. Shorter strings come back
	// unchanged.
	public static String truncateTo200(String str) {
		if (str.length() >= 200) {
			return str.substring(0, 200);
		}
		return str;
	}
	
	// Checks for a launchable activity, so a package that is installed but has no launcher entry
	// reports false here. isPackageInstalled reports such a package as installed.
	public static boolean isAppInstalled(Context context, String string) {
		PackageManager pm = context.getPackageManager();
		Intent intent = pm.getLaunchIntentForPackage(string);
		return intent != null;
	}
	
	// getMetrics reports the usable area without system decorations. The reflective getRealSize
	// call below replaces width and height with the full panel size, and any exception leaves the
	// getMetrics values in place.
	public static double getScreenDiagonalInches(Activity activity) {
		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		
		int width = outMetrics.widthPixels;
		int height = outMetrics.heightPixels;
		
		// Prefer the real display size, which includes system decorations
		try {
			Point realSize = new Point();
			Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
			width = realSize.x;
			height = realSize.y;
		} catch (Exception ignored) {
		}
		
		// A second DisplayMetrics supplies xdpi and ydpi, the physical pixels per inch along each
		// axis. The diagonal is sqrt((width/xdpi)^2 + (height/ydpi)^2). For example, 1080 by 1920
		// pixels at 400 dpi on both axes gives sqrt(2.7^2 + 4.8^2), about 5.51 inches.
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		double x = Math.pow(width / dm.xdpi, 2);
		double y = Math.pow(height / dm.ydpi, 2);
		return Math.sqrt(x + y);
	}
	
	// Returns the text from the first non-whitespace character onward. The trim also strips
	// trailing whitespace, and empty or all-whitespace input yields "".
	public static String trimLeading(String str) {
		for (int i = 0; i < str.length(); i++) {
			if (!Character.isWhitespace(str.charAt(i))) {
				return str.substring(i).trim();
			}
		}
		return "";
	}
	
	// Counts exact char matches with no case folding. An empty string gives 0.
	public static int countChar(String str, char ch) {
		int count = 0;
		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) == ch) {
				count++;
			}
		}
		return count;
	}
	
	// Index of the given occurrence of ch; the last index when there is one occurrence fewer
	public static int indexOfNth(String str, char ch, int occurrence) {
		// Occurrence 0 short-circuits to index 0. For "a,b,c" with ',' occurrence 2 returns 3, and
		// occurrence 3 returns 4 (the last index) because the string holds exactly one fewer
		// comma. Fewer matches than that give -1.
		if (occurrence == 0) {
			return 0;
		}
		
		// The one-fewer rule is checked before scanning, so the string end counts as the closing
		// delimiter. For an empty string with occurrence 1, the count 0 equals 1-1, and the method
		// returns length-1, which is -1.
		if (countChar(str, ch) == occurrence - 1) {
			return str.length() - 1;
		}
		
		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) == ch) {
				occurrence--;
				if (occurrence == 0) {
					return i;
				}
			}
		}
		
		return -1;
	}
	
	// The file name is the current Unix time in whole seconds, so two calls within the same second
	// return the same path. isFile only decides whether ".pdf" is appended; false gives an
	// extensionless name in the same folder.
	public static String createPdfPath(boolean isFile, Context activity) {
		String externalDir = getSsnDirectory(activity);
		String fileName = Long.valueOf(System.currentTimeMillis() / 1000L).toString();
		return externalDir + (isFile ? "/" + fileName + ".pdf" : "/" + fileName);
	}
	
	// Same naming rule as createPdfPath, with ".mp4" appended when isFile is true.
	public static String createMediaPath(boolean isFile, Context activity) {
		String externalDir = getSsnDirectory(activity);
		String fileName = Long.valueOf(System.currentTimeMillis() / 1000L).toString();
		return externalDir + (isFile ? "/" + fileName + ".mp4" : "/" + fileName);
	}
	
	// The app's external files directory is joined with "ssn" by string concatenation. The folder
	// is created on first use with a single-level mkdir, and the same absolute path is returned
	// whether or not mkdir succeeds.
	public static String getSsnDirectory(Context activity) {
		File f = new File(activity.getExternalFilesDir(null) + File.separator + "ssn");
		
		if (!f.exists()) {
			f.mkdir();
		}
		
		return f.getAbsolutePath();
	}
	
	// "-1" means no ids and returns false without parsing. Otherwise the ids go through
	// parseIdList, which accepts a comma list or a JSON array.
	public static boolean hasAnyCategory(String ids, List<AppCategoryDataModel> categories) {
		if (ids.equals("-1")) {
			return false;
		}
		
		List<Integer> idList = parseIdList(ids);
		for (AppCategoryDataModel category : categories) {
			// Each category id is a string parsed as an int, so a non-numeric id throws
			// NumberFormatException. With ids "3,7" and a category whose id is "7", the result is
			// true.
			if (idList.contains(Integer.parseInt(category.getId()))) {
				return true;
			}
		}
		return false;
	}
	
	// One layout is used for the closed spinner and the other for each row of the drop-down list.
	public static SpinnerAdapter createSpinnerAdapter(Context context, List<String> items, int layoutId, int dropDownLayoutId) {
		ArrayAdapter<String> adapter = new ArrayAdapter<>(context, layoutId, items);
		adapter.setDropDownViewResource(dropDownLayoutId);
		return adapter;
	}
	
	// Builds the media source from ExoPlayer library objects for the given uri, with a fixed
	// user-agent label on the data source factory.
	public static b8.o_2 buildMediaSource(Context context, Uri uri) {
		u8.o_2 dataSourceFactory = new u8.o_2(context, "Sample Academy App", null);
		e7.f_2 extractorsFactory = new e7.f_2();
		w_2 extractorFactory = new w_2(extractorsFactory, 5);
		com.google.android.exoplayer2.drm.a_2 drmProvider = new com.google.android.exoplayer2.drm.a_2();
		com.google.android.exoplayer2.upstream.a_2 loadErrorPolicy = new com.google.android.exoplayer2.upstream.a_2();
		com.google.android.exoplayer2.q mediaItem = com.google.android.exoplayer2.q.a(uri);
		// requireNonNull makes the method throw NullPointerException when mediaItem.x is null,
		// before anything is passed to v_2.
		Objects.requireNonNull(mediaItem.x);
		Object tag = mediaItem.x.g;
		return new v_2(mediaItem, dataSourceFactory, extractorFactory, drmProvider.a(mediaItem), loadErrorPolicy, 1048576);
	}
	
	// Adds up the desired widths of the layout's direct children, regardless of how wide they are
	// currently laid out.
	public static int getTabsWidth(TabLayout tabLayout) {
		int width = 0;
		for (int i = 0; i < tabLayout.getChildCount(); i++) {
			View child = tabLayout.getChildAt(i);
			// Passing 0 for both measure specs means UNSPECIFIED, so each child reports its
			// natural width.
			child.measure(0, 0);
			width += child.getMeasuredWidth();
		}
		return width;
	}
	
	// Comma separated values match exactly, a single value ignores case
	public static boolean matchesAny(String values, String value) {
		// Tokens are not trimmed, so "2,5" matches "5", but "2, 5" does not, because its second
		// token is " 5". A single value with no comma is compared case-insensitively instead.
		if (values.contains(",")) {
			List<String> list = new ArrayList<>();
			StringTokenizer tokenizer = new StringTokenizer(values, ",");
			while (tokenizer.hasMoreTokens()) {
				list.add(tokenizer.nextToken());
			}
			return list.contains(value);
		}
		return value.equalsIgnoreCase(values);
	}
	
	// A null time fails when it is unboxed inside the try, so the catch returns "" for it, as it
	// does for any other failure.
	public static String formatMessageTime(Long time) {
		try {
			Calendar messageTime = Calendar.getInstance();
			messageTime.setTimeInMillis(time);
			Calendar now = Calendar.getInstance();
			// Same year and day-of-year as now gives a 12-hour clock time such as "3:07 PM".
			if (now.get(Calendar.YEAR) == messageTime.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == messageTime.get(Calendar.DAY_OF_YEAR)) {
				return android.text.format.DateFormat.format("h:mm aa", messageTime).toString();
			}
			// Moving the copy of now back one day handles year boundaries through Calendar. A
			// match then gives "Yesterday".
			now.add(Calendar.DATE, -1);
			if (now.get(Calendar.YEAR) == messageTime.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == messageTime.get(Calendar.DAY_OF_YEAR)) {
				return "Yesterday";
			}
			// Both remaining branches use the long date format of the default locale, so dates in
			// this year and older dates render alike.
			if (now.get(Calendar.YEAR) == messageTime.get(Calendar.YEAR)) {
				return DateFormat.getDateInstance(DateFormat.LONG).format(time);
			}
			return DateFormat.getDateInstance(DateFormat.LONG).format(time);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	// Parses sizes such as "12 MB" into bytes
	public static long parseSizeToBytes(String size) {
		// The last two characters are taken as the unit and the rest is parsed as a whole number.
		// "12 MB" gives 12 and then 12 * 1024^2 = 12582912. "1.5 GB" throws NumberFormatException,
		// and an unrecognised unit returns the number itself as bytes.
		long value = Long.parseLong(size.substring(0, size.length() - 2).trim());
		Locale locale = Locale.ROOT;
		if (size.toLowerCase(locale).contains("kb")) {
			return value * 1024L;
		}
		if (size.toLowerCase(locale).contains("mb")) {
			return (long) (Math.pow(1024.0, 2.0) * value);
		}
		return size.toLowerCase(locale).contains("gb") ? (long) (Math.pow(1024.0, 3.0) * value) : value;
	}
	
	// Integer division truncates toward zero, so 47 hours count as 1 day and -36 hours as -1. The
	// raw millisecond difference is used, so a day shortened or lengthened by a clock change
	// counts as 23 or 25 hours.
	public static long daysBetween(Date startDate, Date endDate) {
		return (endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24);
	}
	
	// Reads the system ANDROID_ID setting for this app and device through the content resolver.
	@NonNull
	public static String getAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
	
	// Every addon value and the course price must parse as an int. For example, price "500" with
	// addons "100" and "50" gives "650", while "99.5" throws NumberFormatException.
	@NonNull
	public static String totalPrice(CourseModel courseModel, Map<String, String> addonMap) {
		int totalAddon = 0;
		for (String values : addonMap.values()) {
			totalAddon += Integer.parseInt(values);
		}
		
		return String.valueOf(Integer.parseInt(courseModel.getPrice()) + totalAddon);
	}
	
	public static String formatRs(String price) {
		return "Rs. " + price + "/-";
	}
	
	// String.format uses the default locale, so the decimal separator follows it. 1234.5 renders
	// as the rupee sign, a space, then 1234.50.
	public static String formatRupees(double sum) {
		return "\u20B9 " + String.format("%.2f", sum);
	}
	
	public static String prefixRupee(String bodyText) {
		return "\u20B9 " + bodyText;
	}
	
	// Keys are joined in the map's iteration order, and the trailing comma is cut off. An empty
	// map makes the substring end index -1, which throws StringIndexOutOfBoundsException.
	@NonNull
	public static String joinKeys(Map<String, String> addonMap) {
		StringBuilder amdId = new StringBuilder();
		for (String key : addonMap.keySet()) {
			amdId.append(key).append(",");
		}
		
		return amdId.substring(0, amdId.length() - 1);
	}
	
	public static void hideKeyboard(Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		View view = activity.getCurrentFocus();
		// With nothing focused, a new unattached View is created so that a window token can still
		// be read for the hide call.
		if (view == null) {
			view = new View(activity);
		}
		
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
	
	// Expects a day-month-year date in the first ten characters. Characters 10 to 12 are dropped,
	// and the remainder from index 13 is appended to the trimmed date part before parsing. Input
	// shorter than 13 characters, or any parse error, is reported as expired (true).
	public static boolean isExpiredDayFirst(String date) {
		try {
			String[] s = new String[2];
			s[0] = date.substring(0, 10).trim();
			s[1] = date.substring(13);
			s[0] = s[0] + s[1];
			
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
			Date d = sdf.parse(s[0]);
			return System.currentTimeMillis() > d.getTime();
		} catch (Exception e) {
			e.printStackTrace();
			return true;
		}
	}
	
	// The pattern needs a trailing zone, and parsing uses the default locale. Any parse failure is
	// reported as expired (true).
	public static boolean isExpiredYearFirst(@NonNull String date) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
			Date d = sdf.parse(date);
			return System.currentTimeMillis() > d.getTime();
		} catch (Exception e) {
			e.printStackTrace();
			return true;
		}
	}
	
	// True while now is earlier than the parsed instant. A parse failure also returns true.
	public static boolean isBeforeDate(@NonNull String date) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
			Date d = sdf.parse(date);
			return System.currentTimeMillis() < d.getTime();
		} catch (Exception e) {
			e.printStackTrace();
			return true;
		}
	}
	
	// Only the first occurrence of last in the plain text gets a DescriptionToggleSpan, which is
	// bound to the TextView and the expand flag. If last is absent, the builder keeps spText's
	// existing spans and gains none.
	public static SpannableStringBuilder applyClickableSpan(Spanned spText, TextView element, String last, final boolean isExpandable) {
		String strSpanned = spText.toString();
		SpannableStringBuilder strBuilder = new SpannableStringBuilder(spText);
		
		if (strSpanned.contains(last)) {
			DescriptionToggleSpan clickableSpan = new DescriptionToggleSpan(isExpandable, element);
			strBuilder.setSpan(clickableSpan, strSpanned.indexOf(last), strSpanned.indexOf(last) + last.length(), 0);
		}
		return strBuilder;
	}
	
	// getIdentifier returns 0 when no color of that name exists in this package.
	public static int getColorId(Context context, String idName) {
		return context.getResources().getIdentifier(idName, "color", context.getPackageName());
	}
	
	// As with getColorId, a missing drawable name yields 0.
	public static int getDrawableId(Context context, String idName) {
		return context.getResources().getIdentifier(idName, "drawable", context.getPackageName());
	}
	
	// Builds the public YouTube thumbnail address, high-quality variant, with videoId inserted as
	// given.
	public static String getHqThumbnailUrl(String videoId) {
		return "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg";
	}
	
	// Same as getHqThumbnailUrl, but for the maximum-resolution thumbnail.
	public static String getMaxResThumbnailUrl(String videoId) {
		return "https://img.youtube.com/vi/" + videoId + "/maxresdefault.jpg";
	}
	
	// Null or empty share text ends the method before any file or intent work.
	public static void shareLogo(@NonNull Context context, String deleteUrl) {
		if (isBlank(deleteUrl)) return;
		
		// Replaces the process VM policy with one built with no checks enabled. This affects the
		// whole app, not just this share.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		
		Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
		File pictureFile = new File(getSsnDirectory(context), String.format("%s.jpg", "sample_academy"));
		// The logo is written as a full-quality JPEG only when the file is missing, so later calls
		// reuse the file already in the "ssn" folder. When the stream opened, it is flushed and
		// closed whether or not compress succeeded.
		if (!pictureFile.exists()) {
			OutputStream outStream = null;
			try {
				outStream = new FileOutputStream(pictureFile);
				icon.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			
			if (outStream != null) {
				try {
					outStream.flush();
					outStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		// The content URI's authority is the application package name plus ".provider". The file
		// is shared through FileProvider rather than as a raw path.
		Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", pictureFile);
		Timber.d(uri.toString());
		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		// FLAG_ACTIVITY_NEW_TASK lets the chooser start even when context is not an Activity.
		shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		shareIntent.putExtra(Intent.EXTRA_TEXT, deleteUrl);
		shareIntent.setType("image/*");
		
		context.startActivity(Intent.createChooser(shareIntent, "Share with"));
	}
	
	// The model is stored as JSON under PURCHASE_NOTIFICATION_MODEL for getPurchaseNotification to
	// consume. The same data is also recorded as a MarketingNotification through
	// CourseAccessHelper, using the time from getNotificationTime(0L).
	public static void savePurchaseNotification(Context context, @NonNull PurchaseNotificationModel model) {
		getAppPreferences(context).edit().putString("PURCHASE_NOTIFICATION_MODEL", new JsonHelper().toJson(model)).apply();
		
		CourseAccessHelper courseAccessHelper = new CourseAccessHelper(context);
		MarketingNotification marketingNotification = new MarketingNotification(model.getTitle(), model.getId(), model.getImage(), model.getType(), courseAccessHelper.getNotificationTime(0L), 0, false);
		
		courseAccessHelper.saveNotification(marketingNotification);
	}
	
	// Read-once: the stored value is replaced with "" after reading, so a second call gets the
	// default model. The default has empty strings and PurchaseType.None and is used whenever
	// JsonHelper returns null.
	@NonNull
	public static PurchaseNotificationModel getPurchaseNotification(Context context) {
		Type type = new TypeToken<PurchaseNotificationModel>() {
		}.getType();
		PurchaseNotificationModel purchaseNotificationModel = new JsonHelper().fromJson(getAppPreferences(context).getString("PURCHASE_NOTIFICATION_MODEL", ""), type);
		
		if (purchaseNotificationModel == null) {
			purchaseNotificationModel = new PurchaseNotificationModel("", "", "", "", PurchaseType.None);
		}
		
		getAppPreferences(context).edit().putString("PURCHASE_NOTIFICATION_MODEL", "").apply();
		return purchaseNotificationModel;
	}
	
	// Both prices are parsed as ints, and getBookModel must be non-null; hasBook checks for that.
	@NonNull
	public static String getBundlePrice(CourseModel courseModel) {
		int coursePrice = Integer.parseInt(courseModel.getPrice());
		int bookPrice = Integer.parseInt(courseModel.getBookModel().getPrice());
		return String.valueOf(coursePrice + bookPrice);
	}
	
	// Returns a new list on every call, with nine labels in ascending speed order.
	@NonNull
	public static List<String> getSpeedOptions() {
		List<String> list = new ArrayList<>();
		list.add("0.5x Speed");
		list.add("1.0x Speed");
		list.add("1.25x Speed");
		list.add("1.5x Speed");
		list.add("1.75x Speed");
		list.add("2.0x Speed");
		list.add("2.5x Speed");
		list.add("3.0x Speed");
		list.add("4.0x Speed");
		
		return list;
	}
	
	// Any exception from startActivity, such as having no app to handle the mail scheme, is caught
	// and shown as a short toast.
	public static void openEmail(Context context) {
		try {
			final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"));
			context.startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(context, "No App Found", Toast.LENGTH_SHORT).show();
		}
	}
	
	// Uses the Appx.instance application object, so no Context is needed, but that instance must
	// already be set.
	@NonNull
	public static String getResourceString(int string) {
		return Appx.instance.getResources().getString(string);
	}
	
	// "-1" gives an empty list. Text with both brackets is parsed as a JSON array, and anything
	// else as comma-separated ints, so "4,9" and "[4,9]" both give [4, 9]. A token containing a
	// space, such as " 9", throws NumberFormatException, and an empty string gives an empty list.
	@NonNull
	public static List<Integer> parseIdList(@NonNull String rawIds) {
		if (rawIds.equals("-1")) {
			return new ArrayList<>();
		}
		
		boolean newValue = rawIds.contains("[") && rawIds.contains("]");
		
		if (!newValue) {
			List<Integer> list = new ArrayList<>();
			StringTokenizer tokenizer = new StringTokenizer(rawIds, ",");
			while (tokenizer.hasMoreTokens()) {
				list.add(Integer.parseInt(tokenizer.nextToken()));
			}
			return list;
		}
		
		Type type = new TypeToken<List<Integer>>() {
		}.getType();
		return new JsonHelper().fromJson(rawIds, type);
	}
	
	public static String getAppVersionCode(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			// getLongVersionCode is available from API 28. Older releases read the int versionCode
			// field, and an unknown package name yields "".
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				return String.valueOf(packageInfo.getLongVersionCode());
			} else {
				return String.valueOf(packageInfo.versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "";
	}

	// A null context returns null, so callers that chain getString onto the result, as this class
	// does, need a non-null context.
	@Nullable
	public static SharedPreferences getAppPreferences(Context context) {
		return context == null ? null : context.getSharedPreferences(
				"sample_academy", Context.MODE_PRIVATE);
	}

	// A separate preferences file from getAppPreferences. hasFolderTile reads a key of the same
	// name from whatever preferences it is given.
	@Nullable
	public static SharedPreferences getTilesPreferences(Context context) {
		return context == null ? null : context.getSharedPreferences(
				"TILES_CONFIG", Context.MODE_PRIVATE);
	}
	
	// Html.fromHtml followed by toString strips the markup before the text reaches
	// SeeMoreTextView, which is then limited to 200 characters.
	public static void setHtmlContent(String body, SeeMoreTextView seeMoreItem) {
		seeMoreItem.setClickable(true);
		seeMoreItem.setContent(Html.fromHtml(body).toString());
		seeMoreItem.setTextMaxLength(200);
	}
	
	// Requires a non-null adapter and a LinearLayoutManager, because of the cast.
	public static boolean isScrolledNearBottom(@NonNull RecyclerView recyclerView) {
		int total = recyclerView.getAdapter().getItemCount();
		if (total == 0) {
			return false;
		}
		LinearLayoutManager layoutManager = (LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager());
		int lastItem = layoutManager.findLastCompletelyVisibleItemPosition();
		// Matches exactly the third-from-last item, not any position past it. With 20 items, the
		// result is true only when the last fully visible position is 17.
		return (lastItem != -1) && (lastItem == recyclerView.getAdapter().getItemCount() - 3);
	}
	
	// Joins the installment numbers whose getInsCanselect is 1, in list order. Selectable numbers
	// 1 and 3 give "1,3", and no selectable items give "".
	public static String getSelectableInstallments(@NonNull List<CourseInstallationModel> installmentList) {
		StringBuilder validInstallments = new StringBuilder();
		for (CourseInstallationModel item : installmentList) {
			if (item.getInsCanselect() == 1) {
				validInstallments.append(item.getInsNo()).append(",");
			}
		}
		
		return validInstallments.length() != 0 ? validInstallments.substring(0, validInstallments.length() - 1) : "";
	}
	
	// pos is 1-based: 1 gives "a." and 26 gives "z.". Values of 0 or below, or above 26, throw
	// StringIndexOutOfBoundsException.
	@NonNull
	public static String getAlphabetLabel(int pos) {
		final String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toLowerCase(Locale.ROOT);
		char label = alphabet.charAt(pos - 1);
		return label + ".";
	}
	
	// Underscores become spaces. The first non-whitespace character of each word is title-cased
	// and the rest are lowercased, so "HELLO_wORLD" becomes "Hello World". Whitespace runs are
	// kept as they are.
	@NonNull
	public static String toTitleCase(@NonNull String str) {
		StringBuilder sb = new StringBuilder(str.replace("_", " "));
		boolean capitalizeNext = true;
		for (int i = 0, len = sb.length(); i < len; i++) {
			char c = sb.charAt(i);
			if (capitalizeNext) {
				if (!Character.isWhitespace(c)) {
					sb.setCharAt(i, Character.toTitleCase(c));
					capitalizeNext = false;
				}
			} else {
				if (Character.isWhitespace(c)) {
					capitalizeNext = true;
				} else {
					sb.setCharAt(i, Character.toLowerCase(c));
				}
			}
		}
		return sb.toString();
	}
	
	// Appends a space and the +05:30 offset to non-empty strings. Null or empty input comes back
	// unchanged.
	public static String appendIstOffset(String date) {
		return !isBlank(date) ? date + " +05:30" : date;
	}
	
	// Checks the installed version code of the Facebook app: at or above the threshold it returns
	// one URL prefix, below it another, and "" when the app is not installed.
	@NonNull
	public static String getFacebookUrlPrefix(Context context) {
		String uri;
		PackageManager packageManager = context.getPackageManager();
		try {
			int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
			if (versionCode >= 3002850) {
				uri = "fb://facewebmodal/f?href=";
			} else {
				uri = "fb://page/";
			}
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
		return uri;
	}
	
	// Unlike openEmail, nothing is caught here, so a missing handler for the URL propagates
	// ActivityNotFoundException to the caller.
	public static void openUrl(@NonNull Context context, String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
	
	// The switch on strings is case-sensitive and exact. Any of the seven listed display names
	// maps to its constant, and anything else maps to "".
	@NonNull
	public static String toCategoryConstant(@NonNull String category) {
		String categoryName;
		switch (category) {
			case "Punjabi Dance":
				categoryName = "PUNJABI_DANCE";
				break;
			case "Bhojpuri Dance":
				categoryName = "BHOJPURI_DANCE";
				break;
			case "Haryanvi Dance":
				categoryName = "HARYANVI_DANCE";
				break;
			case "Lavni Dance":
				categoryName = "LAVNI_DANCE";
				break;
			case "Rajasthani Dance":
				categoryName = "RAJASTHANI_DANCE";
				break;
			case "Dance For Kids":
				categoryName = "DANCE_FOR_KIDS";
				break;
			case "Unique Method":
				categoryName = "UNIQUE_METHOD";
				break;
			default:
				categoryName = "";
				break;
		}
		return categoryName;
	}
	
	// Reads the tile configuration JSON from the given preferences under TILES_CONFIG.
	public static boolean hasFolderTile(SharedPreferences prefs) {
		TilesModel tilesModel = new JsonHelper().fromJson(prefs.getString("TILES_CONFIG", null),
				TilesModel.class);
		// A missing or unparseable configuration, or any isActive value other than 1, disables
		// folder tiles.
		if (tilesModel == null || tilesModel.isActive() != 1) {
			Timber.d("Folder From Gradle - %s", Boolean.FALSE);
			return false;
		}
		
		boolean hasFolder = false;
		
		// The loop stops at the first tile typed FOLDER_LEVEL_COURSES. An active configuration
		// without such a tile gives false.
		for (Tile tile : tilesModel.getTiles()) {
			if (tile.getType().equals("FOLDER_LEVEL_COURSES")) {
				hasFolder = true;
				break;
			}
		}
		
		Timber.d("Folder From App Settings - %s", hasFolder);
		return hasFolder;
	}
	
	// Formats "yyyy-MM-dd" as e.g. "5th Mar 2024"
	@NonNull
	public static String formatOrdinalDate(String date) {
		// If parsing fails, dateorig stays empty, and the split indexing below throws, so callers
		// must pass a valid year-month-day string.
		String dateorig = "";
		try {
			SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
			Date parse = inFormat.parse(date);
			SimpleDateFormat outFormat = new SimpleDateFormat("EEE, MMM d, ''yy");
			dateorig = outFormat.format(parse);
		} catch (ParseException ignored) {
		}
		
		// The intermediate text has the form weekday, comma, space, month abbreviation, space,
		// day, comma, space, apostrophe and two-digit year. Splitting on commas therefore gives
		// three pieces.
		String[] split = dateorig.split(",");
		// The day starts at index 4 of the second piece. The month runs from index 1 to two
		// characters before that piece's end, and trimLeading removes the trailing space left when
		// the day has two digits. This assumes three-letter month names in the default locale.
		String day = trimLeading(split[1].substring(4));
		String month = trimLeading(split[1].substring(1, split[1].length() - 2));
		String year = trimLeading(split[2].substring(2));
		StringBuilder dateString = new StringBuilder();
		// Teens take "th" through the % 100 checks: 11, 12 and 13 give "11th", "12th" and "13th",
		// while 1, 22 and 23 give "1st", "22nd" and "23rd".
		int day1 = Integer.parseInt(day);
		if (day1 % 10 == 1 && day1 % 100 != 11) {
			dateString.append(day1).append("st");
		} else if (day1 % 10 == 2 && day1 % 100 != 12) {
			dateString.append(day1).append("nd");
		} else if (day1 % 10 == 3 && day1 % 100 != 13) {
			dateString.append(day1).append("rd");
		} else {
			dateString.append(day1).append("th");
		}
		// The two-digit year is prefixed with "20", so only years 2000 to 2099 print correctly.
		dateString.append(" ").append(month).append(" ").append("20").append(year);
		return dateString.toString();
	}
	
	// Whitespace-only strings are not blank here.
	public static boolean isBlank(@Nullable String str) {
		return str == null || str.isEmpty();
	}
	
	// A selected stack is a non-empty SELECTED_STACK value in the app preferences.
	// buildTabOrdering turns off the Telegram and doubts tabs when one is set.
	public static boolean hasSelectedStack() {
		return !isBlank(getAppPreferences(Appx.instance).getString("SELECTED_STACK",
				""));
	}
	
	public static boolean isListEmpty(@Nullable List list) {
		return list == null || list.isEmpty();
	}
	
	public static boolean isMapEmpty(@Nullable Map list) {
		return list == null || list.isEmpty();
	}
	
	// Only the exact value "1" enables video limits. A null model, a blank flag or any other value
	// gives false.
	public static boolean isVideoLimitEnabled(ConfigurationModel configurationModel) {
		return configurationModel != null && !isBlank(configurationModel.getEnableCheckVideoLimits()) && configurationModel.getEnableCheckVideoLimits().equals("1");
	}
	
	// From API 23, the active network counts as available when it carries a Wi-Fi, cellular,
	// Ethernet or Bluetooth transport. Older releases use NetworkInfo.isConnected.
	public static boolean isNetworkAvailable(Context ctx) {
		ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			final Network network = connectivityManager.getActiveNetwork();
			if (network == null) return false;
			
			final NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
			return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
					capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
					capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
					capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
		}
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}
	
	public static boolean hasCameraPermission(Activity context) {
		// Grants are judged by comparing the result of d0.a_2.a with PERMISSION_GRANTED.
		return (d0.a_2.a(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
	}
	
	// The user's decision arrives in the callback registered with the launcher, not as a return
	// value.
	public static void requestCameraPermission(ActivityResultLauncher<String> permissionActivityLauncher) {
		permissionActivityLauncher.launch(Manifest.permission.CAMERA);
	}

	// SneakyThrows rethrows any IOException from createTempFile without declaring it. The name is
	// a millisecond timestamp plus the random suffix createTempFile adds, inside the app cache
	// folder.
	@NonNull
	@SneakyThrows
	public static File createTempImageFile(@NonNull Context context) {
		return File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", context.getCacheDir());
	}
	
	// Full-quality JPEG bytes are encoded with Base64.DEFAULT, which wraps lines and ends with a
	// newline.
	@NonNull
	public static String encodeBitmap(@NonNull Bitmap bitmap) {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
		byte[] byteArray = byteArrayOutputStream.toByteArray();
		return Base64.encodeToString(byteArray, Base64.DEFAULT);
	}
	
	// From API 33, image access uses READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE. Only the
	// image permission is checked.
	public static boolean hasStoragePermission(Activity context) {
		if (Build.VERSION.SDK_INT >= 33) {
			return (d0.a_2.a(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED);
		}
		return (d0.a_2.a(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
	}
	
	// Requests the permission that hasStoragePermission checks on the same API level.
	public static void requestStoragePermission(ActivityResultLauncher<String> permissionActivityLauncher) {
		if (Build.VERSION.SDK_INT >= 33) {
			permissionActivityLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES);
		} else {
			permissionActivityLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
		}
	}
	
	// Shows price, optional kicker and the referral credits that may be applied to the payment
	public static void bindPaymentDetails(PaymentsDialogBinding paymentsDialogBinding, PaymentDetailsModel model, String title, double listPrice) {
		// Resets visibility at the start, with the referral checkbox hidden until the credit
		// checks below decide otherwise.
		paymentsDialogBinding.image.setVisibility(View.VISIBLE);
		paymentsDialogBinding.priceLayout.setVisibility(View.VISIBLE);
		paymentsDialogBinding.title.setVisibility(View.VISIBLE);
		paymentsDialogBinding.referral.setVisibility(View.GONE);
		paymentsDialogBinding.title.setText(title);
		// The stored plan, plan id, credit balance and configuration all come from app
		// preferences. The credit balance must parse as a double, and the default is "0".
		CoursePricingPlansModel pricingPlan = new JsonHelper()
				.fromJson(getAppPreferences(paymentsDialogBinding.rootLayout.getContext()).getString("COURSE_SELECTED_PRICE_PLAN_MODEL", null),
				CoursePricingPlansModel.class);
		String selectedPlanId = getAppPreferences(paymentsDialogBinding.rootLayout.getContext()).getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
		double credits = Double.parseDouble(getAppPreferences(paymentsDialogBinding.rootLayout.getContext()).getString("AVAILABLE_REFERRAL_CREDITS", "0"));
		ConfigurationModel configurationModel = new JsonHelper()
				.fromJson(getAppPreferences(paymentsDialogBinding.rootLayout.getContext()).getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
		// A stored plan replaces listPrice only when its id equals the selected id. Its price
		// string is then shown unformatted, while the fallback price is shown with two decimals.
		if (!selectedPlanId.equals("-1") && pricingPlan != null && selectedPlanId.equals(pricingPlan.getId())) {
			listPrice = Double.parseDouble(pricingPlan.getPrice());
			paymentsDialogBinding.price.setText(prefixRupee(pricingPlan.getPrice()));
		} else {
			paymentsDialogBinding.price.setText(formatRupees(listPrice));
		}
		// With no model, the image and kicker are left as they were and listPrice becomes 0, so
		// the credit cap below drives credits negative and hides the referral option.
		if (model != null) {
			if (isBlank(model.getImage())) {
				com.bumptech.glide.Glide.with(paymentsDialogBinding.rootLayout.getContext()).load(R.drawable.sample_image_placeholder).into(paymentsDialogBinding.image);
			} else {
				paymentsDialogBinding.image.setScaleType(ImageView.ScaleType.FIT_XY);
				com.bumptech.glide.Glide.with(paymentsDialogBinding.rootLayout.getContext()).load(model.getImage()).into(paymentsDialogBinding.image);
			}
			// The kicker is skipped when it is blank, "0", "0.00" or contains "-".
			if (!isBlank(model.getKicker()) && !model.getKicker().equals("0") && !model.getKicker().contains("-")
					&& !model.getKicker().equals("0.00")) {
				Timber.d("Kicker - %s", model.getKicker());
				// The kicker is a percentage of listPrice, rounded up. A kicker of "18" on 499
				// gives ceil(89.82) = 90, so the total shown is 589, and that total is what later
				// steps use.
				double kickerAmount = Math.ceil(Double.parseDouble(model.getKicker()) / 100.0 * listPrice);
				paymentsDialogBinding.kickerLayout.setVisibility(View.VISIBLE);
				paymentsDialogBinding.totalLayout.setVisibility(View.VISIBLE);
				paymentsDialogBinding.kicker.setText("+ " + formatRupees(kickerAmount));
				listPrice += kickerAmount;
				paymentsDialogBinding.total.setText(formatRupees(listPrice));
			} else {
				paymentsDialogBinding.kickerLayout.setVisibility(View.GONE);
				paymentsDialogBinding.totalLayout.setVisibility(View.GONE);
			}
		} else {
			listPrice = 0.0;
		}
		// The referral option appears only when refer-and-earn is enabled with "1" in the
		// configuration. Every other path removes CURRENT_REFERRAL_CREDITS, so getReferralCredits
		// then returns "".
		if (!Objects.equals(Double.valueOf(credits), Integer.valueOf(0)) && configurationModel != null
				&& !isBlank(configurationModel.getEnableReferEarn())) {
			if (configurationModel.getEnableReferEarn().equals("1")) {
				// At least 10 has to remain payable after the credits
				if (listPrice - credits < 10.0) {
					// For example, a price of 589 with 585 credits leaves 4, so the credits are
					// reduced to 579.
					credits = listPrice - 10.0;
				}
				// Credits at or below zero after the cap, as happens when the price is under 10,
				// hide the checkbox and clear the stored current credits.
				if (credits <= 0.0) {
					getAppPreferences(paymentsDialogBinding.rootLayout.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
					paymentsDialogBinding.referral.setVisibility(View.GONE);
				} else {
					paymentsDialogBinding.referral.setVisibility(View.VISIBLE);
					paymentsDialogBinding.referral.setText("Use Credits : \u20B9 " + credits);
				}
			} else {
				getAppPreferences(paymentsDialogBinding.rootLayout.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
				paymentsDialogBinding.referral.setVisibility(View.GONE);
				credits = 0.0;
			}
		} else {
			getAppPreferences(paymentsDialogBinding.rootLayout.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
			paymentsDialogBinding.referral.setVisibility(View.GONE);
			credits = 0.0;
		}
		// The listener gets the final capped credits and the kicker-inclusive price, so it works
		// from the same numbers the dialog shows.
		paymentsDialogBinding.referral.setOnCheckedChangeListener(new ReferralCreditsCheckListener(paymentsDialogBinding, credits, listPrice, model));
	}
	
	// Blank or exactly "0" gives "". Other values are truncated to whole rupees, so "579.75"
	// becomes "579", while "0.0" becomes "0".
	@NonNull
	public static String getReferralCredits(@NonNull SharedPreferences prefs) {
		String referralCredits = prefs.getString("CURRENT_REFERRAL_CREDITS", "0");
		
		if (isBlank(referralCredits) || referralCredits.equals("0")) return "";
		
		int credits = (int) Double.parseDouble(referralCredits);
		return String.valueOf(credits);
	}
	
	// Limits input to 100 characters.
	@NonNull
	public static InputFilter[] createLengthFilter() {
		return new InputFilter[]{new InputFilter.LengthFilter(100)};
	}
	
	// Sorts the given list in place with PostedAtComparator, using a 12-hour time pattern. Any
	// exception is only logged, and the same list instance is returned either way.
	public static List sortByTime(List list) {
		try {
			SimpleDateFormat format = new SimpleDateFormat("hh:mm aa");
			Collections.sort(list, new PostedAtComparator(format));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	// The discount is the percentage off the base price, rounded half-up to two places. Base
	// "1000" and sale "799" give "20.10% off " with a trailing space. A base of 0 or less gives
	// "".
	@NonNull
	public static String formatDiscount(@NonNull String basePrice, @NonNull String sellingPrice) {
		float baseNum = Float.parseFloat(basePrice);
		float saleNum = Float.parseFloat(sellingPrice);
		float difference = baseNum - saleNum;
		float rate = (difference / baseNum) * 100;
		
		if (baseNum > 0) {
			return new BigDecimal(String.valueOf(rate)).setScale(2, RoundingMode.HALF_UP) + "% off ";
		}
		
		return "";
	}
	
	// Expects the input to start with year-month-day. Longer strings, such as ones with a time,
	// read the day from characters 8 and 9, and shorter ones take everything from index 8. The
	// output is the day, the month's first three letters and the year. Any failure, including an
	// empty month name, returns "".
	@NonNull
	public static String formatDisplayDate(String date) {
		try {
			if (date.isEmpty()) return "";
			
			if (date.length() > 10) {
				String monthDayYear = date.substring(5, 7) + "/" + date.substring(8, 10) + "/" + date.substring(0, 4);
				return date.substring(8, 10) + " " + getMonthName(monthDayYear).substring(0, 3) + " " + date.substring(0, 4);
			} else {
				String monthDayYear = date.substring(5, 7) + "/" + date.substring(8) + "/" + date.substring(0, 4);
				return date.substring(8) + " " + getMonthName(monthDayYear).substring(0, 3) + " " + date.substring(0, 4);
			}
		} catch (Exception e) {
			return "";
		}
	}
	
	// Parses month/day/year and returns the full month name in the default locale. A parse failure
	// gives "".
	@NonNull
	public static String getMonthName(String inputDate) {
		DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		try {
			Date parseDate = sdf.parse(inputDate);
			SimpleDateFormat formatter = new SimpleDateFormat("MMMM");
			return formatter.format(new Date(parseDate.getTime()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return "";
	}
	
	// The timestamp is read as India Standard Time wall-clock time through the "IST" zone id.
	@NonNull
	public static String getTimeAgo(@NonNull String getUploadedAt) {
		SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		sp.setTimeZone(TimeZone.getTimeZone("IST"));
		Date date = null;
		try {
			date = sp.parse(getUploadedAt);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The elapsed time is split into whole days, then the leftover hours, minutes and seconds,
		// and the largest non-zero unit wins. 26 hours gives "1 day ago", and 90 minutes gives "1
		// hr ago". Future times leave every unit at zero or below, so they show "Just Now".
		long timeAgo = System.currentTimeMillis() - date.getTime();
		long days = timeAgo / (60 * 60 * 24 * 1000);
		long hours = (timeAgo % (60 * 60 * 24 * 1000)) / (60 * 60 * 1000);
		long minutes = (timeAgo % (60 * 60 * 1000)) / (60 * 1000);
		long seconds = (timeAgo % (60 * 1000)) / 1000;
		
		if (days > 0) {
			return days == 1 ? days + " day ago" : days + " days ago";
		}
		
		if (hours > 0) {
			return hours == 1 ? hours + " hr ago" : hours + " hrs ago";
		}
		
		if (minutes > 0) {
			return minutes == 1 ? minutes + " min ago" : minutes + " mins ago";
		}
		
		if (seconds > 0) {
			return seconds == 1 ? seconds + " sec ago" : seconds + " secs ago";
		}
		
		return "Just Now";
	}
	
	// The book id must be non-empty and parse to a positive int, and a book model must be present.
	// A non-numeric id throws NumberFormatException.
	public static boolean hasBook(@NonNull CourseModel courseModel) {
		return courseModel.getBookId() != null && !courseModel.getBookId().isEmpty() && Integer.parseInt(courseModel.getBookId()) > 0 && courseModel.getBookModel() != null;
	}
	
	// Only null is checked before parsing here, so an empty or non-numeric id throws
	// NumberFormatException.
	public static boolean hasStudyMaterial(@NonNull CourseModel courseModel) {
		return courseModel.getStudyMaterialID() != null && Integer.parseInt(courseModel.getStudyMaterialID()) > 0 && courseModel.getStudyMaterial() != null;
	}
	
	// Size classes 3 and 4 are LARGE and XLARGE, so large and extra-large screen layouts count as
	// tablets.
	public static boolean isTablet(Context context) {
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= 3;
	}
	
	// The whole string must match, with an optional http or https scheme and "www" prefix,
	// followed by a youtube.com or youtu.be host and a non-empty path.
	public static boolean isYoutubeUrl(final String url) {
		return !isBlank(url) && url.matches("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+");
	}
	
	// Returns 0 when parsing fails, which makes any date comparison treat the value as long past.
	public static long parseMillis(String monthYear, SimpleDateFormat format) {
		long endDateMills = 0;
		try {
			Date endDate = format.parse(monthYear);
			endDateMills = endDate.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return endDateMills;
	}
	
	// True when the end date is at least 730 whole days after now. toDays truncates, and an
	// unparseable date gives 0, which yields false.
	public static boolean isFarFuture(String endDate) {
		SimpleDateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd");
		long endDateMills = parseMillis(endDate, endFormat);
		
		long diff = endDateMills - System.currentTimeMillis();
		long diffInDays = TimeUnit.MILLISECONDS.toDays(diff);
		
		return diffInDays >= 730;
	}
	
	// Unlike isAppInstalled, any installed package counts, with or without a launcher activity.
	public static boolean isPackageInstalled(@NonNull String packageName, PackageManager packageManager) {
		try {
			packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	
	// Starts from sixteen false flags, then sets each tab. Live and upcoming is always on.
	public static PurchasedTabOrderingClass buildTabOrdering(String is_test, String type, CourseModel courseModel) {
		PurchasedTabOrderingClass tabOrdering = new PurchasedTabOrderingClass(false, false, false, false,
				false, false, false, false, false, false, false, false, false, false,
				false, false);
		
		tabOrdering.setVodAsFirst(false);
		tabOrdering.setRecordedAsFirst(false);
		tabOrdering.setRecordedAsFirstInFolder(false);
		tabOrdering.setLiveAndUpcoming(true);
		// Any non-blank value other than "0" turns on the test tab.
		tabOrdering.setTest(!isBlank(is_test) && !is_test.equals("0"));
		tabOrdering.setRecordedUpcoming(false);
		// Telegram and all-doubts need no selected stack, type "1", a loaded configuration and the
		// matching flag set to "1".
		tabOrdering.setTelegram(!AppUtils.hasSelectedStack() && "1".equals(type) &&
				(AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getCourse().getTELEGRAM_TAB_IN_MY_COURSE())));
		tabOrdering.setAllDoubts(!AppUtils.hasSelectedStack() && "1".equals(type) &&
				(AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getCourse().getALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT())));
		// My-doubts defaults to on when no configuration is loaded, unlike the other
		// configuration-driven tabs.
		tabOrdering.setMyDoubts(!AppUtils.hasSelectedStack() && "1".equals(type) &&
				(!AppConfig.isConfigLoaded() || "1".equals(AppConfig.getConfig().getCourse().getDOUBTS_IN_PURCHASED_COURSE_FRAGMENT())));
		// The demo tab is for type "0" only.
		tabOrdering.setDemoAsFirst("0".equals(type) && (AppConfig.isConfigLoaded() &&
				"1".equals(AppConfig.getConfig().getCourse().getENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED())));
		tabOrdering.setFeed(AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getCourse().getSHOW_FEED_IN_COURSE()));
		tabOrdering.setOnlyUpcoming(false);
		tabOrdering.setLiveDoubts(false);
		// The web tab also needs a non-blank course web URL.
		tabOrdering.setWeb(AppConfig.isConfigLoaded() &&
				"1".equals(AppConfig.getConfig().getCourse().getCOURSE_WEB_TAB()) &&
				!isBlank(AppConfig.getCourseWebUrl()));
		
		// Video doubts change only when the course carries a non-blank flag. Otherwise they keep
		// the false set at construction.
		if (null != courseModel && !isBlank(courseModel.getIsDoubtsAttached())) {
			tabOrdering.setVideoDoubts(courseModel.getIsDoubtsAttached().equals("1"));
		}
		
		tabOrdering.setQuiz(AppConfig.isConfigLoaded() && "1".equals(AppConfig.getConfig().getCourse().getQUIZ_IN_PURCHASED_COURSE()));
		
		return tabOrdering;
	}

	// The current text is saved in the tag only when the tag is empty. The cutting and appending
	// wait for a layout pass, because line ends are unknown until then.
	public static void applyReadMore(TextView textView, int maxLine, String buttonText, boolean
			isOpen) {
		if (textView.getTag() == null) {
			textView.setTag(textView.getText());
		}
		ViewTreeObserver vto = textView.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onGlobalLayout() {
				ViewTreeObserver obs = textView.getViewTreeObserver();
				// The listener removes itself first, so the cut is applied once even though
				// setText triggers more layout passes.
				obs.removeOnGlobalLayoutListener(this);
				// maxLine 0 keeps only the first line, leaving room for the button text. If that
				// line ends at 40 and the button text has 9 characters, characters 0 to 31 are
				// kept, followed by a space and the button text.
				if (maxLine == 0) {
					int lineEndIndex = textView.getLayout().getLineEnd(0);
					String text =
							textView.getText().subSequence(0, lineEndIndex - buttonText.length
									() + 1) + " ";
					text = text + buttonText;
					textView.setText(text);
					// LinkMovementMethod lets the ClickableSpan added by applyClickableSpan
					// receive taps. The text is run through Html.fromHtml again before the span is
					// applied.
					textView.setMovementMethod(LinkMovementMethod.getInstance());
					textView.setText(
							AppUtils.applyClickableSpan(Html.fromHtml(textView.getText().toString()), textView,buttonText,
									isOpen), TextView.BufferType.SPANNABLE);
				} else if (maxLine > 0 && textView.getLineCount() >= maxLine) {
					// Cuts at the end of line maxLine only when the text already has at least that
					// many lines.
					int lineEndIndex = textView.getLayout().getLineEnd(maxLine - 1);
					String text =
							textView.getText().subSequence(0, lineEndIndex - buttonText.length()
									+ 1) + " ";
					text = text + buttonText;
					textView.setText(text);
					textView.setMovementMethod(LinkMovementMethod.getInstance());
					textView.setText(
							AppUtils.applyClickableSpan(Html.fromHtml(textView.getText().toString()), textView,buttonText,
									isOpen), TextView.BufferType.SPANNABLE);
				} else {
					// Shorter text keeps every line and has the button text appended after a
					// space.
					int lineEndIndex = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
					String text = textView.getText().subSequence(0, lineEndIndex) + " ";
					text = text + buttonText;
					textView.setText(text);
					textView.setMovementMethod(LinkMovementMethod.getInstance());
					textView.setText(
							AppUtils.applyClickableSpan(Html.fromHtml(textView.getText().toString()),
									textView,buttonText, isOpen), TextView.BufferType.SPANNABLE);
				}
			}
		});

	}

	// Uses a smallest width of 600dp or more. isTablet judges by the screen layout size class
	// instead, so the two checks can disagree on some devices.
	public static boolean useFixedWidthPlayer(Context context) {
		return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
	}
}
