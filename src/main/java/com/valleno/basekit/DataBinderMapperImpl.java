/*
 * Maps this module's ten layouts to their binding classes for Android data binding. getDataBinder
 * turns a layout resource id into a local constant from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then requires the root view's tag to be the exact string for that layout before building the
 * binding. getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns
 * binding variable ids into names. collectDependencies returns the mappers of three other
 * libraries, which the data binding library also consults.
 */
package com.valleno.basekit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valleno.basekit.databinding.ActivityWebViewBindingImpl;
import com.valleno.basekit.databinding.CommonTitleBindingImpl;
import com.valleno.basekit.databinding.DataStateBindingImpl;
import com.valleno.basekit.databinding.DialogCalendarBindingImpl;
import com.valleno.basekit.databinding.DialogShareBindingImpl;
import com.valleno.basekit.databinding.NetErrorBindingImpl;
import com.valleno.basekit.databinding.NetLoadingBindingImpl;
import com.valleno.basekit.databinding.NetNoDataBindingImpl;
import com.valleno.basekit.databinding.RootBindingImpl;
import com.valleno.basekit.databinding.TitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 1;

  private static final int LAYOUT_COMMONTITLE = 2;

  private static final int LAYOUT_DATASTATE = 3;

  private static final int LAYOUT_DIALOGCALENDAR = 4;

  private static final int LAYOUT_DIALOGSHARE = 5;

  private static final int LAYOUT_NETERROR = 6;

  private static final int LAYOUT_NETLOADING = 7;

  private static final int LAYOUT_NETNODATA = 8;

  private static final int LAYOUT_ROOT = 9;

  private static final int LAYOUT_TITLE = 10;

  /**
   * The keys are R.layout resource ids and the values are the local constants above, with capacity
   * for the ten entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title, LAYOUT_COMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_state, LAYOUT_DATASTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar, LAYOUT_DIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.net_error, LAYOUT_NETERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.net_loading, LAYOUT_NETLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.net_no_data, LAYOUT_NETNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.root, LAYOUT_ROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title, LAYOUT_TITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is absent, so get returns 0, the check below
    // fails, and the method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of this module's, and an untagged
      // root of a known layout throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBVIEW: {
          // The tag must match this string exactly; any other tag for a known layout throws
          // IllegalArgumentException rather than returning null.
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLE: {
          if ("layout/common_title_0".equals(tag)) {
            return new CommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DATASTATE: {
          if ("layout/data_state_0".equals(tag)) {
            return new DataStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_state is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALENDAR: {
          if ("layout/dialog_calendar_0".equals(tag)) {
            return new DialogCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_NETERROR: {
          if ("layout/net_error_0".equals(tag)) {
            return new NetErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for net_error is invalid. Received: " + tag);
        }
        case  LAYOUT_NETLOADING: {
          if ("layout/net_loading_0".equals(tag)) {
            return new NetLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for net_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_NETNODATA: {
          if ("layout/net_no_data_0".equals(tag)) {
            return new NetNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for net_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOT: {
          if ("layout/root_0".equals(tag)) {
            return new RootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for root is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLE: {
          if ("layout/title_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases here, a known layout with a tagged first view still falls through to return
      // null; the only throw is for a missing tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.muheda.mhdsystemkit.DataBinderMapperImpl());
    result.add(new com.eltara.mdsearchview.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds only id 0, named _all, which matches BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the reverse of the tag checks in getDataBinder: each tag maps to the resource id of
     * the layout it names. When a layout is added, this table, INTERNAL_LAYOUT_ID_LOOKUP and the
     * switch must all be updated together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_web_view_0", com.valleno.basekit.R.layout.activity_web_view);
      sKeys.put("layout/common_title_0", com.valleno.basekit.R.layout.common_title);
      sKeys.put("layout/data_state_0", com.valleno.basekit.R.layout.data_state);
      sKeys.put("layout/dialog_calendar_0", com.valleno.basekit.R.layout.dialog_calendar);
      sKeys.put("layout/dialog_share_0", com.valleno.basekit.R.layout.dialog_share);
      sKeys.put("layout/net_error_0", com.valleno.basekit.R.layout.net_error);
      sKeys.put("layout/net_loading_0", com.valleno.basekit.R.layout.net_loading);
      sKeys.put("layout/net_no_data_0", com.valleno.basekit.R.layout.net_no_data);
      sKeys.put("layout/root_0", com.valleno.basekit.R.layout.root);
      sKeys.put("layout/title_0", com.valleno.basekit.R.layout.title);
    }
  }
}
