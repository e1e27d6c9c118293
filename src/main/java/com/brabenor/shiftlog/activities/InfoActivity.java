/*
 * Shows a help screen chosen by the string extra under Constants.INFO_FOR. setBinding reads that
 * extra and initMethod then uses it, so setBinding has to run first. initMethod maps the key to a
 * title and a string-array resource, then adds one inflated text row per array entry, rendered
 * from HTML. setToolBar sets the title "Info", which initMethod replaces for each known key.
 */
package com.brabenor.shiftlog.activities;

import android.os.Build;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brabenor.shiftlog.R;
import com.brabenor.shiftlog.baseclass.BaseActivity;
import com.brabenor.shiftlog.databinding.ActivityInfoBinding;
import com.brabenor.shiftlog.utils.Constants;

public class InfoActivity extends BaseActivity {
    ActivityInfoBinding binding;

    String strInfoFor;
    String[] info_text;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info);
        strInfoFor = getIntent().getStringExtra(Constants.INFO_FOR);
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(binding.tools.toolBar);
        binding.tools.txtTitle.setText("Info");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void initMethod() {

        // A switch on a String throws NullPointerException when the extra is missing. An unknown
        // key leaves info_text null, keeps the title "Info" and adds no rows.
        switch (strInfoFor) {
            case Constants.INFO_RAISE:
                binding.tools.txtTitle.setText("About Raise Settings");
                info_text = getResources().getStringArray(R.array.raise_info);
                break;
            case Constants.INFO_PREMIUM:
                binding.tools.txtTitle.setText("About Premium Hours Settings");
                info_text = getResources().getStringArray(R.array.premium_info);
                break;
            case Constants.INFO_NEW_SHIFT:
                binding.tools.txtTitle.setText("About Add Shift");
                info_text = getResources().getStringArray(R.array.new_shift_info);
                break;
            case Constants.INFO_SETTING:
                binding.tools.txtTitle.setText("About Job Settings");
                info_text = getResources().getStringArray(R.array.setting_info);
                break;
            case Constants.INFO_WAGES:
                binding.tools.txtTitle.setText("About Wages Settings");
                info_text = getResources().getStringArray(R.array.wages_info);
                break;
            case Constants.INFO_MAIN:
                binding.tools.txtTitle.setText("About Home Screen");
                info_text = getResources().getStringArray(R.array.main_activity_info);
                break;
            case Constants.INFO_TRACKING:
                binding.tools.txtTitle.setText("About Tracking Settings");
                info_text = getResources().getStringArray(R.array.tracking_info);
                break;
            case Constants.INFO_OVERTIME:
                binding.tools.txtTitle.setText("About Overtime Settings");
                info_text = getResources().getStringArray(R.array.overtime_info);
                break;
        }

        if (info_text != null) {
            // One LayoutParams object is shared by every row, giving each a 20-pixel top margin.
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            p.setMargins(0, 20, 0, 0);

            for (String info : info_text) {
                // Inflated without a parent, so the layout params come from addView below.
                View itemView = getLayoutInflater().inflate(R.layout.item_info_text, null);
                TextView txtInfo = itemView.findViewById(R.id.txtInfo);
                // From API 24 the flagged fromHtml overload is used; older devices fall back to
                // the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txtInfo.setText(Html.fromHtml(info, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    txtInfo.setText(Html.fromHtml(info));
                }
                // Rows are appended in array order.
                binding.llInfo.addView(itemView, p);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
