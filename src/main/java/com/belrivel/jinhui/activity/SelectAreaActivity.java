/*
 * Three-level area picker fed by the serialized "list" extra. Each row tap drills into that item's
 * arr children, and type tracks the depth. A tap at the third level, btn_sure, or tv_top ends the
 * screen. Each exit returns the same extras: codes, names, the "/"-joined addr, and addJson
 * holding three AreaResultItem entries. The explicit class on the result Intent launches nothing;
 * setResult only hands the extras back to the caller.
 */
package com.belrivel.jinhui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.SelectAreaAdapter;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.bean.AreaResultItem;
import com.belrivel.jinhui.bean.SortAreaItem;
import com.zcx.helper.bound.BoundView;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaActivity extends BaseMvpActivity {
    @BoundView(R.id.recyclerView) private RecyclerView recyclerView;
    @BoundView(R.id.tv_top) private TextView tv_top;
    @BoundView(R.id.btn_sure) private TextView btn_sure;

    private SelectAreaAdapter mAdapter;
    private String twoName;
    private String threeName;
    /**
     * Current depth: 0 at the top list, 1 after the first tap, 2 after the second.
     */
    private int type;
    private String oneName;
    private String twoCode;
    private String oneCode;
    private String threeCode;
    /**
     * Grows as names joined by "/", e.g. tapping A, then B, then C gives "A/B/C". It stays ""
     * unless tv_top is pressed at depth 0.
     */
    private String addr="";
    private List<SortAreaItem> list = new ArrayList<>();
    @BoundView(R.id.title_factory1_tx) private TextView title_factory1_tx;
    private int flag;
    @Override
    protected int getContentView() {
        return R.layout.activity_select_area;


    }
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_037dc2));
    }
    @Override
    public void init() {
        title_factory1_tx.setText("选择区域");
        type = 0;
        // Unchecked cast; the caller must pass a Serializable List of SortAreaItem under "list".
        list =   (List<SortAreaItem>) getIntent().getSerializableExtra("list");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectAreaAdapter(R.layout.item_select_info);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setNewData(list);
        // The header offers choosing the whole current level; its label changes to 全市 and then 全区
        // as the user drills down, and tapping it returns the choice so far.
        tv_top.setText("全国");

        mAdapter.setOnItemClickLitener(new SelectAreaAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(int pos, SortAreaItem item) {
                 // First-level tap: records the code and name, starts addr, and swaps the rows for
                 // that item's children.
                 if(type==0){
                     type = 1;
                     addr =item.item.name;
                     tv_top.setText("全市");
                     oneCode =item.item.code;
                     oneName = item.item.name;
                     mAdapter.setNewData(SortAreaItem.getArea( item.item.arr));
                 }else if(type==1){
                     // Second-level tap: appends to addr and moves to depth 2.
                     type = 2;
                     addr += "/"+ item.item.name;
                     tv_top.setText("全区");
                     twoCode =item.item.code;
                     twoName = item.item.name;
                     mAdapter.setNewData(SortAreaItem.getArea( item.item.arr));
                 }else if(type==2){
                     addr +="/"+ item.item.name;
                     tv_top.setText("全县");
                     threeCode =item.item.code;
                     threeName = item.item.name;
                     //选定以后选中返回
                     Intent intent=new Intent(context, MarketSpecialActivity.class);
                     intent.putExtra("oneCode",oneCode);
                     intent.putExtra("oneName",oneName);
                     intent.putExtra("twoCode",twoCode);
                     intent.putExtra("twoName",twoName);
                     intent.putExtra("threeCode",threeCode);
                     intent.putExtra("threeName",threeName);
                     intent.putExtra("addr",addr);
                     List<AreaResultItem> addList = new ArrayList<>();
                     AreaResultItem addInfoItem = new AreaResultItem();
                     addInfoItem.name = oneName ;
                     addInfoItem.code = oneCode ;
                     addList.add(addInfoItem);

                     AreaResultItem addInfoItem2 = new AreaResultItem();
                     addInfoItem2.name = twoName ;
                     addInfoItem2.code = twoCode ;
                     addList.add(addInfoItem2);

                     AreaResultItem addInfoItem3 = new AreaResultItem();
                     addInfoItem3.name = threeName ;
                     addInfoItem3.code = threeCode ;
                     addList.add(addInfoItem3);
                     // Always three entries in order. Levels not yet chosen keep null name and
                     // code, and Gson omits null fields by default, so those entries serialize as
                     // {}.
                     intent.putExtra("addJson",new Gson().toJson(addList));
                     setResult(Activity.RESULT_OK, intent);
                     finish();
                 }
                // Redraws after setNewData; on the third-level branch this runs after finish and
                // has no visible effect.
                mAdapter.notifyDataSetChanged();

            }
        });
        // Returns whatever levels were chosen so far without moving deeper. Pressed at depth 0, it
        // returns null codes and an empty addr.
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, MarketSpecialActivity.class);
                         intent.putExtra("oneCode",oneCode);
                        intent.putExtra("oneName",oneName);
                        intent.putExtra("twoCode",twoCode);
                         intent.putExtra("twoName",twoName);
                         intent.putExtra("threeCode",threeCode);
                         intent.putExtra("threeName",threeName);
                         intent.putExtra("addr",addr);
                List<AreaResultItem> addList = new ArrayList<>();
                AreaResultItem addInfoItem = new AreaResultItem();
                addInfoItem.name = oneName ;
                addInfoItem.code = oneCode ;
                addList.add(addInfoItem);

                AreaResultItem addInfoItem2 = new AreaResultItem();
                addInfoItem2.name = twoName ;
                addInfoItem2.code = twoCode ;
                addList.add(addInfoItem2);

                AreaResultItem addInfoItem3 = new AreaResultItem();
                addInfoItem3.name = threeName ;
                addInfoItem3.code = threeCode ;
                addList.add(addInfoItem3);
                intent.putExtra("addJson",new Gson().toJson(addList));
                         setResult(Activity.RESULT_OK, intent);
                         finish();

            }
            });
        tv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At the top level, "全国" is written into addr before returning, so the caller gets
                // a label even though every code and name is still null.
                if(type==0){
                  addr="全国";

                }
                Intent intent=new Intent(context, MarketSpecialActivity.class);
                         intent.putExtra("oneCode",oneCode);
                        intent.putExtra("oneName",oneName);
                        intent.putExtra("twoCode",twoCode);
                         intent.putExtra("twoName",twoName);
                         intent.putExtra("threeCode",threeCode);
                         intent.putExtra("threeName",threeName);
                         intent.putExtra("addr",addr);
                List<AreaResultItem> addList = new ArrayList<>();
                AreaResultItem addInfoItem = new AreaResultItem();
                addInfoItem.name = oneName ;
                addInfoItem.code = oneCode ;
                addList.add(addInfoItem);

                AreaResultItem addInfoItem2 = new AreaResultItem();
                addInfoItem2.name = twoName ;
                addInfoItem2.code = twoCode ;
                addList.add(addInfoItem2);

                AreaResultItem addInfoItem3 = new AreaResultItem();
                addInfoItem3.name = threeName ;
                addInfoItem3.code = threeCode ;
                addList.add(addInfoItem3);
                intent.putExtra("addJson",new Gson().toJson(addList));
                         setResult(Activity.RESULT_OK, intent);
                         finish();
            }
            });
    }

}
