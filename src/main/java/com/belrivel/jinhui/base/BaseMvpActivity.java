/*
 * Base of the MVP screens. onCreate runs a fixed sequence: the layout first, so the bound views
 * exist, then the presenters, then the status-bar hook, then the subclass's init, which can
 * therefore use both views and presenters. It also holds shared helpers: keyboard hiding, a guard
 * against opening a screen twice, and the reflection that wires presenters, which BaseMvpFragment
 * reuses. The two picture grids of the report forms are built here too, and their adapters stay in
 * protected fields for the subclass.
 */
package com.belrivel.jinhui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.adapter.GridImageAdapter;
import com.belrivel.jinhui.adapter.HeTongAdapter;
import com.belrivel.jinhui.mvp.BasePresenter;
import com.belrivel.jinhui.mvp.CreatePresenter;
import com.belrivel.jinhui.mvp.PresenterVariable;
import com.belrivel.jinhui.view.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundViewHelper;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Base of the screens: sets the layout of getContentView(), binds the BoundView fields (again
 * whenever the content view is replaced, as DataBindingUtil.setContentView does), creates the
 * presenters of CreatePresenter with the screen as their view and puts them into the
 * PresenterVariable fields, then calls setStatusBar() and init(). The report forms' picture
 * grids (scene pictures and voucher pictures) are made here too.
 */
public abstract class BaseMvpActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate before init, so subclasses can pass it wherever a Context is needed.
     */
    protected Context context;

    /** Request codes of the picked scene pictures and voucher pictures (the forms' onActivityResult). */
    private static final int REQUEST_CJZP = 901;
    private static final int REQUEST_PZSC = 902;
    /**
     * Upper bound of pictures for each grid; the picker is only asked for the slots still free.
     */
    private static final int PICTURE_MAX = 9;

    protected GridImageAdapter cjzpAdapter;
    protected GridImageAdapter pzscAdapter;

    protected abstract int getContentView();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // setContentView triggers onContentChanged, so the @BoundView fields are filled before
        // presenters are attached or init runs.
        setContentView(getContentView());
        // Presenters are injected before setStatusBar and init, so both may call them.
        createPresenter(this);
        setStatusBar();
        init();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Binds against the whole decor view, and rebinding on every content change points the
        // fields at the new views after the content is replaced.
        BoundViewHelper.boundView(this, getWindow().getDecorView());
    }

    protected void setStatusBar() {
    }

    public void hideKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void startVerifyActivity(Class<?> cls) {
        startVerifyActivity(cls, new Intent());
    }

    /**
     * Starts the screen unless one of its class is already open (a second tap, or a screen that is
     * still under the current one), so that no screen is opened twice.
     */
    public void startVerifyActivity(Class<?> cls, Intent intent) {
        // hasActivity comes from AppApplication and checks by class, so a second instance is
        // refused even when its extras differ.
        if (!BaseApplication.getInstance().hasActivity(cls)) {
            // setClass overwrites any component already on the given intent but keeps its extras
            // and flags.
            startActivity(intent.setClass(this, cls));
        }
    }

    /**
     * Creates the presenters that the view's @CreatePresenter names, attaches the view to each and
     * sets the view's @PresenterVariable fields of that presenter type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void createPresenter(Object view) {
        // A view class without CreatePresenter gets no presenters, and its @PresenterVariable
        // fields stay null.
        CreatePresenter create = view.getClass().getAnnotation(CreatePresenter.class);
        if (create == null) {
            return;
        }
        for (Class<?> presenterClass : create.presenter()) {
            try {
                // newInstance needs an accessible no-argument constructor; otherwise the checked
                // exception is rethrown as IllegalStateException, and the screen fails to start.
                BasePresenter presenter = (BasePresenter) presenterClass.newInstance();
                presenter.attachView(view);
                // Walks up the class chain so that @PresenterVariable fields declared in a base
                // class are filled too. A field matches every presenter that is an instance of its
                // type, and the last matching presenter wins.
                for (Class<?> c = view.getClass(); c != null; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (field.isAnnotationPresent(PresenterVariable.class) && field.getType().isInstance(presenter)) {
                            // Lets private fields be assigned through reflection.
                            field.setAccessible(true);
                            field.set(view, presenter);
                        }
                    }
                }
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("cannot create " + presenterClass.getName(), e);
            }
        }
    }

    /** The scene pictures' grid; picked pictures come back to onActivityResult with code 901. */
    public void initCjzpWidget(RecyclerView recyclerView, List<LocalMedia> list, boolean isOnlyLook) {
        cjzpAdapter = initPictureWidget(recyclerView, list, isOnlyLook, REQUEST_CJZP);
    }

    /** The voucher pictures' grid; picked pictures come back to onActivityResult with code 902. */
    public void initPzscWidget(RecyclerView recyclerView, List<LocalMedia> list, boolean isOnlyLook) {
        pzscAdapter = initPictureWidget(recyclerView, list, isOnlyLook, REQUEST_PZSC);
    }

    private GridImageAdapter initPictureWidget(RecyclerView recyclerView, List<LocalMedia> list, boolean isOnlyLook, int requestCode) {
        // Each PictureGrid is its adapter's add listener and item listener, so each grid remembers
        // its own request code.
        GridImageAdapter adapter = new PictureGrid(requestCode).adapter;
        // The caller's list is passed by reference, so deletions in the grid show up in the form's
        // own list.
        adapter.setList(list);
        adapter.setSelectMax(PICTURE_MAX);
        adapter.setOnlyLook(isOnlyLook);
        // Three columns in a vertical grid.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /** A form's picture grid: adding picks pictures for requestCode, tapping one shows it. */
    private class PictureGrid implements GridImageAdapter.onAddPicClickListener, GridImageAdapter.OnItemClickListener {

        final GridImageAdapter adapter = new GridImageAdapter(BaseMvpActivity.this, this);
        final int requestCode;

        PictureGrid(int requestCode) {
            this.requestCode = requestCode;
            adapter.setOnItemClickListener(this);
        }

        @Override
        public void onAddPicClick() {
            // The picker's limit is the free slots: with 4 pictures in the grid, PICTURE_MAX 9
            // allows 5 more. The add cell exists only below 9 pictures, so the limit is at least
            // 1. The chosen pictures come back to the activity under requestCode.
            PictureSelector.create(BaseMvpActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(PICTURE_MAX - adapter.getList().size())
                    .minSelectNum(1)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCamera(true)
                    .forResult(requestCode);
        }

        @Override
        public void onItemClick(int position, View v) {
            // Previews the grid's whole list, opening at the tapped position.
            PictureSelector.create(BaseMvpActivity.this).themeStyle(R.style.picture_default_style)
                    .openExternalPreview(position, adapter.getList());
        }
    }

    /** The pictures' paths (the URLs the upload answered) joined by commas, as the forms send them. */
    public String getPicStrByList(List<LocalMedia> list) {
        // For example, paths a.jpg and b.jpg give "a.jpg,b.jpg", and an empty list gives an empty
        // string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(list.get(i).getPath());
        }
        return sb.toString();
    }

    /** Hands the attachment's URL to the system (a browser downloads it). */
    public void toDownFile(String url) {
        HeTongAdapter.openBrowser(this, url);
    }
}
