/*
 * Maps this app's layout resource ids to their data-binding classes, and answers the reverse and
 * name lookups that the data-binding runtime asks for. getDataBinder turns an R.layout id into a
 * small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the one
 * string expected for that layout, and only then constructs the matching BindingImpl. getLayoutId
 * goes the other way, from a tag string to an R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric binding variable id into its name through InnerBrLookup. All
 * tables are static and filled in static initializers, and the shown methods only read them
 * afterwards.
 */
package com.ralnodor.xg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.databinding.ActivityInspectionMapLayoutBindingImpl;
import com.ralnodor.xg.databinding.ActivityLauncherLayoutBindingImpl;
import com.ralnodor.xg.databinding.ActivityLocationSelectBindingImpl;
import com.ralnodor.xg.databinding.ActivityLoginLayoutBindingImpl;
import com.ralnodor.xg.databinding.ActivityMessageDatailBindingImpl;
import com.ralnodor.xg.databinding.ActivityPunchCardQrBindingImpl;
import com.ralnodor.xg.databinding.ActivityQrcordLayoutBindingImpl;
import com.ralnodor.xg.databinding.ActivityRecordEventDetailsBindingImpl;
import com.ralnodor.xg.databinding.ActivityRecordInspectionEventListBindingImpl;
import com.ralnodor.xg.databinding.ActivityRecordTaskEventListBindingImpl;
import com.ralnodor.xg.databinding.ActivityReportedEventBindingImpl;
import com.ralnodor.xg.databinding.ActivityRetrievePhoneBindingImpl;
import com.ralnodor.xg.databinding.ActivityRetrievePwdBindingImpl;
import com.ralnodor.xg.databinding.ActivityRetrievePwdLayoutBindingImpl;
import com.ralnodor.xg.databinding.ActivitySpareLauncherLayoutBindingImpl;
import com.ralnodor.xg.databinding.ActivityTaskExecuteBindingImpl;
import com.ralnodor.xg.databinding.ActivityTelephoneDetailBindingImpl;
import com.ralnodor.xg.databinding.ActivityTempDetailBindingImpl;
import com.ralnodor.xg.databinding.ActivityTempTaskComfrimBindingImpl;
import com.ralnodor.xg.databinding.ActivityTempTaskReportBindingImpl;
import com.ralnodor.xg.databinding.ActivityTemporaryTaskDetailBindingImpl;
import com.ralnodor.xg.databinding.DialogTempoaryLayoutBindingImpl;
import com.ralnodor.xg.databinding.FragmentHomeLayoutBindingImpl;
import com.ralnodor.xg.databinding.FragmentMessageLayoutBindingImpl;
import com.ralnodor.xg.databinding.FragmentPersonalLayoutBindingImpl;
import com.ralnodor.xg.databinding.FragmentTelephoneLayoutBindingImpl;
import com.ralnodor.xg.databinding.IncludeEventLayoutBindingImpl;
import com.ralnodor.xg.databinding.IncludeMediaReportLayoutBindingImpl;
import com.ralnodor.xg.databinding.IncludeMediaShowLayoutBindingImpl;
import com.ralnodor.xg.databinding.IncludePersonInfoBindingImpl;
import com.ralnodor.xg.databinding.IncludeSearchLayoutBindingImpl;
import com.ralnodor.xg.databinding.IncludeTaskLayoutBindingImpl;
import com.ralnodor.xg.databinding.IncludeTaskListLayoutBindingImpl;
import com.ralnodor.xg.databinding.ItemAudioLayoutBindingImpl;
import com.ralnodor.xg.databinding.ItemClockCardBindingImpl;
import com.ralnodor.xg.databinding.ItemEventTypeBindingImpl;
import com.ralnodor.xg.databinding.ItemGridBindingImpl;
import com.ralnodor.xg.databinding.ItemHelpPhoneBindingImpl;
import com.ralnodor.xg.databinding.ItemLocationPoiBindingImpl;
import com.ralnodor.xg.databinding.ItemMessageLayoutBindingImpl;
import com.ralnodor.xg.databinding.ItemPictureLayoutBindingImpl;
import com.ralnodor.xg.databinding.ItemRecordEnentBindingImpl;
import com.ralnodor.xg.databinding.ItemTaskLayoutBindingImpl;
import com.ralnodor.xg.databinding.ItemTelephonePersonBindingImpl;
import com.ralnodor.xg.databinding.ItemTelephoneSectionBindingImpl;
import com.ralnodor.xg.databinding.ItemWeekLayoutBindingImpl;
import com.ralnodor.xg.databinding.ViewEmptyLayoutBindingImpl;
import com.ralnodor.xg.databinding.ViewPopwindowCalenderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookup methods return null or 0 for input they do not know, rather than throwing.
 * getDataBinder throws only in two cases: a known layout arrives with an untagged view, or, in the
 * single-view form, with a tag other than the expected one. Callers can therefore tell "not a
 * layout of this module" apart from "this module's layout, badly tagged".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local ids run from 1 to 48 with no gaps, and 0 is never used. SparseIntArray.get returns 0 for
   * an absent key, so 0 has to stay free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYLAUNCHERLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYLOCATIONSELECT = 2;

  private static final int LAYOUT_ACTIVITYLOGINLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYPUNCHCARDQR = 4;

  private static final int LAYOUT_ACTIVITYQRCORDLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYRECORDEVENTDETAILS = 6;

  private static final int LAYOUT_ACTIVITYRECORDTASKEVENTLIST = 7;

  private static final int LAYOUT_ACTIVITYREPORTEDEVENT = 8;

  private static final int LAYOUT_ACTIVITYRETRIEVEPHONE = 9;

  private static final int LAYOUT_ACTIVITYRETRIEVEPWD = 10;

  private static final int LAYOUT_ACTIVITYSPARELAUNCHERLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYTASKEXECUTE = 12;

  private static final int LAYOUT_ACTIVITYTELEPHONEDETAIL = 13;

  private static final int LAYOUT_ACTIVITYTEMPDETAIL = 14;

  private static final int LAYOUT_ACTIVITYTEMPTASKCOMFRIM = 15;

  private static final int LAYOUT_ACTIVITYTEMPTASKREPORT = 16;

  private static final int LAYOUT_DIALOGTEMPOARYLAYOUT = 17;

  private static final int LAYOUT_FRAGMENTHOMELAYOUT = 18;

  private static final int LAYOUT_FRAGMENTMESSAGELAYOUT = 19;

  private static final int LAYOUT_FRAGMENTPERSONALLAYOUT = 20;

  private static final int LAYOUT_FRAGMENTTELEPHONELAYOUT = 21;

  private static final int LAYOUT_INCLUDEEVENTLAYOUT = 22;

  private static final int LAYOUT_INCLUDEMEDIAREPORTLAYOUT = 23;

  private static final int LAYOUT_INCLUDEMEDIASHOWLAYOUT = 24;

  private static final int LAYOUT_INCLUDEPERSONINFO = 25;

  private static final int LAYOUT_INCLUDESEARCHLAYOUT = 26;

  private static final int LAYOUT_INCLUDETASKLAYOUT = 27;

  private static final int LAYOUT_INCLUDETASKLISTLAYOUT = 28;

  private static final int LAYOUT_ITEMAUDIOLAYOUT = 29;

  private static final int LAYOUT_ITEMCLOCKCARD = 30;

  private static final int LAYOUT_ITEMEVENTTYPE = 31;

  private static final int LAYOUT_ITEMGRID = 32;

  private static final int LAYOUT_ITEMHELPPHONE = 33;

  private static final int LAYOUT_ITEMLOCATIONPOI = 34;

  private static final int LAYOUT_ITEMMESSAGELAYOUT = 35;

  private static final int LAYOUT_ITEMPICTURELAYOUT = 36;

  private static final int LAYOUT_ITEMRECORDENENT = 37;

  private static final int LAYOUT_ITEMTASKLAYOUT = 38;

  private static final int LAYOUT_ITEMTELEPHONEPERSON = 39;

  private static final int LAYOUT_ITEMTELEPHONESECTION = 40;

  private static final int LAYOUT_ITEMWEEKLAYOUT = 41;

  private static final int LAYOUT_VIEWEMPTYLAYOUT = 42;

  private static final int LAYOUT_VIEWPOPWINDOWCALENDER = 43;

  /**
   * Ids 44 to 48 come after the alphabetical run of 1 to 43. A local id only has to be above 0 and
   * unique among these constants, because the switch in getDataBinder branches on the value and
   * two equal case labels would not compile.
   */
  private static final int LAYOUT_ACTIVITYINSPECTIONMAPLAYOUT = 44;

  private static final int LAYOUT_ACTIVITYMESSAGEDATAIL = 45;

  private static final int LAYOUT_ACTIVITYRECORDINSPECTIONEVENTLIST = 46;

  private static final int LAYOUT_ACTIVITYRETRIEVEPWDLAYOUT = 47;

  private static final int LAYOUT_ACTIVITYTEMPORARYTASKDETAIL = 48;

  /**
   * Sized for exactly the 48 entries put below, so filling it in the static block does not make
   * the arrays grow. The capacity should be raised along with any new entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Each put maps an app-wide R.layout id to one of the local ids above. SparseIntArray keeps
    // its keys sorted, so a put may insert in the middle when the R.layout values do not arrive in
    // ascending order, and get later finds a key by binary search. A second put for the same key
    // would replace the earlier value, so each R.layout id must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher_layout, LAYOUT_ACTIVITYLAUNCHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_select, LAYOUT_ACTIVITYLOCATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_layout, LAYOUT_ACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_punch_card_qr, LAYOUT_ACTIVITYPUNCHCARDQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcord_layout, LAYOUT_ACTIVITYQRCORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_event_details, LAYOUT_ACTIVITYRECORDEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_task_event_list, LAYOUT_ACTIVITYRECORDTASKEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reported_event, LAYOUT_ACTIVITYREPORTEDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_phone, LAYOUT_ACTIVITYRETRIEVEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_pwd, LAYOUT_ACTIVITYRETRIEVEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spare_launcher_layout, LAYOUT_ACTIVITYSPARELAUNCHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_execute, LAYOUT_ACTIVITYTASKEXECUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_telephone_detail, LAYOUT_ACTIVITYTELEPHONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_detail, LAYOUT_ACTIVITYTEMPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_task_comfrim, LAYOUT_ACTIVITYTEMPTASKCOMFRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_task_report, LAYOUT_ACTIVITYTEMPTASKREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tempoary_layout, LAYOUT_DIALOGTEMPOARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_layout, LAYOUT_FRAGMENTMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_layout, LAYOUT_FRAGMENTPERSONALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telephone_layout, LAYOUT_FRAGMENTTELEPHONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_event_layout, LAYOUT_INCLUDEEVENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_media_report_layout, LAYOUT_INCLUDEMEDIAREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_media_show_layout, LAYOUT_INCLUDEMEDIASHOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_person_info, LAYOUT_INCLUDEPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_layout, LAYOUT_INCLUDESEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_task_layout, LAYOUT_INCLUDETASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_task_list_layout, LAYOUT_INCLUDETASKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_layout, LAYOUT_ITEMAUDIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clock_card, LAYOUT_ITEMCLOCKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_type, LAYOUT_ITEMEVENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid, LAYOUT_ITEMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_phone, LAYOUT_ITEMHELPPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_poi, LAYOUT_ITEMLOCATIONPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_layout, LAYOUT_ITEMMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_layout, LAYOUT_ITEMPICTURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_enent, LAYOUT_ITEMRECORDENENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_layout, LAYOUT_ITEMTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telephone_person, LAYOUT_ITEMTELEPHONEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_telephone_section, LAYOUT_ITEMTELEPHONESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_layout, LAYOUT_ITEMWEEKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_layout, LAYOUT_VIEWEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popwindow_calender, LAYOUT_VIEWPOPWINDOWCALENDER);
    // Entries 44 to 48 are put last. The order of puts has no effect on lookups, because the array
    // sorts by key. Each constant from 1 to 48 must still be put exactly once, or its case in
    // getDataBinder can never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_map_layout, LAYOUT_ACTIVITYINSPECTIONMAPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_datail, LAYOUT_ACTIVITYMESSAGEDATAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_inspection_event_list, LAYOUT_ACTIVITYRECORDINSPECTIONEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_pwd_layout, LAYOUT_ACTIVITYRETRIEVEPWDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temporary_task_detail, LAYOUT_ACTIVITYTEMPORARYTASKDETAIL);
  }

  /**
   * Resolves a single view. Example: for layoutId equal to R.layout.item_grid, the lookup gives 32
   * and the switch picks LAYOUT_ITEMGRID; a tag of "layout/item_grid_0" then yields a new
   * ItemGridBindingImpl built from component and view. A layoutId that was never put in the table
   * gives 0, and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to a dense local id from 1 to 48. For any id not put in the
    // static block, the result is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips straight to return null, and view is then never dereferenced. A null
    // view with an unknown layoutId therefore returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // view must be non-null from here on, since getTag is called on it. The tag is read once and
      // then compared inside whichever case the switch selects.
      final Object tag = view.getTag();
      // Every known layout needs a tag on its root view. A null tag fails here for all 48 layouts
      // before any case is tried.
      if(tag == null) {
        // This is a plain RuntimeException, while a wrong tag raises IllegalArgumentException. A
        // handler that catches only IllegalArgumentException will not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: an exact equals against one tag string, a constructor call
      // on success, and an IllegalArgumentException carrying the received tag on mismatch. No case
      // falls through to the next, because every branch ends in return or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAUNCHERLAYOUT: {
          // The constant string is the receiver of equals, so no method is called on tag itself. A
          // tag of another type, such as an Integer, simply compares false and reaches the throw.
          if ("layout/activity_launcher_layout_0".equals(tag)) {
            return new ActivityLauncherLayoutBindingImpl(component, view);
          }
          // Example: a view tagged "layout/activity_launcher_layout_1" passes the null check but
          // fails equals. The caller gets an IllegalArgumentException whose message ends in that
          // tag, not a null result.
          throw new IllegalArgumentException("The tag for activity_launcher_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONSELECT: {
          if ("layout/activity_location_select_0".equals(tag)) {
            return new ActivityLocationSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINLAYOUT: {
          if ("layout/activity_login_layout_0".equals(tag)) {
            return new ActivityLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUNCHCARDQR: {
          if ("layout/activity_punch_card_qr_0".equals(tag)) {
            return new ActivityPunchCardQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_punch_card_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCORDLAYOUT: {
          if ("layout/activity_qrcord_layout_0".equals(tag)) {
            return new ActivityQrcordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcord_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDEVENTDETAILS: {
          if ("layout/activity_record_event_details_0".equals(tag)) {
            return new ActivityRecordEventDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_event_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDTASKEVENTLIST: {
          if ("layout/activity_record_task_event_list_0".equals(tag)) {
            return new ActivityRecordTaskEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_task_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTEDEVENT: {
          if ("layout/activity_reported_event_0".equals(tag)) {
            return new ActivityReportedEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reported_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETRIEVEPHONE: {
          if ("layout/activity_retrieve_phone_0".equals(tag)) {
            return new ActivityRetrievePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_phone is invalid. Received: " + tag);
        }
        // activity_retrieve_pwd (10) and activity_retrieve_pwd_layout (47) are separate layouts
        // with separate tags. equals needs the whole string to match, so the tag of one never
        // satisfies the case of the other, even though one name is a prefix of the other.
        case  LAYOUT_ACTIVITYRETRIEVEPWD: {
          if ("layout/activity_retrieve_pwd_0".equals(tag)) {
            return new ActivityRetrievePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPARELAUNCHERLAYOUT: {
          if ("layout/activity_spare_launcher_layout_0".equals(tag)) {
            return new ActivitySpareLauncherLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spare_launcher_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKEXECUTE: {
          if ("layout/activity_task_execute_0".equals(tag)) {
            return new ActivityTaskExecuteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_execute is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTELEPHONEDETAIL: {
          if ("layout/activity_telephone_detail_0".equals(tag)) {
            return new ActivityTelephoneDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_telephone_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPDETAIL: {
          if ("layout/activity_temp_detail_0".equals(tag)) {
            return new ActivityTempDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPTASKCOMFRIM: {
          if ("layout/activity_temp_task_comfrim_0".equals(tag)) {
            return new ActivityTempTaskComfrimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_task_comfrim is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPTASKREPORT: {
          if ("layout/activity_temp_task_report_0".equals(tag)) {
            return new ActivityTempTaskReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_task_report is invalid. Received: " + tag);
        }
        // A dialog layout is resolved by the same rule as the others. The method looks only at
        // layoutId and the tag, not at whether the view belongs to an activity, fragment, dialog
        // or list item.
        case  LAYOUT_DIALOGTEMPOARYLAYOUT: {
          if ("layout/dialog_tempoary_layout_0".equals(tag)) {
            return new DialogTempoaryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tempoary_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELAYOUT: {
          if ("layout/fragment_home_layout_0".equals(tag)) {
            return new FragmentHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGELAYOUT: {
          if ("layout/fragment_message_layout_0".equals(tag)) {
            return new FragmentMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALLAYOUT: {
          if ("layout/fragment_personal_layout_0".equals(tag)) {
            return new FragmentPersonalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTELEPHONELAYOUT: {
          if ("layout/fragment_telephone_layout_0".equals(tag)) {
            return new FragmentTelephoneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telephone_layout is invalid. Received: " + tag);
        }
        // Layouts 22 to 28 are matched in the same way. The view passed in must carry
        // include_event_layout's own tag string; a view tagged for some other layout fails equals
        // and throws.
        case  LAYOUT_INCLUDEEVENTLAYOUT: {
          if ("layout/include_event_layout_0".equals(tag)) {
            return new IncludeEventLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_event_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMEDIAREPORTLAYOUT: {
          if ("layout/include_media_report_layout_0".equals(tag)) {
            return new IncludeMediaReportLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_media_report_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMEDIASHOWLAYOUT: {
          if ("layout/include_media_show_layout_0".equals(tag)) {
            return new IncludeMediaShowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_media_show_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPERSONINFO: {
          if ("layout/include_person_info_0".equals(tag)) {
            return new IncludePersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESEARCHLAYOUT: {
          if ("layout/include_search_layout_0".equals(tag)) {
            return new IncludeSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETASKLAYOUT: {
          if ("layout/include_task_layout_0".equals(tag)) {
            return new IncludeTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_task_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETASKLISTLAYOUT: {
          if ("layout/include_task_list_layout_0".equals(tag)) {
            return new IncludeTaskListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_task_list_layout is invalid. Received: " + tag);
        }
        // Nothing is cached between calls. Each successful call constructs a new binding object,
        // even when the same view and layout id are passed again.
        case  LAYOUT_ITEMAUDIOLAYOUT: {
          if ("layout/item_audio_layout_0".equals(tag)) {
            return new ItemAudioLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOCKCARD: {
          if ("layout/item_clock_card_0".equals(tag)) {
            return new ItemClockCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clock_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTTYPE: {
          if ("layout/item_event_type_0".equals(tag)) {
            return new ItemEventTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRID: {
          if ("layout/item_grid_0".equals(tag)) {
            return new ItemGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPPHONE: {
          if ("layout/item_help_phone_0".equals(tag)) {
            return new ItemHelpPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONPOI: {
          if ("layout/item_location_poi_0".equals(tag)) {
            return new ItemLocationPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELAYOUT: {
          if ("layout/item_message_layout_0".equals(tag)) {
            return new ItemMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURELAYOUT: {
          if ("layout/item_picture_layout_0".equals(tag)) {
            return new ItemPictureLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDENENT: {
          if ("layout/item_record_enent_0".equals(tag)) {
            return new ItemRecordEnentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_enent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKLAYOUT: {
          if ("layout/item_task_layout_0".equals(tag)) {
            return new ItemTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTELEPHONEPERSON: {
          if ("layout/item_telephone_person_0".equals(tag)) {
            return new ItemTelephonePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_telephone_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTELEPHONESECTION: {
          if ("layout/item_telephone_section_0".equals(tag)) {
            return new ItemTelephoneSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_telephone_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEEKLAYOUT: {
          if ("layout/item_week_layout_0".equals(tag)) {
            return new ItemWeekLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_week_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYLAYOUT: {
          if ("layout/view_empty_layout_0".equals(tag)) {
            return new ViewEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOPWINDOWCALENDER: {
          if ("layout/view_popwindow_calender_0".equals(tag)) {
            return new ViewPopwindowCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_popwindow_calender is invalid. Received: " + tag);
        }
        // Cases 44 to 48 are selected by value like every other case. Their position after 43 in
        // the switch has no effect on which branch runs.
        case  LAYOUT_ACTIVITYINSPECTIONMAPLAYOUT: {
          if ("layout/activity_inspection_map_layout_0".equals(tag)) {
            return new ActivityInspectionMapLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_map_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDATAIL: {
          if ("layout/activity_message_datail_0".equals(tag)) {
            return new ActivityMessageDatailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_datail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDINSPECTIONEVENTLIST: {
          if ("layout/activity_record_inspection_event_list_0".equals(tag)) {
            return new ActivityRecordInspectionEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_inspection_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETRIEVEPWDLAYOUT: {
          if ("layout/activity_retrieve_pwd_layout_0".equals(tag)) {
            return new ActivityRetrievePwdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_pwd_layout is invalid. Received: " + tag);
        }
        // This is the last case. The lookup table holds only ids 1 to 48, so no other positive
        // value can arrive here; if one did, it would match no case, leave the switch and return
        // null.
        case  LAYOUT_ACTIVITYTEMPORARYTASKDETAIL: {
          if ("layout/activity_temporary_task_detail_0".equals(tag)) {
            return new ActivityTemporaryTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temporary_task_detail is invalid. Received: " + tag);
        }
      }
    }
    // In practice this is reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because
    // every case inside the switch either returns or throws.
    return null;
  }

  /**
   * Takes an array of views, reads the tag only from views[0], and shares the layout-id lookup
   * with the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] from throwing
    // ArrayIndexOutOfBoundsException when the length is 0.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; later elements are never inspected. When layoutId is
      // known, a null views[0] throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds no case labels. For any of the 48 known layouts, a non-null tag goes
      // straight out of the switch to return null, so the only effect of a known layoutId is the
      // null-tag exception above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Without this check the result would still be 0, since the map holds no null key. Returning
    // early also means that, on a first call with null, InnerLayoutIdLookup is not yet built.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static block, so the
    // HashMap is built on the first non-null tag, not when this class loads. Matching is exact:
    // "layout/item_grid_0" gives R.layout.item_grid, while "layout/item_grid" or
    // "layout/Item_grid_0" give null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null from the map becomes 0, the same not-found value that getDataBinder's lookup
    // produces. The conditional avoids unboxing null, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Names a binding variable from its numeric id: 4 gives "gridEntity" and 0 gives "_all".
    // SparseArray.get returns null for an id it does not hold, such as 23 or -1, and that null
    // goes straight back to the caller. The first call also builds InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is made on each call, sized 1 for its single element. Nothing is cached here, so
    // every call also constructs a new library mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the library mapper has the same simple name as
    // this class. Importing it would clash with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables, keyed by numeric id. As a nested class it is initialised
   * only when sKeys is first read, which in the shown code happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 23 matches the 23 ids from 0 to 22 put below. The ids are put in ascending
     * order, so each put lands at the end of the sorted key array and nothing has to be shifted.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is "_all", set apart from the named variables. Ids 1 to 22 follow in alphabetical
      // order of their names with no gaps, so a valid id is any value from 0 to 22.
      sKeys.put(0, "_all");
      sKeys.put(1, "audioEntity");
      sKeys.put(2, "eventEntity");
      sKeys.put(3, "eventTypeEntity");
      sKeys.put(4, "gridEntity");
      sKeys.put(5, "imagePath");
      sKeys.put(6, "index");
      sKeys.put(7, "message");
      sKeys.put(8, "organizaEntity");
      sKeys.put(9, "personEntity");
      sKeys.put(10, "phone");
      sKeys.put(11, "poiEntity");
      sKeys.put(12, "punchCardEntity");
      sKeys.put(13, "sevendaysEventEntity");
      sKeys.put(14, "sevendaysTaskEntity");
      sKeys.put(15, "taskEntity");
      sKeys.put(16, "tempoaryEntity");
      sKeys.put(17, "thirtysdayEventEntity");
      sKeys.put(18, "thirtysdayTaskEntity");
      sKeys.put(19, "timeEntity");
      sKeys.put(20, "todayTaskEntity");
      sKeys.put(21, "yearsEventEntity");
      sKeys.put(22, "yearsTaskEntity");
    }
  }

  /**
   * Read only by getLayoutId in the shown code. As with InnerBrLookup, its table is built on the
   * first read of sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 48 becomes a table of 64 buckets, whose resize threshold at the
     * default load factor of 0.75 is 48. The 48 entries therefore load without a rehash. Beyond 48
     * entries the map would resize once.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // One entry per layout, using the same tag strings as getDataBinder and the same R.layout
      // ids as INTERNAL_LAYOUT_ID_LOOKUP, so the two tables are inverses over these 48 layouts.
      sKeys.put("layout/activity_launcher_layout_0", R.layout.activity_launcher_layout);
      // Keys follow the pattern "layout/" plus the layout name plus "_0". A mistyped key here
      // would leave getLayoutId answering 0 for that layout, while getDataBinder still accepts the
      // correct tag, so both spellings must stay identical.
      sKeys.put("layout/activity_location_select_0", R.layout.activity_location_select);
      sKeys.put("layout/activity_login_layout_0", R.layout.activity_login_layout);
      sKeys.put("layout/activity_punch_card_qr_0", R.layout.activity_punch_card_qr);
      sKeys.put("layout/activity_qrcord_layout_0", R.layout.activity_qrcord_layout);
      sKeys.put("layout/activity_record_event_details_0", R.layout.activity_record_event_details);
      sKeys.put("layout/activity_record_task_event_list_0", R.layout.activity_record_task_event_list);
      sKeys.put("layout/activity_reported_event_0", R.layout.activity_reported_event);
      sKeys.put("layout/activity_retrieve_phone_0", R.layout.activity_retrieve_phone);
      sKeys.put("layout/activity_retrieve_pwd_0", R.layout.activity_retrieve_pwd);
      sKeys.put("layout/activity_spare_launcher_layout_0", R.layout.activity_spare_launcher_layout);
      sKeys.put("layout/activity_task_execute_0", R.layout.activity_task_execute);
      sKeys.put("layout/activity_telephone_detail_0", R.layout.activity_telephone_detail);
      sKeys.put("layout/activity_temp_detail_0", R.layout.activity_temp_detail);
      sKeys.put("layout/activity_temp_task_comfrim_0", R.layout.activity_temp_task_comfrim);
      sKeys.put("layout/activity_temp_task_report_0", R.layout.activity_temp_task_report);
      sKeys.put("layout/dialog_tempoary_layout_0", R.layout.dialog_tempoary_layout);
      sKeys.put("layout/fragment_home_layout_0", R.layout.fragment_home_layout);
      sKeys.put("layout/fragment_message_layout_0", R.layout.fragment_message_layout);
      sKeys.put("layout/fragment_personal_layout_0", R.layout.fragment_personal_layout);
      sKeys.put("layout/fragment_telephone_layout_0", R.layout.fragment_telephone_layout);
      sKeys.put("layout/include_event_layout_0", R.layout.include_event_layout);
      sKeys.put("layout/include_media_report_layout_0", R.layout.include_media_report_layout);
      sKeys.put("layout/include_media_show_layout_0", R.layout.include_media_show_layout);
      sKeys.put("layout/include_person_info_0", R.layout.include_person_info);
      sKeys.put("layout/include_search_layout_0", R.layout.include_search_layout);
      sKeys.put("layout/include_task_layout_0", R.layout.include_task_layout);
      sKeys.put("layout/include_task_list_layout_0", R.layout.include_task_list_layout);
      sKeys.put("layout/item_audio_layout_0", R.layout.item_audio_layout);
      sKeys.put("layout/item_clock_card_0", R.layout.item_clock_card);
      sKeys.put("layout/item_event_type_0", R.layout.item_event_type);
      sKeys.put("layout/item_grid_0", R.layout.item_grid);
      sKeys.put("layout/item_help_phone_0", R.layout.item_help_phone);
      sKeys.put("layout/item_location_poi_0", R.layout.item_location_poi);
      sKeys.put("layout/item_message_layout_0", R.layout.item_message_layout);
      sKeys.put("layout/item_picture_layout_0", R.layout.item_picture_layout);
      sKeys.put("layout/item_record_enent_0", R.layout.item_record_enent);
      sKeys.put("layout/item_task_layout_0", R.layout.item_task_layout);
      sKeys.put("layout/item_telephone_person_0", R.layout.item_telephone_person);
      sKeys.put("layout/item_telephone_section_0", R.layout.item_telephone_section);
      sKeys.put("layout/item_week_layout_0", R.layout.item_week_layout);
      sKeys.put("layout/view_empty_layout_0", R.layout.view_empty_layout);
      sKeys.put("layout/view_popwindow_calender_0", R.layout.view_popwindow_calender);
      // The last five entries mirror local ids 44 to 48. A HashMap does not depend on insertion
      // order, so where they sit in this block does not affect lookups.
      sKeys.put("layout/activity_inspection_map_layout_0", R.layout.activity_inspection_map_layout);
      sKeys.put("layout/activity_message_datail_0", R.layout.activity_message_datail);
      sKeys.put("layout/activity_record_inspection_event_list_0", R.layout.activity_record_inspection_event_list);
      sKeys.put("layout/activity_retrieve_pwd_layout_0", R.layout.activity_retrieve_pwd_layout);
      // A duplicate key would replace the earlier value, so each tag string must appear once and
      // map to exactly one R.layout id.
      sKeys.put("layout/activity_temporary_task_detail_0", R.layout.activity_temporary_task_detail);
    }
  }
}
