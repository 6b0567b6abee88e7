// Stand-in for the CityPicker library's CityPicker (the library isn't served): opens the city
// picker dialog over an activity and passes it location results.
package com.zaaach.citypicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    static final String TAG = "CityPicker";
    private final FragmentActivity activity;
    private List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener listener;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker setHotCities(List<HotCity> hotCities) {
        this.hotCities = hotCities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        Fragment old = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (old instanceof CityPickerDialogFragment) ((CityPickerDialogFragment) old).dismissAllowingStateLoss();
        CityPickerDialogFragment dialog = new CityPickerDialogFragment();
        dialog.hotCities = new ArrayList<>(hotCities);
        dialog.listener = listener;
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    /** Hands a location result to the picker open over the activity, if any. */
    public void locateComplete(LocatedCity city, int state) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (f instanceof CityPickerDialogFragment) ((CityPickerDialogFragment) f).locateComplete(city, state);
    }
}
