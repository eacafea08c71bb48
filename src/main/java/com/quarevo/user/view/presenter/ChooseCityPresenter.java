/*
 * Builds the city list for the city picker from the bundled "city.json" asset. It can filter the
 * list by a search string. An AsyncTask reads and parses the file in the background, keeps cities
 * whose names contain the query, and groups them under their initial letter. The result goes to
 * the activity on the main thread. There the presenter writes directly into the activity's public
 * list, sticky header binding and adapter.
 */
package com.quarevo.user.view.presenter;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.quarevo.user.bean.CityData;
import com.quarevo.user.bean.SimpleCity;
import com.quarevo.user.bean.SimpleCityParent;
import com.quarevo.user.view.activity.ChooseCityActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChooseCityPresenter {

    private final ChooseCityActivity mView;

    public ChooseCityPresenter(ChooseCityActivity view) {
        this.mView = view;
    }

    /**
     * A null or empty query lists every city; otherwise only names containing it. Each call starts
     * a new task, and results from several tasks apply in whatever order they finish.
     */
    public void selectCity(String city) {
        mView.showDialog();
        new CityReaderAsyncTask().execute(city);
    }

    private class CityReaderAsyncTask extends AsyncTask<Object, Void, List<SimpleCityParent>> {

        @Override
        protected List<SimpleCityParent> doInBackground(Object... objects) {
            String city = (String) objects[0];
            List<SimpleCity> mList = new ArrayList<>();
            InputStream inputStream = null;
            try {
                String json;
                inputStream = mView.getResources().getAssets().open("city.json");
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                json = new String(buffer, StandardCharsets.UTF_8);
                Gson gson = new Gson();
                CityData cityData = gson.fromJson(json, CityData.class);
                for (int i = 0; i < cityData.getCity().size(); i++) {
                    for (int j = 0; j < cityData.getCity().get(i).getList().size(); j++) {
                        // This is a substring match that respects case, so "州" keeps every city
                        // whose name has that character anywhere in it.
                        if (!TextUtils.isEmpty(city)) {
                            if (cityData.getCity().get(i).getList().get(j).getName().contains(city)) {
                                SimpleCity simpleCity = new SimpleCity();
                                simpleCity.setLetter(cityData.getCity().get(i).getInitial());
                                simpleCity.setName(cityData.getCity().get(i).getList().get(j).getName());
                                mList.add(simpleCity);
                            }
                        } else {
                            SimpleCity simpleCity = new SimpleCity();
                            simpleCity.setLetter(cityData.getCity().get(i).getInitial());
                            simpleCity.setName(cityData.getCity().get(i).getList().get(j).getName());
                            mList.add(simpleCity);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // LinkedHashMap keeps letters in first-seen order, so the file's order of letters is
            // kept. For example, matches Anqing(A), Beijing(B), Baoding(B) become [A:[Anqing],
            // B:[Beijing, Baoding]].
            Map<String, List<String>> citiesByLetter = new LinkedHashMap<>();
            for (SimpleCity simpleCity : mList) {
                citiesByLetter.computeIfAbsent(simpleCity.getLetter(), s -> new ArrayList<>());
                citiesByLetter.get(simpleCity.getLetter()).add(simpleCity.getName());
            }
            List<SimpleCityParent> mSimpleCityList = new ArrayList<>();
            for (String key : citiesByLetter.keySet()) {
                mSimpleCityList.add(new SimpleCityParent(key, citiesByLetter.get(key)));
            }
            return mSimpleCityList;
        }

        @Override
        protected void onPostExecute(List<SimpleCityParent> simpleCityParents) {
            super.onPostExecute(simpleCityParents);
            mView.dismiss();
            mView.mSimpleCityList.clear();
            if (simpleCityParents != null) {
                mView.mSimpleCityList.addAll(simpleCityParents);
            }
            // The sticky letter header shows only when at least one group exists and is hidden for
            // an empty result.
            if (mView.mSimpleCityList.size() > 0) {
                mView.stickyHeaderCityBinding.letter.setVisibility(View.VISIBLE);
            } else {
                mView.stickyHeaderCityBinding.letter.setVisibility(View.GONE);
            }
            mView.mCityAdapter.notifyDataSetChanged();
        }
    }
}
