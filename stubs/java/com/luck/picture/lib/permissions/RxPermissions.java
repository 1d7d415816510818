package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stand-in for PictureSelector 2.x's RxPermissions (com.luck.picture.lib), which no registry
 * serves. requestEach emits one Permission per name from the real permission state: the granted
 * ones at once; the missing ones, when the host is a FragmentActivity, after the system has asked
 * the user (through a headless fragment), else at once as denied.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissionsRequest";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(ObservableEmitter<Permission> emitter) {
                List<String> missing = new ArrayList<>();
                for (String name : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                        emitter.onNext(new Permission(name, true, false));
                    } else {
                        missing.add(name);
                    }
                }
                if (!missing.isEmpty() && activity instanceof FragmentActivity) {
                    RequestFragment fragment = new RequestFragment();
                    fragment.names = missing.toArray(new String[0]);
                    fragment.emitter = emitter;
                    ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                            .add(fragment, TAG).commitNow();
                    fragment.requestPermissions(fragment.names, 1);
                    return;
                }
                // A host that is not a FragmentActivity is never asked in this stub, while the
                // library's RxPermissions asks through a framework fragment for any Activity.
                for (String name : missing) {
                    emitter.onNext(new Permission(name, false,
                            ActivityCompat.shouldShowRequestPermissionRationale(activity, name)));
                }
                emitter.onComplete();
            }
        });
    }

    /** Asks the system for the missing permissions and emits the state after the answer. */
    public static class RequestFragment extends Fragment {
        String[] names;
        ObservableEmitter<Permission> emitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (emitter != null) {
                for (String name : names) {
                    boolean granted = ContextCompat.checkSelfPermission(requireContext(), name)
                            == PackageManager.PERMISSION_GRANTED;
                    emitter.onNext(new Permission(name, granted,
                            !granted && shouldShowRequestPermissionRationale(name)));
                }
                emitter.onComplete();
                emitter = null;
            }
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
