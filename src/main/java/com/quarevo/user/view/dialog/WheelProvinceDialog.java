/*
 * Shows a bottom sheet with three linked wheel pickers for province, city and district built from
 * a nested list of Province, City and District objects. Picking a province refills the city wheel
 * from that province and the district wheel from its first city; picking a city refills only the
 * district wheel. The three name lists are shared by the listeners and refilled in place. Confirm
 * maps the current wheel positions back to the objects and passes them to the listener.
 */
package com.quarevo.user.view.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.quarevo.user.bean.City;
import com.quarevo.user.bean.District;
import com.quarevo.user.bean.Province;
import com.quarevo.user.databinding.WheelProvinceDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class WheelProvinceDialog {
    private static ApplicationDialog dialog;

    public static void build(Activity activity, List<Province> data, OnProvinceChoosedListener onProvinceChoosedListener) {
        if(dialog != null && dialog.isShowing()) return;
        WheelProvinceDialogBinding dialogBinding = WheelProvinceDialogBinding.inflate(activity.getLayoutInflater());
        // These lists live for the whole dialog; the listeners clear and refill them and hand them
        // to setData again instead of making new lists.
        List<String> provinces = new ArrayList<>();
        List<String> citys = new ArrayList<>();
        List<String> districts = new ArrayList<>();
        for(int i = 0; i < data.size(); i ++){
            provinces.add(data.get(i).getName());
        }
        // The initial wheels show the first province's cities and that first city's districts, so
        // data must hold at least one province whose first entry has at least one city, or the
        // get(0) calls throw IndexOutOfBoundsException.
        for(int i = 0; i < data.get(0).getList().size(); i ++){
            citys.add(data.get(0).getList().get(i).getName());
        }
        for(int i = 0; i < data.get(0).getList().get(0).getList().size(); i ++){
            districts.add(data.get(0).getList().get(0).getList().get(i).getName());
        }
        dialogBinding.provincePicker.setData(provinces);
        dialogBinding.cityPicker.setData(citys);
        dialogBinding.districtPicker.setData(districts);
        // Example: picking position 2 fills cities from data[2] and districts from data[2]'s first
        // city, then resets both wheels to 0 so their positions stay valid for the shorter or
        // longer new lists.
        dialogBinding.provincePicker.setOnItemSelectedListener((picker, data1, position) -> {
            citys.clear();
            districts.clear();
            for(int i = 0; i < data.get(position).getList().size(); i ++){
                citys.add(data.get(position).getList().get(i).getName());
            }
            // Every province that can be picked needs at least one city here, since its first city
            // supplies the district list.
            for(int i = 0; i < data.get(position).getList().get(0).getList().size(); i ++){
                districts.add(data.get(position).getList().get(0).getList().get(i).getName());
            }
            dialogBinding.cityPicker.setData(citys);
            dialogBinding.cityPicker.setSelectedItemPosition(0, false);
            dialogBinding.districtPicker.setData(districts);
            dialogBinding.districtPicker.setSelectedItemPosition(0, false);
        });
        dialogBinding.cityPicker.setOnItemSelectedListener((picker, data1, position) -> {
            districts.clear();
            // The listener gets only the city position, so the province index comes from the
            // province wheel's current position.
            for(int i = 0; i < data.get(dialogBinding.provincePicker.getCurrentItemPosition()).getList().get(position).getList().size(); i ++){
                districts.add(data.get(dialogBinding.provincePicker.getCurrentItemPosition()).getList().get(position).getList().get(i).getName());
            }
            dialogBinding.districtPicker.setData(districts);
            dialogBinding.districtPicker.setSelectedItemPosition(0, false);
        });
        dialogBinding.cancel.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.confirm.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                // Example: wheel positions 1, 0 and 3 resolve to data[1], its city 0, and that
                // city's district 3; this relies on the listeners having kept each wheel's list in
                // step with the one above it.
                if(onProvinceChoosedListener != null)
                    onProvinceChoosedListener.onChoosed(
                            data.get(dialogBinding.provincePicker.getCurrentItemPosition()),
                            data.get(dialogBinding.provincePicker.getCurrentItemPosition()).getList().get(dialogBinding.cityPicker.getCurrentItemPosition()),
                            data.get(dialogBinding.provincePicker.getCurrentItemPosition()).getList().get(dialogBinding.cityPicker.getCurrentItemPosition()).getList().get(dialogBinding.districtPicker.getCurrentItemPosition()));
            }
        });
        // Full-width, content-height sheet that enters from the bottom of the screen.
        dialog = new ApplicationDialog.Builder(activity)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(dialogBinding.getRoot())
                .fromBottom(true)
                .show();
    }

    public interface OnProvinceChoosedListener {
        void onChoosed(Province province, City city, District district);
    }
}
