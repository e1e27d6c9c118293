/*
 * Static helpers for a shift-logging Android app. They build fixed choice lists (weekdays, break
 * lengths, filters, date patterns and currency symbols), format times, minute counts and amounts,
 * show a confirm dialog and rating prompts, and launch email, share and view intents. They also
 * work out folders for backups, temp files, shared preferences and PDFs. Most folder helpers start
 * from the parent of the databases folder that getDatabasePath(Constants.APP_DB_NAME) points into.
 * The class keeps no state of its own; it reads and writes flags through generalPref and jobPref,
 * and some methods use MyApp.getAppContext() instead of a passed Context.
 */
package com.brabenor.shiftlog.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.appPref.generalPref;
import com.brabenor.shiftlog.appPref.jobPref;
import com.brabenor.shiftlog.databinding.DialogDeleteBinding;
import com.brabenor.shiftlog.model.BreakModel;
import com.brabenor.shiftlog.model.DaysModel;
import com.brabenor.shiftlog.model.FilterShift;
import com.brabenor.shiftlog.model.Image;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Every member is static, so callers never create an instance; each list builder returns a new
 * ArrayList on each call, so a caller may change its copy without affecting others.
 */
public class AppConstant {


    /**
     * Wraps the epoch milliseconds in a Date and formats it with the caller's formatter, so that
     * formatter's own pattern, time zone and locale decide the output; getTimeFormat and
     * getBackupName pass formatters from Constants.
     */
    public static String formattedDate(long date, DateFormat dateFormat) {
        return dateFormat.format(new Date(date));
    }

    /**
     * Follows the device's system 24-hour setting, read through the application context.
     * getTimeFormat instead follows the app's own preference, so the two can disagree for the same
     * timestamp.
     */
    public static String systemformattedTime(long timeInMillis) {
        // A new SimpleDateFormat is built per call, so no formatter instance is shared between
        // threads; SimpleDateFormat is not thread-safe.
        SimpleDateFormat timeFormat;
        if (android.text.format.DateFormat.is24HourFormat(MyApp.getAppContext())) {

            timeFormat = new SimpleDateFormat("HH:mm");
        }else{
            // Example: 14:05 gives "02:05" followed by the AM/PM marker of the default locale;
            // under the 24-hour branch the same time gives "14:05".
            timeFormat = new SimpleDateFormat("hh:mm a");
        }
        return timeFormat.format(new Date(timeInMillis));
    }

    /**
     * Returns the 36-character text form of a random (version 4) UUID, used where a fresh unique
     * key is needed.
     */
    public static String getUniqueId(){
        return String.valueOf(UUID.randomUUID());
    }

    /**
     * Day numbers run from 1 for Sunday to 7 for Saturday, which matches java.util.Calendar's
     * DAY_OF_WEEK values; getJobFirstDayOfWeek returns numbers on the same 1-based scale. Every
     * day starts flagged true.
     */
    public static List<DaysModel> dayList(){
        List<DaysModel> daysModels = new ArrayList<>();
        daysModels.add(new DaysModel("Sunday",1,true));
        daysModels.add(new DaysModel("Monday",2,true));
        daysModels.add(new DaysModel("Tuesday",3,true));
        daysModels.add(new DaysModel("Wednesday",4,true));
        daysModels.add(new DaysModel("Thursday",5,true));
        daysModels.add(new DaysModel("Friday",6,true));
        daysModels.add(new DaysModel("Saturday",7,true));
        return daysModels;
    }

    /**
     * Four drawable resources in a fixed order; a caller that pages through them by index depends
     * on this order.
     */
    public static List<Image> imageList(){
        List<Image> images = new ArrayList<>();
        images.add(new Image(R.drawable.pro_1));
        images.add(new Image(R.drawable.pro_2));
        images.add(new Image(R.drawable.pro_3));
        images.add(new Image(R.drawable.pro_4));
        return images;
    }

    /**
     * Six break choices: five minute values from 0 to 60 in steps of 15, then one entry holding
     * 8888.
     */
    public static List<BreakModel> breakList(){
        List<BreakModel> breakModels = new ArrayList<>();
        breakModels.add(new BreakModel(0));
        breakModels.add(new BreakModel(15));
        breakModels.add(new BreakModel(30));
        breakModels.add(new BreakModel(45));
        breakModels.add(new BreakModel(60));
        breakModels.add(new BreakModel(8888));
        return breakModels;
    }


    /**
     * Five filters with ids 0 to 4, labelled from string resources, so a Context is needed to
     * resolve the text in the current language. Only the first entry starts selected.
     */
    public static List<FilterShift> filterList(Context context){
        List<FilterShift> filterShifts = new ArrayList<>();
        filterShifts.add((new FilterShift(context.getResources().getString(R.string.all), 0,true)));
        filterShifts.add((new FilterShift(context.getResources().getString(R.string.pay), 1,false)));
        filterShifts.add((new FilterShift(context.getResources().getString(R.string.week), 2,false)));
        filterShifts.add((new FilterShift(context.getResources().getString(R.string.month), 3,false)));
        filterShifts.add((new FilterShift(context.getResources().getString(R.string.year), 4,false)));
        return filterShifts;
    }

    /**
     * Each entry pairs a sample text, shown as the label, with the SimpleDateFormat pattern it
     * stands for. Patterns with "E" or "MMM" produce weekday and month names in the locale of
     * whichever formatter is later built from them.
     */
    public static List<com.brabenor.shiftlog.model.DateFormat> dateFormatList(){
        List<com.brabenor.shiftlog.model.DateFormat> dateFormats = new ArrayList<>();
         dateFormats.add(new com.brabenor.shiftlog.model.DateFormat("Jan 25, 2019","MMM dd, yyyy"));
        dateFormats.add(new com.brabenor.shiftlog.model.DateFormat("Mon, Jan 25/2019","E, MMM dd/yyyy"));
        dateFormats.add(new com.brabenor.shiftlog.model.DateFormat("01/25/2019","MM/dd/yyyy"));
        dateFormats.add(new com.brabenor.shiftlog.model.DateFormat("01/25/19","MM/dd/yy"));
        dateFormats.add(new com.brabenor.shiftlog.model.DateFormat("25/01/2019","dd/MM/yyyy"));
        dateFormats.add(new com.brabenor.shiftlog.model.DateFormat("25-01-19","dd-MM-yy"));
        dateFormats.add(new com.brabenor.shiftlog.model.DateFormat("2019/01/25","yyyy/MM/dd"));
        dateFormats.add(new com.brabenor.shiftlog.model.DateFormat("Mon, Jan 25","E, MMM dd"));
        dateFormats.add(new com.brabenor.shiftlog.model.DateFormat("Mon 25, Jan 19","E dd, MMM yy"));
        dateFormats.add(new com.brabenor.shiftlog.model.DateFormat("Mon, 25 Jan, 19","E, dd MMM, yy"));
        dateFormats.add(new com.brabenor.shiftlog.model.DateFormat("25.01.2019","dd.MM.yyyy"));
        dateFormats.add(new com.brabenor.shiftlog.model.DateFormat("01.25.2019","MM.dd.yyyy"));
        return dateFormats;
    }

    /**
     * Reuses the DateFormat model as a plain label/value pair: country name first, currency symbol
     * second. Symbols such as "$", "kr", "Rs" and "L" appear for several countries, so only the
     * country name tells entries apart, and a lookup by symbol alone can match more than one
     * entry.
     */
    public static List<com.brabenor.shiftlog.model.DateFormat> currencyList(){
        List<com.brabenor.shiftlog.model.DateFormat> currencyList = new ArrayList<>();
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Albania","L"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Argentina","$"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Armenia","Դ"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Australia","$"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Azerbaijan","\u043C\u0430\u043D"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Belarus","Br"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Bolivia","Bs."));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Botswana","P"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Bulgaria","\u041B\u0432."));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Brazil","R$"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Cambodia","\u17DB"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Canada","$"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("China","\u00A5"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Colombia","$"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Costa Rica","\u20A1"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Croatia","kn"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Cuba","$"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Czechia","K\u010D"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Denmark","kr"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Dominican Republic","$"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Egypt","\u00A3"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("El Salvador","$"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Euro Member Countries","\u20AC"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Fiji","$"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Ghana","\u00A2"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Guatemala","Q"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Guinea","\u20A3"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Guyana","$"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Hong Kong","$"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Honduras","L"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Hungary","Ft"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Indonesia","Rp"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("India","\u20B9"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Iceland","kr"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Iran","\uFDFC"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Israel","\u20AA"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Japan","\u00A5"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Kazakhstan","\u043B\u0432"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Kenya","ksh"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Kuwait","\u062F.\u0643"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Malawi","MK"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Malaysia","RM"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Mexico","$"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Morocco","DH"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Namibia","$"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Nepal","Rs"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("New Zealand","$"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Norway","kr"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Oman","\u0631.\u0639."));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Pakistan","Rs"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Peru","S/."));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Philippines","\u20B1"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Poland","z\u0142"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Qatar","QR"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Romania","L"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Russia","p."));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Saudi Arabia","\u0631.\u0633"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Serbia","\u0414\u0438\u043D."));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Seychelles","\u20A8"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Singapore","$"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Solomon Islands","$"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Somalia","S"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("South Africa","R"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Sri Lanka","Rs"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Sweden","kr"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Switzerland","CHF"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Syria","\u00A3"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Taiwan","NT$"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Thailand","\u0E3F"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Trinidad and Tobago","TT$"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Turkey","\u20BA"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Ukraine","\u20B4"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("United Kingdom","\u00A3"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("United States","$"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Uruguay","$"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Uzbekistan","UZS"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Venezuela","F"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Vietnam", "\u20AB"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Yemen","\uFDFC"));
        currencyList.add(new com.brabenor.shiftlog.model.DateFormat("Zimbabwe","$"));
        return currencyList;

    }

    /**
     * Shows a short toast; as with any Toast, it must be called from a thread that has a Looper,
     * normally the main thread.
     */
    public static void toastShort(Context context, String s) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Splits a minute count into whole hours and a two-digit minute part. Example: 125 gives 125 %
     * 60 = 5, padded to "05", and 125 / 60 = 2, so the result is "2h 05m"; 60 gives "1h 00m" and 0
     * gives "0h 00m".
     */
    public static String formatHoursAndMinutes(int totalMinutes) {
        String minutes = Integer.toString(totalMinutes % 60);
        // Only single-character minute strings are padded, so values 0 to 9 gain a leading zero
        // and 10 to 59 stay as they are.
        minutes = minutes.length() == 1 ? "0" + minutes : minutes;
        return (totalMinutes / 60) + "h " + minutes + "m" ;
    }

    /**
     * Uses US symbols so the output always has comma grouping and a dot decimal separator whatever
     * the device locale, and always shows exactly two decimals.
     */
    public static String formatNumber(double number) {
        DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormat df = new DecimalFormat("###,###,##0.00", otherSymbols);
        // CEILING rounds toward positive infinity rather than to the nearest value. Example: 2.001
        // gives "2.01", -2.009 gives "-2.00", and 1234567.5 gives "1,234,567.50".
        df.setRoundingMode(RoundingMode.CEILING);
        return df.format(number);
    }

    /**
     * Pattern "#0.0#" shows at least one and at most two decimals with no grouping, using US
     * symbols. With CEILING rounding, 2 gives "2.0", 0.25 gives "0.25", and 1.234 rounds up to
     * "1.24".
     */
    public static String breakFormatNumber(double number) {
        DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormat df = new DecimalFormat("#0.0#", otherSymbols);
        df.setRoundingMode(RoundingMode.CEILING);
        return df.format(number);
    }

    /**
     * Shows the confirm layout dialog_delete through data binding and reports the user's choice to
     * the listener. When isRestore is true the dialog cannot be cancelled by back or an outside
     * tap, and the close icon is hidden, so OK is the only way out. mTitle and mDesc must be
     * non-null; an empty string keeps the text already in the layout.
     */
    public static void showDeleteDialog(final Context context, String mTitle, String mDesc, boolean isRestore, final TwoBtnDialogListener listener){
        final DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        if(!isRestore)
            dialog.setCancelable(true);
        else
            dialog.setCancelable(false);
        // The transparent window background lets the layout's own background show through, and
        // MATCH_PARENT stretches the dialog across the screen width instead of the default narrow
        // width.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The dialog is shown before the texts and click listeners are set; those are applied to
        // the same binding right after, while it is on screen.
        dialog.show();

        if(isRestore)
            binding.imgClose.setVisibility(View.GONE);
        else
            binding.imgClose.setVisibility(View.VISIBLE);

        if(!mTitle.isEmpty())
            binding.txtTitle.setText(mTitle);
        if(!mDesc.isEmpty())
            binding.txtDesc.setText(mDesc);

        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing does not dismiss the dialog here; the listener receives the dialog and
                // must dismiss it itself.
                listener.onCancel(dialog);
            }
        });
        binding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onOk runs before dismissal, so the listener still sees the dialog open. An
                // exception from dismiss, for example when the window is already gone, is only
                // printed.
                listener.onOk();
                try {
                    dialog.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // show has already been called above, so this only acts if the dialog is no longer showing
        // at this point; any exception from showing is printed rather than thrown.
        try {
            if(!dialog.isShowing())
                dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Turns fractional hours into text by truncating, not rounding. Example: 2.75 gives hours 2
     * and (int)165.0 % 60 = 45, so "2h 45m". 1.999 gives (int)119.94 = 119, so "1h 59m". 0.5 has
     * no whole hour, so only "30m" is returned.
     */
    public static String decimalToHours(double decimalHours) {
        int hours = (int)decimalHours;
        int minutes = (int)(decimalHours*60)%60;
        if (hours > 0){
            return hours+"h "+minutes+"m";
        }else{
            return minutes+"m";
        }
    }

    /**
     * Converts 12-hour text to 24-hour text. Example: "2:05 PM" parses and formats as "14:05". The
     * AM/PM marker is parsed with the default locale's text. If parsing fails, the trace is
     * printed and the empty string set at the start is returned.
     */
    public static String timeConversion(String timeStr) {
        String mTime="";
        SimpleDateFormat parseFormat = new SimpleDateFormat("h:mm a");
        SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm");
        try {
            Date date = parseFormat.parse(timeStr);
            mTime = displayFormat.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mTime;
    }

    /**
     * The rating dialog is always built, but it is shown only while the generalPref "show never"
     * flag is false. Once that flag is set, a call with isWant true shows an "Already Submitted"
     * toast instead, and a call with isWant false does nothing visible. Submitting feedback here
     * does not set that flag; showRatingDialogAction does.
     */
    public static void showRatingDialog(final Context context, boolean isWant){

       RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title("Support us by giving rate and your precious review !!\nIt will take few seconds only.")
                .threshold(4)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.toolIcon)
               .negativeButtonText("Never")
               .positiveButtonTextColor(R.color.white)
               .negativeButtonTextColor(R.color.toolIcon)
               .formTitle("Submit Feedback")
               .formHint("Tell us where we can improve")
               .formSubmitText("Submit")
               .formCancelText("Cancel")
               .ratingBarColor(R.color.rate_active_color)
               .ratingBarBackgroundColor(R.color.rate_normal_color)
               .playstoreUrl(Constants.PLAY_STORE_URL + context.getPackageName())
               .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                   @Override
                   public void onFormSubmitted(String feedback) {
                       // The typed feedback goes out through EmailUs first, then the first-launch
                       // rating flag is stored.
                       EmailUs(context, feedback);
                       generalPref.setIsFirstLaunchRate(context, true);

                   }
               }).build();

       if(generalPref.getShowNever(context)){
           if(isWant) {
               Toast.makeText(context, "Already Submitted", Toast.LENGTH_SHORT).show();
           }
       }else{
           ratingDialog.show();
       }
    }

    /**
     * Unlike showRatingDialog, this shows the dialog every time, without checking the "show never"
     * flag. Its form submit sets that flag, so later showRatingDialog calls skip the dialog.
     */
    public static void showRatingDialogAction(final Context context){
        new RatingDialog.Builder(context)
                .session(1)
                .title("Support us by giving rate and your precious review !!\nIt will take few seconds only.")
                .threshold(4)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.toolIcon)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.toolIcon)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.rate_active_color)
                .ratingBarBackgroundColor(R.color.rate_normal_color)
                .playstoreUrl(Constants.PLAY_STORE_URL + context.getPackageName())
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        EmailUs(context, feedback);
                        // Sets the flag that showRatingDialog checks, so that method stops showing
                        // its dialog after this submit.
                        generalPref.setShowNever(context, true);
                        generalPref.setIsFirstLaunchRate(context, true);

                    }
                }).build().show();

    }

    /**
     * Opens an email draft whose body is the given message followed by the device manufacturer,
     * model and Android release. Any failure, including having no app to handle the intent, is
     * swallowed silently, so the caller gets no signal.
     */
    public static void EmailUs(Context context, String msg) {
        try {
            String recipients = "feedback@app-support.example";
            String model = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;
            // This SENDTO intent with a bare mailto: URI is used only as a selector, so that only
            // email apps are offered. The extras stay on the ACTION_SEND intent that actually
            // starts.
            Intent i = new Intent(Intent.ACTION_SENDTO);
            i.setData(Uri.parse("mailto:"));
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipients});
            // The subject joins the app's full name from resources with the package name in
            // parentheses, so feedback from different builds can be told apart.
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_full_name) + "(" + context.getPackageName() + ")");
            emailIntent.putExtra(Intent.EXTRA_TEXT, msg+"\n\nDevice Manufacturer"+" : "+manufacturer+"\nDevice Model : "+model+"\nAndroid Version : "+ Build.VERSION.RELEASE + "\nApp Version : 1.3");
            emailIntent.setSelector(i);
            context.startActivity(emailIntent);

        } catch (Exception ignored) {}
    }


    /**
     * Opens the system chooser with a plain-text message: the app name, a fixed feature summary,
     * and a store link made from Constants.PLAY_STORE_URL plus this package name. Failures are
     * logged at debug level with an empty tag.
     */
    public static void shareApp(Context context) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_full_name));
            share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_full_name)+"\n\nTracks your office working hours with wages, overtime, expenses, sales, tips and more.\n - Add shift time manually or check in shift by only one click.\n - View shift details by pay period, week, month, and year with pay check summary.\n - Export shift details to PDF / Excel file.\n\n" + Constants.PLAY_STORE_URL + context.getPackageName());
            context.startActivity(Intent.createChooser(share, "Share via"));
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    /**
     * Same behaviour as openUrl. Uri.parse does not validate the text; only a missing handler
     * (ActivityNotFoundException) is caught and shown as a toast, and other exceptions reach the
     * caller.
     */
    public static void uriparse(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the launched activity out of the back stack once the user leaves it,
        // and NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task each time instead of
        // reusing an earlier one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No suitable app found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Launches any app that can view the URI, with the same flags and the same missing-handler
     * toast as uriparse.
     */
    public static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No suitable app found", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Turns the saved 0-based spinner position into a 1-based day number on the scale used by
     * dayList. Example: position 0 gives 1, Sunday in that list, and position 1 gives 2, Monday.
     */
    public static int getJobFirstDayOfWeek() {
        return jobPref.getWeekSpinnerPos() + 1;
    }


    /**
     * getTempDirectory creates the folder if it is missing, and deleteFolder then removes the
     * folder itself. The next getTempFileDir call creates it again.
     */
    public static void deleteTempFile(Context mContext) {
        try {
            // getTempDirectory runs first, so the folder exists before it is listed. Any exception
            // during deletion is printed and swallowed, so a partial delete leaves no trace for
            // the caller.
            deleteFolder(getTempDirectory(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Climbs two levels from the database file: getParent gives the databases folder, and that
     * folder's parent is the app data folder, where "temp" is placed. Example:
     * ".../databases/app.db" leads to ".../temp". mkdir creates only this last folder, and its
     * result is not checked.
     */
    public static File getTempDirectory(Context mContext) {
        File db_file = new File(mContext.getDatabasePath(Constants.APP_DB_NAME).getParent());
        File tempDir = new File(db_file.getParent() + "/temp");
        if (!tempDir.exists()) {
            tempDir.mkdir();
        }
        return tempDir;
    }




    /**
     * Deletes depth-first because File.delete cannot remove a non-empty directory: children, and
     * their subfolders through recursion, go before the folder itself. The results of delete are
     * ignored, so if one file stays behind, the final directory.delete also quietly fails.
     * listFiles gives null for a path that is not a readable directory, and iterating that throws,
     * which deleteTempFile catches.
     */
    static void deleteFolder(File directory) {
        for (File file : directory.listFiles()) {
            if (file.isDirectory()) {
                deleteFolder(file);
            } else {
                file.delete();
            }
        }
        directory.delete();
    }


    /**
     * Builds a folder named by Constants.DB_BACKUP_DIRECTORY directly under the shared external
     * storage root and creates it if it is missing; only that one level is created.
     */
    public static String getLocalFileDir() {
        File dir = new File(Environment.getExternalStorageDirectory() + "/" + Constants.DB_BACKUP_DIRECTORY);
        if(!dir.exists()) {
            dir.mkdir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The name is the prefix, an underscore, the current time formatted with
     * Constants.FILE_DATE_FORMAT, then ".zip". Each call reads the clock again, so two calls can
     * produce different names; a caller that needs the same file twice must keep the returned path
     * instead of calling again.
     */
    public static String getBackupName(){
        return Constants.DB_BACKUP_FILE_NAME_PRE+"_"+formattedDate(System.currentTimeMillis(), Constants.FILE_DATE_FORMAT)+".zip";
    }

    public static String getLocalZipFilePath() {
        // Joins the external backup folder with a freshly timestamped backup name.
        return getLocalFileDir() + File.separator + getBackupName();
    }

    /**
     * Returns the absolute path of the folder holding the database file, not the file itself.
     * getRootPath returns the same folder as the raw getParent string.
     */
    public static String getDatabasePath(Context context) {
        return new File(context.getDatabasePath(Constants.APP_DB_NAME).getParent()).getAbsolutePath();
    }

    /**
     * Resolves the same "<app data>/temp" folder as getTempDirectory and creates it if it is
     * missing, but returns its absolute path as a String.
     */
    public static String getTempFileDir(Context mContext) {
        File db_file = new File(mContext.getDatabasePath(Constants.APP_DB_NAME).getParent());
        File tempDir = new File(db_file.getParent() + "/temp");
        if (!tempDir.exists()) {
            tempDir.mkdir();
        }
        return tempDir.getAbsolutePath();
    }

    /**
     * Places a freshly timestamped backup name inside the internal temp folder, the counterpart of
     * getLocalZipFilePath for external storage.
     */
    public static String getRemoteZipFilePath(Context mContext) {
        return  getTempFileDir(mContext) + File.separator + getBackupName();
    }

    public static String getRootPath(Context context) {
        return context.getDatabasePath(Constants.APP_DB_NAME).getParent();
    }

    /**
     * "shared_prefs" is the folder, next to "databases", where Android keeps SharedPreferences XML
     * files; it is created here if it does not exist yet.
     */
    public static String getSharedPrefPath(Context context) {
        File db_file = new File(context.getDatabasePath(Constants.APP_DB_NAME).getParent());
        File sharedPrefsDir = new File(db_file.getParent() + "/shared_prefs");
        if (!sharedPrefsDir.exists()) {
            sharedPrefsDir.mkdir();
        }
        return sharedPrefsDir.getAbsolutePath();
    }

    /**
     * Chooses the pattern from the app's own 24-hour preference, not the device setting used by
     * systemformattedTime.
     */
    public static String getTimeFormat(long startDate) {
        if (generalPref.is24hFormat())
            return formattedDate(startDate, Constants.TIME_FORMAT_24);
        else
            return formattedDate(startDate, Constants.TIME_FORMAT);
    }


    public static boolean isFileExists(String dirName, String filename) {
        // From Android Q on, files in shared storage are found through MediaStore instead of
        // direct paths, so dirName means a relative-path segment there, while on older versions it
        // is a real directory path.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q) {
            // The LIKE filter "%" + dirName + "/%" matches dirName anywhere in RELATIVE_PATH.
            // Example: dirName "Logs" matches "Documents/Logs/". Any "%" or "_" inside dirName
            // also acts as a wildcard. The display name is compared without regard to case on both
            // sides.
            Cursor cursor = MyApp.getAppContext().getContentResolver().query(
                    MediaStore.Files.getContentUri("external"),
                    new String[]{MediaStore.Files.FileColumns._ID},
                    MediaStore.Files.FileColumns.RELATIVE_PATH + " like ? and lower(" + MediaStore.Files.FileColumns.DISPLAY_NAME + ") = lower(?)",
                    new String[]{"%" + dirName + "/%", filename},
                    null);

            boolean exist = ((cursor != null) && (cursor.getCount() > 0));
            cursor.close();
            return exist;
        } else {
            // Before Q, existence is checked directly on the filesystem, and the comparison
            // follows the filesystem's case rules rather than ignoring case.
            File path = new File(dirName, filename);
            return path.exists();
        }
    }



    /**
     * Prints the WebView's content through PdfPrint with ISO A3 pages, a 600x600 dpi resolution
     * and no minimum margins, writing to the Uri that PdfPrint.getFileUri gives for fileName;
     * mView is passed on to PdfPrint.print. Any exception is only printed.
     */
    public static void createWebPrintJob(Activity mActivity, WebView webView, View mView, String fileName) {
        try {
            String jobName = mActivity.getString(R.string.app_name) + " Document";
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A3)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build();
            final PdfPrint pdfPrint = new PdfPrint(attributes);
            Uri uri = PdfPrint.getFileUri(fileName);
            pdfPrint.print(mActivity, webView.createPrintDocumentAdapter(jobName), uri, mView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a text file from the app's assets as UTF-8 and joins its lines with no separator, so
     * line breaks are dropped. Example: an asset holding "<p>a" and "b</p>" on two lines returns
     * "<p>ab</p>". Read and close errors are printed, and whatever text was read so far is
     * returned.
     */
    public static String convertToHtmlString(final Context mContext, final String stringPath) {
        StringBuilder stringBuilder = new StringBuilder();
        InputStream is = null;
        try {
            is = mContext.getAssets().open(stringPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    /**
     * Both branches end at the same place, a folder named Constants.SM_DIRECTORY inside the public
     * Documents folder: from Q on it is built as one combined type string, and before Q it is
     * built with a File child. Only the last folder level is created when it is missing.
     */
    public static String getPublicPDFRootPath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File publicPDF = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + File.separator + Constants.SM_DIRECTORY);

            if (!publicPDF.exists()) {
                publicPDF.mkdir();
            }
            return publicPDF.getPath();
        } else {
            File publicPDF = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), Constants.SM_DIRECTORY);
            if (!publicPDF.exists()) {
                publicPDF.mkdir();
            }
            return publicPDF.getPath();
        }
    }

    /**
     * Compares fully qualified class names with each running service that ActivityManager reports
     * and returns true at the first match. Integer.MAX_VALUE asks for the list without a size
     * limit. From Android O on, getRunningServices reports only the calling app's own services.
     */
    public static boolean isMyServiceRunning(Context mContext, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


}
