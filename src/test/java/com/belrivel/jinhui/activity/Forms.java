/*
 * Shared Robolectric helpers for the screen tests. They answer a started picker by consuming the
 * next recorded start-for-result and feeding a result back to the same intent, read a private
 * field of a screen by reflection, force a RecyclerView to lay out so that a row holder exists,
 * and build the next screen from the intent the previous one started. Each picker helper consumes
 * one recorded start, so calls must follow the order in which the screen opened its pickers.
 */
package com.belrivel.jinhui.activity;

import static com.belrivel.jinhui.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.jinhui.bean.PartnerItem;
import com.belrivel.jinhui.bean.SortDataItem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;

/** Test helpers of the screens: opening them, answering the picture picker, reading a form's kept state, list rows. */
final class Forms {

    private Forms() {
    }

    /** Answers the picker that the screen just opened with a small picture file of that name. */
    static void pick(Activity activity, String name) throws IOException {
        // getNextStartedActivityForResult removes the entry it returns, so a second call answers
        // the next picker, not the same one.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker opened", picker);
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds twelve fixed bytes. Only its name and its presence matter to the
            // callers, which check the uploaded URL's suffix.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 0});
        }
        // Sending the result back for the picker's own intent lets the screen match it to the
        // request it made.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Answers the picker that the screen just opened with the result intent; returns the picker's intent. */
    static Intent answer(Activity activity, Intent result) {
        // Unlike pick, the caller supplies the whole result, such as a ClipData carrying several
        // URIs. The picker's intent is returned so the caller can inspect what was asked for.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker opened", picker);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result);
        return picker.intent;
    }

    /** A hospital as the hospital picker hands it back. */
    static PartnerItem hospital(String id, String title, boolean checked) {
        // Fills only id, title and the checked flag, the parts of the item that the callers set.
        PartnerItem hospital = new PartnerItem();
        hospital.id = id;
        hospital.title = title;
        hospital.isCheck = checked;
        return hospital;
    }

    /** Answers a list picker (SelectInfoActivity) with the list it was given, its first entry checked. */
    @SuppressWarnings("unchecked")
    static void answerFirstChecked(Activity activity) {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker opened", picker);
        // The extra is cast without a check. An empty list fails on get(0), so the picker must
        // have been given at least one entry.
        List<SortDataItem> list = (List<SortDataItem>) picker.intent.getSerializableExtra("list");
        list.get(0).item.isCheck = true;
        // The same list goes back with only its first entry changed, so the screen sees every
        // other entry exactly as it sent them.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("list", (Serializable) list));
    }

    /** What SelectAreaActivity answers for a picked province, city and district. */
    static Intent area(String one, String oneCode, String two, String twoCode, String three, String threeCode) {
        // The same three names and codes appear three ways: as separate code extras, as "addr"
        // joined by "/", and as a three-object JSON array. For example,
        // area("A","1","B","2","C","3") puts "A/B/C" in "addr".
        return new Intent().putExtra("oneCode", oneCode).putExtra("twoCode", twoCode).putExtra("threeCode", threeCode)
                .putExtra("addr", one + "/" + two + "/" + three)
                .putExtra("addJson", "[{\"name\":\"" + one + "\",\"code\":\"" + oneCode + "\"},{\"name\":\"" + two
                        + "\",\"code\":\"" + twoCode + "\"},{\"name\":\"" + three + "\",\"code\":\"" + threeCode + "\"}]");
    }

    /** The text of the latest toast: UtilToast's, or ToastUtils' (shown a moment later, in its own view). */
    static String toast() {
        // Idling the main looper first runs any toast that was posted for later, so the latest
        // toast is really the last one shown.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        // A toast built on its own view carries its text in the android.R.id.message TextView.
        // When there is no such view, the text comes from ShadowToast instead.
        View view = toast == null ? null : toast.getView();
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * A field the screen keeps but does not show (e.g. the URL an upload answered), null while
     * unset: the tests wait on it before the next step, as a user waits for the picture to show.
     */
    @SuppressWarnings("unchecked")
    static <T> T state(Object screen, String name) {
        try {
            // getDeclaredField searches only the runtime class, so a field declared in a
            // superclass is not found and the lookup fails as an AssertionError.
            Field field = screen.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The row view at the position, after laying the whole list out. */
    static View row(RecyclerView list, int position) {
        // An exact width with an unspecified height lets the RecyclerView measure as tall as all
        // its rows, so every position gets a holder. Binding the last row can also trigger a
        // screen's load of its next page, which the collection test relies on.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The started screen, built from the Intent the given screen started. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        // waitFor returns the intent once one has been recorded. Checking the component's class
        // name then catches a screen that started the wrong target.
        Intent next = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The screen, built from the given Intent aimed at it. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass replaces any component already in the intent, so a blank intent or one recorded
        // from another screen both build the given screen.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }
}
