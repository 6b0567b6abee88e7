/*
 * Screen that shows a city name. At creation it reads the last city kept in Location. A relocate
 * tap starts a new locating run with this activity as the listener, and the fix that run delivers
 * replaces the label.
 */
package com.example.muheda.citylocation.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.example.amapservice.Location;
import com.example.amapservice.MLocationManager;
import com.example.amapservice.OnLocationListener;
import com.example.muheda.citylocation.R;

/**
 * Shows the located city and locates again on request.
 */
public class CityLocationActivity extends AppCompatActivity implements OnLocationListener {

    private TextView city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.citylocation_activity);
        city = findViewById(R.id.citylocation_city);
        // Location.city is null or empty before any fix, which shows the unknown-city text.
        showCity(Location.city);
        findViewById(R.id.citylocation_back).setOnClickListener(v -> finish());
        findViewById(R.id.citylocation_relocate).setOnClickListener(v -> {
            // getData comes only with a fix, so after a failed run the label keeps this locating
            // text.
            city.setText(R.string.citylocation_locating);
            MLocationManager.start(this, this);
        });
    }

    @Override
    public void getData(AMapLocation aMapLocation) {
        showCity(aMapLocation.getCity());
    }

    private void showCity(String name) {
        city.setText(TextUtils.isEmpty(name) ? getString(R.string.citylocation_unknown) : name);
    }
}
