package com.zallelio.zqyk;

import android.view.View;
import android.widget.TextView;

import com.zallelio.zqyk.widget.CustomerTypeHouseMainMenuDialog;

/**
 * Opens the house-type menu with its cancel button and its first two items wired. The item
 * listeners relabel txtFitmentStatus and send the progress update through
 * host.
 */
public class HouseMenuClickListener implements View.OnClickListener {

    public final CustomerDetailsMainActivity host;
    public final TextView txtFitmentStatus;

    public HouseMenuClickListener(CustomerDetailsMainActivity host, TextView txtFitmentStatus) {
        this.host = host;
        this.txtFitmentStatus = txtFitmentStatus;
    }

    /**
     * A new dialog on every click; only its cancel button dismisses it.
     */
    @Override
    public void onClick(View v) {
        CustomerTypeHouseMainMenuDialog dialog = new CustomerTypeHouseMainMenuDialog(host);
        dialog.show();
        dialog.setCancelListener(new HouseMenuCancelListener(dialog));
        dialog.setBtnCheckListener1(new HouseMenuFirstItemListener(this, dialog));
        dialog.setBtnCheckListener2(new HouseMenuSecondItemListener(this, dialog));
    }
}
