/*
 * Stores and reads the app's user settings and shift-tracking state as single key/value entries in
 * one private SharedPreferences file named by MyPref. Each setting pairs a key constant with a
 * getter and a setter. The getter returns a fixed default when the key is absent. The setter
 * writes through an Editor and commits before returning. Methods that take a Context open the file
 * through its application context, while the rest depend on MyApp.getAppContext() returning a
 * usable context. Nothing is cached here, so each call reopens the preferences and reads or writes
 * them directly.
 */
package com.brabenor.shiftlog.appPref;

import android.content.Context;
import android.content.SharedPreferences;

import com.brabenor.shiftlog.activities.ViewShiftActivity;
import com.brabenor.shiftlog.utils.MyApp;

public class generalPref{

    /**
     * File name shared by every accessor in this class; changing it would leave previously saved
     * values in the old file, and every getter would fall back to its default.
     */
    static final String MyPref = "userPref";

    static final String IS_FIRST_LAUNCH_RATE = "IS_FIRST_LAUNCH_RATE";
    public static boolean IsFirstLaunchRate(Context c) {
        SharedPreferences sharedPref = c.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to false, so this reports false until setIsFirstLaunchRate stores true.
        return sharedPref.getBoolean(IS_FIRST_LAUNCH_RATE, false);
    }
    public static void setIsFirstLaunchRate(Context c,boolean IS_FIRST_LAUNCH_RATE_) {
        SharedPreferences sharedPref = c.getApplicationContext().getSharedPreferences(MyPref,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(IS_FIRST_LAUNCH_RATE,IS_FIRST_LAUNCH_RATE_);
        // commit() writes synchronously on the calling thread and its boolean result is not used;
        // every setter below follows this same pattern.
        editor.commit();
    }

	static final String SHOW_NEVER = "SHOW_NEVER";
	public static boolean getShowNever(Context c) {
		SharedPreferences sharedPref = c.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		// Returns false when the key has never been written.
		return sharedPref.getBoolean(SHOW_NEVER, false);
	}
	public static void setShowNever(Context c,boolean never) {
		SharedPreferences sharedPref = c.getApplicationContext().getSharedPreferences(MyPref,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean(SHOW_NEVER,never);
		editor.commit();
	}

    static final String SHOW_RATE_US = "SHOW_RATE_US";
    public static boolean getShowRateUs(Context c) {
        SharedPreferences sharedPref = c.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Reads the same way as the flags above, false when unset.
        return sharedPref.getBoolean(SHOW_RATE_US, false);
    }
    public static void setShowRateUs(Context c,boolean isShown) {
        SharedPreferences sharedPref = c.getApplicationContext().getSharedPreferences(MyPref,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(SHOW_RATE_US,isShown);
        editor.commit();
    }

	static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
	public static boolean IsTermsAccept(Context c) {
		SharedPreferences sharedPref = c.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		// Returns false until true has been stored, so on a fresh install or after app data is
		// cleared the terms count as not accepted.
		return sharedPref.getBoolean(IS_TERMS_ACCEPT, false);
	}
	public static void setIsTermsAccept(Context c,boolean IS_TERMS_ACCEPT_) {
		SharedPreferences sharedPref = c.getApplicationContext().getSharedPreferences(MyPref,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean(IS_TERMS_ACCEPT,IS_TERMS_ACCEPT_);
		editor.commit();
	}

	//Check if this is first launch of this app
	static final String IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH";
	public static boolean IsFirstLaunch(Context c) {
		SharedPreferences sharedPref = c.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		// Unlike the other flags this one defaults to true, so it keeps reporting a first launch
		// until setIsFirstLaunch(c, false) has been stored.
		return sharedPref.getBoolean(IS_FIRST_LAUNCH, true);
	}
	public static void setIsFirstLaunch(Context c,boolean IS_FIRST_LAUNCH_) {
		SharedPreferences sharedPref = c.getApplicationContext().getSharedPreferences(MyPref,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean(IS_FIRST_LAUNCH,IS_FIRST_LAUNCH_);
		editor.commit();
	}

	static final String PRO_VERSION = "PRO_VERSION";
	public static boolean IsProVersion() {
		// Takes no Context and opens the file through MyApp's context, while its setter below uses
		// the passed Context's application context; both name the same MyPref file.
		SharedPreferences sharedPref = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		return sharedPref.getBoolean(PRO_VERSION, false);
	}
	public static void  setIsProVersion(Context c,boolean PRO_VERSION_) {
		SharedPreferences sharedPref = c.getApplicationContext().getSharedPreferences(MyPref,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean(PRO_VERSION,PRO_VERSION_);
		editor.commit();
	}

    public static void setBreakStarted(boolean isBreakStarted){
        SharedPreferences sharedPref = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // BREAK_STARTED is declared after this method, but as a static final field it is still in
        // scope here.
        editor.putBoolean(BREAK_STARTED,isBreakStarted);
        editor.commit();
    }

	static final String BREAK_STARTED = "BREAK_STARTED";
	public static boolean isBreakStarted(){
		SharedPreferences sharedPref = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		return sharedPref.getBoolean(BREAK_STARTED, false);
	}

	static final String PUNCH_IN = "PUNCH_IN";
	public static void setPunchIn(boolean isPunchIn){
		SharedPreferences sharedPref = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean(PUNCH_IN, isPunchIn);
		editor.commit();
	}

	public static boolean isPunchIn(){
		SharedPreferences sharedPref = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		// Returns false when nothing has been stored.
		return sharedPref.getBoolean(PUNCH_IN, false);
	}

	static final String HOUR_FORMAT = "HOUR_FORMAT";
	public static void set24hFormat(boolean is24H){
		SharedPreferences sharedPref = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean(HOUR_FORMAT, is24H);
		editor.commit();
	}
	public static boolean is24hFormat(){
		SharedPreferences sharedPref = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		// False by default, so 24-hour format stays off until set24hFormat(true) is stored.
		return sharedPref.getBoolean(HOUR_FORMAT, false);
	}

	static final String DATE_FORMAT = "DATE_FORMAT";
	public static void setDateFormat(String dateFormat){
		SharedPreferences sharedPref = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString(DATE_FORMAT, dateFormat);
		editor.commit();
	}
	public static String getDateFormat(){
		SharedPreferences sharedPref = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		// Returns the pattern "E, MMM dd" when no format has been saved; a saved value is returned
		// as stored, without checking it.
		return sharedPref.getString(DATE_FORMAT, "E, MMM dd");
	}

	static final String CURRENCY = "CURRENCY";
	public static void setCurrency(String currency){
		SharedPreferences sharedPref = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString(CURRENCY, currency);
		editor.commit();
	}
	public static String getCurrency(){
		SharedPreferences sharedPref = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		// Defaults to "$", while the country below defaults to "United States"; the two keys are
		// written separately, so setting one leaves the other unchanged.
		return sharedPref.getString(CURRENCY, "$");
	}

	static final String CURRENCY_COUNTRY = "CURRENCY_COUNTRY";
	public static void setCurrencyCountry(String currencyCountry){
		SharedPreferences sharedPref = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString(CURRENCY_COUNTRY, currencyCountry);
		editor.commit();
	}
	public static String getCurrencyCountry(){
		SharedPreferences sharedPref = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		return sharedPref.getString(CURRENCY_COUNTRY, "United States");
	}

	static final String STARTING_TIME = "STARTING_TIME";
	public static void setStartingTime(long startingTime){
		SharedPreferences sharedPref = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putLong(STARTING_TIME, startingTime);
		editor.commit();
	}
	public static long getStartingTime(){
		SharedPreferences sharedPref = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		// The default is evaluated on each call, so with nothing stored two calls return different
		// values, each the current time in milliseconds; once setStartingTime has run, that stored
		// value is returned unchanged.
		return sharedPref.getLong(STARTING_TIME, System.currentTimeMillis());
	}

	static final String BREAK_START_TIME = "BREAK_START_TIME";
	public static void setBreakStartTime(long breakStartTime){
		SharedPreferences sharedPref = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putLong(BREAK_START_TIME, breakStartTime);
		editor.commit();
	}

	public static long getBreakStartTime(){
		SharedPreferences sharedPref = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		// Returns 0 when no break start has been stored.
		return sharedPref.getLong(BREAK_START_TIME, 0);
	}

	static final String BREAK_TIME = "BREAK_TIME";
	public static void setBreaktime(int breakTime){
		SharedPreferences sharedPref = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putInt(BREAK_TIME, breakTime);
		editor.commit();
	}

	public static int getBreaktime(){
		SharedPreferences sharedPref = MyApp.getAppContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		// Kept as an int and returns 0 when unset; the unit is whatever the caller passed to
		// setBreaktime.
		return sharedPref.getInt(BREAK_TIME, 0);
	}

	public static void setSortField(ViewShiftActivity.sortField field) {
		SharedPreferences prefs = MyApp.getAppContext().getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		// Saves the constant's text under the literal key "MyEnum", not under SORTING_TYPE; for an
		// enum, toString() gives the constant's name unless the enum overrides it.
		edit.putString("MyEnum", field.toString());
		edit.commit();
	}
	static final String SORTING_TYPE = "SORTING_TYPE";
	public static ViewShiftActivity.sortField getSortField() {
		SharedPreferences settings = MyApp.getAppContext().getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		// valueOf turns the stored name back into a constant and uses ISSORTDATE when nothing is
		// saved; a stored string that matches no constant makes valueOf throw
		// IllegalArgumentException.
		return ViewShiftActivity.sortField.valueOf(settings.getString("MyEnum", String.valueOf(ViewShiftActivity.sortField.ISSORTDATE)));
	}

	public static void setSortingType(boolean isAscending) {
		SharedPreferences sharedPref = MyApp.getAppContext().getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		// The sort direction is stored under SORTING_TYPE, apart from the sort field saved under
		// "MyEnum", so changing one leaves the other untouched.
		editor.putBoolean(SORTING_TYPE,isAscending);
		editor.commit();
	}
	public static boolean isSortingType(){
		SharedPreferences sharedPref = MyApp.getAppContext().getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
		// Returns false when no direction has been stored.
		return sharedPref.getBoolean(SORTING_TYPE, false);
	}
}
