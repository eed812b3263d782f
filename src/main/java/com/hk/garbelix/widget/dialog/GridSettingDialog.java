/*
 * Shows one NotifyDialog with GRID_TIP and a lone WELL_OK button.
 */
package com.hk.garbelix.widget.dialog;

import android.content.Context;

import com.hk.garbelix.R;

/**
 * The one-time tip shown when the list first turns into a grid.
 */
public class GridSettingDialog {
    private final Context context;

    public GridSettingDialog(Context context) {
        this.context = context;
    }

    public void show() {
        NotifyDialog dialog = new NotifyDialog(context);
        dialog.setButtonText(R.string.WELL_OK, R.string.CANCEL);
        // The cancel text goes unseen once the button is hidden; with null listeners, confirm only
        // dismisses.
        dialog.hideNegButton();
        dialog.show(R.string.GRID_TIP, null, null);
    }
}
