/*
 * Presents two message lists, system and enterprise, as fragments in a ViewPager, with a
 * two-button radio group above them. Two listeners keep pager and buttons in step: selecting a
 * page checks the matching button, and checking a button moves the pager. Each path also sets the
 * text colors, selected flags and underline visibility, so the highlight looks the same whichever
 * way the user switches. The layout is set directly in onCreate.
 */
package com.belrivel.jinhui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.MsgFragmentAdapter;
import com.belrivel.jinhui.base.BaseActivity;
import com.belrivel.jinhui.fragment.QyxxFragment;
import com.belrivel.jinhui.fragment.XtxxFragment;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;

@CreatePresenter(presenter = {CommonPresenter.class})
public class MessageActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BoundView(value = R.id.title_factory1_tx)
    private TextView title_factory1_tx;//标题名
    @BoundView(R.id.radio_group)
    RadioGroup radioGroup;
    @BoundView(R.id.rbtn_xtxx)
    RadioButton rbtn_xtxx;//系统消息按钮
    @BoundView(R.id.rbtn_qyxx)
    RadioButton rbtn_qyxx;//企业信息按钮
    @BoundView(R.id.view_xtxx)
    View view_xtxx;//系统消息横线
    @BoundView(R.id.view_qyxx)
    View view_qyxx;//企业信息横线
    @BoundView(R.id.viewPager)
    ViewPager viewPager;

    @PresenterVariable
    private CommonPresenter mPresenter;

    private MsgFragmentAdapter fAdapter;
    private XtxxFragment xtxxFragment;
    private QyxxFragment qyxxFragment;

    private ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        //展示初始化数据
        StatusBarUtil.setColor(MessageActivity.this, getResources().getColor(R.color.color_037dc2));
        title_factory1_tx.setText("消息");
        // The system tab starts selected, matching page 0, which the pager shows first.
        rbtn_xtxx.setSelected(true);
        rbtn_qyxx.setSelected(false);

        xtxxFragment = new XtxxFragment();
        qyxxFragment = new QyxxFragment();
        // Adding order fixes the page indices that both listeners rely on: 0 is system messages
        // and 1 is enterprise messages.
        fragments.add(xtxxFragment);
        fragments.add(qyxxFragment);

        fAdapter = new MsgFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fAdapter);
        // The button is checked before the listener is attached, so this initial check does not
        // run onCheckedChanged.
        radioGroup.check(R.id.rbtn_xtxx);
        radioGroup.setOnCheckedChangeListener(this);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                // Checking the button here fires onCheckedChanged, which moves the pager to the
                // page it is already on. The round trip stops there, because re-checking the
                // checked button and selecting the current page do nothing further.
                if (position == 0) {

                    radioGroup.check(R.id.rbtn_xtxx);
                    rbtn_xtxx.setTextColor(ColorUtils.getColor(R.color.color_037dc2));
                    rbtn_qyxx.setTextColor(ColorUtils.getColor(R.color.color_666666));
                    rbtn_xtxx.setSelected(true);
                    rbtn_qyxx.setSelected(false);
                    view_xtxx.setVisibility(View.VISIBLE);
                    view_qyxx.setVisibility(View.INVISIBLE);

                } else if (position == 1) {

                    radioGroup.check(R.id.rbtn_qyxx);
                    rbtn_qyxx.setTextColor(ColorUtils.getColor(R.color.color_037dc2));
                    rbtn_xtxx.setTextColor(ColorUtils.getColor(R.color.color_666666));
                    rbtn_qyxx.setSelected(true);
                    rbtn_xtxx.setSelected(false);
                    view_qyxx.setVisibility(View.VISIBLE);
                    view_xtxx.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // i is the id of the newly checked button; any id other than rbtn_xtxx goes to page 1.
        switch (i) {

            case R.id.rbtn_xtxx:
                viewPager.setCurrentItem(0);
                // Re-checks the id that is already checked, which the radio group ignores.
                radioGroup.check(R.id.rbtn_xtxx);
                rbtn_xtxx.setTextColor(ColorUtils.getColor(R.color.color_037dc2));
                rbtn_qyxx.setTextColor(ColorUtils.getColor(R.color.color_666666));
                rbtn_xtxx.setSelected(true);
                rbtn_qyxx.setSelected(false);
                view_xtxx.setVisibility(View.VISIBLE);
                view_qyxx.setVisibility(View.INVISIBLE);

                break;
            default:
                viewPager.setCurrentItem(1);
                radioGroup.check(R.id.rbtn_qyxx);
                rbtn_qyxx.setTextColor(ColorUtils.getColor(R.color.color_037dc2));
                rbtn_xtxx.setTextColor(ColorUtils.getColor(R.color.color_666666));
                rbtn_qyxx.setSelected(true);
                rbtn_xtxx.setSelected(false);
                view_qyxx.setVisibility(View.VISIBLE);
                view_xtxx.setVisibility(View.INVISIBLE);
                break;
        }
    }



}
