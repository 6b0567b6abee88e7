/*
 * Data binding mapper for this module's six layouts. A layout resource id is mapped to a local
 * number, the root view's tag is checked against that layout's expected tag, and the matching
 * binding class is built. Reverse lookups from tag to layout id and from BR id to name use two
 * holder classes. collectDependencies names the mappers of the libraries this module binds
 * against.
 */
package com.md.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.md.me.databinding.ActivityLoginBindingImpl;
import com.md.me.databinding.ActivityMeAboutBindingImpl;
import com.md.me.databinding.ActivityMeIdeaBindingImpl;
import com.md.me.databinding.ActivityMeSeetingBindingImpl;
import com.md.me.databinding.MeDialogCallBindingImpl;
import com.md.me.databinding.MeFragmentMeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and 0 is read
   * as a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMEABOUT = 2;

  private static final int LAYOUT_ACTIVITYMEIDEA = 3;

  private static final int LAYOUT_ACTIVITYMESEETING = 4;

  private static final int LAYOUT_MEDIALOGCALL = 5;

  private static final int LAYOUT_MEFRAGMENTME = 6;

  /**
   * Maps R.layout ids to the local numbers above; 6 is only the starting capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_about, LAYOUT_ACTIVITYMEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_idea, LAYOUT_ACTIVITYMEIDEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_seeting, LAYOUT_ACTIVITYMESEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_dialog_call, LAYOUT_MEDIALOGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_me, LAYOUT_MEFRAGMENTME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module finds 0 here, skips the switch and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Bound layouts carry a tag on their root; a view inflated without data binding has none.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The tag must be this layout's own "layout/<name>_0"; a root carrying another layout's
          // tag throws rather than being bound with the wrong class.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEABOUT: {
          if ("layout/activity_me_about_0".equals(tag)) {
            return new ActivityMeAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEIDEA: {
          if ("layout/activity_me_idea_0".equals(tag)) {
            return new ActivityMeIdeaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_idea is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESEETING: {
          if ("layout/activity_me_seeting_0".equals(tag)) {
            return new ActivityMeSeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_seeting is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIALOGCALL: {
          if ("layout/me_dialog_call_0".equals(tag)) {
            return new MeDialogCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_dialog_call is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTME: {
          if ("layout/me_fragment_me_0".equals(tag)) {
            return new MeFragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_me is invalid. Received: " + tag);
        }
      }
    }
    // Returning null lets the caller try the dependency mappers for this layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is bound from several root views, so the multi-root form has nothing to
    // build.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map, which is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0, "_all", is known; any other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * These mappers are added alongside this one so that layouts and BR ids of the base adapters and
   * basekit modules resolve too.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valleno.basekit.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its map is filled on the first use of convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Filled on the first getLayoutId call; it is the inverse of the tag check in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_login_0", com.md.me.R.layout.activity_login);
      sKeys.put("layout/activity_me_about_0", com.md.me.R.layout.activity_me_about);
      sKeys.put("layout/activity_me_idea_0", com.md.me.R.layout.activity_me_idea);
      sKeys.put("layout/activity_me_seeting_0", com.md.me.R.layout.activity_me_seeting);
      sKeys.put("layout/me_dialog_call_0", com.md.me.R.layout.me_dialog_call);
      sKeys.put("layout/me_fragment_me_0", com.md.me.R.layout.me_fragment_me);
    }
  }
}
