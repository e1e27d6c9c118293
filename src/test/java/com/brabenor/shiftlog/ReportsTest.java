package com.brabenor.shiftlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.BillingClient;
import com.brabenor.shiftlog.activities.PdfReportsActivity;
import com.brabenor.shiftlog.activities.ProVersionActivity;
import com.brabenor.shiftlog.activities.SpreadSheetActivity;
import com.brabenor.shiftlog.activities.ViewShiftActivity;
import com.brabenor.shiftlog.appPref.jobPref;
import com.brabenor.shiftlog.helper.AppDataBase;
import com.brabenor.shiftlog.model.Jobs;
import com.brabenor.shiftlog.model.ShiftLog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

/**
 * Export of the listed shifts from the shift list's Export menu item: the PDF page and the Excel
 * workbook, and the pro gate in front of Excel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReportsTest.ShadowLoadedWebView.class)
public class ReportsTest {

    /** Keeps the WebView that TransactionListReport loads its page into (it is attached nowhere). */
    @Implements(WebView.class)
    public static class ShadowLoadedWebView extends ShadowWebView {
        static WebView loaded;
        @RealObject
        WebView real;

        @Implementation
        @Override
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            loaded = real;
        }
    }

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        ShadowLoadedWebView.loaded = null;

        TestDatabase.reset();
        AppDataBase db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
        Jobs job = new Jobs();
        job.setId(1);
        job.setJobTitle("My Job");
        job.setPrefId("job_1");
        db.jobsDao().insertJobs(job);

        // Wages at 20/h; tips tracked and added to pay; expenses tracked and taken off the pay.
        jobPref.setWages(true);
        jobPref.setHourlyWage(20f);
        jobPref.setTrackTips(true);
        jobPref.setTipstoPay(true);
        jobPref.setTrackExpenses(true);
        jobPref.setAddExpensetoPay(true);

        // Mon 4 Mar 2024 09:00-17:30, 30 min break: 8 h x 20 = $160; tips 15, expense 12.50; paid.
        db.dao().insert(shift("s1", 4, 9, 0, 17, 30, 30, true, 15, 12.5, "Opening"));
        // Tue 5 Mar 2024 10:00-14:00, no break: 4 h x 20 = $80; tips 5.
        db.dao().insert(shift("s2", 5, 10, 0, 14, 0, 0, false, 5, 0, "Late"));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        BillingClient.ownedProductIdsForTests.clear();
        TestDatabase.reset();
    }

    private static ShiftLog shift(String id, int day, int h1, int m1, int h2, int m2, int breakMin, boolean paid,
                                  double tips, double expense, String notes) {
        ShiftLog log = new ShiftLog(id, at(day, h1, m1), at(day, h2, m2), breakMin, false, paid, notes);
        log.setJobId(1);
        log.setTips(tips);
        log.setExpense(expense);
        return log;
    }

    private static long at(int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, Calendar.MARCH, day, hour, minute);
        return c.getTimeInMillis();
    }

    /** Runs the main looper for a few frames (a paused Choreographer runs one frame per idle). */
    private static void idle() {
        for (int frame = 0; frame < 5; frame++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** Opens the shift list and taps Export in its toolbar menu; returns the export dialog. */
    private static Dialog openExportDialog(ViewShiftActivity activity) {
        idle();
        Toolbar toolbar = activity.findViewById(R.id.toolBar);
        toolbar.getMenu().performIdentifierAction(R.id.share, 0);
        return ShadowDialog.getLatestDialog();
    }

    /** Each shown table row of the page as its shown cells, joined by " | ". */
    private static List<String> shownRows(String html) {
        List<String> rows = new ArrayList<>();
        Matcher row = Pattern.compile("<tr([^>]*)>(.*?)</tr>", Pattern.DOTALL).matcher(html);
        while (row.find()) {
            if (row.group(1).contains("display:none;")) continue;
            List<String> cells = new ArrayList<>();
            Matcher cell = Pattern.compile("<t[dh]([^>]*)>(.*?)</t[dh]>", Pattern.DOTALL).matcher(row.group(2));
            while (cell.find()) {
                if (!cell.group(1).contains("display:none;")) cells.add(cell.group(2));
            }
            rows.add(String.join(" | ", cells));
        }
        return rows;
    }

    private static List<String> cells(Sheet sheet, int row) {
        List<String> texts = new ArrayList<>();
        for (Cell cell : sheet.getRow(row)) texts.add(cell.getContents());
        return texts;
    }

    @Test
    public void pdfPageHoldsListedShiftsAndTotalsWithoutSwitchedOffColumn() {
        // The user turns Tips off on the PDF settings screen.
        PdfReportsActivity settings = Robolectric.buildActivity(PdfReportsActivity.class).setup().get();
        settings.findViewById(R.id.swTips).performClick();

        ViewShiftActivity activity = Robolectric.buildActivity(ViewShiftActivity.class).setup().get();
        Dialog export = openExportDialog(activity);
        export.findViewById(R.id.cardOk).performClick(); // PDF is the preselected choice
        idle();

        assertNotNull("no page was loaded for printing", ShadowLoadedWebView.loaded);
        String html = shadowOf(ShadowLoadedWebView.loaded).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<p>All Shifts</p>"));
        assertEquals(Arrays.asList(
                "Start | End | Hours | Wages | Expenses | Notes",
                "Mon, Mar 04\n09:00 AM | Mon, Mar 04\n05:30 PM | 8.0 | $160.00 | $12.50 | Opening",
                "Tue, Mar 05\n10:00 AM | Tue, Mar 05\n02:00 PM | 4.0 | $80.00 |  | Late",
                // 8 + 4 = 12 h; 160 + 80 = $240; expenses 12.50
                "<b>Total</b> | 12.0 | $240.00 | $12.50 | ",
                "Basic Pay | $240.00",
                "Expenses | -$12.50",
                // Tips are off in the PDF, so the 20 of tips stay out of the paycheck: 240 - 12.50
                "<b>Paycheck</b> | <b>$227.50</b>"), shownRows(html));
    }

    @Test
    public void excelWorkbookOfListedShiftsForProUser() throws Exception {
        // The Pro screen's shine animation restarts itself for ever; with the Choreographer paused,
        // frames only run as the clock is advanced, so idling comes to an end.
        ShadowChoreographer.setPaused(true);
        jobPref.setTrackShift(true); // adds the Paid column
        BillingClient.ownedProductIdsForTests.add(ProVersionActivity.skuID);
        Robolectric.buildActivity(ProVersionActivity.class).setup(); // finds the purchase, records pro
        idle();

        // The user turns Tips off on the spreadsheet settings screen.
        SpreadSheetActivity settings = Robolectric.buildActivity(SpreadSheetActivity.class).setup().get();
        settings.findViewById(R.id.swShowTips).performClick();

        // Robolectric's MediaStore numbers records from 1. Its file streams cannot be closed on this
        // JVM (java.io is not opened to Robolectric), so the record's content is kept in memory.
        Uri record = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), 1);
        List<ByteArrayOutputStream> written = new ArrayList<>();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        shadowOf(resolver).registerOutputStreamSupplier(record, () -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            written.add(out);
            return out;
        });

        ViewShiftActivity activity = Robolectric.buildActivity(ViewShiftActivity.class).setup().get();
        Dialog export = openExportDialog(activity);
        assertEquals(View.GONE, export.findViewById(R.id.imgPro).getVisibility());
        export.findViewById(R.id.rdCsv).performClick();
        export.findViewById(R.id.cardOk).performClick();
        idle();

        assertFalse("no workbook was written", written.isEmpty());
        Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(written.get(written.size() - 1).toByteArray())).getSheet(0);
        assertEquals("ShiftLog List", sheet.getName());
        assertEquals(Arrays.asList("Sr No.", "Paid", "Shift Start", "Shift End", "Hours", "Wages", "Expense", "Notes"), cells(sheet, 0));
        assertEquals(Arrays.asList("1", "Yes", "Mon, Mar 04 09:00 AM", "Mon, Mar 04 05:30 PM", "8.0", "$160.00", "$12.50", "Opening"), cells(sheet, 1));
        assertEquals(Arrays.asList("2", "No", "Tue, Mar 05 10:00 AM", "Tue, Mar 05 02:00 PM", "4.0", "$80.00", "", "Late"), cells(sheet, 2));
        // 8 + 4 = 12 h; 160 + 80 = $240; expenses 12.50
        assertEquals(Arrays.asList("", "", "", "Total", "12.0", "$240.00", "$12.50"), cells(sheet, 3));
        assertEquals(Arrays.asList("Base Pay", "$240.00"), cells(sheet, 6));
        assertEquals(Arrays.asList("Expenses", "-$12.50"), cells(sheet, 7));
        // Tips are off in the spreadsheet, so they stay out of the total: 240 - 12.50
        assertEquals(Arrays.asList("Total", "$227.50"), cells(sheet, 8));
        assertEquals(9, sheet.getRows());

        // The share sheet offers the written file to view and to share.
        Dialog share = ShadowDialog.getLatestDialog();
        assertEquals("View Excel File", ((TextView) share.findViewById(R.id.viewPdf)).getText().toString());
        share.findViewById(R.id.cardViewFile).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(record, view.getData());
        assertEquals("application/vnd.ms-excel", view.getType());
        share.findViewById(R.id.cardShareFile).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(record, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void excelChoiceOfFreeUserOpensProScreenAndWritesNothing() {
        ViewShiftActivity activity = Robolectric.buildActivity(ViewShiftActivity.class).setup().get();
        Dialog export = openExportDialog(activity);
        assertEquals(View.VISIBLE, export.findViewById(R.id.imgPro).getVisibility());
        export.findViewById(R.id.rdCsv).performClick();
        export.findViewById(R.id.cardOk).performClick();
        idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProVersionActivity.class.getName(), next.getComponent().getClassName());
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        assertTrue(shadowOf(resolver).getInsertStatements().isEmpty());
    }
}
