/*
 * Maps 49 Android layout resources to their data binding classes, in both directions.
 * getDataBinder turns an R.layout id into a dense local id from 1 to 49 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view carries the exact tag expected for that
 * layout, and then builds the matching binding. getLayoutId goes the other way, from such a tag
 * string back to the R.layout id, through InnerLayoutIdLookup. All the tables are static and are
 * only written during class initialisation. The constants, the lookup entries, the switch cases
 * and the tag map must stay in step: a layout added to some of them but not the others either
 * yields null or never resolves.
 */
package com.belrivel.jinhui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrivel.jinhui.databinding.ActivityAcademicWeeklyStatisticsBindingImpl;
import com.belrivel.jinhui.databinding.ActivityBlsjygzBindingImpl;
import com.belrivel.jinhui.databinding.ActivityBossBindingImpl;
import com.belrivel.jinhui.databinding.ActivityBossStatisticsBindingImpl;
import com.belrivel.jinhui.databinding.ActivityChooseFwqybsBindingImpl;
import com.belrivel.jinhui.databinding.ActivityChooseFwsBindingImpl;
import com.belrivel.jinhui.databinding.ActivityCplxjgBindingImpl;
import com.belrivel.jinhui.databinding.ActivityCplxsygsBindingImpl;
import com.belrivel.jinhui.databinding.ActivityCplxydBindingImpl;
import com.belrivel.jinhui.databinding.ActivityEnterpriseBindingImpl;
import com.belrivel.jinhui.databinding.ActivityHyzcBindingImpl;
import com.belrivel.jinhui.databinding.ActivityJclctgbfBindingImpl;
import com.belrivel.jinhui.databinding.ActivityPersonBindingImpl;
import com.belrivel.jinhui.databinding.ActivityPtxxsjBindingImpl;
import com.belrivel.jinhui.databinding.ActivityPxHyjlBindingImpl;
import com.belrivel.jinhui.databinding.ActivityQyztbyjBindingImpl;
import com.belrivel.jinhui.databinding.ActivitySczxdyBindingImpl;
import com.belrivel.jinhui.databinding.ActivitySjdjpptgzshBindingImpl;
import com.belrivel.jinhui.databinding.ActivitySjgjjxsltBindingImpl;
import com.belrivel.jinhui.databinding.ActivitySjhypxBindingImpl;
import com.belrivel.jinhui.databinding.ActivitySqnyljgqdBindingImpl;
import com.belrivel.jinhui.databinding.ActivitySyswtgbfBindingImpl;
import com.belrivel.jinhui.databinding.ActivityTgcxygzbgBindingImpl;
import com.belrivel.jinhui.databinding.ActivityTgfwhzBindingImpl;
import com.belrivel.jinhui.databinding.ActivityVipAcademicWeeklyStatisticsBindingImpl;
import com.belrivel.jinhui.databinding.ActivityWjdcBindingImpl;
import com.belrivel.jinhui.databinding.ActivityXiangmuAddBindingImpl;
import com.belrivel.jinhui.databinding.ActivityXiangmuDetailBindingImpl;
import com.belrivel.jinhui.databinding.ActivityXsxstgBindingImpl;
import com.belrivel.jinhui.databinding.ActivityYzxctgbfBindingImpl;
import com.belrivel.jinhui.databinding.ActivityZdjgswbfBindingImpl;
import com.belrivel.jinhui.databinding.ActivityZdzrxkfBindingImpl;
import com.belrivel.jinhui.databinding.ActivityZljblxxfkBindingImpl;
import com.belrivel.jinhui.databinding.ActivityZlxxfkBindingImpl;
import com.belrivel.jinhui.databinding.ActivityZxbgBindingImpl;
import com.belrivel.jinhui.databinding.DialogMyTaskTripBindingImpl;
import com.belrivel.jinhui.databinding.DialogRenzhenErrorBindingImpl;
import com.belrivel.jinhui.databinding.DialogTaskContextBindingImpl;
import com.belrivel.jinhui.databinding.DialogZjjxBindingImpl;
import com.belrivel.jinhui.databinding.LayoutBuchongjigouBindingImpl;
import com.belrivel.jinhui.databinding.LayoutCjzpBindingImpl;
import com.belrivel.jinhui.databinding.LayoutLiuliangBindingImpl;
import com.belrivel.jinhui.databinding.LayoutLocationBindingImpl;
import com.belrivel.jinhui.databinding.LayoutPzscBindingImpl;
import com.belrivel.jinhui.databinding.LayoutQymcBindingImpl;
import com.belrivel.jinhui.databinding.LayoutXmzjBindingImpl;
import com.belrivel.jinhui.databinding.LayoutXzfjBindingImpl;
import com.belrivel.jinhui.databinding.MsgDialogNewBindingImpl;
import com.belrivel.jinhui.databinding.TitleWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's mapper so the library can ask it for bindings of this
 * package's layouts; every method answers only for the layouts listed here, and
 * collectDependencies points at one further mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
   * so 0 is reserved to mean "not one of our layouts" in the check inside getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYACADEMICWEEKLYSTATISTICS = 1;

  private static final int LAYOUT_ACTIVITYBLSJYGZ = 2;

  private static final int LAYOUT_ACTIVITYBOSS = 3;

  private static final int LAYOUT_ACTIVITYBOSSSTATISTICS = 4;

  private static final int LAYOUT_ACTIVITYCHOOSEFWQYBS = 5;

  private static final int LAYOUT_ACTIVITYCHOOSEFWS = 6;

  private static final int LAYOUT_ACTIVITYCPLXJG = 7;

  private static final int LAYOUT_ACTIVITYCPLXSYGS = 8;

  private static final int LAYOUT_ACTIVITYCPLXYD = 9;

  private static final int LAYOUT_ACTIVITYENTERPRISE = 10;

  private static final int LAYOUT_ACTIVITYHYZC = 11;

  private static final int LAYOUT_ACTIVITYJCLCTGBF = 12;

  private static final int LAYOUT_ACTIVITYPERSON = 13;

  private static final int LAYOUT_ACTIVITYPTXXSJ = 14;

  private static final int LAYOUT_ACTIVITYPXHYJL = 15;

  private static final int LAYOUT_ACTIVITYQYZTBYJ = 16;

  private static final int LAYOUT_ACTIVITYSCZXDY = 17;

  private static final int LAYOUT_ACTIVITYSJDJPPTGZSH = 18;

  private static final int LAYOUT_ACTIVITYSJGJJXSLT = 19;

  private static final int LAYOUT_ACTIVITYSJHYPX = 20;

  private static final int LAYOUT_ACTIVITYSQNYLJGQD = 21;

  private static final int LAYOUT_ACTIVITYSYSWTGBF = 22;

  private static final int LAYOUT_ACTIVITYTGCXYGZBG = 23;

  private static final int LAYOUT_ACTIVITYTGFWHZ = 24;

  private static final int LAYOUT_ACTIVITYVIPACADEMICWEEKLYSTATISTICS = 25;

  private static final int LAYOUT_ACTIVITYWJDC = 26;

  private static final int LAYOUT_ACTIVITYXIANGMUADD = 27;

  private static final int LAYOUT_ACTIVITYXIANGMUDETAIL = 28;

  private static final int LAYOUT_ACTIVITYXSXSTG = 29;

  private static final int LAYOUT_ACTIVITYYZXCTGBF = 30;

  private static final int LAYOUT_ACTIVITYZDJGSWBF = 31;

  private static final int LAYOUT_ACTIVITYZDZRXKF = 32;

  private static final int LAYOUT_ACTIVITYZLJBLXXFK = 33;

  private static final int LAYOUT_ACTIVITYZLXXFK = 34;

  private static final int LAYOUT_ACTIVITYZXBG = 35;

  private static final int LAYOUT_DIALOGMYTASKTRIP = 36;

  private static final int LAYOUT_DIALOGRENZHENERROR = 37;

  private static final int LAYOUT_DIALOGTASKCONTEXT = 38;

  private static final int LAYOUT_DIALOGZJJX = 39;

  private static final int LAYOUT_LAYOUTBUCHONGJIGOU = 40;

  private static final int LAYOUT_LAYOUTCJZP = 41;

  private static final int LAYOUT_LAYOUTLIULIANG = 42;

  private static final int LAYOUT_LAYOUTLOCATION = 43;

  private static final int LAYOUT_LAYOUTPZSC = 44;

  private static final int LAYOUT_LAYOUTQYMC = 45;

  private static final int LAYOUT_LAYOUTXMZJ = 46;

  private static final int LAYOUT_LAYOUTXZFJ = 47;

  private static final int LAYOUT_MSGDIALOGNEW = 48;

  /**
   * Highest local id; it equals the table capacities of 49 below, and each value from 1 to 49 is
   * used exactly once, so every switch case is reachable from a single R.layout key.
   */
  private static final int LAYOUT_TITLEWHITE = 49;

  /**
   * Translates the sparse, build-assigned R.layout integers into the small consecutive LAYOUT_
   * constants that the switch can branch on. The initial capacity of 49 matches the number of put
   * calls, so filling the table never forces it to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Each entry pairs one R.layout id with its LAYOUT_ constant. A layout missing here makes
    // getDataBinder return null for it even though a switch case exists. Two entries sharing a key
    // would leave only the later value, because SparseIntArray.put replaces the existing value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_academic_weekly_statistics, LAYOUT_ACTIVITYACADEMICWEEKLYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blsjygz, LAYOUT_ACTIVITYBLSJYGZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boss, LAYOUT_ACTIVITYBOSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boss_statistics, LAYOUT_ACTIVITYBOSSSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_fwqybs, LAYOUT_ACTIVITYCHOOSEFWQYBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_fws, LAYOUT_ACTIVITYCHOOSEFWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cplxjg, LAYOUT_ACTIVITYCPLXJG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cplxsygs, LAYOUT_ACTIVITYCPLXSYGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cplxyd, LAYOUT_ACTIVITYCPLXYD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise, LAYOUT_ACTIVITYENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hyzc, LAYOUT_ACTIVITYHYZC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jclctgbf, LAYOUT_ACTIVITYJCLCTGBF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ptxxsj, LAYOUT_ACTIVITYPTXXSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_px_hyjl, LAYOUT_ACTIVITYPXHYJL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qyztbyj, LAYOUT_ACTIVITYQYZTBYJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sczxdy, LAYOUT_ACTIVITYSCZXDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sjdjpptgzsh, LAYOUT_ACTIVITYSJDJPPTGZSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sjgjjxslt, LAYOUT_ACTIVITYSJGJJXSLT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sjhypx, LAYOUT_ACTIVITYSJHYPX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sqnyljgqd, LAYOUT_ACTIVITYSQNYLJGQD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_syswtgbf, LAYOUT_ACTIVITYSYSWTGBF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tgcxygzbg, LAYOUT_ACTIVITYTGCXYGZBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tgfwhz, LAYOUT_ACTIVITYTGFWHZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_academic_weekly_statistics, LAYOUT_ACTIVITYVIPACADEMICWEEKLYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wjdc, LAYOUT_ACTIVITYWJDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiangmu_add, LAYOUT_ACTIVITYXIANGMUADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiangmu_detail, LAYOUT_ACTIVITYXIANGMUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xsxstg, LAYOUT_ACTIVITYXSXSTG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yzxctgbf, LAYOUT_ACTIVITYYZXCTGBF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zdjgswbf, LAYOUT_ACTIVITYZDJGSWBF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zdzrxkf, LAYOUT_ACTIVITYZDZRXKF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zljblxxfk, LAYOUT_ACTIVITYZLJBLXXFK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zlxxfk, LAYOUT_ACTIVITYZLXXFK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zxbg, LAYOUT_ACTIVITYZXBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_task_trip, LAYOUT_DIALOGMYTASKTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_renzhen_error, LAYOUT_DIALOGRENZHENERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_context, LAYOUT_DIALOGTASKCONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_zjjx, LAYOUT_DIALOGZJJX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_buchongjigou, LAYOUT_LAYOUTBUCHONGJIGOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cjzp, LAYOUT_LAYOUTCJZP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_liuliang, LAYOUT_LAYOUTLIULIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location, LAYOUT_LAYOUTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pzsc, LAYOUT_LAYOUTPZSC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_qymc, LAYOUT_LAYOUTQYMC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_xmzj, LAYOUT_LAYOUTXMZJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_xzfj, LAYOUT_LAYOUTXZFJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_dialog_new, LAYOUT_MSGDIALOGNEW);
    // Last of the 49 entries; the order of the puts does not matter, since SparseIntArray keeps
    // its keys sorted whatever order they are inserted in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_white, LAYOUT_TITLEWHITE);
  }

  /**
   * Builds the binding for a single inflated root view. The result is null when layoutId is not
   * one of the 49 layouts. The method throws when the id is known but the view has no tag, or
   * carries a tag other than the one expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId this yields 0. For example, the id of R.layout.activity_boss yields
    // LAYOUT_ACTIVITYBOSS, which is 3, and that selects the third case below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any value above 0 means the id came from the table; 0 falls straight through to the null
    // return at the end, so unrelated layouts cost only one lookup.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, so the caller must supply the view that was
      // inflated from layoutId, not one of its children.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any binding class, so this
      // fails with a RuntimeException instead of returning null, which would look the same as "not
      // our layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag to one fixed string, construct that
      // layout's BindingImpl with the component and view on a match, and otherwise throw. No case
      // falls through to the next.
      switch(localizedLayoutId) {
        // The tag test uses the string literal's equals, so a tag that is not a String, or that
        // differs in any character, fails the test instead of throwing a cast error.
        case  LAYOUT_ACTIVITYACADEMICWEEKLYSTATISTICS: {
          if ("layout/activity_academic_weekly_statistics_0".equals(tag)) {
            return new ActivityAcademicWeeklyStatisticsBindingImpl(component, view);
          }
          // Reached when the view is tagged, but with a different string; the message includes the
          // received tag so a mismatched root view can be identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_academic_weekly_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLSJYGZ: {
          if ("layout/activity_blsjygz_0".equals(tag)) {
            return new ActivityBlsjygzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blsjygz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOSS: {
          if ("layout/activity_boss_0".equals(tag)) {
            return new ActivityBossBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boss is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOSSSTATISTICS: {
          if ("layout/activity_boss_statistics_0".equals(tag)) {
            return new ActivityBossStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boss_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEFWQYBS: {
          if ("layout/activity_choose_fwqybs_0".equals(tag)) {
            return new ActivityChooseFwqybsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_fwqybs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEFWS: {
          if ("layout/activity_choose_fws_0".equals(tag)) {
            return new ActivityChooseFwsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_fws is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCPLXJG: {
          if ("layout/activity_cplxjg_0".equals(tag)) {
            return new ActivityCplxjgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cplxjg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCPLXSYGS: {
          if ("layout/activity_cplxsygs_0".equals(tag)) {
            return new ActivityCplxsygsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cplxsygs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCPLXYD: {
          if ("layout/activity_cplxyd_0".equals(tag)) {
            return new ActivityCplxydBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cplxyd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISE: {
          if ("layout/activity_enterprise_0".equals(tag)) {
            return new ActivityEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHYZC: {
          if ("layout/activity_hyzc_0".equals(tag)) {
            return new ActivityHyzcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hyzc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJCLCTGBF: {
          if ("layout/activity_jclctgbf_0".equals(tag)) {
            return new ActivityJclctgbfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jclctgbf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSON: {
          if ("layout/activity_person_0".equals(tag)) {
            return new ActivityPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPTXXSJ: {
          if ("layout/activity_ptxxsj_0".equals(tag)) {
            return new ActivityPtxxsjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ptxxsj is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPXHYJL: {
          if ("layout/activity_px_hyjl_0".equals(tag)) {
            return new ActivityPxHyjlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_px_hyjl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQYZTBYJ: {
          if ("layout/activity_qyztbyj_0".equals(tag)) {
            return new ActivityQyztbyjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qyztbyj is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCZXDY: {
          if ("layout/activity_sczxdy_0".equals(tag)) {
            return new ActivitySczxdyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sczxdy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSJDJPPTGZSH: {
          if ("layout/activity_sjdjpptgzsh_0".equals(tag)) {
            return new ActivitySjdjpptgzshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sjdjpptgzsh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSJGJJXSLT: {
          if ("layout/activity_sjgjjxslt_0".equals(tag)) {
            return new ActivitySjgjjxsltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sjgjjxslt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSJHYPX: {
          if ("layout/activity_sjhypx_0".equals(tag)) {
            return new ActivitySjhypxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sjhypx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSQNYLJGQD: {
          if ("layout/activity_sqnyljgqd_0".equals(tag)) {
            return new ActivitySqnyljgqdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sqnyljgqd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSWTGBF: {
          if ("layout/activity_syswtgbf_0".equals(tag)) {
            return new ActivitySyswtgbfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_syswtgbf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTGCXYGZBG: {
          if ("layout/activity_tgcxygzbg_0".equals(tag)) {
            return new ActivityTgcxygzbgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tgcxygzbg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTGFWHZ: {
          if ("layout/activity_tgfwhz_0".equals(tag)) {
            return new ActivityTgfwhzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tgfwhz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPACADEMICWEEKLYSTATISTICS: {
          if ("layout/activity_vip_academic_weekly_statistics_0".equals(tag)) {
            return new ActivityVipAcademicWeeklyStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_academic_weekly_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWJDC: {
          if ("layout/activity_wjdc_0".equals(tag)) {
            return new ActivityWjdcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wjdc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIANGMUADD: {
          if ("layout/activity_xiangmu_add_0".equals(tag)) {
            return new ActivityXiangmuAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiangmu_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXIANGMUDETAIL: {
          if ("layout/activity_xiangmu_detail_0".equals(tag)) {
            return new ActivityXiangmuDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xiangmu_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXSXSTG: {
          if ("layout/activity_xsxstg_0".equals(tag)) {
            return new ActivityXsxstgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xsxstg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYZXCTGBF: {
          if ("layout/activity_yzxctgbf_0".equals(tag)) {
            return new ActivityYzxctgbfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yzxctgbf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZDJGSWBF: {
          if ("layout/activity_zdjgswbf_0".equals(tag)) {
            return new ActivityZdjgswbfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zdjgswbf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZDZRXKF: {
          if ("layout/activity_zdzrxkf_0".equals(tag)) {
            return new ActivityZdzrxkfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zdzrxkf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZLJBLXXFK: {
          if ("layout/activity_zljblxxfk_0".equals(tag)) {
            return new ActivityZljblxxfkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zljblxxfk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZLXXFK: {
          if ("layout/activity_zlxxfk_0".equals(tag)) {
            return new ActivityZlxxfkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zlxxfk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZXBG: {
          if ("layout/activity_zxbg_0".equals(tag)) {
            return new ActivityZxbgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zxbg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMYTASKTRIP: {
          if ("layout/dialog_my_task_trip_0".equals(tag)) {
            return new DialogMyTaskTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_my_task_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENZHENERROR: {
          if ("layout/dialog_renzhen_error_0".equals(tag)) {
            return new DialogRenzhenErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_renzhen_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASKCONTEXT: {
          if ("layout/dialog_task_context_0".equals(tag)) {
            return new DialogTaskContextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_context is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZJJX: {
          if ("layout/dialog_zjjx_0".equals(tag)) {
            return new DialogZjjxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zjjx is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUCHONGJIGOU: {
          if ("layout/layout_buchongjigou_0".equals(tag)) {
            return new LayoutBuchongjigouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_buchongjigou is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCJZP: {
          if ("layout/layout_cjzp_0".equals(tag)) {
            return new LayoutCjzpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cjzp is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIULIANG: {
          if ("layout/layout_liuliang_0".equals(tag)) {
            return new LayoutLiuliangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_liuliang is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATION: {
          if ("layout/layout_location_0".equals(tag)) {
            return new LayoutLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPZSC: {
          if ("layout/layout_pzsc_0".equals(tag)) {
            return new LayoutPzscBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pzsc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQYMC: {
          if ("layout/layout_qymc_0".equals(tag)) {
            return new LayoutQymcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_qymc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTXMZJ: {
          if ("layout/layout_xmzj_0".equals(tag)) {
            return new LayoutXmzjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_xmzj is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTXZFJ: {
          if ("layout/layout_xzfj_0".equals(tag)) {
            return new LayoutXzfjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_xzfj is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGDIALOGNEW: {
          if ("layout/msg_dialog_new_0".equals(tag)) {
            return new MsgDialogNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_dialog_new is invalid. Received: " + tag);
        }
        // Last case, local id 49. A local id outside 1 to 49 could only come from a table entry
        // with no matching case; it would skip the switch and reach the null return below.
        case  LAYOUT_TITLEWHITE: {
          if ("layout/title_white_0".equals(tag)) {
            return new TitleWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_white is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning layoutId is not among the 49 layouts
    // handled here.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. It returns null for a null or
   * empty array. For a known layout it only checks that the first view is tagged, and then returns
   * null as well, because no layout here has a multi-view case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes before indexing views[0] below, so an empty array returns null instead
    // of raising ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload; 0 again means the layout is not handled
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts have their tag checked, so an untagged view of an unrelated layout still
    // gets a plain null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload yields null for known and unknown
    // layouts alike.
    return null;
  }

  /**
   * Reverse lookup from a root view tag such as "layout/activity_boss_0" to
   * R.layout.activity_boss. A null tag or an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null keeps the result consistent with any other unknown tag, which also
    // returns 0.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first initialises it, so its 49-entry map is only
    // built once a tag lookup is actually requested.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, which avoids a NullPointerException for
    // tags missing from the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property id into its name through InnerBrLookup. Only id 0 is known,
   * mapping to "_all"; SparseArray.get returns null for any other id, and that null is passed on
   * to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers initialisation of InnerBrLookup, whose table holds a single entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers a caller should consult as well as this one. Each call returns a newly
   * allocated list holding a new instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the data binding library's baseAdapters mapper, so lookups can also reach bindings and
    // property ids defined in that library and not in this package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-id names; being a nested static class, its table is filled the
   * first time convertBrIdToString reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Package-private and static, so the one table is shared by every mapper instance; it is
     * written only in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 carries the name "_all"; it is the only id this mapper can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-layout map; like InnerBrLookup, it is initialised lazily on first
   * access from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 49 with HashMap's default load factor of 0.75 gives a resize threshold of 36,
     * so inserting all 49 entries makes the map resize once while the static block runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key must be character-for-character the same string that getDataBinder compares
      // against for that layout, and the value must be the same R.layout id used in
      // INTERNAL_LAYOUT_ID_LOOKUP, otherwise the two directions of the mapping disagree.
      sKeys.put("layout/activity_academic_weekly_statistics_0", R.layout.activity_academic_weekly_statistics);
      sKeys.put("layout/activity_blsjygz_0", R.layout.activity_blsjygz);
      sKeys.put("layout/activity_boss_0", R.layout.activity_boss);
      sKeys.put("layout/activity_boss_statistics_0", R.layout.activity_boss_statistics);
      sKeys.put("layout/activity_choose_fwqybs_0", R.layout.activity_choose_fwqybs);
      sKeys.put("layout/activity_choose_fws_0", R.layout.activity_choose_fws);
      sKeys.put("layout/activity_cplxjg_0", R.layout.activity_cplxjg);
      sKeys.put("layout/activity_cplxsygs_0", R.layout.activity_cplxsygs);
      sKeys.put("layout/activity_cplxyd_0", R.layout.activity_cplxyd);
      sKeys.put("layout/activity_enterprise_0", R.layout.activity_enterprise);
      sKeys.put("layout/activity_hyzc_0", R.layout.activity_hyzc);
      sKeys.put("layout/activity_jclctgbf_0", R.layout.activity_jclctgbf);
      sKeys.put("layout/activity_person_0", R.layout.activity_person);
      sKeys.put("layout/activity_ptxxsj_0", R.layout.activity_ptxxsj);
      sKeys.put("layout/activity_px_hyjl_0", R.layout.activity_px_hyjl);
      sKeys.put("layout/activity_qyztbyj_0", R.layout.activity_qyztbyj);
      sKeys.put("layout/activity_sczxdy_0", R.layout.activity_sczxdy);
      sKeys.put("layout/activity_sjdjpptgzsh_0", R.layout.activity_sjdjpptgzsh);
      sKeys.put("layout/activity_sjgjjxslt_0", R.layout.activity_sjgjjxslt);
      sKeys.put("layout/activity_sjhypx_0", R.layout.activity_sjhypx);
      sKeys.put("layout/activity_sqnyljgqd_0", R.layout.activity_sqnyljgqd);
      sKeys.put("layout/activity_syswtgbf_0", R.layout.activity_syswtgbf);
      sKeys.put("layout/activity_tgcxygzbg_0", R.layout.activity_tgcxygzbg);
      sKeys.put("layout/activity_tgfwhz_0", R.layout.activity_tgfwhz);
      sKeys.put("layout/activity_vip_academic_weekly_statistics_0", R.layout.activity_vip_academic_weekly_statistics);
      sKeys.put("layout/activity_wjdc_0", R.layout.activity_wjdc);
      sKeys.put("layout/activity_xiangmu_add_0", R.layout.activity_xiangmu_add);
      sKeys.put("layout/activity_xiangmu_detail_0", R.layout.activity_xiangmu_detail);
      sKeys.put("layout/activity_xsxstg_0", R.layout.activity_xsxstg);
      sKeys.put("layout/activity_yzxctgbf_0", R.layout.activity_yzxctgbf);
      sKeys.put("layout/activity_zdjgswbf_0", R.layout.activity_zdjgswbf);
      sKeys.put("layout/activity_zdzrxkf_0", R.layout.activity_zdzrxkf);
      sKeys.put("layout/activity_zljblxxfk_0", R.layout.activity_zljblxxfk);
      sKeys.put("layout/activity_zlxxfk_0", R.layout.activity_zlxxfk);
      sKeys.put("layout/activity_zxbg_0", R.layout.activity_zxbg);
      sKeys.put("layout/dialog_my_task_trip_0", R.layout.dialog_my_task_trip);
      sKeys.put("layout/dialog_renzhen_error_0", R.layout.dialog_renzhen_error);
      sKeys.put("layout/dialog_task_context_0", R.layout.dialog_task_context);
      sKeys.put("layout/dialog_zjjx_0", R.layout.dialog_zjjx);
      sKeys.put("layout/layout_buchongjigou_0", R.layout.layout_buchongjigou);
      sKeys.put("layout/layout_cjzp_0", R.layout.layout_cjzp);
      sKeys.put("layout/layout_liuliang_0", R.layout.layout_liuliang);
      sKeys.put("layout/layout_location_0", R.layout.layout_location);
      sKeys.put("layout/layout_pzsc_0", R.layout.layout_pzsc);
      sKeys.put("layout/layout_qymc_0", R.layout.layout_qymc);
      sKeys.put("layout/layout_xmzj_0", R.layout.layout_xmzj);
      sKeys.put("layout/layout_xzfj_0", R.layout.layout_xzfj);
      sKeys.put("layout/msg_dialog_new_0", R.layout.msg_dialog_new);
      // Final entry. A repeated key would make HashMap.put replace the earlier value, so each tag
      // string appears only once.
      sKeys.put("layout/title_white_0", R.layout.title_white);
    }
  }
}
