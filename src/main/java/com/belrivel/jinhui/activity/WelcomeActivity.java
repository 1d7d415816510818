/*
 * Launch screen that lets the user into MainActivity only after runtime permissions, app
 * initialization and an update check. init exits at once when the activity is merely brought to
 * the front; otherwise requireSomePermission asks for storage and location permissions. Once those
 * are held, it calls BaseApplication.INSTANCE.initAppRoot, whose success callback runs
 * checKUpdate. The update library's callbacks then either call into, which starts MainActivity and
 * finishes this screen, or just finish. The shared isPass flag lets initialization run only once,
 * even though several permission paths can reach it.
 */
package com.belrivel.jinhui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.belrivel.jinhui.MainActivity;
import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.CheckUpdatePost;
import com.belrivel.jinhui.utils.DownloadNotifier;
import com.belrivel.jinhui.utils.MyInstallNotifier;
import com.belrivel.jinhui.utils.MyWorking;
import com.belrivel.jinhui.utils.UpdateCreator;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.util.UtilApp;
import com.zcx.helper.util.UtilNetWork;

import java.util.List;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.base.UpdateStrategy;
import org.lzh.framework.updatepluginlib.impl.DefaultUpdateChecker;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

//欢迎页面
public class WelcomeActivity extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks{
    private static final int num=0x007B;
    /**
     * Set before the first initAppRoot call. requireSomePermission, onPermissionsDenied and the
     * return from settings all check it, so initialization and the update check start at most
     * once.
     */
    boolean  isPass=false;
    @Override
    protected int getContentView() {
        return R.layout.activity_welcome;
    }
    /**
     * hasPermissions checks the whole array, so all four must be held to continue without the
     * denial dialog.
     */
    private String[] perms={Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(WelcomeActivity.this,getResources().getColor(R.color.color_037dc2));
    }

    @Override
    public void init() {
        //从后台切回前台时（Intent 带有 FLAG_ACTIVITY_BROUGHT_TO_FRONT 标识），直接关闭当前页面.
        if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
            finish();
            return;
        }

        requireSomePermission();
    }
//验证权限
    @AfterPermissionGranted(num)
    private void requireSomePermission() {
        // Missing permissions are requested directly through ActivityCompat. The answer comes back
        // in onRequestPermissionsResult, which hands it to EasyPermissions.
        if (!EasyPermissions.hasPermissions(this, perms)) {
                ActivityCompat.requestPermissions(this, perms, num);

        }else {
            if (!isPass){
                isPass=true;
                // Only the onSuccess callback moves on to the update check.
                BaseApplication.INSTANCE.initAppRoot(WelcomeActivity.this, new AppApplication.OnAppRootCallBack() {
                    @Override
                    public void onSuccess() {
                        checKUpdate();
                    }
                }, 3000);
            }

        }
    }
//利用过度页面启动mainactivity
    private void into() {
        // Finishing after starting MainActivity removes this screen from the back stack, so Back
        // does not return to it.
        startVerifyActivity(MainActivity.class);
        finish();
    }
//当前用户操作回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }
//权限被拒绝时提示前往设置授予权限
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> deniedPerms) {
        // This checks the field perms, not the denied list passed in. If every permission is held
        // anyway, it continues as the grant path does; otherwise it explains and offers the
        // settings screen.
        if (EasyPermissions.hasPermissions(this,perms)) {
            if (!isPass){
                isPass=true;
                BaseApplication.INSTANCE.initAppRoot(WelcomeActivity.this, new AppApplication.OnAppRootCallBack() {
                    @Override
                    public void onSuccess() {
                        checKUpdate();
                    }
                }, 3000);
            }
        }else{
            new QMUIDialog.MessageDialogBuilder(context).setTitle("提示")
                    .setMessage("存储权限为程序运行必须的权限\n请前往设置授予存储权限")
                    .addAction("关闭", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // Closing the dialog still enters the app without the permissions.
                            into();
                        }
                    }).addAction("设置", new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    // Opens this app's system settings page; 16061 is the request code that
                    // onActivityResult waits for.
                    Intent localIntent = new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(localIntent, 16061);
                    dialog.dismiss();
                }
            }).create().show();
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from settings, the check runs again. It either requests the permissions once more
        // or, with all of them granted and isPass still false, starts initialization.
        if (requestCode == 16061) {
            requireSomePermission();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen stays on only while this activity is resumed; onPause clears the flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
}

    /**
     * Configures the update library's shared UpdateConfig and starts one check. The server answer
     * is parsed into an Update, and the callbacks below decide whether to enter MainActivity or
     * close.
     */
    private void checKUpdate() {
        CheckEntity checkEntity=new CheckEntity();
        // The check endpoint is the service base joined with the check_update path.
        checkEntity.setUrl(com.belrivel.jinhui.conn.Conn.SERVICE + com.belrivel.jinhui.conn.Conn.check_update);
        UpdateConfig config = UpdateConfig.getConfig();
        config.setCheckNotifier(new UpdateCreator())
                .setDownloadNotifier(new DownloadNotifier())
                .setInstallNotifier(new MyInstallNotifier())
                .setUpdateChecker(new DefaultUpdateChecker() {
            @Override
            public int getApkVersion(Context context) throws PackageManager.NameNotFoundException {
                // The checker takes the installed version from UtilApp.versionCode().
                return UtilApp.versionCode();
            }
        }).setUpdateStrategy(new UpdateStrategy() {
            // The strategy always installs the download automatically and always shows both the
            // update and the download dialogs.
            @Override
            public boolean isAutoInstall() {
                return true;
            }

            @Override
            public boolean isShowDownloadDialog() {
                return true;
            }

            @Override
            public boolean isShowUpdateDialog(Update update) {
                return true;
            }
        }).setCheckEntity(checkEntity)
                .setCheckWorker(MyWorking.class)
                .setUpdateParser(new UpdateParser() {
                    @Override
                    public Update parse(String response) throws Exception {
                        // Maps the JSON response onto an Update; the version name and MD5 are set
                        // to empty strings.
                        CheckUpdatePost.Info info = new Gson().fromJson(response, CheckUpdatePost.Info.class);
                        Update update = new Update();
                        // isq is turned into a string, so any value type compares, and only "1"
                        // makes the update forced: isq 1 means forced, isq 0 means optional.
                        update.setForced(TextUtils.equals("1",""+info.data.isq));
                        update.setIgnore(true);
                        update.setUpdateUrl(info.data.androidurl);
                        update.setUpdateContent(info.data.des);
                        // androidversion must be a numeric string, or Integer.parseInt throws and
                        // parse fails.
                        update.setVersionCode(Integer.parseInt(info.data.androidversion));
                        update.setVersionName("");
                        update.setMd5("");
                        return update;
                    }
                })
                .setCheckCallback(new CheckCallback() {

                    @Override
                    public void hasUpdate(Update update) {

                    }

                    @Override
                    public void noUpdate() {
                        // Already up to date, so go straight to MainActivity.
                        into();
                    }

                    @Override
                    public void onCheckError(Throwable t) {
                        // Shows the error message. With a network connection the screen closes,
                        // but offline the app is entered anyway.
                        Toast.makeText(context,t.getMessage(),Toast.LENGTH_SHORT).show();
                        if (UtilNetWork.isNetworkConnected()){
                            finish();
                        }else {
                            into();
                        }

                    }

                    @Override
                    public void onUserCancel() {
                        // Cancelling the update closes the screen without entering the app.
                        finish();
                    }

                    @Override
                    public void onCheckIgnore(Update update) {

                        // An ignored forced update closes the screen, while an ignored optional
                        // one enters the app.
                        if (update.isForced()){
                            finish();
                        }else {
                            into();
                        }

                    }

                    @Override
                    public void onCheckStart() {

                    }
                });
        // Turns library logging off, then starts the check with the configuration above.
        UpdateConfig.LogEnable(false);
        UpdateBuilder.create().check();
    }
}
