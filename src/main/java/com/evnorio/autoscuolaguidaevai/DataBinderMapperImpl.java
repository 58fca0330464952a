/*
 * Resolves Android layout resource ids and root-view tags into the matching ViewDataBinding
 * implementation for each of this module's 59 bound layouts. A binding request first turns the
 * resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number
 * then checks the root view's tag string and constructs that layout's binding class. The reverse
 * direction, from a tag string back to a resource id, goes through the InnerLayoutIdLookup map,
 * and InnerBrLookup turns binding-variable ids into names. Both layout tables describe the same 59
 * layouts, so a layout added to one needs a matching entry in the other, plus a new constant and a
 * switch case.
 */
package com.evnorio.autoscuolaguidaevai;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.evnorio.autoscuolaguidaevai.databinding.FragmentAdvManagerBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentCalatalogShopBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentCalendarDrivingBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentChangelogBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentChatBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentChatMasterBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentContactBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentCustomSheetBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentDashboardBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentDetailDrivingBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentDetailMessageQuizBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentExpirateStudentSheetBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentFacebookRemarketingBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentImageZoomBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentInfoGevBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentInsertDrivingBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentInsertUnavailabilityBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentIntroLicensetypeBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentIntroRegistrationBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentIntroSelectRoleBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentIntroSelectSchoolBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentIntroWelcomeBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentLicenseTypeGroupBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentMagicLinkBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentMarketingManagerBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentMessagesBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentMessagesToAllBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentPageSliderBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentSearchStudentBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentSearchStudentSheetBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentShopCartBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentShopOrdersDetailBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentShopPurchaseBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentSplashDpaBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentSplashGdprBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentStudentManagerBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentStudentManagerCredentialBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.FragmentUserClassroomBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.IconCartBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.ItemCalendarDrivingBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.ItemCalendarDrivingEmptyBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.ItemCalendarDrivingNoteBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.ItemCartBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.ItemChatBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.ItemMyMessageBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.ItemOneSignalNotificationBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.ItemOrderBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.ItemProductBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.ItemProductOrdersBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.ItemSchoolBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.ItemSchoolColorBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.ItemUserChatBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.ItemUserChatSelectedBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.ItemYourMessageBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.LayoutLicenseTypeCapBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.LayoutLicenseTypeClassicBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.LayoutLicenseTypeRevisionBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.LayoutLicenseTypeSuperiorBindingImpl;
import com.evnorio.autoscuolaguidaevai.databinding.TabLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once during class initialization, so
 * all instances share the same lookups and behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "layout not from this module". The constants run without gaps up to
   * 59, one per layout, in the alphabetical order of the layout names. They only need to be
   * distinct and positive.
   */
  private static final int LAYOUT_FRAGMENTADVMANAGER = 1;

  private static final int LAYOUT_FRAGMENTCALATALOGSHOP = 2;

  private static final int LAYOUT_FRAGMENTCALENDARDRIVING = 3;

  private static final int LAYOUT_FRAGMENTCHANGELOG = 4;

  private static final int LAYOUT_FRAGMENTCHAT = 5;

  private static final int LAYOUT_FRAGMENTCHATMASTER = 6;

  private static final int LAYOUT_FRAGMENTCONTACT = 7;

  private static final int LAYOUT_FRAGMENTCUSTOMSHEET = 8;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 9;

  private static final int LAYOUT_FRAGMENTDETAILDRIVING = 10;

  private static final int LAYOUT_FRAGMENTDETAILMESSAGEQUIZ = 11;

  private static final int LAYOUT_FRAGMENTEXPIRATESTUDENTSHEET = 12;

  private static final int LAYOUT_FRAGMENTFACEBOOKREMARKETING = 13;

  private static final int LAYOUT_FRAGMENTIMAGEZOOM = 14;

  private static final int LAYOUT_FRAGMENTINFOGEV = 15;

  private static final int LAYOUT_FRAGMENTINSERTDRIVING = 16;

  private static final int LAYOUT_FRAGMENTINSERTUNAVAILABILITY = 17;

  private static final int LAYOUT_FRAGMENTINTROLICENSETYPE = 18;

  private static final int LAYOUT_FRAGMENTINTROREGISTRATION = 19;

  private static final int LAYOUT_FRAGMENTINTROSELECTROLE = 20;

  private static final int LAYOUT_FRAGMENTINTROSELECTSCHOOL = 21;

  private static final int LAYOUT_FRAGMENTINTROWELCOME = 22;

  private static final int LAYOUT_FRAGMENTLICENSETYPEGROUP = 23;

  private static final int LAYOUT_FRAGMENTMAGICLINK = 24;

  private static final int LAYOUT_FRAGMENTMARKETINGMANAGER = 25;

  private static final int LAYOUT_FRAGMENTMESSAGES = 26;

  private static final int LAYOUT_FRAGMENTMESSAGESTOALL = 27;

  private static final int LAYOUT_FRAGMENTPAGESLIDER = 28;

  private static final int LAYOUT_FRAGMENTSEARCHSTUDENT = 29;

  private static final int LAYOUT_FRAGMENTSEARCHSTUDENTSHEET = 30;

  private static final int LAYOUT_FRAGMENTSHOPCART = 31;

  private static final int LAYOUT_FRAGMENTSHOPORDERSDETAIL = 32;

  private static final int LAYOUT_FRAGMENTSHOPPURCHASE = 33;

  private static final int LAYOUT_FRAGMENTSPLASHDPA = 34;

  private static final int LAYOUT_FRAGMENTSPLASHGDPR = 35;

  private static final int LAYOUT_FRAGMENTSTUDENTMANAGER = 36;

  private static final int LAYOUT_FRAGMENTSTUDENTMANAGERCREDENTIAL = 37;

  private static final int LAYOUT_FRAGMENTUSERCLASSROOM = 38;

  /**
   * Numbering moves here from the fragment_ layouts (1 to 38) to the icon, item, layout and tab
   * layouts. The values mean nothing beyond serving as switch labels.
   */
  private static final int LAYOUT_ICONCART = 39;

  private static final int LAYOUT_ITEMCALENDARDRIVING = 40;

  private static final int LAYOUT_ITEMCALENDARDRIVINGEMPTY = 41;

  private static final int LAYOUT_ITEMCALENDARDRIVINGNOTE = 42;

  private static final int LAYOUT_ITEMCART = 43;

  private static final int LAYOUT_ITEMCHAT = 44;

  private static final int LAYOUT_ITEMMYMESSAGE = 45;

  private static final int LAYOUT_ITEMONESIGNALNOTIFICATION = 46;

  private static final int LAYOUT_ITEMORDER = 47;

  private static final int LAYOUT_ITEMPRODUCT = 48;

  private static final int LAYOUT_ITEMPRODUCTORDERS = 49;

  private static final int LAYOUT_ITEMSCHOOL = 50;

  private static final int LAYOUT_ITEMSCHOOLCOLOR = 51;

  private static final int LAYOUT_ITEMUSERCHAT = 52;

  private static final int LAYOUT_ITEMUSERCHATSELECTED = 53;

  private static final int LAYOUT_ITEMYOURMESSAGE = 54;

  private static final int LAYOUT_LAYOUTLICENSETYPECAP = 55;

  private static final int LAYOUT_LAYOUTLICENSETYPECLASSIC = 56;

  private static final int LAYOUT_LAYOUTLICENSETYPEREVISION = 57;

  private static final int LAYOUT_LAYOUTLICENSETYPESUPERIOR = 58;

  /**
   * 59 is the highest local number and equals the layout count, which is why both lookup tables
   * are created with capacity 59. A new layout would take 60. The capacities are only starting
   * sizes, so going past them grows the storage rather than failing.
   */
  private static final int LAYOUT_TABLAYOUT = 59;

  /**
   * Keyed by R.layout resource id and valued by local number. The primitive int-to-int mapping
   * avoids boxing and lets the switch in getDataBinder work on the dense labels 1 to 59.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);
  static {
    // Each put pairs a resource with the constant of the same name, and every value must be
    // unique. If two resources shared a constant, the tag check in that one case would reject
    // views of the other layout with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adv_manager, LAYOUT_FRAGMENTADVMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calatalog_shop, LAYOUT_FRAGMENTCALATALOGSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_driving, LAYOUT_FRAGMENTCALENDARDRIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_changelog, LAYOUT_FRAGMENTCHANGELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_master, LAYOUT_FRAGMENTCHATMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_sheet, LAYOUT_FRAGMENTCUSTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_driving, LAYOUT_FRAGMENTDETAILDRIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_message_quiz, LAYOUT_FRAGMENTDETAILMESSAGEQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expirate_student_sheet, LAYOUT_FRAGMENTEXPIRATESTUDENTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facebook_remarketing, LAYOUT_FRAGMENTFACEBOOKREMARKETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_zoom, LAYOUT_FRAGMENTIMAGEZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_gev, LAYOUT_FRAGMENTINFOGEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insert_driving, LAYOUT_FRAGMENTINSERTDRIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insert_unavailability, LAYOUT_FRAGMENTINSERTUNAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_licensetype, LAYOUT_FRAGMENTINTROLICENSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_registration, LAYOUT_FRAGMENTINTROREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_select_role, LAYOUT_FRAGMENTINTROSELECTROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_select_school, LAYOUT_FRAGMENTINTROSELECTSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_welcome, LAYOUT_FRAGMENTINTROWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license_type_group, LAYOUT_FRAGMENTLICENSETYPEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magic_link, LAYOUT_FRAGMENTMAGICLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marketing_manager, LAYOUT_FRAGMENTMARKETINGMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_to_all, LAYOUT_FRAGMENTMESSAGESTOALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_slider, LAYOUT_FRAGMENTPAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_student, LAYOUT_FRAGMENTSEARCHSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_student_sheet, LAYOUT_FRAGMENTSEARCHSTUDENTSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_cart, LAYOUT_FRAGMENTSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_orders_detail, LAYOUT_FRAGMENTSHOPORDERSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_purchase, LAYOUT_FRAGMENTSHOPPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_dpa, LAYOUT_FRAGMENTSPLASHDPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_gdpr, LAYOUT_FRAGMENTSPLASHGDPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_manager, LAYOUT_FRAGMENTSTUDENTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_manager_credential, LAYOUT_FRAGMENTSTUDENTMANAGERCREDENTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_classroom, LAYOUT_FRAGMENTUSERCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_cart, LAYOUT_ICONCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_driving, LAYOUT_ITEMCALENDARDRIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_driving_empty, LAYOUT_ITEMCALENDARDRIVINGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_driving_note, LAYOUT_ITEMCALENDARDRIVINGNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_message, LAYOUT_ITEMMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_one_signal_notification, LAYOUT_ITEMONESIGNALNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_orders, LAYOUT_ITEMPRODUCTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school, LAYOUT_ITEMSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_color, LAYOUT_ITEMSCHOOLCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_chat, LAYOUT_ITEMUSERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_chat_selected, LAYOUT_ITEMUSERCHATSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_your_message, LAYOUT_ITEMYOURMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_license_type_cap, LAYOUT_LAYOUTLICENSETYPECAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_license_type_classic, LAYOUT_LAYOUTLICENSETYPECLASSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_license_type_revision, LAYOUT_LAYOUTLICENSETYPEREVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_license_type_superior, LAYOUT_LAYOUTLICENSETYPESUPERIOR);
    // Last of the 59 entries. The static block has finished filling the array before any method of
    // the class can run, because class initialization completes before a static member is used or
    // an instance is created.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout, LAYOUT_TABLAYOUT);
  }

  /**
   * Returns the binding for a single-root layout. Example: for R.layout.item_cart the lookup
   * yields 43, the LAYOUT_ITEMCART case runs, and a root tagged "layout/item_cart_0" gets a new
   * ItemCartBindingImpl. A resource id from another module yields 0, and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A missing key reads as 0, so the > 0 test below doubles as the membership check, and no
    // separate key lookup is needed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from this module get a tag check. With an unknown id the view is never touched, so
    // the method returns null even for a null view. For a known id the view must be non-null,
    // because getTag is called on it.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case. It is compared with String.equals, so a tag
      // that is not a String never matches. It falls to its case's IllegalArgumentException, whose
      // message shows the tag's toString form.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is rejected before the switch with a plain
      // RuntimeException. A wrong tag instead gets IllegalArgumentException, so the two failures
      // differ in exception type and message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch covers all 59 local numbers, so any value that passed the > 0 test reaches a
      // case. Each case block either returns a binding or throws, so control never falls through
      // into the next case.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADVMANAGER: {
          // The expected string is "layout/", then the layout file name, then "_0". It is exactly
          // the key that InnerLayoutIdLookup maps back to R.layout.fragment_adv_manager, so a tag
          // accepted here round-trips through getLayoutId.
          if ("layout/fragment_adv_manager_0".equals(tag)) {
            return new FragmentAdvManagerBindingImpl(bindingComponent, view);
          }
          // Reached when the resource id names fragment_adv_manager but the root carries any other
          // tag, for example a view inflated from a different layout and passed with this id. The
          // message names the expected layout and echoes the received tag.
          throw new IllegalArgumentException("The tag for fragment_adv_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALATALOGSHOP: {
          if ("layout/fragment_calatalog_shop_0".equals(tag)) {
            return new FragmentCalatalogShopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calatalog_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDARDRIVING: {
          if ("layout/fragment_calendar_driving_0".equals(tag)) {
            return new FragmentCalendarDrivingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_driving is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGELOG: {
          if ("layout/fragment_changelog_0".equals(tag)) {
            return new FragmentChangelogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_changelog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATMASTER: {
          if ("layout/fragment_chat_master_0".equals(tag)) {
            return new FragmentChatMasterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_master is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMSHEET: {
          if ("layout/fragment_custom_sheet_0".equals(tag)) {
            return new FragmentCustomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILDRIVING: {
          if ("layout/fragment_detail_driving_0".equals(tag)) {
            return new FragmentDetailDrivingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_driving is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILMESSAGEQUIZ: {
          if ("layout/fragment_detail_message_quiz_0".equals(tag)) {
            return new FragmentDetailMessageQuizBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_message_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPIRATESTUDENTSHEET: {
          if ("layout/fragment_expirate_student_sheet_0".equals(tag)) {
            return new FragmentExpirateStudentSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expirate_student_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACEBOOKREMARKETING: {
          if ("layout/fragment_facebook_remarketing_0".equals(tag)) {
            return new FragmentFacebookRemarketingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facebook_remarketing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEZOOM: {
          if ("layout/fragment_image_zoom_0".equals(tag)) {
            return new FragmentImageZoomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_zoom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOGEV: {
          if ("layout/fragment_info_gev_0".equals(tag)) {
            return new FragmentInfoGevBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_gev is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSERTDRIVING: {
          if ("layout/fragment_insert_driving_0".equals(tag)) {
            return new FragmentInsertDrivingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insert_driving is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSERTUNAVAILABILITY: {
          if ("layout/fragment_insert_unavailability_0".equals(tag)) {
            return new FragmentInsertUnavailabilityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insert_unavailability is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROLICENSETYPE: {
          if ("layout/fragment_intro_licensetype_0".equals(tag)) {
            return new FragmentIntroLicensetypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_licensetype is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROREGISTRATION: {
          if ("layout/fragment_intro_registration_0".equals(tag)) {
            return new FragmentIntroRegistrationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROSELECTROLE: {
          if ("layout/fragment_intro_select_role_0".equals(tag)) {
            return new FragmentIntroSelectRoleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_select_role is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROSELECTSCHOOL: {
          if ("layout/fragment_intro_select_school_0".equals(tag)) {
            return new FragmentIntroSelectSchoolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_select_school is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROWELCOME: {
          if ("layout/fragment_intro_welcome_0".equals(tag)) {
            return new FragmentIntroWelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_welcome is invalid. Received: " + tag);
        }
        // Only the "_0" form of the tag is accepted for fragment_license_type_group, as for every
        // layout in this switch. Any other suffix on an otherwise matching name is rejected like
        // an unrelated tag.
        case  LAYOUT_FRAGMENTLICENSETYPEGROUP: {
          if ("layout/fragment_license_type_group_0".equals(tag)) {
            return new FragmentLicenseTypeGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license_type_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAGICLINK: {
          if ("layout/fragment_magic_link_0".equals(tag)) {
            return new FragmentMagicLinkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magic_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETINGMANAGER: {
          if ("layout/fragment_marketing_manager_0".equals(tag)) {
            return new FragmentMarketingManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGES: {
          if ("layout/fragment_messages_0".equals(tag)) {
            return new FragmentMessagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGESTOALL: {
          if ("layout/fragment_messages_to_all_0".equals(tag)) {
            return new FragmentMessagesToAllBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_messages_to_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGESLIDER: {
          if ("layout/fragment_page_slider_0".equals(tag)) {
            return new FragmentPageSliderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHSTUDENT: {
          if ("layout/fragment_search_student_0".equals(tag)) {
            return new FragmentSearchStudentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_student is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHSTUDENTSHEET: {
          if ("layout/fragment_search_student_sheet_0".equals(tag)) {
            return new FragmentSearchStudentSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_student_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPCART: {
          if ("layout/fragment_shop_cart_0".equals(tag)) {
            return new FragmentShopCartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPORDERSDETAIL: {
          if ("layout/fragment_shop_orders_detail_0".equals(tag)) {
            return new FragmentShopOrdersDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_orders_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPURCHASE: {
          if ("layout/fragment_shop_purchase_0".equals(tag)) {
            return new FragmentShopPurchaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHDPA: {
          if ("layout/fragment_splash_dpa_0".equals(tag)) {
            return new FragmentSplashDpaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_dpa is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHGDPR: {
          if ("layout/fragment_splash_gdpr_0".equals(tag)) {
            return new FragmentSplashGdprBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_gdpr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTMANAGER: {
          if ("layout/fragment_student_manager_0".equals(tag)) {
            return new FragmentStudentManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTMANAGERCREDENTIAL: {
          if ("layout/fragment_student_manager_credential_0".equals(tag)) {
            return new FragmentStudentManagerCredentialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_manager_credential is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCLASSROOM: {
          if ("layout/fragment_user_classroom_0".equals(tag)) {
            return new FragmentUserClassroomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_classroom is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONCART: {
          if ("layout/icon_cart_0".equals(tag)) {
            return new IconCartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for icon_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARDRIVING: {
          if ("layout/item_calendar_driving_0".equals(tag)) {
            return new ItemCalendarDrivingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_driving is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARDRIVINGEMPTY: {
          if ("layout/item_calendar_driving_empty_0".equals(tag)) {
            return new ItemCalendarDrivingEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_driving_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARDRIVINGNOTE: {
          if ("layout/item_calendar_driving_note_0".equals(tag)) {
            return new ItemCalendarDrivingNoteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_driving_note is invalid. Received: " + tag);
        }
        // Worked case: R.layout.item_cart gives 43 from the lookup. A root tagged
        // "layout/item_cart_0" returns an ItemCartBindingImpl built from bindingComponent and
        // view. A root tagged "layout/item_chat_0" reaches the throw below with the message "The
        // tag for item_cart is invalid. Received: layout/item_chat_0".
        case  LAYOUT_ITEMCART: {
          if ("layout/item_cart_0".equals(tag)) {
            return new ItemCartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAT: {
          if ("layout/item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        // item_my_message (45) and item_your_message (54) are separate layouts with separate local
        // numbers and binding classes. A view inflated from one fails the tag check if passed with
        // the other's resource id, because its tag names its own file.
        case  LAYOUT_ITEMMYMESSAGE: {
          if ("layout/item_my_message_0".equals(tag)) {
            return new ItemMyMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONESIGNALNOTIFICATION: {
          if ("layout/item_one_signal_notification_0".equals(tag)) {
            return new ItemOneSignalNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_one_signal_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTORDERS: {
          if ("layout/item_product_orders_0".equals(tag)) {
            return new ItemProductOrdersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHOOL: {
          if ("layout/item_school_0".equals(tag)) {
            return new ItemSchoolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHOOLCOLOR: {
          if ("layout/item_school_color_0".equals(tag)) {
            return new ItemSchoolColorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_school_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCHAT: {
          if ("layout/item_user_chat_0".equals(tag)) {
            return new ItemUserChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCHATSELECTED: {
          if ("layout/item_user_chat_selected_0".equals(tag)) {
            return new ItemUserChatSelectedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_chat_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYOURMESSAGE: {
          if ("layout/item_your_message_0".equals(tag)) {
            return new ItemYourMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_your_message is invalid. Received: " + tag);
        }
        // Each of the four layout_license_type_ cases (55 to 58) constructs its own binding class
        // and checks only its own tag. A view of one variant passed with another variant's id is
        // rejected here.
        case  LAYOUT_LAYOUTLICENSETYPECAP: {
          if ("layout/layout_license_type_cap_0".equals(tag)) {
            return new LayoutLicenseTypeCapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_license_type_cap is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLICENSETYPECLASSIC: {
          if ("layout/layout_license_type_classic_0".equals(tag)) {
            return new LayoutLicenseTypeClassicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_license_type_classic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLICENSETYPEREVISION: {
          if ("layout/layout_license_type_revision_0".equals(tag)) {
            return new LayoutLicenseTypeRevisionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_license_type_revision is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLICENSETYPESUPERIOR: {
          if ("layout/layout_license_type_superior_0".equals(tag)) {
            return new LayoutLicenseTypeSuperiorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_license_type_superior is invalid. Received: " + tag);
        }
        // Last case, local number 59. A new layout needs its own case here, as well as a constant
        // and entries in both lookup tables. Without the case it would pass the > 0 test, match no
        // label, and return null from the end of the method.
        case  LAYOUT_TABLAYOUT: {
          if ("layout/tab_layout_0".equals(tag)) {
            return new TabLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tab_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every listed id
    // ends in a return or a throw inside the switch.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder, and it never returns a binding. A null or empty array
   * returns null at once. Otherwise the only effect is the tag check on the first view, for
   * layouts this module knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, so unknown ids skip the tag check and reach the final
    // return without reading the array.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected, and only for null. Later elements are never
      // read, and the tag is not compared with any expected string.
      if(views[0].getTag() == null) {
        // Same exception type and message as the single-view overload, so both fail alike on an
        // untagged root.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module binds to multiple root views.
    return null;
  }

  /**
   * Reverse of the binding lookup: turns a root tag such as "layout/tab_layout_0" into
   * R.layout.tab_layout. A string not stored in InnerLayoutIdLookup, such as
   * "layout/tab_layout_1", returns 0. The caller cannot tell that result apart from the null-tag
   * case.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is reached, so a null call does not trigger
    // InnerLayoutIdLookup's initialization.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, so the 59 string keys
    // are built when a tag lookup is first made, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null to int would throw
    // NullPointerException. The conditional therefore maps the missing case to 0 before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. SparseArray.get returns null for
   * a missing key, so any id not stored there yields null. The first call also initializes
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding one new mapper for the data binding library's base
   * adapters module. The initial capacity of 1 matches that single entry. This class itself is not
   * added to the list; only the dependency is.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name, DataBinderMapperImpl, is the same as this class's
    // own, so an import would clash.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose static table is built only when convertBrIdToString first touches it,
   * following Java's lazy class initialization. Capacity 1 matches its single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only one stored, so convertBrIdToString(0) returns "_all" while, for example,
      // convertBrIdToString(1) returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to resource ids, the inverse of the tag checks in getDataBinder. Each key is
   * exactly the string its switch case accepts. Each value is the resource id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to the same layout's local number.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(59) rounds the table up to 64 buckets, with a resize threshold of 48 at the default
     * 0.75 load factor. Filling all 59 entries therefore resizes it once, to 128 buckets; the
     * constructor argument is a sizing hint only.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // The R class is written fully qualified here but is the same class as the unqualified
      // R.layout used above, since this class sits in R's package.
      sKeys.put("layout/fragment_adv_manager_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_adv_manager);
      sKeys.put("layout/fragment_calatalog_shop_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_calatalog_shop);
      sKeys.put("layout/fragment_calendar_driving_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_calendar_driving);
      sKeys.put("layout/fragment_changelog_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_changelog);
      sKeys.put("layout/fragment_chat_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_master_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_chat_master);
      sKeys.put("layout/fragment_contact_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_contact);
      sKeys.put("layout/fragment_custom_sheet_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_custom_sheet);
      sKeys.put("layout/fragment_dashboard_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_detail_driving_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_detail_driving);
      sKeys.put("layout/fragment_detail_message_quiz_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_detail_message_quiz);
      sKeys.put("layout/fragment_expirate_student_sheet_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_expirate_student_sheet);
      sKeys.put("layout/fragment_facebook_remarketing_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_facebook_remarketing);
      sKeys.put("layout/fragment_image_zoom_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_image_zoom);
      sKeys.put("layout/fragment_info_gev_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_info_gev);
      sKeys.put("layout/fragment_insert_driving_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_insert_driving);
      sKeys.put("layout/fragment_insert_unavailability_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_insert_unavailability);
      sKeys.put("layout/fragment_intro_licensetype_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_intro_licensetype);
      sKeys.put("layout/fragment_intro_registration_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_intro_registration);
      sKeys.put("layout/fragment_intro_select_role_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_intro_select_role);
      sKeys.put("layout/fragment_intro_select_school_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_intro_select_school);
      sKeys.put("layout/fragment_intro_welcome_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_intro_welcome);
      sKeys.put("layout/fragment_license_type_group_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_license_type_group);
      sKeys.put("layout/fragment_magic_link_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_magic_link);
      sKeys.put("layout/fragment_marketing_manager_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_marketing_manager);
      // "layout/fragment_messages_0" and "layout/fragment_messages_to_all_0" are distinct keys.
      // Lookup is by whole-string equality, so sharing a prefix has no effect on which resource id
      // comes back.
      sKeys.put("layout/fragment_messages_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_messages);
      sKeys.put("layout/fragment_messages_to_all_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_messages_to_all);
      sKeys.put("layout/fragment_page_slider_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_page_slider);
      sKeys.put("layout/fragment_search_student_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_search_student);
      sKeys.put("layout/fragment_search_student_sheet_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_search_student_sheet);
      sKeys.put("layout/fragment_shop_cart_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_shop_cart);
      sKeys.put("layout/fragment_shop_orders_detail_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_shop_orders_detail);
      sKeys.put("layout/fragment_shop_purchase_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_shop_purchase);
      sKeys.put("layout/fragment_splash_dpa_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_splash_dpa);
      sKeys.put("layout/fragment_splash_gdpr_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_splash_gdpr);
      sKeys.put("layout/fragment_student_manager_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_student_manager);
      sKeys.put("layout/fragment_student_manager_credential_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_student_manager_credential);
      sKeys.put("layout/fragment_user_classroom_0", com.evnorio.autoscuolaguidaevai.R.layout.fragment_user_classroom);
      sKeys.put("layout/icon_cart_0", com.evnorio.autoscuolaguidaevai.R.layout.icon_cart);
      sKeys.put("layout/item_calendar_driving_0", com.evnorio.autoscuolaguidaevai.R.layout.item_calendar_driving);
      sKeys.put("layout/item_calendar_driving_empty_0", com.evnorio.autoscuolaguidaevai.R.layout.item_calendar_driving_empty);
      sKeys.put("layout/item_calendar_driving_note_0", com.evnorio.autoscuolaguidaevai.R.layout.item_calendar_driving_note);
      sKeys.put("layout/item_cart_0", com.evnorio.autoscuolaguidaevai.R.layout.item_cart);
      sKeys.put("layout/item_chat_0", com.evnorio.autoscuolaguidaevai.R.layout.item_chat);
      sKeys.put("layout/item_my_message_0", com.evnorio.autoscuolaguidaevai.R.layout.item_my_message);
      sKeys.put("layout/item_one_signal_notification_0", com.evnorio.autoscuolaguidaevai.R.layout.item_one_signal_notification);
      sKeys.put("layout/item_order_0", com.evnorio.autoscuolaguidaevai.R.layout.item_order);
      sKeys.put("layout/item_product_0", com.evnorio.autoscuolaguidaevai.R.layout.item_product);
      sKeys.put("layout/item_product_orders_0", com.evnorio.autoscuolaguidaevai.R.layout.item_product_orders);
      sKeys.put("layout/item_school_0", com.evnorio.autoscuolaguidaevai.R.layout.item_school);
      sKeys.put("layout/item_school_color_0", com.evnorio.autoscuolaguidaevai.R.layout.item_school_color);
      sKeys.put("layout/item_user_chat_0", com.evnorio.autoscuolaguidaevai.R.layout.item_user_chat);
      sKeys.put("layout/item_user_chat_selected_0", com.evnorio.autoscuolaguidaevai.R.layout.item_user_chat_selected);
      sKeys.put("layout/item_your_message_0", com.evnorio.autoscuolaguidaevai.R.layout.item_your_message);
      sKeys.put("layout/layout_license_type_cap_0", com.evnorio.autoscuolaguidaevai.R.layout.layout_license_type_cap);
      sKeys.put("layout/layout_license_type_classic_0", com.evnorio.autoscuolaguidaevai.R.layout.layout_license_type_classic);
      sKeys.put("layout/layout_license_type_revision_0", com.evnorio.autoscuolaguidaevai.R.layout.layout_license_type_revision);
      sKeys.put("layout/layout_license_type_superior_0", com.evnorio.autoscuolaguidaevai.R.layout.layout_license_type_superior);
      // Final entry. Keys here and cases in getDataBinder must stay in step: a key missing here
      // makes getLayoutId return 0 for a tag that getDataBinder would still accept.
      sKeys.put("layout/tab_layout_0", com.evnorio.autoscuolaguidaevai.R.layout.tab_layout);
    }
  }
}
