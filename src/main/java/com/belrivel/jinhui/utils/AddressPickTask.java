/*
 * doInBackground parses the raw JSON resource with Gson on a worker thread. onPostExecute then
 * runs on the main thread and publishes the result in the static ProvinceEntity.list, so the task
 * must finish before the picker reads that list. A failed read leaves the list as it was.
 */
package com.belrivel.jinhui.utils;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.belrivel.jinhui.R;
import com.belrivel.jinhui.view.picker.Province;
import com.belrivel.jinhui.view.picker.ProvinceEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

/**
 * Reads the provinces and their cities (res/raw/province.json) on a background thread into
 * ProvinceEntity.list, which the address picker shows.
 */
public class AddressPickTask extends AsyncTask<Void, Void, List<Province>> {

    private Context context;

    public AddressPickTask(Activity activity) {
        // The application context keeps the task from holding the activity while it runs.
        this.context = activity.getApplicationContext();
    }

    @Override
    protected List<Province> doInBackground(Void... voids) {
        // Try-with-resources closes the reader on both paths. UTF-8 is given explicitly rather
        // than using the platform default.
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.province), "UTF-8")) {
            // The anonymous TypeToken subclass keeps the generic List<Province> type, so Gson
            // builds Province elements.
            return new Gson().fromJson(reader, new TypeToken<List<Province>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            // Null reports any read or parse failure to onPostExecute.
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<Province> provinces) {
        // A null result skips the assignment, keeping any list loaded earlier.
        if (provinces != null) {
            ProvinceEntity.list = provinces;
        }
    }
}
