/*
 * Persists the settings of the current job in Android SharedPreferences. These are feature
 * toggles, pay rates, overtime and raise tiers, premium-hour windows, spreadsheet and PDF export
 * options, and Gson-encoded lists of shifts, days and breaks. Every method is static and opens the
 * file named by Constants.CURRENT_JOB_PREF_ID through MyApp.getAppContext() on each call, so the
 * class caches nothing and that file is the only shared state. Each setter puts one value and
 * commits synchronously, and each getter returns the stored value or a fixed default when the key
 * is absent. No call order is required, but a key must always be written and read with the same
 * type, or SharedPreferences throws ClassCastException.
 */
package com.brabenor.shiftlog.appPref;

import android.content.Context;
import android.content.SharedPreferences;

import com.brabenor.shiftlog.model.BreakModel;
import com.brabenor.shiftlog.model.DaysModel;
import com.brabenor.shiftlog.model.Shift;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.Constants;
import com.brabenor.shiftlog.utils.MyApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * A stateless holder of key constants and static accessor pairs. No field caches a value, so every
 * getter sees the most recent commit to the file, including writes made through the same file
 * elsewhere in the app.
 */
public class jobPref {

    /**
     * The string value of each constant, not its Java name, is the key written to the file.
     * Renaming a constant is harmless, but editing its string orphans values already saved, and
     * the matching getter silently returns its default from then on.
     */
    static final String SPINNER_POS = "SPINNER_POS";
    static final String WEEK_SPINNER_POS = "WEEK_SPINNER_POS";
    /**
     * ROUND_VALUE, HOURS_DISPLAY and MILEAGE_DISPLAY hold free-text labels whose defaults are
     * hard-coded in their getters. Code that branches on them must compare against exactly those
     * strings.
     */
    static final String ROUND_VALUE = "ROUND_VALUE";
    static final String HOURS_DISPLAY = "HOURS_DISPLAY";
    static final String MILEAGE_DISPLAY = "MILEAGE_DISPLAY";
    /**
     * SHIFT_DETAILS holds a JSON array produced by Gson, not a primitive. It is the only key whose
     * getter has a JSON default instead of a null fallback.
     */
    static final String SHIFT_DETAILS = "SHIFT_DETAILS";
    /**
     * STARTING_DATE is only ever written with putLong. Reading it through getInt or getFloat would
     * throw ClassCastException rather than convert.
     */
    static final String STARTING_DATE = "STARTING_DATE";
    /**
     * SWITCH_SHIFT is the one tracking-area flag whose getter defaults to true. The other toggles
     * in this block default to false.
     */
    static final String SWITCH_SHIFT = "SWITCH_SHIFT";
    static final String TRACK_TIPS = "TRACK_TIPS";
    static final String TRACK_SHIFT = "TRACK_SHIFT";
    /**
     * The key saved in the file is TRACK_SALES, which differs from this constant's name. Anything
     * inspecting the preferences file by raw key must use the string value here.
     */
    static final String TRACKING_SALES = "TRACK_SALES";
    static final String ADD_SALES = "ADD_SALES";
    /**
     * SharedPreferences keys are case-sensitive, so the exact casing of this string is the key. A
     * lookup using an all-capitals spelling would miss the saved break-tracking flag and return
     * the default.
     */
    static final String SHOW_BREAK = "SHOW_BREAk";
    static final String TRACK_EXPENSES = "TRACK_EXPENSES";
    static final String TRACK_MILEAGE = "TRACK_MILEAGE";

    /**
     * HOLIDAY_PAY, DEDUCTION and BONUS are only on/off switches. The amounts they govern are kept
     * under HOLIDAY_MULTIPLIER and the PERCENTAGE_ and FLAT keys further down.
     */
    static final String HOLIDAY_PAY = "HOLIDAY_PAY";
    static final String DEDUCTION = "DEDUCTION";
    static final String BONUS = "BONUS";

    /**
     * SALERATE and MILERATE are floats written with putFloat. Their getters return 0f until a rate
     * is saved.
     */
    static final String SALERATE = "SALERATE";
    static final String MILERATE = "MILERATE";
    static final String ADD_MILEAGE = "ADD_MILEAGE";
    /**
     * ADD_EXPENSE_TO_PAY here and ADD_EXPENSE_PAY below are two distinct keys, each with its own
     * accessor pair. Setting one never changes what the other returns.
     */
    static final String ADD_EXPENSE_TO_PAY = "ADD_EXPENSE_TO_PAY";

    static final String ADD_EXPENSE_PAY = "ADD_EXPENSE_PAY";
    /**
     * TIPS_PAY is read by addTipstoPay and written by setTipstoPay. It is independent of
     * TRACK_TIPS.
     */
    static final String TIPS_PAY = "TIPS_PAY";
    /**
     * HOLIDAY_MULTIPLIER and the deduction and bonus amounts are all floats. Each getter defaults
     * to 0f, not to a neutral value such as 1.
     */
    static final String HOLIDAY_MULTIPLIER = "HOLIDAY_MULTIPLIER";
    static final String PERCENTAGE_DEDUCTION = "PERCENTAGE_DEDUCTION";
    static final String FLATRATE_DEDUCTION = "FLATRATE_DEDUCTION";
    static final String PERCENTAGE_BONUS = "PERCENTAGE_BONUS";
    static final String FLAT_BONUS = "FLAT_BONUS";

    /**
     * CALCULATED_BY is an int whose getter defaults to 1, unlike the other int keys here, which
     * default to 0.
     */
    static final String CALCULATED_BY = "CALCULATED_BY";
    /**
     * WAGES is the on/off flag and HOURLY_WAGE the rate. hourlyWageAmt combines the two.
     */
    static final String WAGES = "WAGES";
    static final String HOURLY_WAGE = "HOURLY_WAGE";

    /**
     * PREMIUM_HOURS and PREMIUM_HOURS_SECOND switch two independent premium schemes. Each scheme
     * has its own type label, increase amount and two start/end windows below.
     */
    static final String PREMIUM_HOURS = "PREMIUM_HOURS";
    static final String PREMIUM_HOURS_SECOND = "PREMIUM_HOURS_SECOND";
    /**
     * RAISE is a master flag and FIRST_RAISE through FIFTH_RAISE are per-tier flags. Their getters
     * read each key on its own, so a tier can be true while RAISE is false.
     */
    static final String RAISE = "RAISE";
    static final String FIRST_RAISE = "FIRST_RAISE";
    static final String SECOND_RAISE = "SECOND_RAISE";
    static final String THIRD_RAISE = "THIRD_RAISE";
    static final String FORTH_RAISE = "FORTH_RAISE";
    static final String FIFTH_RAISE = "FIFTH_RAISE";

    /**
     * RAISE_FIRST through RAISE_FIFTH hold longs for the five raise tiers. Despite the similar
     * names, they are separate keys from the boolean FIRST_RAISE through FIFTH_RAISE flags.
     */
    static final String RAISE_FIRST = "RAISE_FIRST";
    static final String RAISE_SECOND = "RAISE_SECOND";
    static final String RAISE_THIRD = "RAISE_THIRD";
    static final String RAISE_FORTH = "RAISE_FORTH";
    static final String RAISE_FIFTH = "RAISE_FIFTH";
    /**
     * DIFF_TYPE belongs to the first premium scheme and DIFF_TYPE_SECOND to the second. Both
     * getters default to the label Percentage.
     */
    static final String DIFF_TYPE_SECOND = "DIFF_TYPE_SECOND";
    static final String DIFF_TYPE = "DIFF_TYPE";

    /**
     * Two start/end windows for the first premium scheme. Each is stored as a long with 0 as the
     * unset value.
     */
    static final String PREM_FIRST_START_TIME = "PREM_FIRST_START_TIME";
    static final String PREM_FIRST_END_TIME = "PREM_FIRST_END_TIME";
    static final String PREM_SECOND_START_TIME = "PREM_SECOND_START_TIME";
    static final String PREM_SECOND_END_TIME = "PREM_SECOND_END_TIME";

    /**
     * The same four-time layout for the second premium scheme. The SEC_ prefix keeps these eight
     * window keys distinct from the PREM_ ones.
     */
    static final String SEC_PREM_FIRST_START_TIME = "SEC_PREM_FIRST_START_TIME";
    static final String SEC_PREM_FIRST_END_TIME = "SEC_PREM_FIRST_END_TIME";
    static final String SEC_PREM_SECOND_START_TIME = "SEC_PREM_SECOND_START_TIME";
    static final String SEC_PREM_SECOND_END_TIME = "SEC_PREM_SECOND_END_TIME";

    /**
     * INCREASE_BY pairs with the first premium scheme and INCREASE_BY_SECOND with the second. Each
     * is a float defaulting to 0f.
     */
    static final String INCREASE_BY = "INCREASE_BY";
    static final String INCREASE_BY_SECOND = "INCREASE_BY_SECOND";

    /**
     * OVER_TIME enables the first overtime tier. STARTING_AFTER holds its threshold and OVER_PAY
     * its rate.
     */
    static final String OVER_TIME = "OVER_TIME";
    static final String STARTING_AFTER = "STARTING_AFTER";
    static final String OVER_PAY = "OVER_PAY";

    /**
     * SECOND_OVER_TIME and OVERTIME_EXTRA are separate boolean keys with their own accessors. The
     * second tier's rate and threshold are OVERTIME_PAYTWO and STARTING_AFTER_SECOND.
     */
    static final String SECOND_OVER_TIME = "SECOND_OVER_TIME";
    static final String OVERTIME_EXTRA = "OVERTIME_EXTRA";
    static final String STARTING_AFTER_SECOND = "STARTING_AFTER_SECOND";
    /**
     * OVERTIME_PAYTWO, without an underscore before TWO, is a different key from OVERTIME_PAY_TWO
     * below. The two back different getters, so they must not be merged.
     */
    static final String OVERTIME_PAYTWO = "OVERTIME_PAYTWO";

    /**
     * Five float keys for overtime rate one, named in the same first-to-fifth order as the raise
     * keys. Each has its own getter, which returns 0f when unset.
     */
    static final String OVERTIME_PAY_ONE = "OVERTIME_PAY_ONE";
    static final String OVERTIME_PAY_ONE_SECOND = "OVERTIME_PAY_ONE_SECOND";
    static final String OVERTIME_PAY_ONE_THIRD = "OVERTIME_PAY_ONE_THIRD";
    static final String OVERTIME_PAY_ONE_FORTH = "OVERTIME_PAY_ONE_FORTH";
    static final String OVERTIME_PAY_ONE_FIFTH = "OVERTIME_PAY_ONE_FIFTH";

    /**
     * Five float keys for overtime rate two, in the same order. OVERTIME_PAY_TWO itself is the
     * first slot.
     */
    static final String OVERTIME_PAY_TWO = "OVERTIME_PAY_TWO";
    static final String OVERTIME_PAY_TWO_SECOND = "OVERTIME_PAY_TWO_SECOND";
    static final String OVERTIME_PAY_TWO_THIRD = "OVERTIME_PAY_TWO_THIRD";
    static final String OVERTIME_PAY_TWO_FORTH = "OVERTIME_PAY_TWO_FORTH";
    static final String OVERTIME_PAY_TWO_FIFTH = "OVERTIME_PAY_TWO_FIFTH";

    /**
     * New pay amounts for the five raise tiers, one float per tier. A tier that is never set reads
     * as 0f, with no fallback to the previous tier.
     */
    static final String FIRST_NEW_PAY = "FIRST_NEW_PAY";
    static final String SECOND_NEW_PAY = "SECOND_NEW_PAY";
    static final String THIRD_NEW_PAY = "THIRD_NEW_PAY";
    static final String FORTH_NEW_PAY = "FORTH_NEW_PAY";
    static final String FIFTH_NEW_PAY = "FIFTH_NEW_PAY";

    /**
     * Spreadsheet export settings: two layout flags, a title, an email and a file name, then one
     * show flag per column. Every boolean export flag defaults to true.
     */
    static final String SEPARATOR = "SEPARATOR";
    static final String SEPARATOR_TIMECOLUMN = "SEPARATOR_TIMECOLUMN";
    static final String SPREADSHEET_TITLE = "SPREADSHEET_TITLE";
    static final String EMAIL = "EMAIL";
    static final String FILENAME = "FILENAME";
    static final String SHOW_HOURS = "SHOW_HOURS";
    /**
     * SPREAD_SHOW_BREAK controls the spreadsheet break column only. It is a different key from
     * SHOW_BREAK, which the break-tracking accessors use.
     */
    static final String SPREAD_SHOW_BREAK = "SPREAD_SHOW_BREAK";
    static final String SHOW_WAGES = "SHOW_WAGES";
    static final String SHOW_SALES = "SHOW_SALES";
    static final String SHOW_EXPENSES = "SHOW_EXPENSES";
    static final String SHOW_TIPS = "SHOW_TIPS";
    static final String SHOW_MILEAGE = "SHOW_MILEAGE";
    static final String SHOW_NOTES = "SHOW_NOTES";
    /**
     * PDF export settings mirror the spreadsheet set under their own keys, so the two exports are
     * configured independently. For example, PDF_EMAIL is separate from EMAIL.
     */
    static final String PDF_TITLE = "PDF_TITLE";
    static final String PDF_EMAIL = "PDF_EMAIL";
    static final String PDF_FILENAME = "PDF_FILENAME";
    static final String PDF_BREAK = "PDF_BREAK";
    static final String PDF_WAGES = "PDF_WAGES";
    static final String PDF_EXPENSE = "PDF_EXPENSE";
    static final String PDF_SALES = "PDF_SALES";
    static final String PDF_TIPS = "PDF_TIPS";
    static final String PDF_MILEAGE = "PDF_MILEAGE";
    static final String PDF_NOTES = "PDF_NOTES";

    /**
     * DAYS_DETAILS, DAYS_PREMIUM and BREAK_DETAILS hold Gson-encoded lists. Their getters fall
     * back to lists built by AppConstant when nothing is stored.
     */
    static final String DAYS_DETAILS = "DAYS_DETAILS";
    static final String DAYS_PREMIUM = "DAYS_PREMIUM";
    static final String BREAK_DETAILS = "BREAK_DETAILS";
    /**
     * DATE_LENGTH is an int read with a default of 0.
     */
    static final String DATE_LENGTH = "DATE_LENGTH";

    static final String MyPref = "userPref";

    // update is tracking shift
    public static void setTrackShift(boolean isShift) {
        // The file name is read from Constants.CURRENT_JOB_PREF_ID at call time, and MODE_PRIVATE
        // keeps the file private to this app's user ID. Every accessor below repeats this lookup,
        // so the value in that field when a call runs decides which job's file is touched.
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // This key now holds a boolean. A later getInt or getString on TRACK_SHIFT would throw
        // ClassCastException rather than convert the value.
        myEdit.putBoolean(TRACK_SHIFT, isShift);
        // commit() writes to disk before returning, so an isTrackShift call made right after
        // already sees the new value. It blocks the calling thread while writing, and its success
        // result is not passed back to the caller.
        myEdit.commit();
    }

    //get is tracking shift
    public static boolean isTrackShift() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns false until setTrackShift has run at least once against this file.
        return sharedpreferences.getBoolean(TRACK_SHIFT, false);
    }

    //update is Tracking breaks
    public static void setShowBreaks(boolean isBreak) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes the SHOW_BREAK key. isShowBreak is the only getter reading it, and the export
        // break columns use SPREAD_SHOW_BREAK and PDF_BREAK instead.
        myEdit.putBoolean(SHOW_BREAK, isBreak);
        myEdit.commit();
    }

    //get is tracking breaks
    public static boolean isShowBreak() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // An absent key yields false, so break tracking starts off for a new file.
        return sharedpreferences.getBoolean(SHOW_BREAK, false);
    }

    // get is tracking sales
    public static boolean isTrackSales() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Reads the key string TRACK_SALES through the TRACKING_SALES constant and returns false
        // when it is absent.
        return sharedpreferences.getBoolean(TRACKING_SALES, false);
    }

    //update is tracking sales
    public static void setTrackSales(boolean isTrackSAles) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes through the TRACKING_SALES constant, so isTrackSales reads back the same key.
        myEdit.putBoolean(TRACKING_SALES, isTrackSAles);
        myEdit.commit();
    }

    // get is add sales to pay
    public static boolean isAddSalesToPay() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Read on its own key, independent of isTrackSales. It can return true while sales
        // tracking is off, because this class never checks the two together.
        return sharedpreferences.getBoolean(ADD_SALES, false);
    }

    // update is add sales to pay
    public static void setAddSalesToPay(boolean isAddSalesToPay) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Stores only the flag. The sale rate it would apply is saved separately through
        // setSaleRate.
        myEdit.putBoolean(ADD_SALES, isAddSalesToPay);
        myEdit.commit();
    }

    //update is tracking Tips
    public static void setTrackTips(boolean isTrackTips) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes TRACK_TIPS. The separate TIPS_PAY key, used by setTipstoPay, is not affected.
        myEdit.putBoolean(TRACK_TIPS, isTrackTips);
        myEdit.commit();
    }

    //get is tracking tips
    public static boolean isTrackTips() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to false when tips tracking has never been set.
        return sharedpreferences.getBoolean(TRACK_TIPS, false);
    }

    //update is tracking expense
    public static void setTrackExpenses(boolean isTrackExpenses) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes TRACK_EXPENSES. Neither expense-to-pay key changes here.
        myEdit.putBoolean(TRACK_EXPENSES, isTrackExpenses);
        myEdit.commit();
    }

    //get is tracking expense
    public static boolean isTrackExpenses() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to false. The expense-to-pay flags are read by isAddExpensestoPay and
        // isExpenses.
        return sharedpreferences.getBoolean(TRACK_EXPENSES, false);
    }

    //update is tracking mileage
    public static void setTrackMileage(boolean isTrackMileage) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes TRACK_MILEAGE. The unit label and mileage rate are kept under other keys.
        myEdit.putBoolean(TRACK_MILEAGE, isTrackMileage);
        myEdit.commit();
    }

    //get is tracking mileage
    public static boolean isTrackMileage() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to false and is not consulted by isAddMileage.
        return sharedpreferences.getBoolean(TRACK_MILEAGE, false);
    }

    // update is holiday pay tracking wages
    public static void setHolidayPay(boolean isHolidayPay) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes only the on/off flag. The multiplier set through setHolidayMultiplier stays
        // stored whatever this flag holds.
        myEdit.putBoolean(HOLIDAY_PAY, isHolidayPay);
        myEdit.commit();
    }

    //get is holiday pay tracking wages
    public static boolean isHolidayPay() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to false. A caller needs holidayMultiplier as well to compute anything.
        return sharedpreferences.getBoolean(HOLIDAY_PAY, false);
    }

    // update is deduction tracking wages
    public static void setDeduction(boolean isDeduction) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Toggles deductions only. The percentage and flat amounts keep their stored values when
        // this is switched off.
        myEdit.putBoolean(DEDUCTION, isDeduction);
        myEdit.commit();
    }

    //get is deduction tracking wages
    public static boolean isDeduction() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to false. percentageDeduction and flatRateDeduction return their amounts
        // regardless of this flag.
        return sharedpreferences.getBoolean(DEDUCTION, false);
    }

    //update is bonus tracking shift
    public static void setBonus(boolean isBonus) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Toggles bonuses only. The percentage and flat bonus amounts are stored and read
        // independently.
        myEdit.putBoolean(BONUS, isBonus);
        myEdit.commit();
    }

    //get is bonus tracking shift
    public static boolean isBonus() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to false. The bonus amount getters do not check it.
        return sharedpreferences.getBoolean(BONUS, false);
    }

    // update setSpinner POS
    public static void setSpinnerPos(int spinnerPos) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Stores the spinner index as an int. Because getSpinnerPos returns 0 when unset, index 0
        // is the selection a new file starts with.
        myEdit.putInt(SPINNER_POS, spinnerPos);
        myEdit.commit();
    }

    // get setSpinner POS
    public static int getSpinnerPos() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // An out-of-range index is returned exactly as stored, since nothing here checks it
        // against a list size.
        return sharedpreferences.getInt(SPINNER_POS, 0);
    }

    // update Starting day
    public static void setStartingDay(long startingDay) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Accepts any long. No range or ordering check is made before the value is written.
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Stored as a long under STARTING_DATE.
        myEdit.putLong(STARTING_DATE, startingDay);
        myEdit.commit();
    }

    // get Starting day
    public static long getStartingDay() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns 0 when no starting day has been saved, so a stored 0 and an unset value look the
        // same to callers.
        return sharedpreferences.getLong(STARTING_DATE, 0);
    }

    // get is Switch shift Flag
    public static boolean isSwitchShift() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to true, unlike the tracking toggles above, so a fresh file reports this flag
        // as on.
        return sharedpreferences.getBoolean(SWITCH_SHIFT, true);
    }

    // update is Switch shift Flag
    public static void setSwitchShift(boolean isSwitchShift) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Storing false here is the only way to make isSwitchShift return false.
        myEdit.putBoolean(SWITCH_SHIFT, isSwitchShift);
        myEdit.commit();
    }

    // update setShift Details
    public static void setShiftDetails(List<Shift> shift) {
        SharedPreferences sp = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // A new Gson instance serializes the Shift fields by reflection. Renaming a Shift field
        // changes the JSON key, and lists saved earlier will no longer fill that field when read
        // back.
        Gson gson = new Gson();
        // Gson writes a null list as the text null. getShiftDetails later parses that to null and
        // returns an empty list, not the two-entry default.
        String json = gson.toJson(shift);
        editor.putString(SHIFT_DETAILS, json);
        // The whole list is replaced on each save, so callers must pass the complete list, not
        // only the changed entries.
        editor.commit();
    }

    // get setShift Details
    public static List<Shift> getShiftDetails() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // getDefaultShiftDet() is evaluated on every call, even when a stored value exists,
        // because Java evaluates arguments before getString runs. When SHIFT_DETAILS is absent,
        // that JSON is parsed exactly as if it had been saved.
        String json = sharedpreferences.getString(SHIFT_DETAILS, getDefaultShiftDet());
        // The anonymous TypeToken carries the generic ArrayList<Shift> type, which a plain class
        // literal cannot. Gson therefore builds Shift objects rather than maps. Malformed stored
        // JSON makes Gson throw JsonSyntaxException out of this method.
        List<Shift> obj = gson.fromJson(json,
                new TypeToken<ArrayList<Shift>>() {
                }.getType());
        // Reached when the stored text is null, as after setShiftDetails(null). The caller then
        // gets a new empty ArrayList.
        if (obj == null) {
            obj = new ArrayList<>();
        }
        return obj;
    }

    /**
     * Builds the fallback JSON for getShiftDetails: a two-element list with Shift(0L, 0L) at index
     * 0 and Shift(1111L, 1111L) at index 1. With nothing saved, callers receive exactly these two
     * entries, in this order.
     */
    static String getDefaultShiftDet() {
        List<Shift> shift = new ArrayList<>();
        // Indexed add on an empty list only succeeds at index 0. The next line's index 1 is valid
        // only because this entry was inserted first; swapping the two lines throws
        // IndexOutOfBoundsException.
        shift.add(0, new Shift(0L, 0L));
        shift.add(1, new Shift(1111L, 1111L));
        Gson gson = new Gson();
        // Serialized with the same default Gson settings as setShiftDetails, so the default and
        // the saved lists share one JSON shape.
        return gson.toJson(shift);
    }

    // update Week SpinnerValue
    public static void setWeekSpinnerPos(int weekSpinnerPos) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Stored as an int and separate from SPINNER_POS, so the two spinners keep independent
        // selections.
        myEdit.putInt(WEEK_SPINNER_POS, weekSpinnerPos);
        myEdit.commit();
    }

    // get Week SpinnerValue
    public static int getWeekSpinnerPos() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to 0, the first entry, when unset.
        return sharedpreferences.getInt(WEEK_SPINNER_POS, 0);
    }

    // update RoudingValue
    public static void setRoundingValue(String roundValue) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Android treats putString with a null value as removing the key. After
        // setRoundingValue(null), getRoundingValue returns the default No Rounding.
        myEdit.putString(ROUND_VALUE, roundValue);
        myEdit.commit();
    }

    // get RoudingValue
    public static String getRoundingValue() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Falls back to the label No Rounding. Code that branches on the rounding mode must
        // compare against that exact text.
        return sharedpreferences.getString(ROUND_VALUE, "No Rounding");
    }

    // update Hours
    public static void setHoursDisplay(String hoursDisplay) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // A null argument removes the key, so getHoursDisplay goes back to its default label.
        myEdit.putString(HOURS_DISPLAY, hoursDisplay);
        myEdit.commit();
    }

    // get Hours
    public static String getHoursDisplay() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Default label Decimal(7.5h). The value is returned exactly as stored, with no parsing.
        return sharedpreferences.getString(HOURS_DISPLAY, "Decimal(7.5h)");
    }

    // update mileage display unit
    public static void setMileage(String mileage) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // A null argument removes the key, and getMileage then returns its default unit label.
        myEdit.putString(MILEAGE_DISPLAY, mileage);
        myEdit.commit();
    }

    // get mileage display unit
    public static String getMileage() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Default unit label Imperial (Miles) when nothing is stored.
        return sharedpreferences.getString(MILEAGE_DISPLAY, "Imperial (Miles)");
    }

    //Get is mileage added to pay
    public static boolean isAddMileage() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Read independently of isTrackMileage. The two flags are separate keys, and either can be
        // true alone.
        return sharedpreferences.getBoolean(ADD_MILEAGE, false);
    }

    //update Is mileage added to pay
    public static void setAddMileage(boolean isAddMileage) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Stores only the flag. The rate is kept through setmileRate.
        myEdit.putBoolean(ADD_MILEAGE, isAddMileage);
        myEdit.commit();
    }

    // get SalesRate
    public static float getSaleRate() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns 0f until a sale rate is saved.
        return sharedpreferences.getFloat(SALERATE, 0f);
    }

    // update Sale Rate
    public static void setSaleRate(Float saleRate) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // The Float argument is unboxed here, so a null rate throws NullPointerException before
        // anything is written. putFloat keeps single precision: 1234567.89 is stored as
        // 1234567.875.
        myEdit.putFloat(SALERATE, saleRate);
        myEdit.commit();
    }

    // get MileRate
    public static float getMileRate() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns 0f until a mileage rate is saved.
        return sharedpreferences.getFloat(MILERATE, 0f);
    }

    //update mileRate
    public static void setmileRate(Float mileRate) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Same unboxing rule as setSaleRate: a null mileRate throws before the commit runs.
        myEdit.putFloat(MILERATE, mileRate);
        myEdit.commit();
    }

    //get Is Expenses added to Pay
    public static boolean isAddExpensestoPay() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Reads ADD_EXPENSE_TO_PAY, the key written by setAddExpensetoPay. isExpenses reads a
        // different key.
        return sharedpreferences.getBoolean(ADD_EXPENSE_TO_PAY, false);
    }

    // update Is expenses added to Pay
    public static void setAddExpensetoPay(boolean isAddExpenseToPay) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes ADD_EXPENSE_TO_PAY only. The value behind isExpenses is unchanged.
        myEdit.putBoolean(ADD_EXPENSE_TO_PAY, isAddExpenseToPay);
        myEdit.commit();
    }

    //get Is Add Expense to pay
    public static boolean isExpenses() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Reads ADD_EXPENSE_PAY, which only setExpense writes. It can therefore disagree with
        // isAddExpensestoPay.
        return sharedpreferences.getBoolean(ADD_EXPENSE_PAY, false);
    }

    // update Is Add Expense to Pay
    public static void setExpense(boolean isExpense) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes ADD_EXPENSE_PAY and leaves ADD_EXPENSE_TO_PAY as it was.
        myEdit.putBoolean(ADD_EXPENSE_PAY, isExpense);
        myEdit.commit();
    }

    //get Is AddTips
    public static boolean addTipstoPay() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Reads TIPS_PAY with a default of false. It is not tied to isTrackTips.
        return sharedpreferences.getBoolean(TIPS_PAY, false);
    }

    //update Is Add Tips
    public static void setTipstoPay(boolean isTips) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes TIPS_PAY only.
        myEdit.putBoolean(TIPS_PAY, isTips);
        myEdit.commit();
    }

    //get Is Tracking Wages
    public static boolean isWages() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to false, so hourlyWageAmt returns 0f on a fresh file even when a wage has been
        // saved.
        return sharedpreferences.getBoolean(WAGES, false);
    }

    // update Is Tracking Wages
    public static void setWages(boolean isWages) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Switching this off keeps the stored HOURLY_WAGE. Only hourlyWageAmt's result changes.
        myEdit.putBoolean(WAGES, isWages);
        myEdit.commit();
    }

    //get Hourly Wage
    public static float hourlyWage() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns the raw stored wage whether or not wages are enabled. Use hourlyWageAmt to apply
        // the WAGES flag.
        return sharedpreferences.getFloat(HOURLY_WAGE, 0f);
    }

    //get Hourly Wage, or 0 when wages are not tracked
    public static float hourlyWageAmt() {
        // Reads two keys in turn: WAGES first, then HOURLY_WAGE only when WAGES is true. With 15.5
        // stored and wages off, the result is 0f. With wages on, it is 15.5f.
        float hourlyWage;
        if (isWages()) {
            hourlyWage = hourlyWage();
        } else {
            // Returned without reading HOURLY_WAGE, so a stored wage has no effect while wages are
            // off.
            hourlyWage = 0f;
        }
        return hourlyWage;
    }

    // update Hourly wage
    public static void setHourlyWage(float wage) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Takes a primitive float, so unlike the Float setters in this class, a null argument
        // cannot reach putFloat.
        myEdit.putFloat(HOURLY_WAGE, wage);
        myEdit.commit();
    }

    //get Holiday Multiplier
    public static float holidayMultiplier() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to 0f, not 1f. A multiplier that was never saved therefore reads as zero.
        return sharedpreferences.getFloat(HOLIDAY_MULTIPLIER, 0f);
    }

    //update Holiday Multiplier
    public static void setHolidayMultiplier(Float holidayMultiplier) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // A null Float throws NullPointerException on unboxing, and nothing is stored.
        myEdit.putFloat(HOLIDAY_MULTIPLIER, holidayMultiplier);
        myEdit.commit();
    }

    // get Percentage deduction
    public static float percentageDeduction() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns the stored percentage as entered, 0f when unset. No scaling is applied here.
        return sharedpreferences.getFloat(PERCENTAGE_DEDUCTION, 0f);
    }

    // update Percentage deduction
    public static void setpercentageDeduction(Float percentageDeduction) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // The Float is unboxed, so null throws before the write.
        myEdit.putFloat(PERCENTAGE_DEDUCTION, percentageDeduction);
        myEdit.commit();
    }

    //get FlatRate Deduction
    public static float flatRateDeduction() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns 0f when no flat deduction is saved.
        return sharedpreferences.getFloat(FLATRATE_DEDUCTION, 0f);
    }

    //update FlatRate Deduction
    public static void setflatRateDeduction(Float flatRateDeduction) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // A null argument throws NullPointerException on unboxing before the commit.
        myEdit.putFloat(FLATRATE_DEDUCTION, flatRateDeduction);
        myEdit.commit();
    }

    /**
     * Returns the stored percentage bonus, or 0f when unset. Whether bonuses apply is the separate
     * isBonus flag, which this getter does not read.
     */
    public static float percentageBonus() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        return sharedpreferences.getFloat(PERCENTAGE_BONUS, 0f);
    }

    /**
     * Stores the percentage bonus under PERCENTAGE_BONUS. The Float parameter is unboxed, so
     * passing null throws NullPointerException and nothing is written.
     */
    public static void setpercentageBonus(Float percentageBonus) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        myEdit.putFloat(PERCENTAGE_BONUS, percentageBonus);
        myEdit.commit();
    }

    //get Flat Bonus
    public static float getFlatRateBonus() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns 0f when no flat bonus is saved.
        return sharedpreferences.getFloat(FLAT_BONUS, 0f);
    }

    //update Flat Bonus
    public static void setflatRateBonus(Float flatRateBonus) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Stores under FLAT_BONUS. A null Float throws on unboxing.
        myEdit.putFloat(FLAT_BONUS, flatRateBonus);
        myEdit.commit();
    }

    // update Is OverTime Working
    public static void setOverTime(boolean isOverTime) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Enables the first overtime tier only. SECOND_OVER_TIME and OVERTIME_EXTRA keep their own
        // values.
        myEdit.putBoolean(OVER_TIME, isOverTime);
        myEdit.commit();
    }

    // get Is Overtime Working
    public static boolean isOverTime() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to false. startingAfter and overtimePay return their values whatever this flag
        // holds.
        return sharedpreferences.getBoolean(OVER_TIME, false);
    }

    // get Overtime Pay
    public static float overtimePay() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Rate of the first overtime tier, 0f when unset.
        return sharedpreferences.getFloat(OVER_PAY, 0f);
    }

    //update overtime Pay
    public static void setOvertimePay(Float overtimePay) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // A null overtimePay throws NullPointerException before anything is written.
        myEdit.putFloat(OVER_PAY, overtimePay);
        myEdit.commit();
    }

    // get Calculated By
    public static int getCalculatedBy() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to 1 rather than 0, so a fresh file reports option 1 as the calculation choice.
        return sharedpreferences.getInt(CALCULATED_BY, 1);
    }

    // update Calculated By
    public static void setCalculatedBy(int calculated) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Stored as an int. Reading CALCULATED_BY with any other typed getter would throw
        // ClassCastException.
        myEdit.putInt(CALCULATED_BY, calculated);
        myEdit.commit();
    }

    // update Is Second OverTime Working
    public static void setSecondOverTime(boolean isOverTime) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes SECOND_OVER_TIME, a separate key from OVERTIME_EXTRA.
        myEdit.putBoolean(SECOND_OVER_TIME, isOverTime);
        myEdit.commit();
    }

    // get Is Secondovertime Working
    public static boolean isSecondOverTime() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to false and is not linked to isOverTime. Both tiers' flags are read
        // independently.
        return sharedpreferences.getBoolean(SECOND_OVER_TIME, false);
    }

    // get overtime starting after
    public static float startingAfter() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Threshold for the first overtime tier, returned as stored with no unit conversion, or 0f
        // when unset.
        return sharedpreferences.getFloat(STARTING_AFTER, 0f);
    }

    // update overtime starting after
    public static void setStartingAfter(Float startingAfter) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // A null startingAfter throws on unboxing, and the previous threshold stays stored.
        myEdit.putFloat(STARTING_AFTER, startingAfter);
        myEdit.commit();
    }

    // update Is OverTime Extra Working
    public static void setOverTimeExtra(boolean isOverTimeExtra) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes OVERTIME_EXTRA only. isSecondOverTime reads a different key.
        myEdit.putBoolean(OVERTIME_EXTRA, isOverTimeExtra);
        myEdit.commit();
    }

    // get is overtime two working
    public static boolean isOverTimeExtra() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to false.
        return sharedpreferences.getBoolean(OVERTIME_EXTRA, false);
    }

    // get second overtime pay
    public static float overtimePaySecond() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Reads OVERTIME_PAYTWO, not OVERTIME_PAY_TWO. The latter belongs to
        // getFirstOverTimeTwoPay.
        return sharedpreferences.getFloat(OVERTIME_PAYTWO, 0f);
    }

    /**
     * Stores the second-tier overtime rate under OVERTIME_PAYTWO. A null Float throws
     * NullPointerException on unboxing before the commit.
     */
    public static void setOvertimePaySecond(Float overtimePaySecond) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        myEdit.putFloat(OVERTIME_PAYTWO, overtimePaySecond);
        myEdit.commit();
    }

    // get overtime starting after second
    public static float startingAfterSecond() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Second-tier threshold, 0f when unset. Nothing here orders it against startingAfter.
        return sharedpreferences.getFloat(STARTING_AFTER_SECOND, 0f);
    }

    // update overtime starting after second
    public static void setStartingAfterSecond(Float startingAfter) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // A null startingAfter throws on unboxing. Otherwise the value is saved as given, even if
        // it is below the first threshold.
        myEdit.putFloat(STARTING_AFTER_SECOND, startingAfter);
        myEdit.commit();
    }

    //update is Raise Working
    public static void setRaise(boolean isRaise) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Sets only the master flag. The five per-tier flags and their dates and pay amounts keep
        // their stored values.
        myEdit.putBoolean(RAISE, isRaise);
        myEdit.commit();
    }

    //get is Raise working
    public static boolean isRaise() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to false and is not combined with any tier flag here.
        return sharedpreferences.getBoolean(RAISE, false);
    }

    //update is first Raise Working
    public static void setFirstRaise(boolean isFirstRaise) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes FIRST_RAISE, the boolean. The tier's long under RAISE_FIRST is set through
        // setFirstRaised.
        myEdit.putBoolean(FIRST_RAISE, isFirstRaise);
        myEdit.commit();
    }

    //get is first Raise working
    public static boolean isFirstRaise() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Each tier flag defaults to false and is read without reference to isRaise or to the
        // other tiers.
        return sharedpreferences.getBoolean(FIRST_RAISE, false);
    }

    //update is second Raise Working
    public static void setSecondRaise(boolean isSecondRaise) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes SECOND_RAISE only. It is not tied to whether the first tier is enabled.
        myEdit.putBoolean(SECOND_RAISE, isSecondRaise);
        myEdit.commit();
    }

    //get is second Raise working
    public static boolean isSecondRaise() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to false.
        return sharedpreferences.getBoolean(SECOND_RAISE, false);
    }

    //update is third Raise Working
    public static void setThirdRaise(boolean isThirdRaise) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes THIRD_RAISE only.
        myEdit.putBoolean(THIRD_RAISE, isThirdRaise);
        myEdit.commit();
    }

    //get is third Raise working
    public static boolean isThirdRaise() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to false.
        return sharedpreferences.getBoolean(THIRD_RAISE, false);
    }

    //update is forth Raise Working
    public static void setForthRaise(boolean isForthRaise) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes FORTH_RAISE only.
        myEdit.putBoolean(FORTH_RAISE, isForthRaise);
        myEdit.commit();
    }

    //get is forth Raise working
    public static boolean isForthRaise() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to false.
        return sharedpreferences.getBoolean(FORTH_RAISE, false);
    }

    //update is fifth Raise Working
    public static void setFifthRaise(boolean isFifthRaise) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes FIFTH_RAISE only.
        myEdit.putBoolean(FIFTH_RAISE, isFifthRaise);
        myEdit.commit();
    }

    //get is fifth Raise working
    public static boolean isFifthRaise() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to false.
        return sharedpreferences.getBoolean(FIFTH_RAISE, false);
    }

    // update first raise date
    public static void setFirstRaised(long firstRaise) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Stores the first tier's long under RAISE_FIRST. The boolean FIRST_RAISE key is left
        // untouched.
        myEdit.putLong(RAISE_FIRST, firstRaise);
        myEdit.commit();
    }

    // get first raise date
    public static long getFirstRaised() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns 0 when unset, the same value a caller could store on purpose.
        return sharedpreferences.getLong(RAISE_FIRST, 0);
    }

    // update second raise date
    public static void setSecondRaised(long secondRaise) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Stored under RAISE_SECOND. Nothing checks it against the first tier's value.
        myEdit.putLong(RAISE_SECOND, secondRaise);
        myEdit.commit();
    }

    // get second raise date
    public static long getSecondRaised() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns 0 when unset.
        return sharedpreferences.getLong(RAISE_SECOND, 0);
    }

    // update third raise date
    public static void setThirdRaised(long thirdRaise) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Stored under RAISE_THIRD as given.
        myEdit.putLong(RAISE_THIRD, thirdRaise);
        myEdit.commit();
    }

    // get third raise date
    public static long getThirdRaised() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns 0 when unset.
        return sharedpreferences.getLong(RAISE_THIRD, 0);
    }

    // update forth raise date
    public static void setForthRaised(long forthRaise) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Stored under RAISE_FORTH as given.
        myEdit.putLong(RAISE_FORTH, forthRaise);
        myEdit.commit();
    }

    // get forth raise date
    public static long getForthRaised() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns 0 when unset.
        return sharedpreferences.getLong(RAISE_FORTH, 0);
    }

    // update fifth raise date
    public static void setFifthRaised(long fifthRaise) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Stored under RAISE_FIFTH as given.
        myEdit.putLong(RAISE_FIFTH, fifthRaise);
        myEdit.commit();
    }

    // get fifth raise date
    public static long getFifthRaised() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns 0 when unset.
        return sharedpreferences.getLong(RAISE_FIFTH, 0);
    }

    /**
     * New pay for the first raise tier, or 0f when unset. Each of the five NewPay getters reads
     * only its own key, so an unset tier never inherits another tier's amount.
     */
    public static float getFirstNewPay() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        return sharedpreferences.getFloat(FIRST_NEW_PAY, 0f);
    }

    /**
     * Stores the first tier's new pay under FIRST_NEW_PAY. A null Float throws
     * NullPointerException on unboxing before the commit.
     */
    public static void setFirstNewPay(Float FirstNewPay) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        myEdit.putFloat(FIRST_NEW_PAY, FirstNewPay);
        myEdit.commit();
    }

    /**
     * Reads SECOND_NEW_PAY and returns 0f when it is absent.
     */
    public static float getSecondNewPay() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        return sharedpreferences.getFloat(SECOND_NEW_PAY, 0f);
    }

    /**
     * Stores under SECOND_NEW_PAY. A null argument throws on unboxing.
     */
    public static void setSecondNewPay(Float SecondNewPay) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        myEdit.putFloat(SECOND_NEW_PAY, SecondNewPay);
        myEdit.commit();
    }

    /**
     * Reads THIRD_NEW_PAY and returns 0f when it is absent.
     */
    public static float getThirdNewPay() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        return sharedpreferences.getFloat(THIRD_NEW_PAY, 0f);
    }

    /**
     * Stores under THIRD_NEW_PAY. A null argument throws on unboxing.
     */
    public static void setThirdNewPay(Float thirdNewPay) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        myEdit.putFloat(THIRD_NEW_PAY, thirdNewPay);
        myEdit.commit();
    }

    /**
     * Reads FORTH_NEW_PAY and returns 0f when it is absent.
     */
    public static float getForthNewPay() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        return sharedpreferences.getFloat(FORTH_NEW_PAY, 0f);
    }

    /**
     * Stores under FORTH_NEW_PAY. A null argument throws on unboxing.
     */
    public static void setForthNewPay(Float forthNewPay) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        myEdit.putFloat(FORTH_NEW_PAY, forthNewPay);
        myEdit.commit();
    }

    /**
     * Reads FIFTH_NEW_PAY and returns 0f when it is absent.
     */
    public static float getFifthNewPay() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        return sharedpreferences.getFloat(FIFTH_NEW_PAY, 0f);
    }

    /**
     * Stores under FIFTH_NEW_PAY. A null argument throws on unboxing.
     */
    public static void setFifthNewPay(Float fifthNewPay) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        myEdit.putFloat(FIFTH_NEW_PAY, fifthNewPay);
        myEdit.commit();
    }

    /**
     * Reads OVERTIME_PAY_ONE, the first of five overtime-rate-one keys, or 0f when unset. The
     * Second to Fifth variants read suffixed keys.
     */
    public static float getFirstOverTimeOnePay() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        return sharedpreferences.getFloat(OVERTIME_PAY_ONE, 0f);
    }

    /**
     * Stores under OVERTIME_PAY_ONE. A null Float throws NullPointerException before anything is
     * written.
     */
    public static void setFirstOverTimeOnePay(Float OverTimePayOne) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        myEdit.putFloat(OVERTIME_PAY_ONE, OverTimePayOne);
        myEdit.commit();
    }

    /**
     * Reads OVERTIME_PAY_ONE_SECOND, defaulting to 0f.
     */
    public static float getFirstOverTimeOnePaySecond() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        return sharedpreferences.getFloat(OVERTIME_PAY_ONE_SECOND, 0f);
    }

    /**
     * Stores under OVERTIME_PAY_ONE_SECOND. Null throws on unboxing.
     */
    public static void setFirstOverTimeOnePaySecond(Float OverTimePayOneSecond) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        myEdit.putFloat(OVERTIME_PAY_ONE_SECOND, OverTimePayOneSecond);
        myEdit.commit();
    }

    /**
     * Reads OVERTIME_PAY_ONE_THIRD, defaulting to 0f.
     */
    public static float getFirstOverTimeOnePayThird() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        return sharedpreferences.getFloat(OVERTIME_PAY_ONE_THIRD, 0f);
    }

    /**
     * Stores under OVERTIME_PAY_ONE_THIRD. Null throws on unboxing.
     */
    public static void setFirstOverTimeOnePayThird(Float OverTimePayOneThird) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        myEdit.putFloat(OVERTIME_PAY_ONE_THIRD, OverTimePayOneThird);
        myEdit.commit();
    }

    /**
     * Reads OVERTIME_PAY_ONE_FORTH, defaulting to 0f.
     */
    public static float getFirstOverTimeOnePayForth() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        return sharedpreferences.getFloat(OVERTIME_PAY_ONE_FORTH, 0f);
    }

    /**
     * Stores under OVERTIME_PAY_ONE_FORTH. Null throws on unboxing.
     */
    public static void setFirstOverTimeOnePayForth(Float OverTimePayOneForth) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        myEdit.putFloat(OVERTIME_PAY_ONE_FORTH, OverTimePayOneForth);
        myEdit.commit();
    }

    /**
     * Reads OVERTIME_PAY_ONE_FIFTH, defaulting to 0f.
     */
    public static float getFirstOverTimeOnePayFifth() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        return sharedpreferences.getFloat(OVERTIME_PAY_ONE_FIFTH, 0f);
    }

    /**
     * Stores under OVERTIME_PAY_ONE_FIFTH. Null throws on unboxing.
     */
    public static void setFirstOverTimeOnePayFifth(Float OverTimePayOneFifth) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        myEdit.putFloat(OVERTIME_PAY_ONE_FIFTH, OverTimePayOneFifth);
        myEdit.commit();
    }

    /**
     * Reads OVERTIME_PAY_TWO, a different key from the OVERTIME_PAYTWO read by overtimePaySecond,
     * and returns 0f when unset.
     */
    public static float getFirstOverTimeTwoPay() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        return sharedpreferences.getFloat(OVERTIME_PAY_TWO, 0f);
    }

    /**
     * Stores under OVERTIME_PAY_TWO, leaving OVERTIME_PAYTWO unchanged. A null Float throws on
     * unboxing.
     */
    public static void setFirstOverTimeTwoPay(Float OverTimeTwoPay) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        myEdit.putFloat(OVERTIME_PAY_TWO, OverTimeTwoPay);
        myEdit.commit();
    }

    /**
     * Reads OVERTIME_PAY_TWO_SECOND, defaulting to 0f.
     */
    public static float getFirstOverTimeTwoPaySecond() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        return sharedpreferences.getFloat(OVERTIME_PAY_TWO_SECOND, 0f);
    }

    /**
     * Stores under OVERTIME_PAY_TWO_SECOND. Null throws on unboxing.
     */
    public static void setFirstOverTimeTwoPaySecond(Float OverTimeTwoPay) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        myEdit.putFloat(OVERTIME_PAY_TWO_SECOND, OverTimeTwoPay);
        myEdit.commit();
    }

    /**
     * Reads OVERTIME_PAY_TWO_THIRD, defaulting to 0f.
     */
    public static float getFirstOverTimeTwoPayThird() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        return sharedpreferences.getFloat(OVERTIME_PAY_TWO_THIRD, 0f);
    }

    /**
     * Stores under OVERTIME_PAY_TWO_THIRD. Null throws on unboxing.
     */
    public static void setFirstOverTimeTwoPayThird(Float OverTimeTwoPay) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        myEdit.putFloat(OVERTIME_PAY_TWO_THIRD, OverTimeTwoPay);
        myEdit.commit();
    }

    /**
     * Reads OVERTIME_PAY_TWO_FORTH, defaulting to 0f.
     */
    public static float getFirstOverTimeTwoPayForth() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        return sharedpreferences.getFloat(OVERTIME_PAY_TWO_FORTH, 0f);
    }

    /**
     * Stores under OVERTIME_PAY_TWO_FORTH. Null throws on unboxing.
     */
    public static void setFirstOverTimeTwoPayForth(Float OverTimeTwoPay) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        myEdit.putFloat(OVERTIME_PAY_TWO_FORTH, OverTimeTwoPay);
        myEdit.commit();
    }

    /**
     * Reads OVERTIME_PAY_TWO_FIFTH, defaulting to 0f.
     */
    public static float getFirstOverTimeTwoPayFifth() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        return sharedpreferences.getFloat(OVERTIME_PAY_TWO_FIFTH, 0f);
    }

    /**
     * Stores under OVERTIME_PAY_TWO_FIFTH. Null throws on unboxing.
     */
    public static void setFirstOverTimeTwoPayFifth(Float OverTimeTwoPay) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        myEdit.putFloat(OVERTIME_PAY_TWO_FIFTH, OverTimeTwoPay);
        myEdit.commit();
    }

    /*for premium working*/
    public static void setPremiumHours(boolean isPremiumHours) {
        // Enables the first premium scheme. Its type, increase and window times are separate keys
        // and keep their values when this is set to false.
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        myEdit.putBoolean(PREMIUM_HOURS, isPremiumHours);
        myEdit.commit();
    }

    /**
     * Returns whether the first premium scheme is on, defaulting to false. Its window getters
     * return their stored longs regardless of this flag.
     */
    public static boolean isPremiumHours() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        return sharedpreferences.getBoolean(PREMIUM_HOURS, false);
    }

    /*for second premium working*/
    public static void setPremiumHoursSecond(boolean isPremiumHours) {
        // Enables the second premium scheme only. The first scheme's flag is unaffected.
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        myEdit.putBoolean(PREMIUM_HOURS_SECOND, isPremiumHours);
        myEdit.commit();
    }

    /**
     * Returns whether the second premium scheme is on, defaulting to false, independently of
     * isPremiumHours.
     */
    public static boolean isPremiumHoursSecond() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        return sharedpreferences.getBoolean(PREMIUM_HOURS_SECOND, false);
    }

    // set Type
    public static void setType(String type) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // A null type removes DIFF_TYPE, so getType falls back to Percentage.
        myEdit.putString(DIFF_TYPE, type);
        myEdit.commit();
    }

    // get Type
    public static String getType() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Default label Percentage for the first scheme. Callers branching on the type must match
        // this exact text.
        return sharedpreferences.getString(DIFF_TYPE, "Percentage");
    }

    // set Type
    public static void setTypeSecond(String type) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes DIFF_TYPE_SECOND. A null removes it, and the default applies again.
        myEdit.putString(DIFF_TYPE_SECOND, type);
        myEdit.commit();
    }

    // get Type
    public static String getTypeSecond() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Default label Percentage for the second scheme, read separately from getType.
        return sharedpreferences.getString(DIFF_TYPE_SECOND, "Percentage");
    }


    /**
     * Increase amount for the first premium scheme, or 0f when unset. How the amount is applied
     * depends on getType, which this getter does not consult.
     */
    public static float getIncreaseBy() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        return sharedpreferences.getFloat(INCREASE_BY, 0f);
    }

    //update increase by
    public static void setIncrease(Float increaseRate) {
        // The setter's name differs from getIncreaseBy, but both use INCREASE_BY. A null Float
        // throws on unboxing.
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        myEdit.putFloat(INCREASE_BY, increaseRate);
        myEdit.commit();
    }

    //get second increase by
    public static float getIncreaseBySecond() {
        // Increase amount for the second premium scheme, or 0f when unset.
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        return sharedpreferences.getFloat(INCREASE_BY_SECOND, 0f);
    }

    // update second increase by
    public static void setIncreaseSecond(Float increaseSecond) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Stores under INCREASE_BY_SECOND. A null Float throws NullPointerException before the
        // commit.
        myEdit.putFloat(INCREASE_BY_SECOND, increaseSecond);
        myEdit.commit();
    }

    /**
     * setting premium first start time
     */
    public static void setPremFirstStartTime(long startTime) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Stored as a long with 0 as the unset value. No check relates it to the end time, so an
        // end earlier than the start is saved as given.
        myEdit.putLong(PREM_FIRST_START_TIME, startTime);
        myEdit.commit();
    }

    public static long getPremFirstStartTime() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns 0 when the first window's start has never been set.
        return sharedpreferences.getLong(PREM_FIRST_START_TIME, 0);
    }

    /**
     * setting premium first end time
     */
    public static void setPremFirstEndTime(long endTime) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Stored as a long with no comparison against the start time.
        myEdit.putLong(PREM_FIRST_END_TIME, endTime);
        myEdit.commit();
    }

    public static long getPremFirstEndTime() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns 0 when unset, the same as an explicitly stored 0.
        return sharedpreferences.getLong(PREM_FIRST_END_TIME, 0);
    }

    /**
     * setting premium second start time
     */
    public static void setPremSecondStartTime(long startTime) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Start of the first scheme's second window, under its own key.
        myEdit.putLong(PREM_SECOND_START_TIME, startTime);
        myEdit.commit();
    }

    public static long getPremSecondStartTime() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns 0 when unset.
        return sharedpreferences.getLong(PREM_SECOND_START_TIME, 0);
    }

    /**
     * setting premium second end time
     */
    public static void setPremSecondEndTime(long endTime) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // End of the first scheme's second window, stored as given.
        myEdit.putLong(PREM_SECOND_END_TIME, endTime);
        myEdit.commit();
    }

    /**
     * getting premium second end time
     */
    public static long getPremSecondEndTime() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns 0 when unset.
        return sharedpreferences.getLong(PREM_SECOND_END_TIME, 0);
    }

    /*for setting second premium timer*/
    /**
     * setting second premium first start time
     */
    public static void setSecPremiumFirstStartTime(long startTime) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Written under SEC_PREM_FIRST_START_TIME, so the first scheme's PREM_FIRST_START_TIME
        // stays unchanged.
        myEdit.putLong(SEC_PREM_FIRST_START_TIME, startTime);
        myEdit.commit();
    }

    /**
     * getting premium start time
     */
    public static long getSecPremiumFirstStartTime() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns 0 when unset.
        return sharedpreferences.getLong(SEC_PREM_FIRST_START_TIME, 0);
    }

    /**
     * setting second premium first end time
     */
    public static void setSecPremiumFirstEndTime(long endTime) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Stored as a long with no ordering check against its start.
        myEdit.putLong(SEC_PREM_FIRST_END_TIME, endTime);
        myEdit.commit();
    }

    /**
     * getting premium end time
     */
    public static long getSecPremiumFirstEndTime() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns 0 when unset.
        return sharedpreferences.getLong(SEC_PREM_FIRST_END_TIME, 0);
    }

    /**
     * setting second premium second start time
     */
    public static void setSecPremiumSecondStartTime(long startTime) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Start of the second scheme's second window.
        myEdit.putLong(SEC_PREM_SECOND_START_TIME, startTime);
        myEdit.commit();
    }

    /**
     * getting premium second start time
     */
    public static long getSecPremiumSecondStartTime() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns 0 when unset.
        return sharedpreferences.getLong(SEC_PREM_SECOND_START_TIME, 0);
    }

    /**
     * setting premium second end time
     */
    public static void setSecPremiumSecondEndTime(long endTime) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // End of the second scheme's second window, stored as given.
        myEdit.putLong(SEC_PREM_SECOND_END_TIME, endTime);
        myEdit.commit();
    }

    /**
     * getting premium second second end time
     */
    public static long getSecPremiumSecondEndTime() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns 0 when unset.
        return sharedpreferences.getLong(SEC_PREM_SECOND_END_TIME, 0);
    }

    /*editspreadsheet*/
    // update spreadsheet title
    public static void setSpreadsheetTitle(String spreadTitle) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // A null title removes SPREADSHEET_TITLE, and the getter's default applies again.
        myEdit.putString(SPREADSHEET_TITLE, spreadTitle);
        myEdit.commit();
    }

    // get spreadsheet title
    public static String getSpreadsheetTitle() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Supplies a non-null default, so callers never receive null for an unset or removed
        // title.
        return sharedpreferences.getString(SPREADSHEET_TITLE, "");
    }

    // update set Email
    public static void setEmail(String email) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // The value goes under EMAIL. PDF_EMAIL is
        // a separate key.
        myEdit.putString(EMAIL, email);
        // Like every setter here, the commit is synchronous, so getEmail reflects the new address
        // immediately.
        myEdit.commit();
    }

    // get Email
    public static String getEmail() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Reads EMAIL only. The PDF export address is read by getPdfEmail.
        return sharedpreferences.getString(EMAIL, "");
    }

    // update set FileName
    public static void setFileName(String fileName) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // A null file name removes FILENAME, so getFileName falls back to its default.
        myEdit.putString(FILENAME, fileName);
        myEdit.commit();
    }

    // get filename
    public static String getFileName() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Reads FILENAME only. The PDF file name uses PDF_FILENAME.
        return sharedpreferences.getString(FILENAME, "");
    }

    // update set separator
    public static void setSeparator(boolean isSeparator) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes SEPARATOR. Like every boolean export flag from here to isPdfNotes, its getter
        // defaults to true.
        myEdit.putBoolean(SEPARATOR, isSeparator);
        myEdit.commit();
    }

    // get isSeparator
    public static boolean isSeparator() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to true, so a fresh file reports the separator as on.
        return sharedpreferences.getBoolean(SEPARATOR, true);
    }

    // update separate time column
    public static void setSeparteTimeColumn(boolean isSeparateTimeColumn) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes SEPARATOR_TIMECOLUMN, read back by isSeparateTimeColumn.
        myEdit.putBoolean(SEPARATOR_TIMECOLUMN, isSeparateTimeColumn);
        myEdit.commit();
    }

    // get separate time column
    public static boolean isSeparateTimeColumn() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to true when unset.
        return sharedpreferences.getBoolean(SEPARATOR_TIMECOLUMN, true);
    }

    // update show hours
    public static void setShowHours(boolean isShowHours) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Spreadsheet hours column flag.
        myEdit.putBoolean(SHOW_HOURS, isShowHours);
        myEdit.commit();
    }

    // get show hours
    public static boolean isShowHours() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to true, so the column shows until it is switched off.
        return sharedpreferences.getBoolean(SHOW_HOURS, true);
    }

    // update breaks
    public static void setShowBreaksSpreadSheet(boolean isShowBreak) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes SPREAD_SHOW_BREAK, leaving the tracking flag SHOW_BREAK and the PDF flag
        // PDF_BREAK unchanged.
        myEdit.putBoolean(SPREAD_SHOW_BREAK, isShowBreak);
        myEdit.commit();
    }

    // get breaks
    public static boolean isShowBreaksSpreadSheet() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to true, unlike isShowBreak, which defaults to false. The two reads are
        // unrelated.
        return sharedpreferences.getBoolean(SPREAD_SHOW_BREAK, true);
    }

    // update wages
    public static void setShowWages(boolean isShowWages) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Spreadsheet wages column flag, separate from the WAGES tracking flag.
        myEdit.putBoolean(SHOW_WAGES, isShowWages);
        myEdit.commit();
    }

    // get wages
    public static boolean isShowWages() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to true. It does not check isWages.
        return sharedpreferences.getBoolean(SHOW_WAGES, true);
    }

    // update expenses
    public static void setShowExpenses(boolean isShowExpenses) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Spreadsheet expenses column flag, separate from TRACK_EXPENSES.
        myEdit.putBoolean(SHOW_EXPENSES, isShowExpenses);
        myEdit.commit();
    }

    // get expenses
    public static boolean isShowExpenses() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to true.
        return sharedpreferences.getBoolean(SHOW_EXPENSES, true);
    }

    // update sales
    public static void setShowSales(boolean isShowSales) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Spreadsheet sales column flag, separate from TRACK_SALES.
        myEdit.putBoolean(SHOW_SALES, isShowSales);
        myEdit.commit();
    }

    // get sales
    public static boolean isShowSales() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to true.
        return sharedpreferences.getBoolean(SHOW_SALES, true);
    }

    // update tips
    public static void setShowTips(boolean isShowTips) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Spreadsheet tips column flag, separate from TRACK_TIPS and TIPS_PAY.
        myEdit.putBoolean(SHOW_TIPS, isShowTips);
        myEdit.commit();
    }

    // get tips
    public static boolean isShowTips() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to true.
        return sharedpreferences.getBoolean(SHOW_TIPS, true);
    }

    // update mileage
    public static void setShowMileage(boolean isShowMileage) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Spreadsheet mileage column flag, separate from TRACK_MILEAGE.
        myEdit.putBoolean(SHOW_MILEAGE, isShowMileage);
        myEdit.commit();
    }

    // get mileage
    public static boolean isShowMileage() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to true.
        return sharedpreferences.getBoolean(SHOW_MILEAGE, true);
    }

    // update notes
    public static void setShowNotes(boolean isShowNotes) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Spreadsheet notes column flag.
        myEdit.putBoolean(SHOW_NOTES, isShowNotes);
        myEdit.commit();
    }

    // get notes
    public static boolean isShowNotes() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to true.
        return sharedpreferences.getBoolean(SHOW_NOTES, true);
    }

    // update title
    public static void setPdfTitle(String pdfTitle) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // PDF title, kept apart from SPREADSHEET_TITLE. A null argument removes the key.
        myEdit.putString(PDF_TITLE, pdfTitle);
        myEdit.commit();
    }

    // get title
    public static String getPdfTitle() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns its default when unset or removed, never null.
        return sharedpreferences.getString(PDF_TITLE, "");
    }

    // update set Email
    public static void setPdfEmail(String pdfEmail) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes PDF_EMAIL, a separate key from the EMAIL written by setEmail.
        myEdit.putString(PDF_EMAIL, pdfEmail);
        myEdit.commit();
    }

    // get Email
    public static String getPdfEmail() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns its default when unset. It does not fall back to getEmail.
        return sharedpreferences.getString(PDF_EMAIL, "");
    }

    // update set FileName
    public static void setPdfFileName(String fileName) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes PDF_FILENAME, separate from FILENAME.
        myEdit.putString(PDF_FILENAME, fileName);
        myEdit.commit();
    }

    // get filename
    public static String getPdfFileName() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns its default when unset, with no fallback to getFileName.
        return sharedpreferences.getString(PDF_FILENAME, "");
    }

    // update breaks
    public static void setPdfBreaks(boolean isShowBreak) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Writes PDF_BREAK, independent of both SHOW_BREAK and SPREAD_SHOW_BREAK.
        myEdit.putBoolean(PDF_BREAK, isShowBreak);
        myEdit.commit();
    }

    // get breaks
    public static boolean isPdfBreaks() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to true.
        return sharedpreferences.getBoolean(PDF_BREAK, true);
    }

    // update wages
    public static void setPdfWages(boolean isShowWages) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // PDF wages column flag, separate from SHOW_WAGES.
        myEdit.putBoolean(PDF_WAGES, isShowWages);
        myEdit.commit();
    }

    // get wages
    public static boolean isPdfWages() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to true.
        return sharedpreferences.getBoolean(PDF_WAGES, true);
    }

    // update set expenses
    public static void setPdfExpenses(boolean isShowExpenses) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // The key is PDF_EXPENSE, singular, even though the method names use Expenses.
        myEdit.putBoolean(PDF_EXPENSE, isShowExpenses);
        myEdit.commit();
    }

    // get expenses
    public static boolean isPdfExpenses() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to true.
        return sharedpreferences.getBoolean(PDF_EXPENSE, true);
    }

    // update set sales
    public static void setPdfSales(boolean isShowSales) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // PDF sales column flag under PDF_SALES.
        myEdit.putBoolean(PDF_SALES, isShowSales);
        myEdit.commit();
    }

    // get sales
    public static boolean isPdfSales() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to true.
        return sharedpreferences.getBoolean(PDF_SALES, true);
    }

    // update set tips
    public static void setPdfTips(boolean isShowTips) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // PDF tips column flag under PDF_TIPS.
        myEdit.putBoolean(PDF_TIPS, isShowTips);
        myEdit.commit();
    }

    // get tips
    public static boolean isPdfTips() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to true.
        return sharedpreferences.getBoolean(PDF_TIPS, true);
    }

    // update set mileage
    public static void setPdfMileage(boolean isShowMileage) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // PDF mileage column flag under PDF_MILEAGE.
        myEdit.putBoolean(PDF_MILEAGE, isShowMileage);
        myEdit.commit();
    }

    // get mileage
    public static boolean isPdfMileage() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to true.
        return sharedpreferences.getBoolean(PDF_MILEAGE, true);
    }

    // update set notes
    public static void setPdfNotes(boolean isShowNotes) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // PDF notes column flag under PDF_NOTES.
        myEdit.putBoolean(PDF_NOTES, isShowNotes);
        myEdit.commit();
    }

    // get Notes
    public static boolean isPdfNotes() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Defaults to true.
        return sharedpreferences.getBoolean(PDF_NOTES, true);
    }

    // update days Details
    public static void setDaysDetails(List<DaysModel> days) {
        SharedPreferences sp = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        // Gson writes a null list as the text null. getDaysDetails later parses that back to null
        // and returns AppConstant.dayList() in its place.
        String json = gson.toJson(days);
        editor.putString(DAYS_DETAILS, json);
        // The stored list is replaced whole, so callers pass the full list each time.
        editor.commit();
    }

    // get days Details
    public static List<DaysModel> getDaysDetails() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // A null default means an absent key hands null to Gson, which returns null for null input
        // and leads to the fallback below. Malformed JSON instead throws JsonSyntaxException.
        String json = sharedpreferences.getString(DAYS_DETAILS, null);
        // The TypeToken gives Gson the element type DaysModel, so the result holds DaysModel
        // objects rather than generic maps.
        List<DaysModel> obj = gson.fromJson(json,
                new TypeToken<ArrayList<DaysModel>>() {
                }.getType());
        if (obj == null) {
            // The list from AppConstant.dayList() is returned without being written back. Until
            // setDaysDetails is called, the default is rebuilt on every read.
            obj = AppConstant.dayList();
        }
        return obj;
    }

    // update premium days
    public static void setDaysPremium(List<DaysModel> days) {
        SharedPreferences sp = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(days);
        // Uses the same DaysModel layout as DAYS_DETAILS but its own key, so the two lists are
        // saved and read independently.
        editor.putString(DAYS_PREMIUM, json);
        editor.commit();
    }

    // get premium days
    public static List<DaysModel> getDaysPremium() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // Absent key gives null here, which Gson turns into a null list and triggers the fallback.
        String json = sharedpreferences.getString(DAYS_PREMIUM, null);
        List<DaysModel> obj = gson.fromJson(json,
                new TypeToken<ArrayList<DaysModel>>() {
                }.getType());
        if (obj == null) {
            // The unsaved premium list starts from AppConstant.dayList(), not from whatever is
            // stored under DAYS_DETAILS.
            obj = AppConstant.dayList();
        }
        return obj;
    }

    // update break Details
    public static void setBreakDetails(List<BreakModel> breakModel) {
        SharedPreferences sp = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        // A null list is stored as the text null, which getBreakDetails maps back to the default
        // list.
        String json = gson.toJson(breakModel);
        editor.putString(BREAK_DETAILS, json);
        editor.commit();
    }

    // get break Details
    public static List<BreakModel> getBreakDetails() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // A missing key passes null to Gson. Malformed JSON throws JsonSyntaxException instead of
        // reaching the fallback.
        String json = sharedpreferences.getString(BREAK_DETAILS, null);
        List<BreakModel> obj = gson.fromJson(json,
                new TypeToken<ArrayList<BreakModel>>() {
                }.getType());
        if (obj == null) {
            // Falls back to AppConstant.breakList(), rebuilt on each read until a list is saved.
            obj = AppConstant.breakList();
        }
        return obj;
    }

    // get DateLength
    public static int getDateLength() {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        // Returns 0 when unset, indistinguishable from a stored 0.
        return sharedpreferences.getInt(DATE_LENGTH, 0);
    }

    // update DateLength
    public static void setDateLength(int dateLength) {
        SharedPreferences sharedpreferences = MyApp.getAppContext().getSharedPreferences(Constants.CURRENT_JOB_PREF_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedpreferences.edit();
        // Stored as an int. Reading DATE_LENGTH with another typed getter would throw
        // ClassCastException.
        myEdit.putInt(DATE_LENGTH, dateLength);
        myEdit.commit();
    }


}
