package com.zallelio.zqyk;

import android.view.View;

import com.zallelio.zqyk.widget.CustomerTypeHouseMainMenuDialog;

import kotlin.jvm.internal.Ref;

/**
 * Opens the house-type menu with its cancel button and its first two items wired. The item
 * listeners relabel the TextView held in txtOnClick2.element and send the progress update through
 * host.
 */
public class HouseMenuClickListener implements View.OnClickListener {

    public final CustomerDetailsMainActivity host;
    public final Ref.ObjectRef<?> txtOnClick2;

    public HouseMenuClickListener(CustomerDetailsMainActivity host, Ref.ObjectRef<?> txtOnClick2) {
        this.host = host;
        this.txtOnClick2 = txtOnClick2;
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
