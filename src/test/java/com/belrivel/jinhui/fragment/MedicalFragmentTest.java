package com.belrivel.jinhui.fragment;

import static com.belrivel.jinhui.MainScreen.shows;
import static com.belrivel.jinhui.MainScreen.tap;
import static org.junit.Assert.assertTrue;

import com.belrivel.jinhui.MainActivity;
import com.belrivel.jinhui.MainScreen;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.TestUtil;

import backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Opens MainActivity, switches to the medical tab and waits for a drug name from the server's
 * index, then checks that a second drug and the 品牌推荐 section also show. Only the first text is
 * polled, so the rest must be bound along with it.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalFragmentTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void medicalTabShowsTheIndexFromTheServer() {
        MainActivity activity = MainScreen.start();

        tap(activity.findViewById(R.id.navigation_medical));

        TestUtil.waitFor(() -> shows(activity, "硝苯地平缓释片"));
        assertTrue(shows(activity, "二甲双胍片"));
        assertTrue(shows(activity, "品牌推荐"));
    }
}
