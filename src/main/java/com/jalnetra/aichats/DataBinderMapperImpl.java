/*
 * Connects Android layout resources to the binding classes that wrap their inflated views, for use
 * by the data binding library. A static table, filled once when the class loads, turns each
 * R.layout id into a small local code from 1 to 47. The single-view getDataBinder switches on that
 * code, checks the root view's tag against one expected string and builds the matching binding
 * object. getLayoutId goes the other way, from a tag string to an R.layout id, through a second
 * table that holds the same 47 tag strings. convertBrIdToString names a few numeric variable ids,
 * and collectDependencies hands back six mappers from other packages that cover layouts this class
 * does not know.
 */
package com.jalnetra.aichats;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnetra.aichats.databinding.ActivityAboutBindingImpl;
import com.jalnetra.aichats.databinding.ActivityAccountSafeBindingImpl;
import com.jalnetra.aichats.databinding.ActivityAtBindingImpl;
import com.jalnetra.aichats.databinding.ActivityCallBindingImpl;
import com.jalnetra.aichats.databinding.ActivityHistoryMsgBindingImpl;
import com.jalnetra.aichats.databinding.ActivityShareFriendBindingImpl;
import com.jalnetra.aichats.databinding.ActivityShareGroupBindingImpl;
import com.jalnetra.aichats.databinding.ActivityShareMsgBindingImpl;
import com.jalnetra.aichats.databinding.BindActivityBindingImpl;
import com.jalnetra.aichats.databinding.FragmentNonFriendApplyBindingImpl;
import com.jalnetra.aichats.databinding.FragmentShareGroupRecentBindingImpl;
import com.jalnetra.aichats.databinding.FragmentShareGroupResultBindingImpl;
import com.jalnetra.aichats.databinding.FragmentShareMsgRecentBindingImpl;
import com.jalnetra.aichats.databinding.FragmentShareMsgResultBindingImpl;
import com.jalnetra.aichats.databinding.FragmentShareSessionRecentBindingImpl;
import com.jalnetra.aichats.databinding.FragmentShareSessionResultBindingImpl;
import com.jalnetra.aichats.databinding.HeaderNumCountBindingImpl;
import com.jalnetra.aichats.databinding.HeaderShareGroupRecentBindingImpl;
import com.jalnetra.aichats.databinding.HeaderShareSessionRecentBindingImpl;
import com.jalnetra.aichats.databinding.ItemHistoryMsgBindingImpl;
import com.jalnetra.aichats.databinding.MainTabFragmentContainerBindingImpl;
import com.jalnetra.aichats.databinding.TioAddFriendFragmentBindingImpl;
import com.jalnetra.aichats.databinding.TioCallActivityBindingImpl;
import com.jalnetra.aichats.databinding.TioCallAudioNtfFragmentBindingImpl;
import com.jalnetra.aichats.databinding.TioCallAudioReqFragmentBindingImpl;
import com.jalnetra.aichats.databinding.TioCallVideoNtfFragmentBindingImpl;
import com.jalnetra.aichats.databinding.TioCallVideoReqFragmentBindingImpl;
import com.jalnetra.aichats.databinding.TioChatFragmentBindingImpl;
import com.jalnetra.aichats.databinding.TioCurrInfoActivityBindingImpl;
import com.jalnetra.aichats.databinding.TioFriendFragmentBindingImpl;
import com.jalnetra.aichats.databinding.TioFriendInfoFragmentBindingImpl;
import com.jalnetra.aichats.databinding.TioGroupMgrActivityBindingImpl;
import com.jalnetra.aichats.databinding.TioHomeTitleBarBindingImpl;
import com.jalnetra.aichats.databinding.TioLoginActivityBindingImpl;
import com.jalnetra.aichats.databinding.TioMainActivityBindingImpl;
import com.jalnetra.aichats.databinding.TioMyselfInfoFragmentBindingImpl;
import com.jalnetra.aichats.databinding.TioP2pMoreinfoBottomDialogBindingImpl;
import com.jalnetra.aichats.databinding.TioRegisterActivityBindingImpl;
import com.jalnetra.aichats.databinding.TioRetrievePwdActivityBindingImpl;
import com.jalnetra.aichats.databinding.TioSilentMgrActivityBindingImpl;
import com.jalnetra.aichats.databinding.TioUserFragment2BindingImpl;
import com.jalnetra.aichats.databinding.TioUserFragment3BindingImpl;
import com.jalnetra.aichats.databinding.TioUserFragmentBindingImpl;
import com.jalnetra.aichats.databinding.TioUserInfoActivityBindingImpl;
import com.jalnetra.aichats.databinding.TioVideoPlayerActivityBindingImpl;
import com.jalnetra.aichats.databinding.TitlebarSessionBindingImpl;
import com.jalnetra.aichats.databinding.WeboxDialogUpdateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The library calls these overrides with a layout id or a tag and reads a null or zero result as
 * "not one of mine". Supporting one more layout takes changes in four places: a new positive
 * constant, a put in the static block below, a case in the single-view getDataBinder, and a tag
 * entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 on purpose: SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats only values above 0 as known layouts. A code of 0 would therefore make
   * its layout look unknown. All 47 codes must stay distinct, because each one picks exactly one
   * switch case.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 2;

  private static final int LAYOUT_ACTIVITYAT = 3;

  private static final int LAYOUT_ACTIVITYCALL = 4;

  private static final int LAYOUT_ACTIVITYHISTORYMSG = 5;

  private static final int LAYOUT_ACTIVITYSHAREFRIEND = 6;

  private static final int LAYOUT_ACTIVITYSHAREGROUP = 7;

  private static final int LAYOUT_ACTIVITYSHAREMSG = 8;

  private static final int LAYOUT_BINDACTIVITY = 9;

  private static final int LAYOUT_FRAGMENTNONFRIENDAPPLY = 10;

  private static final int LAYOUT_FRAGMENTSHAREGROUPRECENT = 11;

  private static final int LAYOUT_FRAGMENTSHAREGROUPRESULT = 12;

  private static final int LAYOUT_FRAGMENTSHAREMSGRECENT = 13;

  private static final int LAYOUT_FRAGMENTSHAREMSGRESULT = 14;

  private static final int LAYOUT_FRAGMENTSHARESESSIONRECENT = 15;

  private static final int LAYOUT_FRAGMENTSHARESESSIONRESULT = 16;

  private static final int LAYOUT_HEADERNUMCOUNT = 17;

  private static final int LAYOUT_HEADERSHAREGROUPRECENT = 18;

  private static final int LAYOUT_HEADERSHARESESSIONRECENT = 19;

  private static final int LAYOUT_ITEMHISTORYMSG = 20;

  private static final int LAYOUT_MAINTABFRAGMENTCONTAINER = 21;

  private static final int LAYOUT_TIOADDFRIENDFRAGMENT = 22;

  /**
   * The call, audio and video layouts from here to code 27 follow the same pattern as the others;
   * each has its own constant, its own case and its own binding class.
   */
  private static final int LAYOUT_TIOCALLACTIVITY = 23;

  private static final int LAYOUT_TIOCALLAUDIONTFFRAGMENT = 24;

  private static final int LAYOUT_TIOCALLAUDIOREQFRAGMENT = 25;

  private static final int LAYOUT_TIOCALLVIDEONTFFRAGMENT = 26;

  private static final int LAYOUT_TIOCALLVIDEOREQFRAGMENT = 27;

  private static final int LAYOUT_TIOCHATFRAGMENT = 28;

  private static final int LAYOUT_TIOCURRINFOACTIVITY = 29;

  private static final int LAYOUT_TIOFRIENDFRAGMENT = 30;

  private static final int LAYOUT_TIOFRIENDINFOFRAGMENT = 31;

  private static final int LAYOUT_TIOGROUPMGRACTIVITY = 32;

  private static final int LAYOUT_TIOHOMETITLEBAR = 33;

  private static final int LAYOUT_TIOLOGINACTIVITY = 34;

  private static final int LAYOUT_TIOMAINACTIVITY = 35;

  private static final int LAYOUT_TIOMYSELFINFOFRAGMENT = 36;

  private static final int LAYOUT_TIOP2PMOREINFOBOTTOMDIALOG = 37;

  private static final int LAYOUT_TIOREGISTERACTIVITY = 38;

  private static final int LAYOUT_TIORETRIEVEPWDACTIVITY = 39;

  private static final int LAYOUT_TIOSILENTMGRACTIVITY = 40;

  /**
   * Codes 41, 42 and 43 belong to three separate layouts whose names differ only by a trailing
   * digit. Their tag strings differ in the same way, so each one still reaches its own case.
   */
  private static final int LAYOUT_TIOUSERFRAGMENT = 41;

  private static final int LAYOUT_TIOUSERFRAGMENT2 = 42;

  private static final int LAYOUT_TIOUSERFRAGMENT3 = 43;

  private static final int LAYOUT_TIOUSERINFOACTIVITY = 44;

  private static final int LAYOUT_TIOVIDEOPLAYERACTIVITY = 45;

  private static final int LAYOUT_TITLEBARSESSION = 46;

  /**
   * The highest code, 47, equals the capacity passed to both lookup tables. A 48th layout would
   * still work, because the tables grow, but the capacities would no longer match the count.
   */
  private static final int LAYOUT_WEBOXDIALOGUPDATE = 47;

  /**
   * Keys are R.layout resource ints and values are the local codes above. The local codes let the
   * switch in getDataBinder use small compile-time constants instead of resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // This static block runs once, when the class is first initialised, so the table is full
    // before any getDataBinder call. Putting the same layout id twice would keep only the last
    // code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_at, LAYOUT_ACTIVITYAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call, LAYOUT_ACTIVITYCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_msg, LAYOUT_ACTIVITYHISTORYMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_friend, LAYOUT_ACTIVITYSHAREFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_group, LAYOUT_ACTIVITYSHAREGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_msg, LAYOUT_ACTIVITYSHAREMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_activity, LAYOUT_BINDACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_non_friend_apply, LAYOUT_FRAGMENTNONFRIENDAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_group_recent, LAYOUT_FRAGMENTSHAREGROUPRECENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_group_result, LAYOUT_FRAGMENTSHAREGROUPRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_msg_recent, LAYOUT_FRAGMENTSHAREMSGRECENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_msg_result, LAYOUT_FRAGMENTSHAREMSGRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_session_recent, LAYOUT_FRAGMENTSHARESESSIONRECENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_session_result, LAYOUT_FRAGMENTSHARESESSIONRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_num_count, LAYOUT_HEADERNUMCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_share_group_recent, LAYOUT_HEADERSHAREGROUPRECENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_share_session_recent, LAYOUT_HEADERSHARESESSIONRECENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_msg, LAYOUT_ITEMHISTORYMSG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_tab_fragment_container, LAYOUT_MAINTABFRAGMENTCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_add_friend_fragment, LAYOUT_TIOADDFRIENDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_call_activity, LAYOUT_TIOCALLACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_call_audio_ntf_fragment, LAYOUT_TIOCALLAUDIONTFFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_call_audio_req_fragment, LAYOUT_TIOCALLAUDIOREQFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_call_video_ntf_fragment, LAYOUT_TIOCALLVIDEONTFFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_call_video_req_fragment, LAYOUT_TIOCALLVIDEOREQFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_chat_fragment, LAYOUT_TIOCHATFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_curr_info_activity, LAYOUT_TIOCURRINFOACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_friend_fragment, LAYOUT_TIOFRIENDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_friend_info_fragment, LAYOUT_TIOFRIENDINFOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_group_mgr_activity, LAYOUT_TIOGROUPMGRACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_home_title_bar, LAYOUT_TIOHOMETITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_login_activity, LAYOUT_TIOLOGINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_main_activity, LAYOUT_TIOMAINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_myself_info_fragment, LAYOUT_TIOMYSELFINFOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_p2p_moreinfo_bottom_dialog, LAYOUT_TIOP2PMOREINFOBOTTOMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_register_activity, LAYOUT_TIOREGISTERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_retrieve_pwd_activity, LAYOUT_TIORETRIEVEPWDACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_silent_mgr_activity, LAYOUT_TIOSILENTMGRACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_user_fragment, LAYOUT_TIOUSERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_user_fragment2, LAYOUT_TIOUSERFRAGMENT2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_user_fragment3, LAYOUT_TIOUSERFRAGMENT3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_user_info_activity, LAYOUT_TIOUSERINFOACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tio_video_player_activity, LAYOUT_TIOVIDEOPLAYERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_session, LAYOUT_TITLEBARSESSION);
        // The last put fills entry 47. Every constant declared above is used exactly once in this
        // block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webox_dialog_update, LAYOUT_WEBOXDIALOGUPDATE);
  }

  /**
   * Gets its result in three steps: translate layoutId to a local code, read the view's tag, then
   * let the matching case compare the tag and construct the binding. For example,
   * R.layout.activity_about gives code 1, and a tag of "layout/activity_about_0" returns a new
   * ActivityAboutBindingImpl built on component and view. A layout id missing from the table
   * returns null without touching the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which the next line treats as "unknown layout".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 47. A view from another
      // module's layout therefore returns null here even if it has no tag, instead of throwing.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with a RuntimeException, so a caller never
      // gets a binding built on an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never falls through to the
      // next case. Every code from 1 to 47 has a case, which means the final null is reached only
      // for unknown layout ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the string literal, so a tag of some other type, such as an
          // Integer, just compares false and ends in the IllegalArgumentException below. It does
          // not cause a ClassCastException. The string must match exactly, including the "layout/"
          // prefix and the "_0" suffix.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message includes the tag that was received, which shows whether the view came from
          // a different layout or had its tag replaced.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSAFE: {
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new ActivityAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAT: {
          if ("layout/activity_at_0".equals(tag)) {
            return new ActivityAtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_at is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALL: {
          if ("layout/activity_call_0".equals(tag)) {
            return new ActivityCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYMSG: {
          if ("layout/activity_history_msg_0".equals(tag)) {
            return new ActivityHistoryMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREFRIEND: {
          if ("layout/activity_share_friend_0".equals(tag)) {
            return new ActivityShareFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREGROUP: {
          if ("layout/activity_share_group_0".equals(tag)) {
            return new ActivityShareGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREMSG: {
          if ("layout/activity_share_msg_0".equals(tag)) {
            return new ActivityShareMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_msg is invalid. Received: " + tag);
        }
        // This case checks the tag "layout/bind_activity_0" and builds a BindActivityBindingImpl.
        // Like every other case, a tag that does not match throws.
        case  LAYOUT_BINDACTIVITY: {
          if ("layout/bind_activity_0".equals(tag)) {
            return new BindActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNONFRIENDAPPLY: {
          if ("layout/fragment_non_friend_apply_0".equals(tag)) {
            return new FragmentNonFriendApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_non_friend_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREGROUPRECENT: {
          if ("layout/fragment_share_group_recent_0".equals(tag)) {
            return new FragmentShareGroupRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_group_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREGROUPRESULT: {
          if ("layout/fragment_share_group_result_0".equals(tag)) {
            return new FragmentShareGroupResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_group_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREMSGRECENT: {
          if ("layout/fragment_share_msg_recent_0".equals(tag)) {
            return new FragmentShareMsgRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_msg_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREMSGRESULT: {
          if ("layout/fragment_share_msg_result_0".equals(tag)) {
            return new FragmentShareMsgResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_msg_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARESESSIONRECENT: {
          if ("layout/fragment_share_session_recent_0".equals(tag)) {
            return new FragmentShareSessionRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_session_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARESESSIONRESULT: {
          if ("layout/fragment_share_session_result_0".equals(tag)) {
            return new FragmentShareSessionResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_session_result is invalid. Received: " + tag);
        }
        // The three header layouts from here to code 19 use the same tag check as the activity and
        // fragment layouts.
        case  LAYOUT_HEADERNUMCOUNT: {
          if ("layout/header_num_count_0".equals(tag)) {
            return new HeaderNumCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_num_count is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSHAREGROUPRECENT: {
          if ("layout/header_share_group_recent_0".equals(tag)) {
            return new HeaderShareGroupRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_share_group_recent is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSHARESESSIONRECENT: {
          if ("layout/header_share_session_recent_0".equals(tag)) {
            return new HeaderShareSessionRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_share_session_recent is invalid. Received: " + tag);
        }
        // The list item layout item_history_msg is matched the same way. Its binding is built from
        // the single root view that is passed in.
        case  LAYOUT_ITEMHISTORYMSG: {
          if ("layout/item_history_msg_0".equals(tag)) {
            return new ItemHistoryMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTABFRAGMENTCONTAINER: {
          if ("layout/main_tab_fragment_container_0".equals(tag)) {
            return new MainTabFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_tab_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOADDFRIENDFRAGMENT: {
          if ("layout/tio_add_friend_fragment_0".equals(tag)) {
            return new TioAddFriendFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_add_friend_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOCALLACTIVITY: {
          if ("layout/tio_call_activity_0".equals(tag)) {
            return new TioCallActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_call_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOCALLAUDIONTFFRAGMENT: {
          if ("layout/tio_call_audio_ntf_fragment_0".equals(tag)) {
            return new TioCallAudioNtfFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_call_audio_ntf_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOCALLAUDIOREQFRAGMENT: {
          if ("layout/tio_call_audio_req_fragment_0".equals(tag)) {
            return new TioCallAudioReqFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_call_audio_req_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOCALLVIDEONTFFRAGMENT: {
          if ("layout/tio_call_video_ntf_fragment_0".equals(tag)) {
            return new TioCallVideoNtfFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_call_video_ntf_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOCALLVIDEOREQFRAGMENT: {
          if ("layout/tio_call_video_req_fragment_0".equals(tag)) {
            return new TioCallVideoReqFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_call_video_req_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOCHATFRAGMENT: {
          if ("layout/tio_chat_fragment_0".equals(tag)) {
            return new TioChatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_chat_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOCURRINFOACTIVITY: {
          if ("layout/tio_curr_info_activity_0".equals(tag)) {
            return new TioCurrInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_curr_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOFRIENDFRAGMENT: {
          if ("layout/tio_friend_fragment_0".equals(tag)) {
            return new TioFriendFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_friend_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOFRIENDINFOFRAGMENT: {
          if ("layout/tio_friend_info_fragment_0".equals(tag)) {
            return new TioFriendInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_friend_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOGROUPMGRACTIVITY: {
          if ("layout/tio_group_mgr_activity_0".equals(tag)) {
            return new TioGroupMgrActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_group_mgr_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOHOMETITLEBAR: {
          if ("layout/tio_home_title_bar_0".equals(tag)) {
            return new TioHomeTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_home_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOLOGINACTIVITY: {
          if ("layout/tio_login_activity_0".equals(tag)) {
            return new TioLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOMAINACTIVITY: {
          if ("layout/tio_main_activity_0".equals(tag)) {
            return new TioMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOMYSELFINFOFRAGMENT: {
          if ("layout/tio_myself_info_fragment_0".equals(tag)) {
            return new TioMyselfInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_myself_info_fragment is invalid. Received: " + tag);
        }
        // The expected tag keeps the digits "p2p" exactly as they appear in the layout name.
        case  LAYOUT_TIOP2PMOREINFOBOTTOMDIALOG: {
          if ("layout/tio_p2p_moreinfo_bottom_dialog_0".equals(tag)) {
            return new TioP2pMoreinfoBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_p2p_moreinfo_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOREGISTERACTIVITY: {
          if ("layout/tio_register_activity_0".equals(tag)) {
            return new TioRegisterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_register_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TIORETRIEVEPWDACTIVITY: {
          if ("layout/tio_retrieve_pwd_activity_0".equals(tag)) {
            return new TioRetrievePwdActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_retrieve_pwd_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOSILENTMGRACTIVITY: {
          if ("layout/tio_silent_mgr_activity_0".equals(tag)) {
            return new TioSilentMgrActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_silent_mgr_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOUSERFRAGMENT: {
          if ("layout/tio_user_fragment_0".equals(tag)) {
            return new TioUserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_user_fragment is invalid. Received: " + tag);
        }
        // "layout/tio_user_fragment2_0" differs from the tag for code 41 only by the digit 2, so
        // an exact match is what keeps codes 41, 42 and 43 apart.
        case  LAYOUT_TIOUSERFRAGMENT2: {
          if ("layout/tio_user_fragment2_0".equals(tag)) {
            return new TioUserFragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_user_fragment2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOUSERFRAGMENT3: {
          if ("layout/tio_user_fragment3_0".equals(tag)) {
            return new TioUserFragment3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_user_fragment3 is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOUSERINFOACTIVITY: {
          if ("layout/tio_user_info_activity_0".equals(tag)) {
            return new TioUserInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_user_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TIOVIDEOPLAYERACTIVITY: {
          if ("layout/tio_video_player_activity_0".equals(tag)) {
            return new TioVideoPlayerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tio_video_player_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARSESSION: {
          if ("layout/titlebar_session_0".equals(tag)) {
            return new TitlebarSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_session is invalid. Received: " + tag);
        }
        // This is the last case, code 47, and it builds a WeboxDialogUpdateBindingImpl.
        case  LAYOUT_WEBOXDIALOGUPDATE: {
          if ("layout/webox_dialog_update_0".equals(tag)) {
            return new WeboxDialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webox_dialog_update is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. The null return leaves
    // the layout to whatever other mapper the caller tries.
    return null;
  }

  /**
   * Multi-view variant: it returns null for a null or empty array and reads the tag from views[0]
   * only. Its switch has no cases, so for a layout in the table it either throws on a missing tag
   * or returns null. It never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check has to come before views[0] is read. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, so an unknown layout returns null
    // before any tag is read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Even though no binding can be returned below, a known layout whose first view has no tag
        // still fails here.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id. For example, "layout/tio_chat_fragment_0" gives
   * R.layout.tio_chat_fragment. A null tag or a tag not in the table gives 0, which callers read
   * as "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking for null first keeps the HashMap lookup from ever running with a null key.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static block. The
    // tag table is therefore built lazily, on the first getLayoutId call, rather than when this
    // outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers, so the null check has to come before unboxing; otherwise an
    // unknown tag would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks localId up in InnerBrLookup. For example, 3 gives "vm" and 0 gives "_all". Any id
   * outside 0 to 3 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of six new mapper instances on every call, one from the base adapters
   * library and five from other packages. The list is sized to exactly those six entries. None of
   * them is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tiocloud.account.DataBinderMapperImpl());
    result.add(new com.nortanex.androidutils.DataBinderMapperImpl());
    result.add(new com.nortanex.audiorecord.DataBinderMapperImpl());
    result.add(new com.nortanex.qrcode.DataBinderMapperImpl());
    result.add(new com.nortanex.wallet.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for the four numeric variable ids that this mapper can convert. Because it is
   * a separate nested class, it is filled on the first convertBrIdToString call rather than when
   * the outer class loads.
   */
  static class InnerBrLookup {
    /**
     * The capacity is 5 while four entries are stored. SparseArray grows as needed, so the extra
     * slot only changes the initial allocation.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all". The other three ids map to the variable names "data", "view" and
      // "vm".
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "view");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder. Every key here must be identical to the
   * literal its case compares against; otherwise getLayoutId and getDataBinder would disagree
   * about which tags are valid.
   */
  static class InnerLayoutIdLookup {
    /**
     * The 47 entries match the 47 local layout codes. Each value is the R.layout id, not the local
     * code, so results from getLayoutId can be passed straight back into getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key is the layout name wrapped in "layout/" and "_0", for example
      // "layout/activity_about_0" for activity_about. That is the same string getDataBinder
      // expects on the root view.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      sKeys.put("layout/activity_at_0", R.layout.activity_at);
      sKeys.put("layout/activity_call_0", R.layout.activity_call);
      sKeys.put("layout/activity_history_msg_0", R.layout.activity_history_msg);
      sKeys.put("layout/activity_share_friend_0", R.layout.activity_share_friend);
      sKeys.put("layout/activity_share_group_0", R.layout.activity_share_group);
      sKeys.put("layout/activity_share_msg_0", R.layout.activity_share_msg);
      sKeys.put("layout/bind_activity_0", R.layout.bind_activity);
      sKeys.put("layout/fragment_non_friend_apply_0", R.layout.fragment_non_friend_apply);
      sKeys.put("layout/fragment_share_group_recent_0", R.layout.fragment_share_group_recent);
      sKeys.put("layout/fragment_share_group_result_0", R.layout.fragment_share_group_result);
      sKeys.put("layout/fragment_share_msg_recent_0", R.layout.fragment_share_msg_recent);
      sKeys.put("layout/fragment_share_msg_result_0", R.layout.fragment_share_msg_result);
      sKeys.put("layout/fragment_share_session_recent_0", R.layout.fragment_share_session_recent);
      sKeys.put("layout/fragment_share_session_result_0", R.layout.fragment_share_session_result);
      sKeys.put("layout/header_num_count_0", R.layout.header_num_count);
      sKeys.put("layout/header_share_group_recent_0", R.layout.header_share_group_recent);
      sKeys.put("layout/header_share_session_recent_0", R.layout.header_share_session_recent);
      sKeys.put("layout/item_history_msg_0", R.layout.item_history_msg);
      sKeys.put("layout/main_tab_fragment_container_0", R.layout.main_tab_fragment_container);
      sKeys.put("layout/tio_add_friend_fragment_0", R.layout.tio_add_friend_fragment);
      sKeys.put("layout/tio_call_activity_0", R.layout.tio_call_activity);
      sKeys.put("layout/tio_call_audio_ntf_fragment_0", R.layout.tio_call_audio_ntf_fragment);
      sKeys.put("layout/tio_call_audio_req_fragment_0", R.layout.tio_call_audio_req_fragment);
      sKeys.put("layout/tio_call_video_ntf_fragment_0", R.layout.tio_call_video_ntf_fragment);
      sKeys.put("layout/tio_call_video_req_fragment_0", R.layout.tio_call_video_req_fragment);
      sKeys.put("layout/tio_chat_fragment_0", R.layout.tio_chat_fragment);
      sKeys.put("layout/tio_curr_info_activity_0", R.layout.tio_curr_info_activity);
      sKeys.put("layout/tio_friend_fragment_0", R.layout.tio_friend_fragment);
      sKeys.put("layout/tio_friend_info_fragment_0", R.layout.tio_friend_info_fragment);
      sKeys.put("layout/tio_group_mgr_activity_0", R.layout.tio_group_mgr_activity);
      sKeys.put("layout/tio_home_title_bar_0", R.layout.tio_home_title_bar);
      sKeys.put("layout/tio_login_activity_0", R.layout.tio_login_activity);
      sKeys.put("layout/tio_main_activity_0", R.layout.tio_main_activity);
      sKeys.put("layout/tio_myself_info_fragment_0", R.layout.tio_myself_info_fragment);
      sKeys.put("layout/tio_p2p_moreinfo_bottom_dialog_0", R.layout.tio_p2p_moreinfo_bottom_dialog);
      sKeys.put("layout/tio_register_activity_0", R.layout.tio_register_activity);
      sKeys.put("layout/tio_retrieve_pwd_activity_0", R.layout.tio_retrieve_pwd_activity);
      sKeys.put("layout/tio_silent_mgr_activity_0", R.layout.tio_silent_mgr_activity);
      sKeys.put("layout/tio_user_fragment_0", R.layout.tio_user_fragment);
      sKeys.put("layout/tio_user_fragment2_0", R.layout.tio_user_fragment2);
      sKeys.put("layout/tio_user_fragment3_0", R.layout.tio_user_fragment3);
      sKeys.put("layout/tio_user_info_activity_0", R.layout.tio_user_info_activity);
      sKeys.put("layout/tio_video_player_activity_0", R.layout.tio_video_player_activity);
      sKeys.put("layout/titlebar_session_0", R.layout.titlebar_session);
      // The last entry pairs "layout/webox_dialog_update_0" with R.layout.webox_dialog_update. It
      // completes the 47 tags that match the 47 switch cases.
      sKeys.put("layout/webox_dialog_update_0", R.layout.webox_dialog_update);
    }
  }
}
