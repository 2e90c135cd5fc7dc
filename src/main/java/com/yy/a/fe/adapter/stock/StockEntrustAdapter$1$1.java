/*
 * Shows a confirmation dialog for a single stock entrust item. It fills the item's name, code,
 * quantity and price into an inflated layout, and picks the title and confirm-button texts from
 * the item's status. The confirm and cancel buttons get listeners that receive this dialog, so
 * they can act on it and reach its dialog model.
 */
package com.yy.a.fe.adapter.stock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.yy.a.model.DialogModel;
import com.yy.a.widget.dialog.Dialogs;

import unnamed.CancelButtonListener;
import unnamed.EntrustConfirmListener;
import unnamed.EntrustItemClickListener;

public class StockEntrustAdapter$1$1 extends Dialogs.CustomDialogFragment {
    /**
     * The click listener whose item supplies every value shown in the dialog; it must already hold
     * a non-null item when the content view is built.
     */
    public final EntrustItemClickListener entrust;

    public StockEntrustAdapter$1$1(EntrustItemClickListener entrust) {
        this.entrust = entrust;
    }

    // Accessors for the inherited dialog model, used by the button listeners.
    public static DialogModel dialogModelOf(StockEntrustAdapter$1$1 dialog) {
        return dialog.dialogModel;
    }

    public static DialogModel dialogModelFor(StockEntrustAdapter$1$1 dialog) {
        return dialog.dialogModel;
    }

    @Override
    public View createContentView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
        View localView = paramLayoutInflater.inflate(2130903162, paramViewGroup, false);
        // This view is set to 0, which is View.VISIBLE, so the title shows whatever the layout's
        // default was; its text is filled just below.
        localView.findViewById(2131624458).setVisibility(0);
        // A status of exactly 6 picks one pair of title and confirm-button strings; any other
        // status, including unknown ones, falls to the second pair.
        if (this.entrust.item.status == 6) {
            ((TextView) localView.findViewById(2131624458)).setText(getString(2131165872));
            ((Button) localView.findViewById(2131624464)).setText(getString(2131165874));
        } else {
            ((TextView) localView.findViewById(2131624458)).setText(getString(2131165873));
            ((Button) localView.findViewById(2131624464)).setText(getString(2131165875));
        }
        ((TextView) localView.findViewById(2131624457)).setText(getString(2131165876));
        localView.findViewById(2131624464).setBackgroundResource(2130837612);
        // Each listener gets this dialog instance rather than the item, so it reaches the entrust
        // data and dialog model through this object.
        localView.findViewById(2131624464).setOnClickListener(new EntrustConfirmListener(this));
        localView.findViewById(2131624463).setOnClickListener(new CancelButtonListener(this));
        ((TextView) localView.findViewById(2131624459)).setText(this.entrust.item.name);
        ((TextView) localView.findViewById(2131624460)).setText(this.entrust.item.code);
        ((TextView) localView.findViewById(2131624461)).setText(String.valueOf(this.entrust.item.quantity));
        ((TextView) localView.findViewById(2131624462)).setText(String.valueOf(this.entrust.item.price));
        return localView;
    }
}
