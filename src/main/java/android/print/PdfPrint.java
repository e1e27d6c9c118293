/*
 * Turns a PrintDocumentAdapter's pages into a PDF at a content Uri, then offers that file to other
 * apps. getFileUri first creates the empty target: a MediaStore Documents entry on API 29 and
 * later, or a FileProvider-exposed file before that. print then runs the adapter's onLayout, opens
 * the Uri for writing once layout finishes, and calls onWrite for all pages. Each handled outcome
 * calls onFinish on the adapter and then either opens the share sheet or shows a failure Snackbar.
 */
package android.print;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.utils.AppConstant;
import com.brabenor.shiftlog.utils.Constants;
import com.brabenor.shiftlog.utils.MyApp;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a PrintDocumentAdapter's output to a PDF file without the system print dialog: it runs
 * onLayout, then onWrite into the file, then offers to view or share it. It lives in android.print
 * because the result callbacks' constructors are hidden from apps in the SDK.
 */
public class PdfPrint {
    /**
     * Passed as the new attributes to every onLayout call made by print.
     */
    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /**
     * Same locations as the Excel export: on API 29+ a MediaStore record under
     * Documents/SM_DIRECTORY, before that a file under getPublicPDFRootPath exposed through
     * FileProvider. Returns null on failure.
     */
    public static Uri getFileUri(String fName) {
        // API 29 (Q) and later take the MediaStore path, which uses the RELATIVE_PATH column that
        // MediaStore accepts from that level on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                return savePdf29Above(MyApp.getAppContext(), fName, Environment.DIRECTORY_DOCUMENTS + File.separator + Constants.SM_DIRECTORY);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            File mFile = new File(AppConstant.getPublicPDFRootPath());
            if (!mFile.exists()) {
                // The mkdirs result is not checked; if the folder is still missing, createNewFile
                // below throws and the method returns null.
                mFile.mkdirs();
            }
            try {
                File file = new File(mFile, fName);
                // Returns false instead of failing when the file already exists, so a file of the
                // same name is reused as the target.
                file.createNewFile();
                // The authority must match the app's FileProvider declaration, or getUriForFile
                // cannot map the file to a content Uri.
                return FileProvider.getUriForFile(MyApp.getAppContext(), "com.brabenor.shiftlog.provider", file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only after a caught IOException; print treats this null as a failure and shows
        // the Snackbar.
        return null;
    }

    /**
     * Creates the MediaStore row that will receive the PDF and checks that it can be written,
     * without writing any bytes; the content arrives later through print. On failure the row is
     * deleted before the exception is rethrown, so no empty entry is left behind.
     */
    private static Uri savePdf29Above(Context context, String displayName, String relativeLocation) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        try {
            // insert returns null rather than throwing when the row cannot be created, hence the
            // explicit check.
            uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            // The stream is opened only to prove the Uri is writable and is closed at once by
            // try-with-resources; a null stream becomes an IOException so that the catch removes
            // the row.
            try (OutputStream stream = resolver.openOutputStream(uri)) {
                if (stream == null) {
                    throw new IOException("Failed to get output stream.");
                }
            }
        } catch (IOException e) {
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            throw e;
        }
        return uri;
    }

    /**
     * On success the share sheet offers to view or share the PDF; on failure a Snackbar on view
     * says so.
     */
    public void print(final Activity activity, final PrintDocumentAdapter printAdapter, final Uri uri, final View view) {
        // A null uri means getFileUri failed; the adapter is never laid out in that case, so no
        // onFinish is owed.
        if (uri == null) {
            showFailed(view);
            return;
        }
        // The first argument is the previous attributes, null because nothing was laid out before,
        // and the last is the extras Bundle, also null. Writing happens only inside
        // onLayoutFinished, so layout always completes before onWrite.
        printAdapter.onLayout(null, printAttributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final ParcelFileDescriptor output;
                try {
                    // The descriptor opened here is owned by this callback and is closed by
                    // close() in both write callbacks.
                    output = activity.getContentResolver().openFileDescriptor(uri, "w");
                } catch (IOException e) {
                    e.printStackTrace();
                    printAdapter.onFinish();
                    showFailed(view);
                    return;
                }
                // PageRange.ALL_PAGES asks for every page the layout produced, whatever page count
                // info reports.
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        // The descriptor is closed before the share sheet opens, so the file is
                        // complete before another app can read it.
                        close(output);
                        printAdapter.onFinish();
                        openShareDialog(activity, uri);
                    }

                    @Override
                    public void onWriteFailed(CharSequence error) {
                        close(output);
                        printAdapter.onFinish();
                        showFailed(view);
                    }
                });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                printAdapter.onFinish();
                showFailed(view);
            }
        }, null);
    }

    /**
     * Accepts null and only logs an IOException, so a failed close cannot skip the onFinish and
     * result UI that follow it.
     */
    private static void close(ParcelFileDescriptor output) {
        try {
            if (output != null) {
                output.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void showFailed(View view) {
        // view only anchors the Snackbar; Snackbar.make needs it to sit in an attached view
        // hierarchy to find a parent.
        Snackbar.make(view, "Unable to create the PDF file", Snackbar.LENGTH_LONG).show();
    }

    /**
     * The same sheet as the Excel export, with the PDF type.
     */
    private static void openShareDialog(final Activity activity, final Uri uri) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(R.layout.dialog_share);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.show();
        TextView textView = bottomSheetDialog.findViewById(R.id.storePath);
        textView.setText("Saved at: " + Environment.DIRECTORY_DOCUMENTS + File.separator + Constants.SM_DIRECTORY);
        TextView viewPdf = bottomSheetDialog.findViewById(R.id.viewPdf);
        TextView sharePdf = bottomSheetDialog.findViewById(R.id.sharePdf);
        viewPdf.setText("View PDF File");
        sharePdf.setText("Share PDF File");

        CardView shareBtn = bottomSheetDialog.findViewById(R.id.cardShareFile);
        CardView viewBtn = bottomSheetDialog.findViewById(R.id.cardViewFile);
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_SEND);
                // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read this content Uri, which
                // it could not open otherwise.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("application/pdf");
                // ACTION_SEND carries the file in EXTRA_STREAM, while ACTION_VIEW below puts it in
                // the data field; both declare the PDF MIME type.
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                activity.startActivity(Intent.createChooser(intent, "Share Using"));
            }
        });
        viewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/pdf");
                activity.startActivity(Intent.createChooser(intent, "Open Report Using"));
            }
        });
    }
}
