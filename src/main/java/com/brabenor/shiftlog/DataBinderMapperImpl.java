/*
 * Maps Android layout resource ids and view tags to data binding classes for 48 layouts, so the
 * androidx data binding runtime can create the right binding object for a view. A resource id is
 * first turned into a small local number through a sparse table. A switch on that number then
 * checks the root view's tag string and constructs the matching binding implementation with the
 * given component and view. The reverse direction, from tag string back to resource id, and the
 * translation of binding variable ids to names sit in two static holder tables that are built only
 * when first used. Every table is filled only in static initializers, and the methods here only
 * read them; layouts of the base adapters library are left to the single dependency mapper
 * returned by collectDependencies.
 */
package com.brabenor.shiftlog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenor.shiftlog.databinding.ActivityAddJobBindingImpl;
import com.brabenor.shiftlog.databinding.ActivityDisclosureBindingImpl;
import com.brabenor.shiftlog.databinding.ActivityGeneralSettingsBindingImpl;
import com.brabenor.shiftlog.databinding.ActivityInfoBindingImpl;
import com.brabenor.shiftlog.databinding.ActivityJobSettingsBindingImpl;
import com.brabenor.shiftlog.databinding.ActivityMainBindingImpl;
import com.brabenor.shiftlog.databinding.ActivityNewShiftBindingImpl;
import com.brabenor.shiftlog.databinding.ActivityOvertimeBindingImpl;
import com.brabenor.shiftlog.databinding.ActivityPdfReportsBindingImpl;
import com.brabenor.shiftlog.databinding.ActivityPremiumHoursBindingImpl;
import com.brabenor.shiftlog.databinding.ActivityProVersionBindingImpl;
import com.brabenor.shiftlog.databinding.ActivityRaisesBindingImpl;
import com.brabenor.shiftlog.databinding.ActivityRestoreDriveListBindingImpl;
import com.brabenor.shiftlog.databinding.ActivityRestoreListBindingImpl;
import com.brabenor.shiftlog.databinding.ActivitySettingsBindingImpl;
import com.brabenor.shiftlog.databinding.ActivitySplashBindingImpl;
import com.brabenor.shiftlog.databinding.ActivitySpreadSheetBindingImpl;
import com.brabenor.shiftlog.databinding.ActivityTrackingBindingImpl;
import com.brabenor.shiftlog.databinding.ActivityViewShiftBindingImpl;
import com.brabenor.shiftlog.databinding.ActivityWagesBindingImpl;
import com.brabenor.shiftlog.databinding.DialogActiveDaysBindingImpl;
import com.brabenor.shiftlog.databinding.DialogAddUpdateJobsBindingImpl;
import com.brabenor.shiftlog.databinding.DialogBackBindingImpl;
import com.brabenor.shiftlog.databinding.DialogBackupRestoreBindingImpl;
import com.brabenor.shiftlog.databinding.DialogCalculatedBindingImpl;
import com.brabenor.shiftlog.databinding.DialogColumnseparatorBindingImpl;
import com.brabenor.shiftlog.databinding.DialogConvertPdfBindingImpl;
import com.brabenor.shiftlog.databinding.DialogDeleteBindingImpl;
import com.brabenor.shiftlog.databinding.DialogDifferentialTypeBindingImpl;
import com.brabenor.shiftlog.databinding.DialogEnterValueBindingImpl;
import com.brabenor.shiftlog.databinding.DialogFilterBindingImpl;
import com.brabenor.shiftlog.databinding.DialogMileageFormatBindingImpl;
import com.brabenor.shiftlog.databinding.DialogPremiumBindingImpl;
import com.brabenor.shiftlog.databinding.DialogSavedraftBindingImpl;
import com.brabenor.shiftlog.databinding.DialogSheetBindingImpl;
import com.brabenor.shiftlog.databinding.DialogTipsBindingImpl;
import com.brabenor.shiftlog.databinding.DialogUpdateDeleteBindingImpl;
import com.brabenor.shiftlog.databinding.ItemDaysBindingImpl;
import com.brabenor.shiftlog.databinding.ItemFilterShiftBindingImpl;
import com.brabenor.shiftlog.databinding.ItemInfoTextBindingImpl;
import com.brabenor.shiftlog.databinding.ItemJobsBindingImpl;
import com.brabenor.shiftlog.databinding.ItemShiftBindingImpl;
import com.brabenor.shiftlog.databinding.ItemShiftlogBindingImpl;
import com.brabenor.shiftlog.databinding.ItemTextBindingImpl;
import com.brabenor.shiftlog.databinding.ShiftDeleteBindingImpl;
import com.brabenor.shiftlog.databinding.SpinnerItemBindingImpl;
import com.brabenor.shiftlog.databinding.SpinnerOpenBindingImpl;
import com.brabenor.shiftlog.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each overridden method answers with null, or 0 for getLayoutId, when a layout id, tag or
 * variable id is not in its tables, and throws only when a known layout arrives with a missing or
 * wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 48 with no gaps or repeats. They must stay above zero because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value that is not
   * positive as a layout it does not handle. Adding a layout takes four matching edits: a new
   * constant, a put in the static block, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDJOB = 1;

  private static final int LAYOUT_ACTIVITYDISCLOSURE = 2;

  private static final int LAYOUT_ACTIVITYGENERALSETTINGS = 3;

  private static final int LAYOUT_ACTIVITYINFO = 4;

  private static final int LAYOUT_ACTIVITYJOBSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYNEWSHIFT = 7;

  private static final int LAYOUT_ACTIVITYOVERTIME = 8;

  private static final int LAYOUT_ACTIVITYPDFREPORTS = 9;

  private static final int LAYOUT_ACTIVITYPREMIUMHOURS = 10;

  private static final int LAYOUT_ACTIVITYPROVERSION = 11;

  private static final int LAYOUT_ACTIVITYRAISES = 12;

  private static final int LAYOUT_ACTIVITYRESTOREDRIVELIST = 13;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 14;

  private static final int LAYOUT_ACTIVITYSETTINGS = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYSPREADSHEET = 17;

  private static final int LAYOUT_ACTIVITYTRACKING = 18;

  private static final int LAYOUT_ACTIVITYVIEWSHIFT = 19;

  private static final int LAYOUT_ACTIVITYWAGES = 20;

  /**
   * Numbers only need to be unique and positive; their order carries no meaning beyond matching
   * the case labels in getDataBinder.
   */
  private static final int LAYOUT_DIALOGACTIVEDAYS = 21;

  private static final int LAYOUT_DIALOGADDUPDATEJOBS = 22;

  private static final int LAYOUT_DIALOGBACK = 23;

  private static final int LAYOUT_DIALOGBACKUPRESTORE = 24;

  private static final int LAYOUT_DIALOGCALCULATED = 25;

  private static final int LAYOUT_DIALOGCOLUMNSEPARATOR = 26;

  private static final int LAYOUT_DIALOGCONVERTPDF = 27;

  private static final int LAYOUT_DIALOGDELETE = 28;

  private static final int LAYOUT_DIALOGDIFFERENTIALTYPE = 29;

  private static final int LAYOUT_DIALOGENTERVALUE = 30;

  private static final int LAYOUT_DIALOGFILTER = 31;

  private static final int LAYOUT_DIALOGMILEAGEFORMAT = 32;

  private static final int LAYOUT_DIALOGPREMIUM = 33;

  private static final int LAYOUT_DIALOGSAVEDRAFT = 34;

  private static final int LAYOUT_DIALOGSHEET = 35;

  private static final int LAYOUT_DIALOGTIPS = 36;

  private static final int LAYOUT_DIALOGUPDATEDELETE = 37;

  private static final int LAYOUT_ITEMDAYS = 38;

  private static final int LAYOUT_ITEMFILTERSHIFT = 39;

  private static final int LAYOUT_ITEMINFOTEXT = 40;

  private static final int LAYOUT_ITEMJOBS = 41;

  private static final int LAYOUT_ITEMSHIFT = 42;

  private static final int LAYOUT_ITEMSHIFTLOG = 43;

  private static final int LAYOUT_ITEMTEXT = 44;

  private static final int LAYOUT_SHIFTDELETE = 45;

  private static final int LAYOUT_SPINNERITEM = 46;

  private static final int LAYOUT_SPINNEROPEN = 47;

  /**
   * 48 is both the highest local number and the count of layouts, and it also sizes the lookup
   * tables below.
   */
  private static final int LAYOUT_TOOLBAR = 48;

  /**
   * Translates an R.layout resource id into the compact local number that the switch in
   * getDataBinder uses as its constant case labels. Initial capacity 48 fits every entry without
   * the arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Each put pairs one resource id with one local number. A second put for the same resource id
    // would overwrite the first, and a layout left out here makes getDataBinder return null for it
    // instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_job, LAYOUT_ACTIVITYADDJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclosure, LAYOUT_ACTIVITYDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_settings, LAYOUT_ACTIVITYGENERALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_settings, LAYOUT_ACTIVITYJOBSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_shift, LAYOUT_ACTIVITYNEWSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overtime, LAYOUT_ACTIVITYOVERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_reports, LAYOUT_ACTIVITYPDFREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_hours, LAYOUT_ACTIVITYPREMIUMHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_version, LAYOUT_ACTIVITYPROVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_raises, LAYOUT_ACTIVITYRAISES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_drive_list, LAYOUT_ACTIVITYRESTOREDRIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spread_sheet, LAYOUT_ACTIVITYSPREADSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracking, LAYOUT_ACTIVITYTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_shift, LAYOUT_ACTIVITYVIEWSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wages, LAYOUT_ACTIVITYWAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_active_days, LAYOUT_DIALOGACTIVEDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_update_jobs, LAYOUT_DIALOGADDUPDATEJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_back, LAYOUT_DIALOGBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backup_restore, LAYOUT_DIALOGBACKUPRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calculated, LAYOUT_DIALOGCALCULATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_columnseparator, LAYOUT_DIALOGCOLUMNSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_convert_pdf, LAYOUT_DIALOGCONVERTPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_differential_type, LAYOUT_DIALOGDIFFERENTIALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_value, LAYOUT_DIALOGENTERVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mileage_format, LAYOUT_DIALOGMILEAGEFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_premium, LAYOUT_DIALOGPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_savedraft, LAYOUT_DIALOGSAVEDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sheet, LAYOUT_DIALOGSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_delete, LAYOUT_DIALOGUPDATEDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_days, LAYOUT_ITEMDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_shift, LAYOUT_ITEMFILTERSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_text, LAYOUT_ITEMINFOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jobs, LAYOUT_ITEMJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shift, LAYOUT_ITEMSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shiftlog, LAYOUT_ITEMSHIFTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_delete, LAYOUT_SHIFTDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item, LAYOUT_SPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_open, LAYOUT_SPINNEROPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for a single root view. The layout id is mapped to a local number, the
   * view's tag is required and compared with the exact string expected for that layout, and only
   * on a match is the binding constructed. Example: R.layout.activity_main maps to 6, and case
   * LAYOUT_ACTIVITYMAIN then requires the tag "layout/activity_main_0" and returns a new
   * ActivityMainBindingImpl. Any other tag throws an IllegalArgumentException naming activity_main
   * and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put yields 0, the SparseIntArray default, rather than an
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip all tag checks and fall through to the final null, so an untagged view
    // is an error only for the 48 layouts listed here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known, so a null view throws
      // NullPointerException here only for one of these layouts.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not as an unknown layout, so
      // the caller gets a RuntimeException instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and none breaks out. Leaving this
      // switch would need a local number without a case, and the constants 1 to 48 all have one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDJOB: {
          // The literal's equals is called with the tag as argument, so a tag that is not a
          // String, or one with another suffix such as "layout/activity_add_job_1", fails even
          // though the layout id matched.
          if ("layout/activity_add_job_0".equals(tag)) {
            return new ActivityAddJobBindingImpl(component, view);
          }
          // The message carries the received tag, so the mismatch can be read straight from the
          // exception.
          throw new IllegalArgumentException("The tag for activity_add_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCLOSURE: {
          if ("layout/activity_disclosure_0".equals(tag)) {
            return new ActivityDisclosureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disclosure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERALSETTINGS: {
          if ("layout/activity_general_settings_0".equals(tag)) {
            return new ActivityGeneralSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBSETTINGS: {
          if ("layout/activity_job_settings_0".equals(tag)) {
            return new ActivityJobSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSHIFT: {
          if ("layout/activity_new_shift_0".equals(tag)) {
            return new ActivityNewShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERTIME: {
          if ("layout/activity_overtime_0".equals(tag)) {
            return new ActivityOvertimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overtime is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFREPORTS: {
          if ("layout/activity_pdf_reports_0".equals(tag)) {
            return new ActivityPdfReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUMHOURS: {
          if ("layout/activity_premium_hours_0".equals(tag)) {
            return new ActivityPremiumHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVERSION: {
          if ("layout/activity_pro_version_0".equals(tag)) {
            return new ActivityProVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRAISES: {
          if ("layout/activity_raises_0".equals(tag)) {
            return new ActivityRaisesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_raises is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTOREDRIVELIST: {
          if ("layout/activity_restore_drive_list_0".equals(tag)) {
            return new ActivityRestoreDriveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_drive_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPREADSHEET: {
          if ("layout/activity_spread_sheet_0".equals(tag)) {
            return new ActivitySpreadSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spread_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKING: {
          if ("layout/activity_tracking_0".equals(tag)) {
            return new ActivityTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWSHIFT: {
          if ("layout/activity_view_shift_0".equals(tag)) {
            return new ActivityViewShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAGES: {
          if ("layout/activity_wages_0".equals(tag)) {
            return new ActivityWagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wages is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVEDAYS: {
          if ("layout/dialog_active_days_0".equals(tag)) {
            return new DialogActiveDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_active_days is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDUPDATEJOBS: {
          if ("layout/dialog_add_update_jobs_0".equals(tag)) {
            return new DialogAddUpdateJobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_update_jobs is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBACK: {
          if ("layout/dialog_back_0".equals(tag)) {
            return new DialogBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_back is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBACKUPRESTORE: {
          if ("layout/dialog_backup_restore_0".equals(tag)) {
            return new DialogBackupRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_backup_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALCULATED: {
          if ("layout/dialog_calculated_0".equals(tag)) {
            return new DialogCalculatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calculated is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOLUMNSEPARATOR: {
          if ("layout/dialog_columnseparator_0".equals(tag)) {
            return new DialogColumnseparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_columnseparator is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONVERTPDF: {
          if ("layout/dialog_convert_pdf_0".equals(tag)) {
            return new DialogConvertPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_convert_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDIFFERENTIALTYPE: {
          if ("layout/dialog_differential_type_0".equals(tag)) {
            return new DialogDifferentialTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_differential_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENTERVALUE: {
          if ("layout/dialog_enter_value_0".equals(tag)) {
            return new DialogEnterValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enter_value is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTER: {
          if ("layout/dialog_filter_0".equals(tag)) {
            return new DialogFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMILEAGEFORMAT: {
          if ("layout/dialog_mileage_format_0".equals(tag)) {
            return new DialogMileageFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mileage_format is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPREMIUM: {
          if ("layout/dialog_premium_0".equals(tag)) {
            return new DialogPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEDRAFT: {
          if ("layout/dialog_savedraft_0".equals(tag)) {
            return new DialogSavedraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_savedraft is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHEET: {
          if ("layout/dialog_sheet_0".equals(tag)) {
            return new DialogSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPS: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new DialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEDELETE: {
          if ("layout/dialog_update_delete_0".equals(tag)) {
            return new DialogUpdateDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYS: {
          if ("layout/item_days_0".equals(tag)) {
            return new ItemDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_days is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERSHIFT: {
          if ("layout/item_filter_shift_0".equals(tag)) {
            return new ItemFilterShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFOTEXT: {
          if ("layout/item_info_text_0".equals(tag)) {
            return new ItemInfoTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBS: {
          if ("layout/item_jobs_0".equals(tag)) {
            return new ItemJobsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jobs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIFT: {
          if ("layout/item_shift_0".equals(tag)) {
            return new ItemShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIFTLOG: {
          if ("layout/item_shiftlog_0".equals(tag)) {
            return new ItemShiftlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shiftlog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIFTDELETE: {
          if ("layout/shift_delete_0".equals(tag)) {
            return new ShiftDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shift_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERITEM: {
          if ("layout/spinner_item_0".equals(tag)) {
            return new SpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNEROPEN: {
          if ("layout/spinner_open_0".equals(tag)) {
            return new SpinnerOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_open is invalid. Received: " + tag);
        }
        // Last case, number 48. The literal here must equal the "layout/toolbar_0" key in
        // InnerLayoutIdLookup; if only one of the two strings changes, getLayoutId and
        // getDataBinder stop agreeing on this layout.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, giving null
    // instead of throwing.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array returns null at once.
   * For a known layout id, the first view must carry a tag or a RuntimeException is thrown. After
   * that check the method returns null, because it constructs no binding for any of the layouts
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an unknown layout id yields 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read and later views are not inspected; a null first
      // element would throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it turns a tag string such as
   * "layout/dialog_tips_0" into R.layout.dialog_tips. A null tag and an unknown tag both give 0,
   * so a caller cannot tell them apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map lookup. HashMap would accept null as a key, but no entry uses it, so
    // the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, so the tag map is built on the first
    // getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids 0 to 3 give "_all",
   * "arrayList", "model" and "rowModel". Any other id, for example 4 or -1, returns null, because
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, so its four entries are created only when a name
    // is first asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one new mapper instance from the androidx base
   * adapters library and nothing for this package's own layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for variable id names. As a static nested class it is initialized on first use, and
   * within this class that happens only inside convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keys are dense from 0 to 3, so capacity 4 holds every entry without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "arrayList");
      sKeys.put(2, "model");
      sKeys.put(3, "rowModel");
    }
  }

  /**
   * Holder for the tag-to-resource table used only by getLayoutId. Keeping it in a nested class
   * leaves the HashMap out of the outer class's static initializer until a tag is first looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 48 gives a 64-bucket table
     * with a resize threshold of 48, so all 48 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key is the exact tag string tested in the matching getDataBinder case, "_0" suffix
      // included. It maps back to the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps
      // forward.
      sKeys.put("layout/activity_add_job_0", R.layout.activity_add_job);
      sKeys.put("layout/activity_disclosure_0", R.layout.activity_disclosure);
      sKeys.put("layout/activity_general_settings_0", R.layout.activity_general_settings);
      sKeys.put("layout/activity_info_0", R.layout.activity_info);
      sKeys.put("layout/activity_job_settings_0", R.layout.activity_job_settings);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_new_shift_0", R.layout.activity_new_shift);
      sKeys.put("layout/activity_overtime_0", R.layout.activity_overtime);
      sKeys.put("layout/activity_pdf_reports_0", R.layout.activity_pdf_reports);
      sKeys.put("layout/activity_premium_hours_0", R.layout.activity_premium_hours);
      sKeys.put("layout/activity_pro_version_0", R.layout.activity_pro_version);
      sKeys.put("layout/activity_raises_0", R.layout.activity_raises);
      sKeys.put("layout/activity_restore_drive_list_0", R.layout.activity_restore_drive_list);
      sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_spread_sheet_0", R.layout.activity_spread_sheet);
      sKeys.put("layout/activity_tracking_0", R.layout.activity_tracking);
      sKeys.put("layout/activity_view_shift_0", R.layout.activity_view_shift);
      sKeys.put("layout/activity_wages_0", R.layout.activity_wages);
      sKeys.put("layout/dialog_active_days_0", R.layout.dialog_active_days);
      sKeys.put("layout/dialog_add_update_jobs_0", R.layout.dialog_add_update_jobs);
      sKeys.put("layout/dialog_back_0", R.layout.dialog_back);
      sKeys.put("layout/dialog_backup_restore_0", R.layout.dialog_backup_restore);
      sKeys.put("layout/dialog_calculated_0", R.layout.dialog_calculated);
      sKeys.put("layout/dialog_columnseparator_0", R.layout.dialog_columnseparator);
      sKeys.put("layout/dialog_convert_pdf_0", R.layout.dialog_convert_pdf);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_differential_type_0", R.layout.dialog_differential_type);
      sKeys.put("layout/dialog_enter_value_0", R.layout.dialog_enter_value);
      sKeys.put("layout/dialog_filter_0", R.layout.dialog_filter);
      sKeys.put("layout/dialog_mileage_format_0", R.layout.dialog_mileage_format);
      sKeys.put("layout/dialog_premium_0", R.layout.dialog_premium);
      sKeys.put("layout/dialog_savedraft_0", R.layout.dialog_savedraft);
      sKeys.put("layout/dialog_sheet_0", R.layout.dialog_sheet);
      sKeys.put("layout/dialog_tips_0", R.layout.dialog_tips);
      sKeys.put("layout/dialog_update_delete_0", R.layout.dialog_update_delete);
      sKeys.put("layout/item_days_0", R.layout.item_days);
      sKeys.put("layout/item_filter_shift_0", R.layout.item_filter_shift);
      sKeys.put("layout/item_info_text_0", R.layout.item_info_text);
      sKeys.put("layout/item_jobs_0", R.layout.item_jobs);
      sKeys.put("layout/item_shift_0", R.layout.item_shift);
      sKeys.put("layout/item_shiftlog_0", R.layout.item_shiftlog);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/shift_delete_0", R.layout.shift_delete);
      sKeys.put("layout/spinner_item_0", R.layout.spinner_item);
      sKeys.put("layout/spinner_open_0", R.layout.spinner_open);
      // A repeated key in this block would overwrite the earlier value under HashMap.put, so one
      // layout could no longer be found by its tag.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
