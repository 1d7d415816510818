/*
 * Main screen that hosts four tab fragments in R.id.navigation_content through a shared
 * NavigationManager. onCreate starts location loading, shows a blocking policy dialog until it is
 * accepted, builds the navigation in setBottom, hides the work entry, then registers the
 * fragments. Bottom-bar clicks in onClick map view ids to fragment classes. A change callback
 * repaints every tab icon and label so that only the shown one is highlighted. The back key must
 * be pressed twice within two seconds to finish.
 */
package com.belrivel.jinhui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivel.jinhui.base.BaseActivity;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.fragment.CloudLearningFragment;
import com.belrivel.jinhui.fragment.HomeFragment;
import com.belrivel.jinhui.fragment.MedicalFragment;
import com.belrivel.jinhui.fragment.PersonalFragment;
import com.belrivel.jinhui.fragment.WorkFragment;
import com.belrivel.jinhui.view.PolicyDialog;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.fragment.navigation.NavigationManager;
import com.zcx.helper.fragment.navigation.NavigationManagerFactory;
import com.zcx.helper.fragment.navigation.OnNavigationChangeCallBack;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Same view as layout_work below. It is bound once under this name, where onClick's
     * layout_work case matches it, and once for visibility.
     */
    @BoundView(isClick = true, value = R.id.layout_work)
    private ViewGroup gzt;

    @BoundView(isClick = true, value = R.id.navigation_home)
    private ViewGroup home;

    @BoundView(isClick = true, value = R.id.navigation_medical)
    private ViewGroup medical;

    @BoundView(isClick = true, value = R.id.navigation_my)
    private ViewGroup my;

    @BoundView(isClick = true, value = R.id.navigation_yxs)
    private ViewGroup yxs;

    @BoundView(R.id.layout_work)
    private LinearLayout layout_work;

    /**
     * Static, so it is shared by all instances of this activity and replaced on every setBottom
     * call.
     */
    public static NavigationManager navigationManager;
    /**
     * Time of the back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast.
     */
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        /*开始定位*/
        BizLocationManager.getInstance().startLoadLocation();
        /*隐私政策*/
        if (!BaseApplication.BasePreferences.getIShowPolicy()) {
            // affirm persists acceptance so the dialog is not shown again, and cancel exits the
            // whole app.
            PolicyDialog policyDialog = new PolicyDialog(this, new PolicyDialog.DialogListener() {
                @Override
                public void affirm() {
                    BaseApplication.BasePreferences.setPolicy();
                }

                @Override
                public void cancel() {
                    BaseApplication.INSTANCE.appExit();
                }
            });
            // With both cancel routes off, the dialog closes only through affirm or cancel.
            policyDialog.setCancelable(false);
            policyDialog.setCanceledOnTouchOutside(false);
            policyDialog.show();
        }

        setBottom();

        // Hiding the work entry means WorkFragment cannot be reached by tapping it while this
        // stays.
        layout_work.setVisibility(View.GONE);

        // The registration order matches positions 0 to 3 in the change callback: home, cloud
        // learning, medical, personal.
        navigationManager.addFragment(HomeFragment.class, CloudLearningFragment.class, MedicalFragment.class, PersonalFragment.class);
    }


    private void setBottom() {
        navigationManager = NavigationManagerFactory.createV4(this, R.id.navigation_content);
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            @Override
            public void onNavigationChange(Object target, int position) {
                // All four tabs are first reset to gray, so exactly one is highlighted afterwards.
                // A position outside 0 to 3 leaves all of them gray.
                checkTab(home, R.mipmap.iv_home, getResources().getColor(R.color.color_home_bottom_gray));
                checkTab(yxs, R.mipmap.iv_cloud_learning, getResources().getColor(R.color.color_home_bottom_gray));
                checkTab(medical, R.mipmap.iv_ask_medicine, getResources().getColor(R.color.color_home_bottom_gray));
                checkTab(my, R.mipmap.iv_person, getResources().getColor(R.color.color_home_bottom_gray));

                switch (position) {
                    case 0:
                        checkTab(home, R.mipmap.iv_home_selected, getResources().getColor(R.color.app_color));
                        break;
                    case 1:
                        checkTab(yxs, R.mipmap.iv_yxs_selected, getResources().getColor(R.color.app_color));
                        break;
                    case 2:
                        checkTab(medical, R.mipmap.iv_medical_selected, getResources().getColor(R.color.app_color));
                        break;
                    case 3:
                        checkTab(my, R.mipmap.iv_person_selected, getResources().getColor(R.color.app_color));
                        break;
                }
            }

            // Expects each tab container to hold an ImageView at child 0 and a TextView at child
            // 1. Any other layout throws a ClassCastException here.
            private void checkTab(ViewGroup vg, int iv, int color) {
                ((ImageView) vg.getChildAt(0)).setImageResource(iv);
                ((TextView) vg.getChildAt(1)).setTextColor(color);
            }
        });
        // Opens the home tab as the initial selection.
        onClick(home);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // 4 is Android's back key code. For example, a first press at 10000 ms with firstTime 0
        // gives a diff over 2000, so the toast is shown and the event consumed. A second press at
        // 11500 gives 1500, so the activity finishes.
        if (keyCode == 4) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {
                // After finish the event still falls through to the super call below.
                finish();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.navigation_home:
                navigationManager.show(HomeFragment.class);
                break;
            case R.id.navigation_yxs:
                navigationManager.show(CloudLearningFragment.class);
                break;
            case R.id.navigation_medical:
                navigationManager.show(MedicalFragment.class);
                break;
            case R.id.navigation_my:
                navigationManager.show(PersonalFragment.class);
                break;
            case R.id.layout_work:
                navigationManager.show(WorkFragment.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
