/*
 * Collects fifteen views of the activity_add_customer_details layout under a LinearLayout root: a
 * SimpleRatingBar, three TextInputEditText inputs, a plain EditText, three LinearLayouts, five
 * TextViews and two views held only as View. inflate builds the tree and passes it to bind, which
 * resolves the fifteen ids one after another, stops at the first one not present and throws with
 * its resource name. Construction happens only after every lookup has succeeded, so each public
 * field of a returned instance is non-null and never reassigned.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zallelio.zqyk.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public final class ActivityAddCustomerDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The rating bar class comes from the com.iarcuschin.simpleratingbar library; the view at
     * R.id.Barlevel must be that class or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final SimpleRatingBar Barlevel;

    @NonNull
    public final TextInputEditText Editaddress;

    @NonNull
    public final TextInputEditText EditcustomerName;

    @NonNull
    public final TextInputEditText Editphone;

    /**
     * A plain EditText, unlike the three TextInputEditText inputs above, so methods that
     * TextInputEditText adds are not reachable through this field without a cast.
     */
    @NonNull
    public final EditText Editremarks;

    @NonNull
    public final LinearLayout LayRemark;

    @NonNull
    public final LinearLayout LinearLayoutsalesId;

    @NonNull
    public final LinearLayout LotCheckDataTime;

    @NonNull
    public final TextView TxtfitmentStatus;

    @NonNull
    public final TextView TxthandleStatus;

    @NonNull
    public final TextView TxtnextHandleTime;

    @NonNull
    public final TextView TxtresourcesStatus;

    @NonNull
    public final TextView TxtsalesId;

    /**
     * Typed as View, so any view class under this id satisfies bind, and only base View operations
     * such as setVisibility are available without a cast.
     */
    @NonNull
    public final View ViewLinearLayoutsales;

    @NonNull
    public final View lineview;

    /**
     * Private, so instances come only from bind, which passes non-null views and calls this only
     * after all fifteen lookups have succeeded.
     */
    private ActivityAddCustomerDetailsBinding(@NonNull LinearLayout rootView,
                                              @NonNull SimpleRatingBar Barlevel, @NonNull TextInputEditText Editaddress,
                                              @NonNull TextInputEditText EditcustomerName, @NonNull TextInputEditText Editphone,
                                              @NonNull EditText Editremarks, @NonNull LinearLayout LayRemark,
                                              @NonNull LinearLayout LinearLayoutsalesId, @NonNull LinearLayout LotCheckDataTime,
                                              @NonNull TextView TxtfitmentStatus, @NonNull TextView TxthandleStatus,
                                              @NonNull TextView TxtnextHandleTime, @NonNull TextView TxtresourcesStatus,
                                              @NonNull TextView TxtsalesId, @NonNull View ViewLinearLayoutsales, @NonNull View lineview) {
        this.rootView = rootView;
        this.Barlevel = Barlevel;
        this.Editaddress = Editaddress;
        this.EditcustomerName = EditcustomerName;
        this.Editphone = Editphone;
        this.Editremarks = Editremarks;
        this.LayRemark = LayRemark;
        this.LinearLayoutsalesId = LinearLayoutsalesId;
        this.LotCheckDataTime = LotCheckDataTime;
        this.TxtfitmentStatus = TxtfitmentStatus;
        this.TxthandleStatus = TxthandleStatus;
        this.TxtnextHandleTime = TxtnextHandleTime;
        this.TxtresourcesStatus = TxtresourcesStatus;
        this.TxtsalesId = TxtsalesId;
        this.ViewLinearLayoutsales = ViewLinearLayoutsales;
        this.lineview = lineview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params for the root's layout_ attributes without attaching it; with
        // attachToParent true it must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_add_customer_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddCustomerDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The fifteen lookups run in field order; adding a view means adding a lookup here, a
        // constructor parameter and a field, kept in matching position because the constructor
        // takes its arguments positionally.
        missingId: {
            id = R.id.Barlevel;
            SimpleRatingBar Barlevel = rootView.findViewById(id);
            if (Barlevel == null) {
                break missingId;
            }

            id = R.id.Editaddress;
            TextInputEditText Editaddress = rootView.findViewById(id);
            if (Editaddress == null) {
                break missingId;
            }

            id = R.id.EditcustomerName;
            TextInputEditText EditcustomerName = rootView.findViewById(id);
            if (EditcustomerName == null) {
                break missingId;
            }

            id = R.id.Editphone;
            TextInputEditText Editphone = rootView.findViewById(id);
            if (Editphone == null) {
                break missingId;
            }

            id = R.id.Editremarks;
            EditText Editremarks = rootView.findViewById(id);
            if (Editremarks == null) {
                break missingId;
            }

            id = R.id.LayRemark;
            LinearLayout LayRemark = rootView.findViewById(id);
            if (LayRemark == null) {
                break missingId;
            }

            id = R.id.LinearLayoutsalesId;
            LinearLayout LinearLayoutsalesId = rootView.findViewById(id);
            if (LinearLayoutsalesId == null) {
                break missingId;
            }

            id = R.id.LotCheckDataTime;
            LinearLayout LotCheckDataTime = rootView.findViewById(id);
            if (LotCheckDataTime == null) {
                break missingId;
            }

            id = R.id.TxtfitmentStatus;
            TextView TxtfitmentStatus = rootView.findViewById(id);
            if (TxtfitmentStatus == null) {
                break missingId;
            }

            id = R.id.TxthandleStatus;
            TextView TxthandleStatus = rootView.findViewById(id);
            if (TxthandleStatus == null) {
                break missingId;
            }

            id = R.id.TxtnextHandleTime;
            TextView TxtnextHandleTime = rootView.findViewById(id);
            if (TxtnextHandleTime == null) {
                break missingId;
            }

            id = R.id.TxtresourcesStatus;
            TextView TxtresourcesStatus = rootView.findViewById(id);
            if (TxtresourcesStatus == null) {
                break missingId;
            }

            id = R.id.TxtsalesId;
            TextView TxtsalesId = rootView.findViewById(id);
            if (TxtsalesId == null) {
                break missingId;
            }

            // Found as a plain View, so no type check applies to this id beyond its presence.
            id = R.id.ViewLinearLayoutsales;
            View ViewLinearLayoutsales = rootView.findViewById(id);
            if (ViewLinearLayoutsales == null) {
                break missingId;
            }

            id = R.id.lineview;
            View lineview = rootView.findViewById(id);
            if (lineview == null) {
                break missingId;
            }

            // Five TextView arguments of the same type sit side by side, so a reordering here
            // still compiles yet would put, for example, the TxtsalesId view into the
            // TxtresourcesStatus field.
            return new ActivityAddCustomerDetailsBinding((LinearLayout) rootView, Barlevel,
                    Editaddress, EditcustomerName, Editphone, Editremarks, LayRemark,
                    LinearLayoutsalesId, LotCheckDataTime, TxtfitmentStatus, TxthandleStatus,
                    TxtnextHandleTime, TxtresourcesStatus, TxtsalesId, ViewLinearLayoutsales,
                    lineview);
        }
        // id is the value set just before the failed lookup: if the first twelve views resolve but
        // TxtsalesId does not, the message names TxtsalesId and the last two lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
