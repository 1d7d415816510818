/*
 * Each test logs in as the seeded user with id 2 and opens one certification form, usually through
 * Forms.start with a flag extra. It uploads photos by tapping a slot and picking a file, then
 * waits for the screen to hold the returned URL. Pickers are either driven for real, by running
 * the picker activity and returning its result Intent through receiveResult, or answered directly
 * with Forms.answer. After submitting, each test waits for the form to finish. It then checks the
 * newest certification row and user row 2 in the server store against what was typed, picked and
 * uploaded.
 */
package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.TestUtil.waitFor;
import static com.belrivel.jinhui.activity.Forms.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.jinhui.MainActivity;
import com.belrivel.jinhui.MainScreen;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.bean.PartnerItem;
import com.belrivel.jinhui.conn.GetFwqyInfoPost;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import backend.AccountRoutes;
import backend.BackendRule;

/** Role certification: each form submitted with its pictures and stored with its type. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void login() {
        BaseApplication.BasePreferences.setUserID("2");     // the seeded unverified member
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the photo slot, picks a picture and waits until the screen keeps its uploaded URL. */
    private static String upload(Activity activity, int slot, String name, String field) throws Exception {
        // The slot must be tapped first so that the picked file is routed to that slot's field.
        activity.findViewById(slot).performClick();
        Forms.pick(activity, name);
        // Polls Forms.state for the named field until it holds a value, which is the URL the
        // server gave for the upload.
        return waitFor(() -> Forms.<String>state(activity, field));
    }

    /**
     * Takes the newest certification row; tests call this only after a submit has finished, so the
     * table is not empty.
     */
    private JsonObject certification() {
        JsonArray rows = server.store().table("certifications");
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    private JsonObject member() {
        return server.store().find("users", "id", "2");
    }

    @Test
    public void academicRepresentativeFromItsOwnStart() throws Exception {
        AcademicRepresentativeActivity activity = start(AcademicRepresentativeActivity.class, new Intent().putExtra("flag", 3));
        assertEquals("代表认证", ((TextView) activity.findViewById(R.id.title_factory1_tx)).getText().toString());
        type(activity, R.id.et_name, "赵代表");
        type(activity, R.id.et_card, "11010519491231002X");
        activity.findViewById(R.id.btn_sure).performClick();
        // Submitting with no photos is refused at once with a toast, checked without waiting.
        assertEquals("请上传正面照", ShadowToast.getTextOfLatestToast());

        String front = upload(activity, R.id.btn_zm, "front.png", "path1");
        String back = upload(activity, R.id.btn_fm, "back.png", "path2");
        activity.findViewById(R.id.btn_sure).performClick();

        waitFor(activity::isFinishing);
        assertEquals("已提交认证", ShadowToast.getTextOfLatestToast());
        JsonObject cert = certification();
        assertEquals("3", cert.get("type").getAsString());
        assertEquals("赵代表", cert.get("truename").getAsString());
        assertEquals("11010519491231002X", cert.get("card").getAsString());
        assertEquals(front, cert.get("cardz").getAsString());
        assertEquals(back, cert.get("cardf").getAsString());
        // Uploaded URLs keep the picked file name at their end, so each can be matched to its
        // slot.
        assertTrue(front.endsWith("front.png") && back.endsWith("back.png"));
        assertEquals("3", member().get("type").getAsString());
    }

    @Test
    public void bossCertificationWithAreaAndSmsCode() throws Exception {
        BossActivity activity = start(BossActivity.class, new Intent().putExtra("flag", 2));
        // The form loads its own data first; fields filled before that could be overwritten.
        waitFor(() -> Forms.state(activity, "dataBean"));
        String front = upload(activity, R.id.img_sfz_z, "boss_front.png", "sfzzPicUrl");
        String back = upload(activity, R.id.img_sfz_f, "boss_back.png", "sfzfPicUrl");
        activity.findViewById(R.id.tv_fwqy).performClick();
        // Answers the picker opened by the tap with a FwqyBean whose id is 2, which is why the
        // stored factorys_id is "2" below.
        Forms.answer(activity, new Intent().putExtra("selectFwqy", new GetFwqyInfoPost.FwqyBean(2, "康宁药业")));
        type(activity, R.id.edit_sfzh, "11010519491231002X");
        type(activity, R.id.edit_name, "王老板");

        // the area picker, driven: province, city, district
        activity.findViewById(R.id.tv_tgqy).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        SelectAreaActivity areas = start(SelectAreaActivity.class, picker.intent);
        RecyclerView list = areas.findViewById(R.id.recyclerView);
        Forms.row(list, 1).performClick();                   // 北京市, 广东省
        Forms.row(list, 0).performClick();                   // 广州市, 深圳市
        Forms.row(list, 0).performClick();                   // 天河区
        assertTrue(areas.isFinishing());
        // The form and the picker were built separately, so the picker's result Intent is handed
        // back to the form by hand with the request Intent.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(areas).getResultIntent());
        assertEquals("广东省/广州市/天河区", ((TextView) activity.findViewById(R.id.tv_tgqy)).getText().toString());

        type(activity, R.id.edit_phone, "13800000002");
        activity.findViewById(R.id.btn_get_verify).performClick();
        // No button state is polled here; instead waitFor retries sentCode until the server has
        // stored a code for this purpose and phone.
        String code = waitFor(() -> AccountRoutes.sentCode(server.store(), "boss", "13800000002"));
        type(activity, R.id.et_verify, code);
        activity.findViewById(R.id.btn_commit).performClick();

        waitFor(activity::isFinishing);
        JsonObject cert = certification();
        assertEquals("8", cert.get("type").getAsString());
        assertEquals(front, cert.get("cardz").getAsString());
        assertEquals(back, cert.get("cardf").getAsString());
        assertEquals("2", cert.get("factorys_id").getAsString());
        assertEquals("王老板", cert.get("truename").getAsString());
        assertEquals("440000", cert.get("pro_code").getAsString());
        // Both codes come from the area that was picked, while tgarea keeps the readable path.
        assertEquals("440106", cert.get("area_code").getAsString());
        assertTrue(cert.get("tgarea").getAsString().contains("天河区"));
        assertEquals("8", member().get("type").getAsString());
        // This status is what the user row shows once the boss form is in; MainScreen reads it on
        // the Me tab below.
        assertEquals("2", member().get("status").getAsString());
        MainActivity me = MainScreen.start();
        MainScreen.tap(me.findViewById(R.id.navigation_my));
        waitFor(() -> MainScreen.shows(me, "认证中"));          // "Me" shows the role pending review
    }

    /** Fills what the personal and enterprise forms share, up to (not including) the email. */
    private static void fillShared(Activity activity) {
        type(activity, R.id.edit_sfzh, "11010519491231002X");
        type(activity, R.id.edit_name, "李个人");
        type(activity, R.id.edit_bank, "6222020000000000");
        type(activity, R.id.edit_khh, "工商银行朝阳支行");
        type(activity, R.id.edit_fwdx, "基层医院");
        type(activity, R.id.edit_bsc_name, "周经理");
        type(activity, R.id.edit_bfc_phone, "13900000000");
        ((ViewGroup) activity.findViewById(R.id.tag_tglx)).getChildAt(0).performClick();
        ((ViewGroup) activity.findViewById(R.id.tag_qdlx)).getChildAt(1).performClick();
        activity.findViewById(R.id.tv_tgqy).performClick();
        // Forms.area builds an area answer of names and codes. Its district code 110105 is the
        // area_code the personal form stores.
        Forms.answer(activity, Forms.area("北京市", "110000", "北京市", "110100", "朝阳区", "110105"));
        type(activity, R.id.edit_scly, "心血管");
        type(activity, R.id.edit_tgcp, "硝苯地平缓释片");
    }

    /** The real-name step: the stored name shown, a code sent to the account's phone, verified. */
    private void realName(Activity activity, String name) {
        TextView shown = activity.findViewById(R.id.tv_name);
        // The name is filled in from the server after the screen starts, so the test waits until
        // it is not empty before comparing.
        waitFor(() -> shown.getText().length() > 0);
        assertEquals(name, shown.getText().toString());
        assertEquals("11010519491231002X", ((TextView) activity.findViewById(R.id.tv_sfzh)).getText().toString());
        assertEquals("13800000002", ((TextView) activity.findViewById(R.id.tv_mobile)).getText().toString());
        activity.findViewById(R.id.btn_get_verify).performClick();
        // Waits until the screen keeps the key from the code request; tapping finish before that
        // would verify without it.
        waitFor(() -> Forms.state(activity, "personalIdentity3Key"));
        type(activity, R.id.et_code, AccountRoutes.sentCode(server.store(), "realname", "13800000002"));
        activity.findViewById(R.id.btn_finish).performClick();
        waitFor(activity::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("1", certification().get("verified").getAsString());
        // The user row moves from status "3" after the form to "2" once real-name verification
        // passes, and the certification row's verified flag becomes "1".
        assertEquals("2", member().get("status").getAsString());
    }

    @Test
    public void personalCertificationThenRealName() throws Exception {
        PersonalActivity activity = start(PersonalActivity.class, new Intent().putExtra("flag", 2));
        // Waits for the tag options to load; fillShared clicks them by position and would fail on
        // an empty group.
        waitFor(() -> ((ViewGroup) activity.findViewById(R.id.tag_tglx)).getChildCount() > 0);
        String front = upload(activity, R.id.img_sfz_z, "p_front.png", "sfzzPicUrl");
        String back = upload(activity, R.id.img_sfz_f, "p_back.png", "sfzfPicUrl");
        fillShared(activity);
        type(activity, R.id.edit_fwsbm, "FWS001");

        // a required field left empty: its hint is the toast
        activity.findViewById(R.id.btn_commit).performClick();
        // Forms.toast is compared with the email field's hint, so the message follows whatever
        // hint the layout sets.
        assertEquals(((TextView) activity.findViewById(R.id.edit_email)).getHint().toString(), Forms.toast());
        // The refused submit must not have reached the server.
        assertEquals(0, server.store().table("certifications").size());

        type(activity, R.id.edit_email, "li@example.com");
        activity.findViewById(R.id.btn_commit).performClick();
        waitFor(activity::isFinishing);
        JsonObject cert = certification();
        assertEquals("4", cert.get("type").getAsString());
        assertEquals(front, cert.get("cardz").getAsString());
        assertEquals(back, cert.get("cardf").getAsString());
        assertEquals("FWS001", cert.get("services_code").getAsString());
        assertTrue(cert.get("tgtype").getAsString().contains("学术推广"));
        assertTrue(cert.get("channel_type").getAsString().contains("药店"));
        assertEquals("110105", cert.get("area_code").getAsString());
        assertEquals("3", member().get("status").getAsString());      // waits for the real-name step

        // After the form finishes, the next started Intent is the real-name screen, which carries
        // on with the same user.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalRealNameActivity.class.getName(), next.getComponent().getClassName());
        realName(start(PersonalRealNameActivity.class, next), "李个人");
    }

    @Test
    public void enterpriseCertificationThenRealName() throws Exception {
        EnterpriseActivity activity = start(EnterpriseActivity.class, new Intent().putExtra("flag", 2));
        waitFor(() -> ((ViewGroup) activity.findViewById(R.id.tag_tglx)).getChildCount() > 0);
        upload(activity, R.id.img_sfz_z, "e_front.png", "sfzzPicUrl");
        upload(activity, R.id.img_sfz_f, "e_back.png", "sfzfPicUrl");
        // The licence URL is later stored in the photo column.
        String licence = upload(activity, R.id.img_yyzz, "licence.png", "yyzzPicUrl");
        type(activity, R.id.edit_qy_name, "金汇医药科技有限公司");
        type(activity, R.id.edit_sh, "91110105MA00000000");
        fillShared(activity);
        type(activity, R.id.edit_email, "org@example.com");
        type(activity, R.id.edit_tgqd, "连锁药店");
        activity.findViewById(R.id.tv_fwqy).performClick();
        Forms.answer(activity, new Intent().putExtra("moreFwqy",
                new ArrayList<>(Arrays.asList(new GetFwqyInfoPost.FwqyBean(1, "金汇制药"), new GetFwqyInfoPost.FwqyBean(2, "康宁药业")))));
        activity.findViewById(R.id.btn_commit).performClick();

        waitFor(activity::isFinishing);
        JsonObject cert = certification();
        assertEquals("3", cert.get("type").getAsString());
        assertEquals(licence, cert.get("photo").getAsString());
        assertEquals("1,2,", cert.get("factorys").getAsString());
        assertEquals("91110105MA00000000", cert.get("duty_paragraph").getAsString());
        assertEquals("3", member().get("status").getAsString());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EnterpriseRealNameActivity.class.getName(), next.getComponent().getClassName());
        EnterpriseRealNameActivity realName = start(EnterpriseRealNameActivity.class, next);
        TextView company = realName.findViewById(R.id.tv_qymc);
        // The company name and credit code are filled in from the server, so the test waits before
        // reading them.
        waitFor(() -> company.getText().length() > 0);
        assertEquals("金汇医药科技有限公司", company.getText().toString());
        assertEquals("91110105MA00000000", ((TextView) realName.findViewById(R.id.tv_xydm)).getText().toString());
        realName(realName, "李个人");
    }

    @Test
    public void doctorCertificationWithHospitalDepartmentAndLicences() throws Exception {
        DoctorActivity activity = start(DoctorActivity.class, new Intent().putExtra("flag", 2));
        RecyclerView titles = activity.findViewById(R.id.recyclerView);
        // The title list arrives from the server; Forms.row(titles, 0) below needs at least one
        // row.
        waitFor(() -> titles.getAdapter().getItemCount() > 0);
        type(activity, R.id.et_name, "孙医生");
        activity.findViewById(R.id.btn_woman).performClick();
        type(activity, R.id.et_tjm, "JH80003");
        type(activity, R.id.et_cynl, "12");

        // the hospital picker, driven: the server's list, one checked
        activity.findViewById(R.id.tv_hospital).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        HospitalListActivity hospitals = start(HospitalListActivity.class, picker.intent);
        RecyclerView list = hospitals.findViewById(R.id.recyclerView);
        // Waits until every hospital in the store is listed, so row 2 matches entry 2 of the
        // table, assuming both keep the same order.
        waitFor(() -> list.getAdapter().getItemCount() == server.store().table("hospitals").size());
        String hospital = server.store().table("hospitals").get(2).getAsJsonObject().get("title").getAsString();
        // Only the row's check box is clicked; sure then returns the checked hospital.
        Forms.row(list, 2).findViewById(R.id.img_check).performClick();
        hospitals.findViewById(R.id.btn_sure).performClick();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(hospitals).getResultIntent());
        assertEquals(hospital, ((TextView) activity.findViewById(R.id.tv_hospital)).getText().toString());

        // the department picker, driven: 儿科, 内分泌科, 心内科
        activity.findViewById(R.id.tv_keshi).performClick();
        picker = shadowOf(activity).getNextStartedActivityForResult();
        SelectInfoActivity departments = start(SelectInfoActivity.class, picker.intent);
        assertEquals("选择科室", ((TextView) departments.findViewById(R.id.title_factory1_tx)).getText().toString());
        // Row 2 of the department list is the third entry named in the comment above.
        Forms.row(departments.findViewById(R.id.recyclerView), 2).findViewById(R.id.item_select).performClick();
        departments.findViewById(R.id.btn_sure).performClick();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(departments).getResultIntent());
        assertEquals("心内科", ((TextView) activity.findViewById(R.id.tv_keshi)).getText().toString());

        activity.findViewById(R.id.tv_shanchang).performClick();
        // Takes the first option of the specialty picker; the stored shangc is then expected to
        // contain 高血压.
        Forms.answerFirstChecked(activity);
        // Clicking a title row sets tv_position directly, with no picker screen.
        Forms.row(titles, 0).performClick();
        assertEquals("主任医师", ((TextView) activity.findViewById(R.id.tv_position)).getText().toString());
        String licence = upload(activity, R.id.rl_yyzz, "yyzz.png", "yyzzPicUrl");
        String qualification = upload(activity, R.id.rl_yszg, "yszg.png", "yszgPicUrl");
        activity.findViewById(R.id.btn_sure).performClick();

        waitFor(activity::isFinishing);
        JsonObject cert = certification();
        assertEquals("2", cert.get("type").getAsString());
        assertEquals("孙医生", cert.get("truename").getAsString());
        assertEquals("女", cert.get("sex").getAsString());
        assertTrue(cert.get("hospital").getAsString().contains(hospital));
        assertTrue(cert.get("subject").getAsString().contains("心内科"));
        assertTrue(cert.get("shangc").getAsString().contains("高血压"));
        assertTrue(cert.get("position").getAsString().contains("主任医师"));
        assertEquals(licence, cert.get("qualification").getAsString());
        assertEquals(qualification, cert.get("license").getAsString());
        assertEquals("2", member().get("type").getAsString());
        assertEquals("2", member().get("status").getAsString());
    }

    /** Picks the promotion choices the representative forms share: types, area, products, departments, hospitals. */
    private static void pickPromotion(Activity activity) {
        type(activity, R.id.et_fwdx, "社区医院");
        type(activity, R.id.et_jlxm, "周经理");
        type(activity, R.id.et_jldh, "13900000000");
        ((ViewGroup) activity.findViewById(R.id.tag_tglx)).getChildAt(1).performClick();
        activity.findViewById(R.id.tv_tgqy).performClick();
        Forms.answer(activity, Forms.area("广东省", "440000", "深圳市", "440300", "南山区", "440305"));
        activity.findViewById(R.id.tv_tgcp).performClick();
        Forms.answerFirstChecked(activity);
        activity.findViewById(R.id.tv_keshi).performClick();
        Forms.answerFirstChecked(activity);
        // The trailing true is passed to Forms.hospital for both hospitals picked in this file.
        PartnerItem hospital = Forms.hospital("3", "深圳市南山医院", true);
        activity.findViewById(R.id.tv_tgyy).performClick();
        // The hospital picker answers with a "list" extra of PartnerItem values.
        Forms.answer(activity, new Intent().putExtra("list", new ArrayList<>(Arrays.asList(hospital))));
        type(activity, R.id.et_yd, "大参林药店");
    }

    @Test
    public void serviceProviderRepresentativeFromItsOwnStart() throws Exception {
        ChooseServiceProviderActivity choose = start(ChooseServiceProviderActivity.class, new Intent().putExtra("flag", 4));
        RecyclerView providers = choose.findViewById(R.id.rv_choose);
        waitFor(() -> providers.getAdapter().getItemCount() == 2);
        choose.findViewById(R.id.tv_next).performClick();
        // Going on with no provider chosen is refused with a toast.
        assertEquals("亲选择服务商", ShadowToast.getTextOfLatestToast());
        Forms.row(providers, 0).findViewById(R.id.tv_name).performClick();
        choose.findViewById(R.id.tv_next).performClick();
        Intent next = shadowOf(choose).getNextStartedActivity();
        // The chosen provider's id travels on as the "services" extra and is stored as services
        // "1".
        assertEquals("1", next.getStringExtra("services"));

        TwoAcademicRepresentativeActivity activity = start(TwoAcademicRepresentativeActivity.class, next);
        assertEquals("一级市场专员", ((TextView) activity.findViewById(R.id.title_factory1_tx)).getText().toString());
        // Waits for the channel tags to load before the later click on their first child.
        waitFor(() -> ((ViewGroup) activity.findViewById(R.id.tag_qdlx)).getChildCount() > 0);
        String front = upload(activity, R.id.rl_zm, "t_front.png", "path1");
        String back = upload(activity, R.id.rl_fm, "t_back.png", "path2");
        String photo = upload(activity, R.id.rl_zj, "t_photo.png", "path3");
        type(activity, R.id.et_zsxm, "钱专员");
        type(activity, R.id.et_yhk, "6222020000000001");
        type(activity, R.id.et_khh, "建设银行南山支行");
        type(activity, R.id.et_yx, "qian@example.com");
        activity.findViewById(R.id.tv_fwqy).performClick();
        Forms.answerFirstChecked(activity);
        pickPromotion(activity);
        // a second hospital, picked and then deleted from its row
        PartnerItem kept = Forms.hospital("3", "深圳市南山医院", true);
        PartnerItem deleted = Forms.hospital("1", "北京协和医院", true);
        activity.findViewById(R.id.tv_tgyy).performClick();
        // A second answer replaces the hospital list with two entries, so that one of them can be
        // deleted from its row.
        Forms.answer(activity, new Intent().putExtra("list", new ArrayList<>(Arrays.asList(kept, deleted))));
        RecyclerView hospitals = activity.findViewById(R.id.rv_tgyy);
        for (int i = 0; i < 2; i++) {
            // Rows are matched by title rather than position, so the delete does not depend on the
            // order the list shows them in.
            if (deleted.title.equals(((TextView) Forms.row(hospitals, i).findViewById(R.id.item_title)).getText().toString())) {
                Forms.row(hospitals, i).findViewById(R.id.item_delete).performClick();
            }
        }
        ((ViewGroup) activity.findViewById(R.id.tag_qdlx)).getChildAt(0).performClick();
        activity.findViewById(R.id.tv_next).performClick();

        waitFor(activity::isFinishing);
        JsonObject cert = certification();
        assertEquals("4", cert.get("type").getAsString());
        assertEquals("1", cert.get("services").getAsString());
        assertEquals("1", cert.get("factorys").getAsString());
        assertEquals(front, cert.get("cardz").getAsString());
        assertEquals(back, cert.get("cardf").getAsString());
        assertEquals(photo, cert.get("photo").getAsString());
        assertEquals("钱专员", cert.get("truename").getAsString());
        // tgarea is stored as a JSON array text holding the single picked path.
        assertEquals("[\"广东省/深圳市/南山区\"]", cert.get("tgarea").getAsString());
        assertTrue(cert.get("tghospital").getAsString().contains("深圳市南山医院"));
        assertFalse(cert.get("tghospital").getAsString().contains("北京协和医院"));
        assertEquals("4", member().get("type").getAsString());
    }

    @Test
    public void marketSpecialistSignsThenSubmits() throws Exception {
        // Storage permissions are granted before the screen is built, since the signature is saved
        // as a picture file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The controller is kept, unlike with Forms.start, so that the screen can be paused and
        // resumed after signing.
        ActivityController<MarketSpecialActivity> controller = Robolectric.buildActivity(MarketSpecialActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MarketSpecialActivity.class).putExtra("flag", 3)).setup();
        MarketSpecialActivity activity = controller.get();
        waitFor(() -> ((ViewGroup) activity.findViewById(R.id.tag_guanxi)).getChildCount() > 0);
        ((ViewGroup) activity.findViewById(R.id.tag_guanxi)).getChildAt(0).performClick();
        activity.findViewById(R.id.btn_sure).performClick();
        // Submitting before signing is refused with this toast.
        assertEquals("请去签名", ShadowToast.getTextOfLatestToast());

        // the signature: drawn on the pad, saved as a picture and uploaded
        TextView signed = activity.findViewById(R.id.tv_signed);
        signed.performClick();
        SignNameActivity sign = start(SignNameActivity.class, shadowOf(activity).getNextStartedActivity());
        sign.findViewById(R.id.hand_write_save).performClick();
        // Saving an empty pad is refused; a stroke must be drawn first.
        assertEquals("请编辑手写签名", ShadowToast.getTextOfLatestToast());
        View pad = sign.findViewById(R.id.palette_view);
        long now = SystemClock.uptimeMillis();
        // One down, move and up sequence draws a single stroke from (10,10) to (60,40) on the pad.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 60, 40, 0));
        sign.findViewById(R.id.hand_write_save).performClick();
        waitFor(sign::isFinishing);
        // The uploaded signature URL is kept in BasePreferences, where the form reads it.
        String signature = BaseApplication.BasePreferences.getQm();
        assertTrue(signature, signature.startsWith(server.url() + "files/") && signature.endsWith("mfw.png"));
        // Fetching the URL and reading one byte shows the server really stored the picture.
        try (InputStream in = new URL(signature).openStream()) {
            assertTrue(in.read() >= 0);
        }
        // The form shows the signed state only after it is resumed.
        controller.pause().resume();
        assertEquals("已签", signed.getText().toString());

        activity.findViewById(R.id.tv_fwqy).performClick();
        Forms.answerFirstChecked(activity);
        pickPromotion(activity);
        type(activity, R.id.et_other_qd, "线上诊所");
        activity.findViewById(R.id.btn_sure).performClick();
        // With every field filled, the unticked consent box is the last check that refuses the
        // submit.
        assertEquals("请阅读并同意授权书", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.img_check).performClick();
        activity.findViewById(R.id.btn_sure).performClick();

        waitFor(activity::isFinishing);
        JsonObject cert = certification();
        assertEquals("3", cert.get("type").getAsString());
        assertEquals(signature, cert.get("isign").getAsString());
        assertTrue(cert.get("contact").getAsString().contains("本人"));
        assertTrue(cert.get("qiye").getAsString().contains("金汇制药"));
        assertEquals("大参林药店", cert.get("tgyshop").getAsString());
        assertEquals("线上诊所", cert.get("tgother").getAsString());
    }

    @Test
    public void sczySpecialistFromItsOwnStart() throws Exception {
        // An empty Intent is enough here; this form needs no flag extra.
        SczyActivity activity = start(SczyActivity.class, new Intent());
        // Waits for the form's loaded data before uploading or typing.
        waitFor(() -> Forms.state(activity, "dataBean"));
        String front = upload(activity, R.id.rl_zm, "s_front.png", "path1");
        String back = upload(activity, R.id.rl_fm, "s_back.png", "path2");
        type(activity, R.id.et_zsxm, "吴专员");
        type(activity, R.id.et_yhk, "6222020000000002");
        type(activity, R.id.et_khh, "农业银行天河支行");
        type(activity, R.id.et_bgdz, "天河路100号");
        activity.findViewById(R.id.tv_fwqy).performClick();
        Forms.answerFirstChecked(activity);

        // the levying-company picker, driven: the server's service providers
        activity.findViewById(R.id.tv_dzqy).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        SelectDzqyActivity companies = start(SelectDzqyActivity.class, picker.intent);
        RecyclerView list = companies.findViewById(R.id.recyclerView);
        // Waits for both providers from the server before picking the second one.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        Forms.row(list, 1).findViewById(R.id.tv_name).performClick();
        companies.findViewById(R.id.btn_sure).performClick();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(companies).getResultIntent());
        // The picker joins chosen names with a trailing comma, even for one pick.
        assertEquals("华南医药服务有限公司,", ((TextView) activity.findViewById(R.id.tv_dzqy)).getText().toString());
        type(activity, R.id.et_grjl, "十年医药销售经验");
        activity.findViewById(R.id.tv_next).performClick();

        waitFor(activity::isFinishing);
        JsonObject cert = certification();
        assertEquals("7", cert.get("type").getAsString());
        assertEquals(front, cert.get("cardz").getAsString());
        assertEquals(back, cert.get("cardf").getAsString());
        assertEquals("天河路100号", cert.get("address").getAsString());
        assertEquals("1", cert.get("factorys").getAsString());
        // The second provider is stored by id, "2,", with the same trailing comma as the shown
        // text.
        assertEquals("2,", cert.get("services").getAsString());
        assertEquals("十年医药销售经验", cert.get("desc").getAsString());
        // This form moves the user straight to status "2", with no real-name step.
        assertEquals("2", member().get("status").getAsString());
    }
}
