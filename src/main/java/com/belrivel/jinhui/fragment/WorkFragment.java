/*
 * Lists the signed-in user's work items, filtered by a status code and fetched page by page
 * through CommonPresenter. Five tab layouts set that status and restart the list at page 1.
 * Tapping a row fetches the full report, and initSuccess then opens one activity chosen by report
 * type. Choosing a picture for a row runs a chain of calls: the gallery result triggers uploadImg,
 * the upload response triggers updateFileInfo with the returned URL, and that response reloads the
 * list. initSuccess tells these responses apart by their class. mNextRequestPage, status and
 * chooseId are the state shared between the listeners and the callbacks.
 */
package com.belrivel.jinhui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.activity.BlsjygzActivity;
import com.belrivel.jinhui.activity.CplxJgActivity;
import com.belrivel.jinhui.activity.CplxSygsActivity;
import com.belrivel.jinhui.activity.CplxYdActivity;
import com.belrivel.jinhui.activity.HyzcActivity;
import com.belrivel.jinhui.activity.InitiateTaskActivity;
import com.belrivel.jinhui.activity.JclctgbfActivity;
import com.belrivel.jinhui.activity.PtxxsjActivity;
import com.belrivel.jinhui.activity.PxHyjlActivity;
import com.belrivel.jinhui.activity.QtscfwActivity;
import com.belrivel.jinhui.activity.QyztbyjActivity;
import com.belrivel.jinhui.activity.SczxdyActivity;
import com.belrivel.jinhui.activity.SjdjpptgzshActivity;
import com.belrivel.jinhui.activity.SjgjjxsltActivity;
import com.belrivel.jinhui.activity.SjhypxActivity;
import com.belrivel.jinhui.activity.SqnyljgqdActivity;
import com.belrivel.jinhui.activity.SyswtgbfActivity;
import com.belrivel.jinhui.activity.TgcxygzbgActivity;
import com.belrivel.jinhui.activity.TgfwhzActivity;
import com.belrivel.jinhui.activity.WjdcActivity;
import com.belrivel.jinhui.activity.XslctgbfActivity;
import com.belrivel.jinhui.activity.XsxstgActivity;
import com.belrivel.jinhui.activity.YzxctgbfActivity;
import com.belrivel.jinhui.activity.ZdjgswbfActivity;
import com.belrivel.jinhui.activity.ZljblxxfkActivity;
import com.belrivel.jinhui.activity.ZlxxfkActivity;
import com.belrivel.jinhui.activity.ZxbgActivity;
import com.belrivel.jinhui.adapter.WorkItemAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpFragment;
import com.belrivel.jinhui.conn.AddPicturePost;
import com.belrivel.jinhui.conn.DelInfoReportsPost;
import com.belrivel.jinhui.conn.ReportsInfo;
import com.belrivel.jinhui.conn.ReportsInfoPost;
import com.belrivel.jinhui.conn.UpdateFilePost;
import com.belrivel.jinhui.conn.WorkListPost;
import com.belrivel.jinhui.dialog.MsgDialog;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.view.dialog.BottomDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = CommonPresenter.class)
public class WorkFragment extends BaseMvpFragment implements CommonView<Object>, View.OnClickListener {

    @PresenterVariable
    private CommonPresenter mPresenter;
    @BoundView(R.id.recyclerview)
    private RecyclerView recyclerview;
    @BoundView(R.id.img_add)
    private ImageView img_add;

    @BoundView(R.id.layout_dsh)
    private LinearLayout layout_dsh;
    @BoundView(R.id.layout_ysh)
    private LinearLayout layout_ysh;
    @BoundView(R.id.layout_dsc)
    private LinearLayout layout_dsc;
    @BoundView(R.id.layout_ddk)
    private LinearLayout layout_ddk;
    @BoundView(R.id.layout_ywc)
    private LinearLayout layout_ywc;

    /**
     * Status filter sent with each list request. It starts at 0, the same value the layout_dsh tab
     * sets, and each tab handler changes it.
     */
    private int status;

    private WorkItemAdapter workItemAdapter;

    @BoundView(R.id.swipeLayout)
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Page the next list request asks for. Only initSuccess moves it forward, and only when the
     * server reports more pages. Tabs, refresh, resume, upload and delete reset it to 1.
     */
    private int mNextRequestPage = 1;
    // 当前请求到的页码
    private int NowPage = -1;
    // 总页码
    private int TotalPage = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    protected void init() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;//能滑动返回true，false不能滑动
            }
        });

        workItemAdapter = new WorkItemAdapter(R.layout.item_work_adapter);
        // The empty view has its own add button, which opens InitiateTaskActivity just like
        // img_add does.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_work_empty , null);
        TextView textView = emptyView.findViewById(R.id.tv_add);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity() , InitiateTaskActivity.class));
            }
        });
        workItemAdapter.setEmptyView(emptyView);
        recyclerview.setAdapter(workItemAdapter);

        initRefreshLayout();
        initListener();
    }
    private void initListener() {

        workItemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more just repeats the request, because initSuccess has already advanced
                // mNextRequestPage. For example, after page 1 of 3 the next request asks for page
                // 2.
                initData();
            }
        });

        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity() , InitiateTaskActivity.class));
            }
        });

        workItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WorkListPost.WorkItem  data = workItemAdapter.getData().get(position);
                // A tap does not open anything directly. It fetches the full report, and the
                // ReportsInfoPost branch of initSuccess decides which page to open.
                mPresenter.getReportsInfo(mContext , data.getId() , true);
            }
        });

        layout_dsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resetting to page 1 makes the response replace the list instead of adding to it,
                // so rows from the previous status do not stay.
                mNextRequestPage = 1;
                status = 0;
                initData();
            }
        });

        layout_ysh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNextRequestPage = 1;
                status = 3;
                initData();
            }
        });

        layout_dsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNextRequestPage = 1;
                status = 5;
                initData();
            }
        });

        layout_ddk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNextRequestPage = 1;
                status = 7;
                initData();
            }
        });
        layout_ywc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNextRequestPage = 1;
                status = 10;
                initData();
            }
        });


        workItemAdapter.setOnItemClickLitener(new WorkItemAdapter.ItemClickListener() {
            @Override
            public void OnSelectItemClick(WorkListPost.WorkItem item) {
                // The item id is kept so that, after the gallery returns and the upload finishes,
                // updateFileInfo can attach the URL to this item.
                chooseId = item.getId();
                // Request code 188 is the one onActivityResult checks. maxSelectNum(1) means the
                // result holds a single image.
                PictureSelector.create(WorkFragment.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)//主题样式
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(3)// 每行显示个数
                        .selectionMode(1)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(false)// 是否可预览视频
                        .enablePreviewAudio(false) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .glideOverride(160, 160)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .openClickSound(false)// 是否开启点击声音
                        .forResult(188);//结果回调onActivityResult code
            }
        });

        workItemAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                MsgDialog msgDialog = new MsgDialog(getActivity());
                msgDialog.builder().setTitle("提示").setContent("确定要删除吗？").setRightText(null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        msgDialog.dismiss();
                        // The row is looked up by the position captured when the long press
                        // happened, at the moment the user confirms.
                        mPresenter.deleteInfo(getActivity()  , workItemAdapter.getData().get(position).getId() , true);
                    }
                }).setLeftText(null, null).show();
                return true;
            }
        });
    }

    private void initData() {
        // Each list request sends the current mNextRequestPage, the stored user id and the current
        // status filter.
        mPresenter.getWorkOnList(getActivity(), mNextRequestPage, BaseApplication.BasePreferences.getUserID(), status, true);
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mNextRequestPage = 1;
                // Load-more is switched off while page 1 is pending, so it cannot ask for a page
                // from the old list. initSuccess and initFail switch it back on.
                workItemAdapter.setEnableLoadMore(false);
                initData();
            }
        });
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void initSuccess(Object bean) {

        if (bean instanceof WorkListPost.Info){
            WorkListPost.Info data = (WorkListPost.Info) bean;
            // With no data block, only the spinner and the load-more state are reset. The list and
            // the paging counters stay as they were.
            if (data.data == null) {
                workItemAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
                return;
            }
            // A late answer to a page asked before the list started over is dropped.
            if (data.data.current_page != mNextRequestPage) return;
            workItemAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // This is read before mNextRequestPage is advanced below, so it reflects the page this
            // response answers.
            boolean isFirstPage = mNextRequestPage == 1;
            NowPage = data.data.current_page;
            TotalPage = data.data.last_page;
            // For example, with current page 2 and last page 5, the next request asks for page 3.
            // On the last page the counter stays put, and loadMoreEnd below stops further
            // requests.
            if (TotalPage > NowPage) {
                mNextRequestPage = mNextRequestPage + 1;
            }
            workItemAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            int size = 0;
            if (data.data.data != null){
                size = data.data.data.size();
            }

            // The first page replaces the list, and an empty first page shows the empty view.
            // Later pages are appended, and a later page with no rows adds nothing.
            if (isFirstPage){
                if (size == 0){
                    workItemAdapter.setNewData(new ArrayList<>());
                }else {
                    workItemAdapter.setNewData(data.data.data);
                }
            }else {
                if (size > 0){
                    workItemAdapter.addData(data.data.data);
                }
            }

            // On the last page load-more ends. Passing isFirstPage hides the end footer when
            // everything fit on page 1. Otherwise the footer goes back to its ready state for the
            // next page.
            if (NowPage == TotalPage) {
                workItemAdapter.loadMoreEnd(isFirstPage);
            } else {
                workItemAdapter.loadMoreComplete();
            }
        }else if (bean instanceof AddPicturePost.Info){
            // This is the second step of the upload chain. The uploaded picture's URL is saved
            // against the item picked earlier in chooseId.
            String url = ((AddPicturePost.Info)bean).data;
            mPresenter.updateFileInfo(getActivity() , chooseId , url , true);
        }else if (bean instanceof UpdateFilePost.Info){
            UtilToast.show("上传成功！");
            // Once the file info is stored, the list is reloaded from page 1 so the row shows the
            // change.
            mNextRequestPage = 1;
            initData();
        }else if (bean instanceof ReportsInfoPost.Info){
            ReportsInfo data = ((ReportsInfoPost.Info) bean).data;
            Intent intent = null;

            // 按报表类型打开对应的页面
            if (data.report_type_id.equals("8")){
                intent = new Intent(mContext , XslctgbfActivity.class);
            }else if (data.report_type_id.equals("9")){
                intent = new Intent(mContext , SyswtgbfActivity.class);
            }else if (data.report_type_id.equals("10")){
                intent = new Intent(mContext , JclctgbfActivity.class);
            }else if (data.report_type_id.equals("11")){
                intent = new Intent(mContext , YzxctgbfActivity.class);
            }else if (data.report_type_id.equals("12")){
                intent = new Intent(mContext , ZdjgswbfActivity.class);
            }else if (data.report_type_id.equals("13")){
                intent = new Intent(mContext , XsxstgActivity.class);
            }else if (data.report_type_id.equals("14")){
                intent = new Intent(mContext , PxHyjlActivity.class);
            }else if (data.report_type_id.equals("15")){
                intent = new Intent(mContext , BlsjygzActivity.class);
            }else if (data.report_type_id.equals("16")){
                intent = new Intent(mContext , ZljblxxfkActivity.class);
            }else if (data.report_type_id.equals("17")){
                intent = new Intent(mContext , WjdcActivity.class);
            }else if (data.report_type_id.equals("18")){
                intent = new Intent(mContext , ZxbgActivity.class);
            }else if (data.report_type_id.equals("19")){
                intent = new Intent(mContext , SczxdyActivity.class);
            }else if (data.report_type_id.equals("20")){
                intent = new Intent(mContext , ZlxxfkActivity.class);
            }else if (data.report_type_id.equals("21")){
                intent = new Intent(mContext , PtxxsjActivity.class);
            }else if (data.report_type_id.equals("22")){
                intent = new Intent(mContext , HyzcActivity.class);
            }else if (data.report_type_id.equals("23")){
                intent = new Intent(mContext , QyztbyjActivity.class);
            }else if (data.report_type_id.equals("24")){
                intent = new Intent(mContext , SqnyljgqdActivity.class);
            }else if (data.report_type_id.equals("25")){
                intent = new Intent(mContext , QtscfwActivity.class);
            }else if (data.report_type_id.equals("26")){
                intent = new Intent(mContext , TgfwhzActivity.class);
            }else if (data.report_type_id.equals("27")){
                intent = new Intent(mContext , TgcxygzbgActivity.class);
            }else if (data.report_type_id.equals("28")){
                intent = new Intent(mContext , SjhypxActivity.class);
            }else if (data.report_type_id.equals("29")){
                intent = new Intent(mContext , SjgjjxsltActivity.class);
            }else if (data.report_type_id.equals("30")){
                intent = new Intent(mContext , SjdjpptgzshActivity.class);
            }else if (data.report_type_id.equals("31")){
                intent = new Intent(mContext , CplxJgActivity.class);
            }else if (data.report_type_id.equals("32")){
                intent = new Intent(mContext , CplxYdActivity.class);
            }else if (data.report_type_id.equals("33")){
                intent = new Intent(mContext , CplxSygsActivity.class);
            }

            if (intent != null){
                // The whole fetched report goes along under the "info" extra, so the opened
                // activity does not have to fetch it again.
                intent.putExtra("info" , data);
                // Reports with status 0 or 2 open editable (isOnlyLook false). Every other status
                // opens read-only.
                if (data.status == 0 || data.status == 2){
                    intent.putExtra("isOnlyLook" , false);
                }else {
                    intent.putExtra("isOnlyLook" , true);
                }
                mContext.startActivity(intent);
            }
        }else if (bean instanceof DelInfoReportsPost.Info){
            UtilToast.show("删除成功");
            // After a delete the list is reloaded from page 1 instead of removing the row locally.
            mNextRequestPage = 1;
            initData();
        }
    }

    @Override
    public void initFail(String code) {
        // This does not check which request failed, so a failed upload, report fetch or delete
        // also resets the load-more footer and stops the spinner.
        workItemAdapter.setEnableLoadMore(true);
        workItemAdapter.loadMoreFail();
        mSwipeRefreshLayout.setRefreshing(false);
    }


    private BottomDialog bottomDialog;
    /**
     * Id of the item whose picture is being chosen. It is set by the select-item callback and read
     * when the upload response arrives.
     */
    private String chooseId;
    private void showSelectDialog(){
        bottomDialog = new BottomDialog(getActivity() , R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choose_upload_file, null);
        View contentView = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) inflate);
        LinearLayout chooseFileLayout = contentView.findViewById(R.id.layout_choose_file);
        LinearLayout chooseImageLayout = contentView.findViewById(R.id.layout_choose_picture);
        chooseFileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(mContext , "功能正在完善中，，，", Toast.LENGTH_LONG).show();
                bottomDialog.dismiss();
            }
        });
        chooseImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(mContext , "功能正在完善中，，，", Toast.LENGTH_LONG).show();

                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);

        bottomDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188, the picture selector, is handled here. Other results go only to
        // the superclass.
        switch (requestCode){
            case 188:
                // A cancelled pick does nothing. On success the compressed file is uploaded,
                // because the selector was opened with compress(true), and index 0 is the single
                // allowed pick.
                if (resultCode == Activity.RESULT_OK){
                    List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
                    mPresenter.uploadImg(getActivity(), new File(select.get(0).getCompressPath()), true);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 with the current status, so items created or edited in other
        // activities appear on return.
        mNextRequestPage = 1;
        initData();
    }
}
