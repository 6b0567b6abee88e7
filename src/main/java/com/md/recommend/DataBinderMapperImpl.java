/*
 * Maps this module's layout resources to their binding classes for the data binding library. A
 * layout resource id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that code, checks that the root view's tag names the same layout,
 * and builds the matching binding. getLayoutId runs the other way, from tag text to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The lookup table, the
 * switch and the tag map all list the same 24 layouts, so a layout added to one must be added to
 * the others with the same tag text.
 */
package com.md.recommend;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.md.recommend.databinding.LoadImgItemBindingImpl;
import com.md.recommend.databinding.LoadTextItemBindingImpl;
import com.md.recommend.databinding.RecommendActivityChargeBindingImpl;
import com.md.recommend.databinding.RecommendActivityCollectBindingImpl;
import com.md.recommend.databinding.RecommendActivityLoadBindingImpl;
import com.md.recommend.databinding.RecommendActivityPathSearchBindingImpl;
import com.md.recommend.databinding.RecommendActivityPowerplantdetailsBindingImpl;
import com.md.recommend.databinding.RecommendActivitySearchBindingImpl;
import com.md.recommend.databinding.RecommendActivitySearchResultBindingImpl;
import com.md.recommend.databinding.RecommendDialogCallBindingImpl;
import com.md.recommend.databinding.RecommendDialogMapBindingImpl;
import com.md.recommend.databinding.RecommendFilterItemBindingImpl;
import com.md.recommend.databinding.RecommendFragmentAmapBindingImpl;
import com.md.recommend.databinding.RecommendFragmentChargingpiledetailsBindingImpl;
import com.md.recommend.databinding.RecommendFragmentHomeBindingImpl;
import com.md.recommend.databinding.RecommendFragmentPowerplantdetailsBindingImpl;
import com.md.recommend.databinding.RecommendFragmentRecommendBindingImpl;
import com.md.recommend.databinding.RecommendItemSearchResultBindingImpl;
import com.md.recommend.databinding.RecommendNoDataBindingImpl;
import com.md.recommend.databinding.RecommendNoLocationBindingImpl;
import com.md.recommend.databinding.RecommendViewPathSearchBindingImpl;
import com.md.recommend.databinding.RecommendViewRecommendBindingImpl;
import com.md.recommend.databinding.RecommendViewRecommendDataBindingImpl;
import com.md.recommend.databinding.RecommendViewSelectSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once when its class loads, so any
 * number of instances share the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 24 with no gaps. 0 is left free because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_LOADIMGITEM = 1;

  private static final int LAYOUT_LOADTEXTITEM = 2;

  private static final int LAYOUT_RECOMMENDACTIVITYCHARGE = 3;

  private static final int LAYOUT_RECOMMENDACTIVITYCOLLECT = 4;

  private static final int LAYOUT_RECOMMENDACTIVITYLOAD = 5;

  private static final int LAYOUT_RECOMMENDACTIVITYPOWERPLANTDETAILS = 6;

  private static final int LAYOUT_RECOMMENDACTIVITYSEARCH = 7;

  private static final int LAYOUT_RECOMMENDACTIVITYSEARCHRESULT = 8;

  private static final int LAYOUT_RECOMMENDDIALOGCALL = 9;

  private static final int LAYOUT_RECOMMENDDIALOGMAP = 10;

  private static final int LAYOUT_RECOMMENDFILTERITEM = 11;

  private static final int LAYOUT_RECOMMENDFRAGMENTAMAP = 12;

  private static final int LAYOUT_RECOMMENDFRAGMENTCHARGINGPILEDETAILS = 13;

  private static final int LAYOUT_RECOMMENDFRAGMENTHOME = 14;

  private static final int LAYOUT_RECOMMENDFRAGMENTPOWERPLANTDETAILS = 15;

  private static final int LAYOUT_RECOMMENDFRAGMENTRECOMMEND = 16;

  private static final int LAYOUT_RECOMMENDITEMSEARCHRESULT = 17;

  private static final int LAYOUT_RECOMMENDNODATA = 18;

  private static final int LAYOUT_RECOMMENDNOLOCATION = 19;

  private static final int LAYOUT_RECOMMENDVIEWPATHSEARCH = 20;

  private static final int LAYOUT_RECOMMENDVIEWRECOMMEND = 21;

  private static final int LAYOUT_RECOMMENDVIEWRECOMMENDDATA = 22;

  private static final int LAYOUT_RECOMMENDVIEWSELECTSELECT = 23;

  /**
   * Numbered last although its name sorts among the activities; a code only has to be unique and
   * above 0, not ordered by name.
   */
  private static final int LAYOUT_RECOMMENDACTIVITYPATHSEARCH = 24;

  /**
   * The initial capacity of 24 equals the number of layouts registered below. Raise it when adding
   * a layout so the array does not have to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Keys are R.layout resource ids and values are the local codes above. Putting the same key
    // twice would silently keep only the last value, so each layout is listed once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_img_item, LAYOUT_LOADIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_text_item, LAYOUT_LOADTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_activity_charge, LAYOUT_RECOMMENDACTIVITYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_activity_collect, LAYOUT_RECOMMENDACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_activity_load, LAYOUT_RECOMMENDACTIVITYLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_activity_powerplantdetails, LAYOUT_RECOMMENDACTIVITYPOWERPLANTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_activity_search, LAYOUT_RECOMMENDACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_activity_search_result, LAYOUT_RECOMMENDACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_dialog_call, LAYOUT_RECOMMENDDIALOGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_dialog_map, LAYOUT_RECOMMENDDIALOGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_filter_item, LAYOUT_RECOMMENDFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_fragment_amap, LAYOUT_RECOMMENDFRAGMENTAMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_fragment_chargingpiledetails, LAYOUT_RECOMMENDFRAGMENTCHARGINGPILEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_fragment_home, LAYOUT_RECOMMENDFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_fragment_powerplantdetails, LAYOUT_RECOMMENDFRAGMENTPOWERPLANTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_fragment_recommend, LAYOUT_RECOMMENDFRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_item_search_result, LAYOUT_RECOMMENDITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_no_data, LAYOUT_RECOMMENDNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_no_location, LAYOUT_RECOMMENDNOLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_view_path_search, LAYOUT_RECOMMENDVIEWPATHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_view_recommend, LAYOUT_RECOMMENDVIEWRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_view_recommend_data, LAYOUT_RECOMMENDVIEWRECOMMENDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_view_select_select, LAYOUT_RECOMMENDVIEWSELECTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_activity_path_search, LAYOUT_RECOMMENDACTIVITYPATHSEARCH);
  }

  /**
   * Handles a layout whose binding is built from a single root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id this table does not hold, such as one from another module, yields 0, skips
    // the whole block, and the method returns null so another mapper can take it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only; each case compares it with text of the form
      // "layout/<name>_0".
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error and not as a null result,
      // because the id has already matched one of this module's layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds a binding only when the tag names the same layout as the id. For example,
      // the id of recommend_no_data paired with the tag "layout/recommend_no_location_0" throws
      // IllegalArgumentException instead of binding the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_LOADIMGITEM: {
          // equals is called on the literal, so a tag that is not a String simply fails the test
          // instead of throwing a ClassCastException.
          if ("layout/load_img_item_0".equals(tag)) {
            return new LoadImgItemBindingImpl(component, view);
          }
          // The message carries the received tag, so the mismatched view can be traced from the
          // exception alone.
          throw new IllegalArgumentException("The tag for load_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADTEXTITEM: {
          if ("layout/load_text_item_0".equals(tag)) {
            return new LoadTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDACTIVITYCHARGE: {
          if ("layout/recommend_activity_charge_0".equals(tag)) {
            return new RecommendActivityChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_activity_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDACTIVITYCOLLECT: {
          if ("layout/recommend_activity_collect_0".equals(tag)) {
            return new RecommendActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDACTIVITYLOAD: {
          if ("layout/recommend_activity_load_0".equals(tag)) {
            return new RecommendActivityLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_activity_load is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDACTIVITYPOWERPLANTDETAILS: {
          if ("layout/recommend_activity_powerplantdetails_0".equals(tag)) {
            return new RecommendActivityPowerplantdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_activity_powerplantdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDACTIVITYSEARCH: {
          if ("layout/recommend_activity_search_0".equals(tag)) {
            return new RecommendActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDACTIVITYSEARCHRESULT: {
          if ("layout/recommend_activity_search_result_0".equals(tag)) {
            return new RecommendActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDDIALOGCALL: {
          if ("layout/recommend_dialog_call_0".equals(tag)) {
            return new RecommendDialogCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_dialog_call is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDDIALOGMAP: {
          if ("layout/recommend_dialog_map_0".equals(tag)) {
            return new RecommendDialogMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_dialog_map is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDFILTERITEM: {
          if ("layout/recommend_filter_item_0".equals(tag)) {
            return new RecommendFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDFRAGMENTAMAP: {
          if ("layout/recommend_fragment_amap_0".equals(tag)) {
            return new RecommendFragmentAmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_fragment_amap is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDFRAGMENTCHARGINGPILEDETAILS: {
          if ("layout/recommend_fragment_chargingpiledetails_0".equals(tag)) {
            return new RecommendFragmentChargingpiledetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_fragment_chargingpiledetails is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDFRAGMENTHOME: {
          if ("layout/recommend_fragment_home_0".equals(tag)) {
            return new RecommendFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDFRAGMENTPOWERPLANTDETAILS: {
          if ("layout/recommend_fragment_powerplantdetails_0".equals(tag)) {
            return new RecommendFragmentPowerplantdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_fragment_powerplantdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDFRAGMENTRECOMMEND: {
          if ("layout/recommend_fragment_recommend_0".equals(tag)) {
            return new RecommendFragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDITEMSEARCHRESULT: {
          if ("layout/recommend_item_search_result_0".equals(tag)) {
            return new RecommendItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDNODATA: {
          if ("layout/recommend_no_data_0".equals(tag)) {
            return new RecommendNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDNOLOCATION: {
          if ("layout/recommend_no_location_0".equals(tag)) {
            return new RecommendNoLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_no_location is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDVIEWPATHSEARCH: {
          if ("layout/recommend_view_path_search_0".equals(tag)) {
            return new RecommendViewPathSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_view_path_search is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDVIEWRECOMMEND: {
          if ("layout/recommend_view_recommend_0".equals(tag)) {
            return new RecommendViewRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_view_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDVIEWRECOMMENDDATA: {
          if ("layout/recommend_view_recommend_data_0".equals(tag)) {
            return new RecommendViewRecommendDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_view_recommend_data is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDVIEWSELECTSELECT: {
          if ("layout/recommend_view_select_select_0".equals(tag)) {
            return new RecommendViewSelectSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_view_select_select is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDACTIVITYPATHSEARCH: {
          if ("layout/recommend_activity_path_search_0".equals(tag)) {
            return new RecommendActivityPathSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_activity_path_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids the lookup does not know, since every case above either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout with an untagged first view throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case, so a known layout with a tagged first view falls through to null.
      // This overload never returns a binding for any of the 24 layouts.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once; no key in the tag map is null, so a lookup could not find
    // anything for it anyway.
    if (tag == null) {
      return 0;
    }
    // Looks up the full tag text: "layout/recommend_no_data_0" gives R.layout.recommend_no_data.
    // Any other text, including the same name with a different numeric suffix, gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing tag is mapped to 0,
    // the value callers get for "not found".
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, and that null is passed straight
    // back. Only id 0 has a name here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding fresh mapper instances is built on every call. The capacity of 4 matches
    // the four entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // These are the mappers of modules this one depends on. The data binding library merges them
    // with this mapper, so that layouts and ids defined in those modules also resolve.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.muheda.mhdsystemkit.DataBinderMapperImpl());
    result.add(new com.valleno.basekit.DataBinderMapperImpl());
    result.add(new com.eltara.mdsearchview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names. It holds one entry, id 0 named "_all", although the
   * array is sized for 2. As a nested class, it is loaded and filled only when convertBrIdToString
   * first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag text. As a nested class, its table is built
   * only the first time getLayoutId reads it, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 24 entries are expected, one per layout. The HashMap still resizes once its load factor is
     * exceeded, which happens before all 24 are in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key must equal the tag literal tested in the matching getDataBinder case. Otherwise
      // getLayoutId would return an id whose binding then fails the tag check.
      sKeys.put("layout/load_img_item_0", com.md.recommend.R.layout.load_img_item);
      sKeys.put("layout/load_text_item_0", com.md.recommend.R.layout.load_text_item);
      sKeys.put("layout/recommend_activity_charge_0", com.md.recommend.R.layout.recommend_activity_charge);
      sKeys.put("layout/recommend_activity_collect_0", com.md.recommend.R.layout.recommend_activity_collect);
      sKeys.put("layout/recommend_activity_load_0", com.md.recommend.R.layout.recommend_activity_load);
      sKeys.put("layout/recommend_activity_powerplantdetails_0", com.md.recommend.R.layout.recommend_activity_powerplantdetails);
      sKeys.put("layout/recommend_activity_search_0", com.md.recommend.R.layout.recommend_activity_search);
      sKeys.put("layout/recommend_activity_search_result_0", com.md.recommend.R.layout.recommend_activity_search_result);
      sKeys.put("layout/recommend_dialog_call_0", com.md.recommend.R.layout.recommend_dialog_call);
      sKeys.put("layout/recommend_dialog_map_0", com.md.recommend.R.layout.recommend_dialog_map);
      sKeys.put("layout/recommend_filter_item_0", com.md.recommend.R.layout.recommend_filter_item);
      sKeys.put("layout/recommend_fragment_amap_0", com.md.recommend.R.layout.recommend_fragment_amap);
      sKeys.put("layout/recommend_fragment_chargingpiledetails_0", com.md.recommend.R.layout.recommend_fragment_chargingpiledetails);
      sKeys.put("layout/recommend_fragment_home_0", com.md.recommend.R.layout.recommend_fragment_home);
      sKeys.put("layout/recommend_fragment_powerplantdetails_0", com.md.recommend.R.layout.recommend_fragment_powerplantdetails);
      sKeys.put("layout/recommend_fragment_recommend_0", com.md.recommend.R.layout.recommend_fragment_recommend);
      sKeys.put("layout/recommend_item_search_result_0", com.md.recommend.R.layout.recommend_item_search_result);
      sKeys.put("layout/recommend_no_data_0", com.md.recommend.R.layout.recommend_no_data);
      sKeys.put("layout/recommend_no_location_0", com.md.recommend.R.layout.recommend_no_location);
      sKeys.put("layout/recommend_view_path_search_0", com.md.recommend.R.layout.recommend_view_path_search);
      sKeys.put("layout/recommend_view_recommend_0", com.md.recommend.R.layout.recommend_view_recommend);
      sKeys.put("layout/recommend_view_recommend_data_0", com.md.recommend.R.layout.recommend_view_recommend_data);
      sKeys.put("layout/recommend_view_select_select_0", com.md.recommend.R.layout.recommend_view_select_select);
      // Stored under its own tag like the others; its position in this list has no effect on
      // lookups.
      sKeys.put("layout/recommend_activity_path_search_0", com.md.recommend.R.layout.recommend_activity_path_search);
    }
  }
}
