// Stand-in for the CityPicker library's picker dialog (the library isn't served): the located city
// and the offered cities as rows; a city row reports onPick and closes, the located row asks the
// listener to locate while no city is located.
package com.zaaach.citypicker;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPickerDialogFragment extends DialogFragment {
    // States of the located-city row; the app reports success as 132.
    private static final int LOCATING = 0, SUCCESS = 132, FAILURE = -1;
    List<HotCity> hotCities = new ArrayList<>();
    OnPickListener listener;
    private LocatedCity locatedCity;
    private int locateState = FAILURE;
    private TextView locatedRow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = inflater.getContext();
        LinearLayout list = new LinearLayout(ctx);
        list.setOrientation(LinearLayout.VERTICAL);
        list.addView(row(ctx, "当前定位", true));
        locatedRow = row(ctx, "", false);
        locatedRow.setOnClickListener(v -> {
            if (locateState == SUCCESS && locatedCity != null) {
                pick(0, locatedCity);
            } else if (locateState != LOCATING) {
                locateComplete(null, LOCATING);
                if (listener != null) listener.onLocate();
            }
        });
        list.addView(locatedRow);
        list.addView(row(ctx, "热门城市", true));
        // Only the hot cities are offered, whereas the library's picker also lists all cities with
        // a letter index and a search box.
        for (int i = 0; i < hotCities.size(); i++) {
            HotCity city = hotCities.get(i);
            TextView r = row(ctx, city.getName(), false);
            int position = i + 1;
            r.setOnClickListener(v -> pick(position, city));
            list.addView(r);
        }
        showLocated();
        ScrollView scroll = new ScrollView(ctx);
        scroll.addView(list);
        return scroll;
    }

    void locateComplete(LocatedCity city, int state) {
        locatedCity = city;
        locateState = state;
        showLocated();
    }

    private void showLocated() {
        if (locatedRow == null) return;
        if (locateState == SUCCESS && locatedCity != null) locatedRow.setText(locatedCity.getName());
        else if (locateState == LOCATING) locatedRow.setText("正在定位…");
        else locatedRow.setText("点击定位");
    }

    private void pick(int position, City city) {
        if (listener != null) listener.onPick(position, city);
        dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) listener.onCancel();
    }

    private static TextView row(Context ctx, String text, boolean header) {
        TextView tv = new TextView(ctx);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, header ? 8 : 14, ctx.getResources().getDisplayMetrics());
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, header ? 13 : 16);
        tv.setTextColor(header ? Color.GRAY : Color.BLACK);
        return tv;
    }
}
