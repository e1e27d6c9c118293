/*
 * Holds shared app-wide values: the database name, intent extra and preference keys, info-screen
 * keys, backup names, date and time formatters, request codes, list item types, contact and legal
 * links, and the storage disclosure text. The SimpleDateFormat fields are single shared static
 * instances that use the default locale and time zone. Because SimpleDateFormat keeps mutable
 * state, each must be used by one thread at a time.
 */
package com.brabenor.shiftlog.utils;

import java.text.SimpleDateFormat;

public class Constants {
    public static final String APP_DB_NAME = "ShiftLog.db";
    /**
     * The number of milliseconds in an hour, as a double so that division yields fractional hours:
     * 5 400 000 ms / 3 600 000 = 1.5 h.
     */
    public static final double MILLIS_DIVIDER = 3600000;
    public static final String MODEL = "MODEL";
    public static final String ADD_EDIT = "ADD_EDIT";
    public static final String PUNCH = "PUNCH";
    /**
     * The broadcast action that PunchNotificationListener sends after a break starts or stops.
     */
    public static final String RECEIVER = "receiverKEy";

    public static final String INFO_MAIN = "INFO_MAIN";
    public static final String INFO_SETTING = "INFO_SETTING";
    public static final String INFO_WAGES = "INFO_WAGES";
    public static final String INFO_TRACKING = "INFO_TRACKING";
    public static final String INFO_NEW_SHIFT = "INFO_NEW_SHIFT";
    public static final String INFO_SHIFT_DETAIL = "INFO_SHIFT_DETAIL";
    public static final String INFO_PREMIUM = "INFO_PREMIUM";
    public static final String INFO_FOR = "INFO_FOR";
    public static final String INFO_RAISE = "INFO_RAISE";
    public static final String INFO_OVERTIME = "INFO_OVERTIME";
    public static final String INFO_PUNCH = "INFO_PUNCH";

    //Backup-Restore Directory and file
    public static final String DB_BACKUP_DIRECTORY = "ShiftLogBackups";
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";
    /**
     * Not final, so this name can be reassigned at runtime.
     */
    public static String SM_DIRECTORY = "Shift Log Reports";

    //job_1 ==> default key
    public static final String Default_JOB_PREF = "job_1";

    //Formatters
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("E, MMM dd yyyy");
    public static final SimpleDateFormat DATE_FORMATS = new SimpleDateFormat("E, MMM dd");
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("hh:mm a");
    public static final SimpleDateFormat TIME_FORMAT_24 = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat DAY = new SimpleDateFormat("EEEE");
    public static final SimpleDateFormat CALENDAR_DATE_FORMAT = new SimpleDateFormat("E, MMM dd, yyyy");
    public static final SimpleDateFormat PUNCH_TIME = new SimpleDateFormat("hh:mm a E, MMM dd");
    /**
     * Day, month and four-digit year with no separators, giving an eight-digit string.
     */
    public static final SimpleDateFormat ONLYDATE_FORMAT = new SimpleDateFormat("ddMMyyyy");
    /**
     * The week number follows the default locale's rules for the first day of the week. The
     * week-based year (YYYY) keeps a week that runs across New Year in one key.
     */
    public static final SimpleDateFormat WEEK_YEAR = new SimpleDateFormat("ww-YYYY");
    /**
     * Two-digit month followed by the year, so any two days in the same calendar month produce the
     * same key.
     */
    public static final SimpleDateFormat MONTH_YEAR_FORMAT = new SimpleDateFormat("MMyyyy");

    // Request codes
    public static final int REQUEST_CODE_DETAIL = 1002;
    public static final int PERMISSIONS_REQUEST_WRITE_STORAGE = 1111;
    public static final int REQUEST_CODE_SIGN_IN = 1005;
    public static final int REQUEST_PERM_FILE = 1009;

    /**
     * ShiftPunchNotificationService uses this as the number of seconds before the first refresh
     * alarm fires.
     */
    public static final int TIME = 60;
    public static final int SETTINGS = 111;

    /**
     * A mutable copy of the selected job's key; it starts at the same value as Default_JOB_PREF.
     */
    public static String CURRENT_JOB_PREF_ID = "job_1";
    public static final String backupScuccess = "backupScuccess";

    //Device & Apps Constant
    public static final String APP_EMAIL = "support@shiftapps.example";
    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";
    public static String TERMS_OF_SERVICE_URL = "https://legal.shiftapps.example/terms-of-service/";
    public static String PRIVACY_POLICY_URL = "https://legal.shiftapps.example/privacy-policy/";

    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of Data'" +
            "\n\nTo save generated PDF and Excel files into local phone, give permission to access storage." +
            "\n\nWe store your data on your device only, we don’t store them on our server.";

    //Period list constants
    public static final int ITEM_PAYPERIOD = 1;
    /**
     * ITEM_SHIFT and ITEM_ALL share the value 0, and ITEM_PAYPERIOD and ITEM_ADD_SHIFT share 1.
     * Compare each value only against constants from its own group.
     */
    public static final int ITEM_SHIFT = 0;
    public static final int ITEM_ADD_SHIFT = 1;
    public static final int ITEM_ALL = 0;
    public static final int ITEM_WEEK = 2;
    public static final int ITEM_MONTH = 3;
    public static final int ITEM_YEAR = 4;

    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;

    //Manage Time display format
    public static final SimpleDateFormat TIME_HOUR = new SimpleDateFormat("HH");
    public static final SimpleDateFormat TIME_MINUTE = new SimpleDateFormat("mm");
    public static final SimpleDateFormat TIME_AM_PM = new SimpleDateFormat("a");

    //File name date formats
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss");
    /**
     * In SimpleDateFormat, "aa" prints the same AM/PM marker as "a".
     */
    public static final SimpleDateFormat DISP_FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");


}
