/*
 * Collects its settings through setters, then show builds the whole view tree in code. The tree is
 * the header, a one-pixel line, a row of two WheelViews and the footer, inside a BaseDialog placed
 * at the bottom. The province wheel drives the city wheel through its selection listener, which
 * refills it with the chosen province's cities. getSelectedProvince and getSelectedCity read the
 * wheels' current indexes, so they return null before show. Setters take effect only at the next
 * show.
 */
package com.belrivel.jinhui.view.picker;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.dialog.BaseDialog;
import com.belrivel.jinhui.view.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a province and one of its cities on two wheels, in a dialog at the bottom of the screen
 * between the caller's header and footer views. The shipped data holds provinces and cities only,
 * so there is no county wheel.
 */
public class AddressPicker {

    private final Activity activity;
    private final List<Province> provinces;
    /**
     * WRAP_CONTENT by default; a fixed px value sets the window height in show and makes the wheel
     * row fill what is left.
     */
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Passed to each wheel by newWheel; the default of 1 shows one row above and one below the
     * selection.
     */
    private int offset = 1;
    private int paddingHorizontal;
    private int paddingVertical;
    /**
     * Names, not indexes: show looks them up in the data and falls back to the first entry when a
     * name is not found.
     */
    private String selectedProvinceName;
    private String selectedCityName;
    private float lineSpaceMultiplier = 2f;
    private int topLineColor = Color.parseColor("#E5E5E5");
    private boolean useWeight = true;
    private float dividerRatio = 1f;
    private int dividerColor = Color.parseColor("#E5E5E5");
    private int textColorSelected = Color.parseColor("#333333");
    private int textColorNormal = Color.parseColor("#999999");
    private View headerView;
    private View footerView;

    /**
     * A new dialog is made by every call to show; dismiss closes only the latest one.
     */
    private BaseDialog dialog;
    private WheelView provinceWheel;
    private WheelView cityWheel;

    public AddressPicker(Activity activity, List<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    // Height of the whole picker in px.
    public void setHeight(int height) {
        this.height = height;
    }

    // Rows shown above and below the selected one.
    public void setOffset(int offset) {
        this.offset = offset;
    }

    // The county wheel is never shown: the data has no counties (see the class comment).
    public void setHideCounty(boolean hideCounty) {
    }

    public void setContentPadding(int horizontal, int vertical) {
        paddingHorizontal = horizontal;
        paddingVertical = vertical;
    }

    // Starts on these names where the data has them (the county is not in the data).
    public void setSelectedItem(String province, String city, String county) {
        // The county argument is not stored.
        selectedProvinceName = province;
        selectedCityName = city;
    }

    public void setLineSpaceMultiplier(float lineSpaceMultiplier) {
        this.lineSpaceMultiplier = lineSpaceMultiplier;
    }

    // Colour of the line between the header and the wheels.
    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    // true: the wheels share the width equally; false: each is as wide as its text.
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setDividerRatio(float dividerRatio) {
        this.dividerRatio = dividerRatio;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setTextColor(int selectedColor, int normalColor) {
        textColorSelected = selectedColor;
        textColorNormal = normalColor;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public Province getSelectedProvince() {
        // Null before the first show, or when there are no provinces.
        if (provinceWheel == null || provinces.isEmpty()) {
            return null;
        }
        return provinces.get(provinceWheel.getSelectedIndex());
    }

    public City getSelectedCity() {
        Province province = getSelectedProvince();
        // A province without cities gives null instead of an index into an empty list.
        if (province == null || province.getCities().isEmpty()) {
            return null;
        }
        // showCities filled the city wheel from this same province, so its index fits this
        // province's city list.
        return province.getCities().get(cityWheel.getSelectedIndex());
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // addView throws for a view that already has a parent. show can therefore be called again
        // only with header and footer views that are no longer in an earlier dialog's tree.
        if (headerView != null) {
            root.addView(headerView);
        }
        View topLine = new View(activity);
        topLine.setBackgroundColor(topLineColor);
        // Height 1 is one pixel, not one dp.
        root.addView(topLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        // The order of creation sets the order from left to right: provinces first, cities second.
        provinceWheel = newWheel(wheels);
        cityWheel = newWheel(wheels);
        // the wheel row takes what the header and footer leave of the height
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height == ViewGroup.LayoutParams.WRAP_CONTENT ? height : 0, 1f));
        if (footerView != null) {
            root.addView(footerView);
        }

        // indexOfProvince returns -1 for a name that is null or missing, and max turns that into
        // 0, the first province.
        int provinceIndex = Math.max(0, indexOfProvince(selectedProvinceName));
        provinceWheel.setItems(provinceNames(), provinceIndex);
        // The cities are filled with the stored city name before the listener is attached. Later
        // province changes pass null, so the city wheel returns to its first entry.
        showCities(provinceIndex, selectedCityName);
        provinceWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                showCities(selectedIndex, null);
            }
        });

        // ActionSheetDialogStyle supplies the dialog's look; gravity and size are set on its
        // window below.
        dialog = new BaseDialog(activity, R.style.ActionSheetDialogStyle);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // setLayout comes after setContentView and before show, using either WRAP_CONTENT or the
        // fixed px height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Every wheel gets the same style settings, read from the fields at show time.
     */
    private WheelView newWheel(LinearLayout parent) {
        WheelView wheel = new WheelView(activity);
        wheel.setOffset(offset);
        wheel.setLineSpaceMultiplier(lineSpaceMultiplier);
        wheel.setDividerColor(dividerColor);
        wheel.setDividerRatio(dividerRatio);
        wheel.setTextColor(textColorSelected, textColorNormal);
        LinearLayout.LayoutParams params = useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parent.addView(wheel, params);
        return wheel;
    }

    private void showCities(int provinceIndex, String cityName) {
        List<String> names = new ArrayList<>();
        int cityIndex = 0;
        // An index outside the list, as with an empty province list, leaves the city wheel with no
        // items.
        if (provinceIndex < provinces.size()) {
            List<City> cities = provinces.get(provinceIndex).getCities();
            for (int i = 0; i < cities.size(); i++) {
                names.add(cities.get(i).getName());
                // With duplicate city names the last match wins, because the loop keeps going
                // after a hit.
                if (cities.get(i).getName().equals(cityName)) {
                    cityIndex = i;
                }
            }
        }
        // cityIndex stays 0 when the name is null or not found.
        cityWheel.setItems(names, cityIndex);
    }

    private List<String> provinceNames() {
        List<String> names = new ArrayList<>();
        for (Province province : provinces) {
            names.add(province.getName());
        }
        return names;
    }

    private int indexOfProvince(String name) {
        for (int i = 0; i < provinces.size(); i++) {
            // equals is false for a null name, so no province matches and -1 comes back; with
            // duplicate names the first one wins.
            if (provinces.get(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
