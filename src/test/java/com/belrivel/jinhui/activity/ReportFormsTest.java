/*
 * Checks each report form end to end against the backend the rule serves. loginAndLocate logs in
 * member 3 and waits for a location fix. open hides every other task, clicks the task's row and
 * builds the form it starts; fill delivers the product, institution and area results and types the
 * fields; pickProviders answers the provider and enterprise pickers; commit adds a scene picture,
 * submits and returns the stored row. Tests chain these through submit, then assert the form's own
 * fields, and the last tests stop before commit to check refusals.
 */
package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.jinhui.BizLocationManager;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.WorkTaskItemAdapter;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.bean.PartnerItem;
import com.belrivel.jinhui.bean.SortDataItem;
import com.belrivel.jinhui.bean.YxsMedicineItem;
import com.belrivel.jinhui.conn.GetFwqyInfoPost;
import com.belrivel.jinhui.conn.GetFwsInfoPost;
import com.belrivel.jinhui.view.wheelview.Common;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendRule;

/**
 * The 26 report forms: each opened from its task's row, filled, given a product, an
 * institution, an area, a provider, an enterprise and a scene picture, submitted, and stored on
 * its task with the AMap place as its location.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportFormsTest {

    /** BizLocationManager's text for the AMap fix set below (province cut to two characters). */
    private static final String PLACE = "广东广州市天河区";

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void loginAndLocate() {
        // Set before any activity is built, since open and the forms all run as this logged-in
        // member 3.
        BaseApplication.BasePreferences.setUserID("3");
        BaseApplication.BasePreferences.setType("3");
        // These parts make up the fix; PLACE is their join with the province cut to two
        // characters: 广东省 gives 广东, then 广州市 and 天河区 follow.
        System.setProperty("amap.location.province", "广东省");
        System.setProperty("amap.location.city", "广州市");
        System.setProperty("amap.location.district", "天河区");
        // Granted before the load starts so the location request can go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BizLocationManager.getInstance().startLoadLocation();      // as MainActivity does at start
        // Blocks until the manager holds the joined text, so a form opened later has PLACE to send
        // as a new report's location.
        waitFor(() -> PLACE.equals(BizLocationManager.getInstance().getProvince()));
    }

    /** Opens the task's form as its row in the task list does (the list holding only this task). */
    @SuppressWarnings("unchecked")
    private Activity open(String id) throws Exception {
        // Stays 0 if no row has the id; it decides which tab is selected below.
        int status = 0;
        // Every other task is given member 0, leaving this one the only task of member 3 in the
        // list; the store keeps this change for the rest of the test.
        for (JsonElement each : server.store().table("tasks")) {
            JsonObject task = each.getAsJsonObject();
            if (task.get("id").getAsString().equals(id)) {
                status = task.get("status").getAsInt();
            } else {
                task.addProperty("mid", "0");
            }
        }
        // The tab is picked before the list resumes, so no reply for another tab can come last.
        ActivityController<MyWorkTaskActivity> controller = Robolectric.buildActivity(MyWorkTaskActivity.class).create();
        MyWorkTaskActivity list = controller.get();
        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(Arrays.asList(0, 2, 3, 5, 10).indexOf(status)).select();
        // Only now does the list run its lifecycle, loading the rows of the tab already selected.
        controller.start().postCreate(null).resume().visible();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        WorkTaskItemAdapter adapter = (WorkTaskItemAdapter) rows.getAdapter();
        // Waits for the single row to be this task, not just any row, before it is clicked.
        waitFor(() -> adapter.getData().size() == 1 && id.equals(adapter.getData().get(0).getId()));
        Forms.row(rows, 0).findViewById(R.id.layout_parant).performClick();
        // The row's click starts the form; its intent names the form class and is reused so the
        // form gets the same extras.
        Intent intent = waitFor(() -> shadowOf(list).getNextStartedActivity());
        Class<? extends Activity> form = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create through visible, so the form's views exist before results are
        // delivered to it.
        return Robolectric.buildActivity(form, intent).setup().get();
    }

    /** Opens the task's form, answers its product, institution and area pickers and types the input. */
    private Activity fill(String id, String... input) throws Exception {
        Activity form = open(id);
        // Marked checked, as the product picker returns it under the "list" extra.
        YxsMedicineItem product = new YxsMedicineItem();
        product.id = "2";
        product.title = "阿托伐他汀钙片";
        product.isCheck = true;
        // Both hospitals are checked; institution expects them stored in this order, and
        // withoutCheckedInstitutionsRefused passes false for an unchecked one.
        PartnerItem hospital = Forms.hospital("7", "广州市第一人民医院", true);
        PartnerItem second = Forms.hospital("8", "广州市第二人民医院", true);
        // Results go straight to the form without starting any picker: code 222 carries the
        // product, 666 the institutions and 333 the area.
        shadowOf(form).callOnActivityResult(222, Activity.RESULT_OK,
                new Intent().putExtra("list", new ArrayList<>(Arrays.asList(new SortDataItem(product)))));
        shadowOf(form).callOnActivityResult(666, Activity.RESULT_OK,
                new Intent().putExtra("list", new ArrayList<>(Arrays.asList(hospital, second))));
        // twoCode 440100 is what picked later finds as the region's city_code.
        shadowOf(form).callOnActivityResult(333, Activity.RESULT_OK, new Intent().putExtra("addr", "广东省广州市")
                .putExtra("oneCode", "440000").putExtra("oneName", "广东省").putExtra("twoCode", "440100").putExtra("twoName", "广州市"));
        // Typed last, so the empty-field filling only touches what the input and picker results
        // left empty.
        return type(form, input);
    }

    /**
     * Taps the named views, types the "name=text" values, the cost, the summary and the traffic,
     * and "6" into every other empty field.
     */
    private static Activity type(Activity form, String... input) {
        // The three fixed entries come after the caller's, so they win over a caller's own
        // edit_fy, edit_xmzj or edit_liuliang; commit asserts these values.
        List<String> all = new ArrayList<>(Arrays.asList(input));
        all.addAll(Arrays.asList("edit_fy=120", "edit_xmzj=按计划完成", "edit_liuliang=35"));
        for (String each : all) {
            // named[0] is the id name and named[1] only the text up to the next "=", so a value
            // holding "=" would be cut there.
            String[] named = each.split("=");
            View view = form.findViewById(form.getResources().getIdentifier(named[0], "id", form.getPackageName()));
            if (view == null) {
                continue;                                       // a form without that field
            } else if (named.length == 1) {
                // A bare name is a tap, for example tv_cpzz, which leads xslctgbf to find
                // objective 产品资质 stored.
                view.performClick();
            } else {
                ((TextView) view).setText(named[1]);
            }
        }
        // Runs after the named values so they are not overwritten; every still-empty field gets
        // "6", leaving no blank field at submit.
        typeInEmpty(form.findViewById(android.R.id.content));
        return form;
    }

    /**
     * Walks the view tree from the content root and writes "6" into each empty field that takes
     * input.
     */
    private static void typeInEmpty(View view) {
        // Only leaf views are tested; a plain TextView keeps input type TYPE_NULL, so labels and
        // tap-to-pick fields are skipped while an empty EditText or editable TextView is filled.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                typeInEmpty(((ViewGroup) view).getChildAt(i));
            }
        } else if ((view instanceof EditText || view instanceof TextView && ((TextView) view).getInputType() != InputType.TYPE_NULL)
                && ((TextView) view).getText().length() == 0) {
            ((TextView) view).setText("6");
        }
    }

    /** Picks provider 2 and enterprise 2 in the pickers the form opens. */
    private static Activity pickProviders(Activity form) {
        // Forms.answer returns the intent the tap started, checked here to be ChooseFwsActivity,
        // and delivers the provider as its result.
        form.findViewById(R.id.tv_fwsbs).performClick();
        assertEquals(ChooseFwsActivity.class.getName(), Forms.answer(form,
                new Intent().putExtra("selectFws", new GetFwsInfoPost.FwsBean(2, "华南医药服务有限公司"))).getComponent().getClassName());
        // Provider 2 and enterprise 2 match the rows ReportPickersTest returns, and picked expects
        // both ids and names stored.
        form.findViewById(R.id.tv_fwqybs).performClick();
        Forms.answer(form, new Intent().putExtra("selectFwqy", new GetFwqyInfoPost.FwqyBean(2, "华北制药有限公司")));
        // The label shows the enterprise name once the result is handled.
        assertEquals("华北制药有限公司", ((TextView) form.findViewById(R.id.tv_fwqybs)).getText().toString());
        return form;
    }

    /**
     * Adds a scene picture (the picker's result), submits and returns the stored task, checking
     * what every form sends: the picture's URL, the place (the AMap one for a new report), cost,
     * summary and traffic.
     */
    private JsonObject commit(Activity form, String id) throws Exception {
        // The file name is what the picture's URL is checked against below.
        File picture = new File(form.getCacheDir(), "scene.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // For example, a 100-pixel bar in a 500-pixel window passes, while a 130-pixel one fails.
        assertTrue(form.findViewById(R.id.title_factory1_back_btn).getHeight() * 4 < form.getWindow().getDecorView().getHeight());   // the title bar leaves the form in view
        // The count before the result tells the wait which index the new picture takes.
        int before = Forms.<List<LocalMedia>>state(form, "cjzpImages").size();
        // Code 901 delivers the picked picture's URI; the form then adds an entry to cjzpImages
        // whose path is the URL later sent.
        shadowOf(form).callOnActivityResult(901, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Returning null keeps waitFor polling until the new entry appears, then its path is
        // returned.
        String url = waitFor(() -> {
            List<LocalMedia> pictures = Forms.state(form, "cjzpImages");
            return pictures.size() == before ? null : pictures.get(before).getPath();
        });
        // The row is fetched before the tap and read after it, so the asserts rely on the store
        // updating this same object.
        JsonObject task = server.store().find("tasks", "id", id);
        // An empty saved place marks a new report, which must take PLACE; a saved place must be
        // sent back unchanged.
        String saved = task.has("location") ? text(task, "location") : "";
        form.findViewById(R.id.btn_commit).performClick();
        // The form finishes only on an accepted submit; the refusal tests check it stays open.
        waitFor(form::isFinishing);
        assertEquals("提交成功", Forms.toast());
        // Status 2 is stored by every accepted submit, whatever the task's status was before.
        assertEquals(2, task.get("status").getAsInt());
        assertTrue(url.endsWith("scene.png"));
        // The stored imgs text must end with this URL, so the new picture is the last one.
        assertTrue(text(task, "imgs").endsWith(url));
        assertEquals(saved.isEmpty() ? PLACE : saved, text(task, "location"));   // a saved report keeps its place
        assertEquals("120", text(task, "cost"));
        assertEquals("按计划完成", text(task, "task_summary"));
        // Only forms with a traffic field are held to col_num.
        if (form.findViewById(R.id.edit_liuliang) != null) {
            assertEquals("35", text(task, "col_num"));
        }
        return task;
    }

    private JsonObject submit(String id, String... input) throws Exception {
        // The order is needed: fields and pickers are answered before commit adds the picture and
        // taps submit.
        return commit(pickProviders(fill(id, input)), id);
    }

    /** The picked provider, enterprise, product, institution and area were stored. */
    private static JsonObject picked(JsonObject task) {
        // Ids and names come from pickProviders; product and region come from fill's results.
        assertEquals(2, task.get("services_id").getAsInt());
        assertEquals("华南医药服务有限公司", text(task, "services_name"));
        assertEquals(2, task.get("factorys_id").getAsInt());
        assertEquals("华北制药有限公司", text(task, "factorys_name"));
        assertEquals("阿托伐他汀钙片", text(task, "product_name"));
        assertEquals("440100", task.getAsJsonObject("region").get("city_code").getAsString());
        return task;
    }

    private static JsonObject institution(JsonObject task) {
        // The indexes follow the order fill delivered the two hospitals.
        assertEquals("广州市第一人民医院", task.getAsJsonArray("orgin").get(0).getAsJsonObject().get("hospital_name").getAsString());
        assertEquals("广州市第二人民医院", task.getAsJsonArray("orgin").get(1).getAsJsonObject().get("hospital_name").getAsString());
        return task;
    }

    private static String text(JsonObject row, String field) {
        return row.get(field).getAsString();
    }

    /** The stored time as the forms show it. */
    private static String date(JsonObject row, String field) {
        // Uses the forms' own formatter, so expected text takes the display form, such as
        // 2024年01月01日.
        return Common.dateTimeFromTimeStr(row.get(field).getAsLong());
    }

    @Test
    public void xslctgbf() throws Exception {
        // contract_no and begin_time are not typed, so they come from the seeded task and must
        // survive the submit.
        JsonObject task = institution(picked(submit("1", "tv_cpzz", "edit_tgks=心内科")));
        assertEquals("心内科", text(task, "target"));
        assertEquals("产品资质", text(task, "objective"));
        assertEquals("RW20240001", text(task, "contract_no"));
        assertEquals("2024年01月01日", date(task, "begin_time"));
    }

    @Test
    public void syswtgbf() throws Exception {
        JsonObject task = picked(submit("2", "tv_cpzs", "tv_jsfw", "edit_swgs=甲,乙,丙,丁,戊"));
        assertEquals("甲,乙,丙,丁,戊", text(task, "b_company"));
        // One tap on tv_jsfw stores the range with a trailing comma: "技术服务,".
        assertEquals("技术服务,", text(task, "ranges"));
    }

    /** A rejected report edited without picking again keeps its provider and enterprise. */
    @Test
    public void editedReportKeepsItsProviderAndEnterprise() throws Exception {
        // No pickProviders here, so the provider and enterprise stored on the rejected report,
        // both 1, must be sent back.
        JsonObject task = commit(fill("28", "tv_cpzs", "tv_jsfw"), "28");
        assertEquals(1, task.get("services_id").getAsInt());
        assertEquals(1, task.get("factorys_id").getAsInt());
    }

    /** A rejected report sent again without picking its institutions keeps them. */
    @Test
    public void editedReportKeepsItsInstitutions() throws Exception {
        // Set before open, so the row's click leads to that other form for task 28.
        server.store().find("tasks", "id", "28").addProperty("report_type_id", "15");   // the form of task 8
        // type without fill delivers no institution result, so the stored 北京协和医院 must be sent
        // back.
        JsonObject task = commit(type(open("28")), "28");
        assertEquals("北京协和医院", task.getAsJsonArray("orgin").get(0).getAsJsonObject().get("hospital_name").getAsString());
    }

    @Test
    public void jclctgbf() throws Exception {
        JsonObject task = institution(picked(submit("3", "tv_cpxc", "edit_tgks=儿科")));
        assertEquals("儿科", text(task, "target"));
        assertEquals("产品宣传", text(task, "objective"));
    }

    @Test
    public void yzxctgbf() throws Exception {
        JsonObject task = institution(picked(submit("4", "edit_tgzt=社区义诊", "edit_xxdz=天河路1号", "edit_xmya=预案")));
        assertEquals("社区义诊", text(task, "title"));
        assertEquals("天河路1号", text(task, "address"));
        assertEquals("预案", text(task, "desc"));
    }

    @Test
    public void zdjgswbf() throws Exception {
        assertEquals("客情服务", text(institution(picked(submit("5", "tv_kqfw"))), "objective"));
    }

    @Test
    public void xsxstg() throws Exception {
        JsonObject task = institution(picked(submit("6", "tv_cpzs", "tv_tx", "edit_tglj=https://example.com/a")));
        // tv_tx selects the 头条 medium, stored with a trailing comma like the other multi-choice
        // fields.
        assertEquals("头条,", text(task, "tg_media"));
        assertEquals("https://example.com/a", text(task, "extend_url"));
    }

    @Test
    public void pxHyjl() throws Exception {
        JsonObject task = institution(picked(submit("7", "tv_yhry", "edit_hyzt=高血压论坛", "edit_zjr=李教授", "edit_chrs_num=40")));
        assertEquals("高血压论坛", text(task, "title"));
        assertEquals("李教授", text(task, "speaker"));
        assertEquals("40", text(task, "num"));
    }

    @Test
    public void blsjygz() throws Exception {
        assertEquals("2型糖尿病", text(institution(picked(submit("8", "edit_qzbl=2型糖尿病"))), "title"));
    }

    @Test
    public void zljblxxfk() throws Exception {
        // Only the checks every form shares; nothing is typed for this form.
        institution(picked(submit("9")));
    }

    @Test
    public void wjdc() throws Exception {
        JsonObject task = institution(picked(submit("10", "tv_yhry", "edit_dyrc=25", "tv_dyzt=用药习惯")));
        assertEquals("25", text(task, "num"));
        assertEquals("用药习惯", text(task, "title"));
    }

    @Test
    public void zxbg() throws Exception {
        JsonObject task = institution(picked(submit("11", "tv_yplx", "edit_bgmc=季度报告")));
        assertEquals("季度报告", text(task, "title"));
    }

    @Test
    public void sczxdy() throws Exception {
        JsonObject task = institution(picked(submit("12", "edit_dyrc=18", "edit_dyzt=渠道调研")));
        assertEquals("18", text(task, "num"));
        assertEquals("渠道调研", text(task, "title"));
    }

    /** The form has no provider and enterprise pickers: it sends what the report holds. */
    @Test
    public void zlxxfk() throws Exception {
        // Ids 1 are seeded before the form opens, since no picker can set them, and must come back
        // unchanged.
        JsonObject seeded = server.store().find("tasks", "id", "13");
        seeded.addProperty("services_id", 1);
        seeded.addProperty("factorys_id", 1);
        JsonObject task = institution(commit(fill("13"), "13"));
        assertEquals(1, task.get("services_id").getAsInt());
        assertEquals(1, task.get("factorys_id").getAsInt());
    }

    @Test
    public void ptxxsj() throws Exception {
        assertEquals("平台备注", text(institution(picked(submit("14", "edit_bz=平台备注"))), "desc"));
    }

    @Test
    public void hyzc() throws Exception {
        JsonObject task = institution(picked(submit("15", "tv_yb", "tv_cp", "edit_zczt=集采政策")));
        assertEquals("集采政策", text(task, "title"));
    }

    @Test
    public void qyztbyj() throws Exception {
        institution(picked(submit("16")));
    }

    @Test
    public void sqnyljgqd() throws Exception {
        JsonObject task = institution(picked(submit("17")));
        // end_time is seeded, not typed, and must survive the submit.
        assertEquals("2024年12月31日", date(task, "end_time"));
    }

    /** The form's post carries no product, institutions, provider or enterprise. */
    @Test
    public void qtscfw() throws Exception {
        JsonObject task = submit("18", "edit_fwya=服务预案", "edit_shdw=审核处", "edit_ysdw=验收处");
        assertEquals("服务预案", text(task, "r_paln"));
        assertEquals("审核处", text(task, "audit_unit"));
        assertEquals("验收处", text(task, "a_unit"));
        // Absent even though pickProviders answered both pickers, so this form's post leaves the
        // provider out.
        assertFalse(task.has("services_id"));
    }

    @Test
    public void tgfwhz() throws Exception {
        assertEquals("2024年01月01日", date(institution(picked(submit("19"))), "begin_time"));
    }

    @Test
    public void tgcxygzbg() throws Exception {
        assertEquals("同类产品", text(institution(picked(submit("20", "edit_xgcp=同类产品"))), "desc"));
    }

    @Test
    public void sjhypx() throws Exception {
        JsonObject task = institution(picked(submit("21", "tv_zczt=市级培训", "edit_zbdw=医学会")));
        assertEquals("市级培训", text(task, "title"));
        assertEquals("医学会", text(task, "speaker"));
    }

    @Test
    public void sjgjjxslt() throws Exception {
        assertEquals("学术论坛", text(picked(submit("22", "tv_ltzt=学术论坛")), "title"));
    }

    @Test
    public void sjdjpptgzsh() throws Exception {
        JsonObject task = institution(picked(submit("23", "tv_zshzt=品牌展会", "edit_zbdw=会展中心")));
        assertEquals("品牌展会", text(task, "title"));
        assertEquals("会展中心", text(task, "speaker"));
    }

    @Test
    public void cplxJg() throws Exception {
        JsonObject task = institution(picked(submit("24", "edit_num=10", "edit_single_price=5", "edit_all_price=50")));
        assertEquals("10", text(task, "num"));
        assertEquals("5", text(task, "unit_prices"));
        assertEquals("50", text(task, "amount"));
    }

    @Test
    public void cplxYd() throws Exception {
        assertEquals("大参林药店", text(institution(picked(submit("25", "edit_yd=大参林药店"))), "title"));
    }

    @Test
    public void cplxSygs() throws Exception {
        assertEquals("国药控股", text(institution(picked(submit("26", "edit_yd=国药控股"))), "title"));
    }

    /** Institutions all unchecked in the picker leave the form asking for one. */
    @Test
    public void withoutCheckedInstitutionsRefused() throws Exception {
        // Providers are picked but no picture is added, so the institution check must be the one
        // that refuses.
        Activity form = pickProviders(fill("8"));
        PartnerItem hospital = Forms.hospital("7", "广州市第一人民医院", false);
        // Replaces the two checked hospitals with one unchecked one.
        shadowOf(form).callOnActivityResult(666, Activity.RESULT_OK,
                new Intent().putExtra("list", new ArrayList<>(Arrays.asList(hospital))));
        form.findViewById(R.id.btn_commit).performClick();
        // No picture was added either, so the institution check runs before the picture check.
        assertEquals("请选择推广机构", Forms.toast());
        assertFalse(form.isFinishing());
    }

    /** With no network, the form's area field waits for the options that never came. */
    @Test
    public void areaWithoutTheFormsOptionsOpensNothing() throws Exception {
        Activity opened = open("8");
        // Set after the first form has loaded, so only the second instance's requests go
        // unanswered.
        System.setProperty("api.server", "http://127.0.0.1:1/");          // nothing answers there
        // A second instance of the same form, built from the same intent, loads with nothing
        // answering.
        Activity form = Robolectric.buildActivity(opened.getClass(), opened.getIntent()).setup().get();
        form.findViewById(R.id.tv_lyqy).performClick();
        // Nothing is started: the area field has no options to show.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void withoutScenePicturesRefused() throws Exception {
        Activity form = pickProviders(fill("25"));
        form.findViewById(R.id.btn_commit).performClick();
        assertEquals("请上传场景照片", Forms.toast());
        assertFalse(form.isFinishing());
        // The status stays at its seeded 0, so nothing was stored.
        assertEquals(0, server.store().find("tasks", "id", "25").get("status").getAsInt());
    }
}
