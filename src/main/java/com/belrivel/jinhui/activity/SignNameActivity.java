/*
 * Lets the user draw a signature on a PaletteView, then either clear it or save it. Saving checks
 * whether anything was drawn and stores that flag in preferences. It then asks for storage
 * permissions, writes the drawing as a PNG file and hands that file to the CommonPresenter for
 * upload. A successful upload comes back through initSuccess, which stores the returned data and
 * closes the screen. The permission callback and savebitmap share imgFile, which is non-null only
 * after a completed write.
 */
package com.belrivel.jinhui.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.base.BaseApplication;
import com.belrivel.jinhui.base.BaseMvpActivity;
import com.belrivel.jinhui.conn.AddPicturePost;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.mvp.common.CommonPresenter;
import com.belrivel.jinhui.mvp.common.CommonView;
import com.belrivel.jinhui.view.PaletteView;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

@CreatePresenter(presenter = { CommonPresenter.class })
public class SignNameActivity extends BaseMvpActivity implements CommonView<AddPicturePost.Info>, View.OnClickListener {

    // Used only in the permission callback to upload the saved file; its outcome arrives through
    // initSuccess or initFail.
    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView titleTx;
    @BoundView(R.id.palette_view)
    private PaletteView paletteView;
    @BoundView(R.id.hand_write_clear)
    private TextView   handWriteClear;
    @BoundView(R.id.hand_write_save)
    private TextView   handWriteSave;

    // Cleared before each save; set once the write succeeds.
    private File imgFile;

    @Override
    public void init() {
        titleTx.setText("填写签名");
        // Both buttons route to this activity's onClick, so onClick needs to handle only these two
        // view ids.
        handWriteClear.setOnClickListener(this);
        handWriteSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hand_write_clear:
                paletteView.clear();
                break;
            case R.id.hand_write_save:
                boolean touched = paletteView.getTouched();
                // Stored before any permission request, so the preference reflects whether a
                // stroke exists even if permission is later denied or the upload fails.
                BaseApplication.BasePreferences.setQmSelect(touched);
                if(touched){
                    RxPermissions rxPermissions = new RxPermissions(SignNameActivity.this);
                    // requestEach emits one Permission per requested name, so this callback can
                    // run twice; the bitmap is written and uploaded only for the write permission.
                    rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) throws Exception {
                                    if (permission.granted) {
                                        //同意了权限
                                        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                                            imgFile = null;
                                            Bitmap bitmap = paletteView.buildBitmap();
                                            savebitmap(bitmap);
                                            // Stays null when savebitmap caught an exception, so
                                            // no upload starts after a failed write.
                                            if (imgFile != null) {
                                                mPresenter.uploadImg(SignNameActivity.this, imgFile, true);
                                            }
                                        }
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        //禁止了权限
                                        UtilToast.show("存储权限被拒,下次询问");
                                    } else {
                                        // 禁止了并且选了不再询问
                                        UtilToast.show("存储权限被拒，不再询问");
                                    }
                                }
                            });
                }else{
                    // Reached when nothing has been drawn; no permission is requested and no file
                    // is written.
                    UtilToast.show("请编辑手写签名");
                }

                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sign;
    }

    @Override
    public void initSuccess(AddPicturePost.Info bean) {
        // The data field of the upload reply becomes the stored signature value, which is why the
        // screen closes only after it is saved.
        BaseApplication.BasePreferences.setQm(bean.data);
        finish();
    }

    @Override
    public void initFail(String msg) {
    }
    // Compresses the bitmap as PNG at quality 100, which is lossless, to a fixed file name in the
    // external storage root. Each save therefore overwrites the previous file. imgFile is assigned
    // only after close returns, so any FileNotFoundException or IOException leaves it null and
    // shows the exception message in a toast.
    private void savebitmap(Bitmap bmp) {
        File file = new File(Environment.getExternalStorageDirectory()
                + "/" + "mfw" + ".png");
        try {
            // Opening the stream creates or truncates the file, and it throws
            // FileNotFoundException when the path cannot be written.
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            imgFile = file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();

            Toast.makeText(SignNameActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(SignNameActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
