package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollGridView;

/**
 * Generated Binding class for layout/service_days_of_tabs_list_details_activity.xml. Do not edit manually.
 */
public final class ServiceDaysOfTabsListDetailsActivityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText EditSendUpProducts1;

    public final LinearLayout LinearLayoutCall;

    public final TextView TxtafterName;

    public final TextView TxtcreateRemarks;

    public final TextView TxtcreateTime;

    public final TextView TxtcustomerAddress;

    public final TextView TxtcustomerName;

    public final TextView TxtcustomerPhone;

    public final TextView TxtexchangePartStatus;

    public final TextView Txtfinishame;

    public final TextView Txtfinishtime;

    public final TextView TxtorderAfterNo;

    public final TextView TxtorderAfterStatus;

    public final NoScrollGridView gViewShowjpgList;

    public final View lineview;

    public final LinearLayout mainShow;

    private ServiceDaysOfTabsListDetailsActivityBinding(LinearLayout rootView,
            EditText EditSendUpProducts1, LinearLayout LinearLayoutCall, TextView TxtafterName,
            TextView TxtcreateRemarks, TextView TxtcreateTime, TextView TxtcustomerAddress,
            TextView TxtcustomerName, TextView TxtcustomerPhone, TextView TxtexchangePartStatus,
            TextView Txtfinishame, TextView Txtfinishtime, TextView TxtorderAfterNo,
            TextView TxtorderAfterStatus, NoScrollGridView gViewShowjpgList, View lineview,
            LinearLayout mainShow) {
        this.rootView = rootView;
        this.EditSendUpProducts1 = EditSendUpProducts1;
        this.LinearLayoutCall = LinearLayoutCall;
        this.TxtafterName = TxtafterName;
        this.TxtcreateRemarks = TxtcreateRemarks;
        this.TxtcreateTime = TxtcreateTime;
        this.TxtcustomerAddress = TxtcustomerAddress;
        this.TxtcustomerName = TxtcustomerName;
        this.TxtcustomerPhone = TxtcustomerPhone;
        this.TxtexchangePartStatus = TxtexchangePartStatus;
        this.Txtfinishame = Txtfinishame;
        this.Txtfinishtime = Txtfinishtime;
        this.TxtorderAfterNo = TxtorderAfterNo;
        this.TxtorderAfterStatus = TxtorderAfterStatus;
        this.gViewShowjpgList = gViewShowjpgList;
        this.lineview = lineview;
        this.mainShow = mainShow;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ServiceDaysOfTabsListDetailsActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ServiceDaysOfTabsListDetailsActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.service_days_of_tabs_list_details_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ServiceDaysOfTabsListDetailsActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.EditSendUpProducts1;
            EditText EditSendUpProducts1 = rootView.findViewById(id);
            if (EditSendUpProducts1 == null) {
                break missingId;
            }

            id = R.id.LinearLayoutCall;
            LinearLayout LinearLayoutCall = rootView.findViewById(id);
            if (LinearLayoutCall == null) {
                break missingId;
            }

            id = R.id.TxtafterName;
            TextView TxtafterName = rootView.findViewById(id);
            if (TxtafterName == null) {
                break missingId;
            }

            id = R.id.TxtcreateRemarks;
            TextView TxtcreateRemarks = rootView.findViewById(id);
            if (TxtcreateRemarks == null) {
                break missingId;
            }

            id = R.id.TxtcreateTime;
            TextView TxtcreateTime = rootView.findViewById(id);
            if (TxtcreateTime == null) {
                break missingId;
            }

            id = R.id.TxtcustomerAddress;
            TextView TxtcustomerAddress = rootView.findViewById(id);
            if (TxtcustomerAddress == null) {
                break missingId;
            }

            id = R.id.TxtcustomerName;
            TextView TxtcustomerName = rootView.findViewById(id);
            if (TxtcustomerName == null) {
                break missingId;
            }

            id = R.id.TxtcustomerPhone;
            TextView TxtcustomerPhone = rootView.findViewById(id);
            if (TxtcustomerPhone == null) {
                break missingId;
            }

            id = R.id.TxtexchangePartStatus;
            TextView TxtexchangePartStatus = rootView.findViewById(id);
            if (TxtexchangePartStatus == null) {
                break missingId;
            }

            id = R.id.Txtfinishame;
            TextView Txtfinishame = rootView.findViewById(id);
            if (Txtfinishame == null) {
                break missingId;
            }

            id = R.id.Txtfinishtime;
            TextView Txtfinishtime = rootView.findViewById(id);
            if (Txtfinishtime == null) {
                break missingId;
            }

            id = R.id.TxtorderAfterNo;
            TextView TxtorderAfterNo = rootView.findViewById(id);
            if (TxtorderAfterNo == null) {
                break missingId;
            }

            id = R.id.TxtorderAfterStatus;
            TextView TxtorderAfterStatus = rootView.findViewById(id);
            if (TxtorderAfterStatus == null) {
                break missingId;
            }

            id = R.id.gViewShowjpgList;
            NoScrollGridView gViewShowjpgList = rootView.findViewById(id);
            if (gViewShowjpgList == null) {
                break missingId;
            }

            id = R.id.lineview;
            View lineview = rootView.findViewById(id);
            if (lineview == null) {
                break missingId;
            }

            LinearLayout mainShow = (LinearLayout) rootView;

            return new ServiceDaysOfTabsListDetailsActivityBinding((LinearLayout) rootView,
                    EditSendUpProducts1, LinearLayoutCall, TxtafterName, TxtcreateRemarks,
                    TxtcreateTime, TxtcustomerAddress, TxtcustomerName, TxtcustomerPhone,
                    TxtexchangePartStatus, Txtfinishame, Txtfinishtime, TxtorderAfterNo,
                    TxtorderAfterStatus, gViewShowjpgList, lineview, mainShow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
